/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.display3d.core.Group.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;

public class ControlSegmentSet3D extends ControlElement {
  private final org.opensourcephysics.display3d.core.Group object = new org.opensourcephysics.display3d.core.Group();

  public Object getObject() { return object; }
}
