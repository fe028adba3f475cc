/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.ElementSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlParticleSet extends ControlElement {
  private final org.opensourcephysics.displayejs.ElementSet object = new org.opensourcephysics.displayejs.ElementSet();

  public Object getObject() { return object; }
}
