/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.InteractiveText.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlText extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractiveText object = new org.opensourcephysics.displayejs.InteractiveText();

  public Object getObject() { return object; }
}
