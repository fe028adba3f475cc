/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.InteractiveParticle.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlParticle extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveParticle object = new org.opensourcephysics.displayejs.InteractiveParticle();

  public Object getObject() { return object; }
}
