/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.InteractiveArrow.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlArrow extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveArrow object = new org.opensourcephysics.displayejs.InteractiveArrow();

  public Object getObject() { return object; }
}
