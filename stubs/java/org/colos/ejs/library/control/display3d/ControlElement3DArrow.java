/*
 * Stand-in for the runtime library: an arrow element whose object is a org.opensourcephysics.display3d.core.ElementArrow,
 * filled from the bound values at each refresh.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

public class ControlElement3DArrow extends ControlElement {
  private final org.opensourcephysics.display3d.core.ElementArrow object = new org.opensourcephysics.display3d.core.ElementArrow();

  public Object getObject() { return object; }

  public void refresh() {
    object.x = number("x", 0);
    object.y = number("y", 0);
    object.z = number("z", 0);
    object.sizeX = number("sizeX", 0);
    object.sizeY = number("sizeY", 0);
    object.sizeZ = number("sizeZ", 0);
    object.lineColor = color("lineColor", Color.BLACK);
    object.lineWidth = (float) number("lineWidth", 1);
    object.visible = bool("visible", true);
  }
}
