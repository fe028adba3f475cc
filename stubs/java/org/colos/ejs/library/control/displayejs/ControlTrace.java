/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.InteractiveTrace.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlTrace extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveTrace object = new org.opensourcephysics.displayejs.InteractiveTrace();

  public Object getObject() { return object; }
}
