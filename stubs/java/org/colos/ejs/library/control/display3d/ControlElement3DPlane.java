/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.display3d.core.ElementPlane.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;

public class ControlElement3DPlane extends ControlElement {
  private final org.opensourcephysics.display3d.core.ElementPlane object = new org.opensourcephysics.display3d.core.ElementPlane();

  public Object getObject() { return object; }
}
