/*
 * Stand-in for the runtime library: a plane element whose object is a org.opensourcephysics.display3d.core.ElementPlane,
 * filled from the bound values at each refresh. The transformation is an angle, then the axis it
 * turns the plane about.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

public class ControlElement3DPlane extends ControlElement {
  private final org.opensourcephysics.display3d.core.ElementPlane object = new org.opensourcephysics.display3d.core.ElementPlane();

  public Object getObject() { return object; }

  public void refresh() {
    object.x = number("x", 0);
    object.y = number("y", 0);
    object.z = number("z", 0);
    object.sizeX = number("sizeX", 1);
    object.sizeY = number("sizeY", 1);
    double[] turn = parseNumbers(string("transformation", null));
    if (turn != null && turn.length == 4) {
      object.angle = turn[0];
      object.axisX = turn[1];
      object.axisY = turn[2];
      object.axisZ = turn[3];
    }
    object.fillColor = color("fillColor", Color.GRAY);
    object.visible = bool("visible", true);
  }
}
