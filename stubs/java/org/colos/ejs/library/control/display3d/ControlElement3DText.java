/*
 * Stand-in for the runtime library: a text element whose object is a org.opensourcephysics.display3d.core.ElementText,
 * filled from the bound values at each refresh.
 */
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;

public class ControlElement3DText extends ControlElement {
  private final org.opensourcephysics.display3d.core.ElementText object = new org.opensourcephysics.display3d.core.ElementText();

  public Object getObject() { return object; }

  public void refresh() {
    object.x = number("x", 0);
    object.y = number("y", 0);
    object.z = number("z", 0);
    object.text = string("text", "");
    object.visible = bool("visible", true);
  }
}
