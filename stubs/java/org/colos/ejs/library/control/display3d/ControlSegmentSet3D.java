/*
 * Stand-in for the runtime library: a set of numberOfElements segments whose object is a
 * org.opensourcephysics.display3d.core.Group, filled from the bound values at each refresh. Each
 * position and size is an array, one value a segment, or a single value for all.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

public class ControlSegmentSet3D extends ControlElement {
  private final org.opensourcephysics.display3d.core.Group object = new org.opensourcephysics.display3d.core.Group();

  public Object getObject() { return object; }

  private double[] values(String property, int n) {
    double[] values = new double[n];
    for (int i = 0; i < n; i++) values[i] = number(property, i, 0);
    return values;
  }

  public void refresh() {
    int n = Math.max(0, integer("numberOfElements", 0));
    object.x = values("x", n);
    object.y = values("y", n);
    object.z = values("z", n);
    object.sizeX = values("sizeX", n);
    object.sizeY = values("sizeY", n);
    object.sizeZ = values("sizeZ", n);
    object.lineColor = color("lineColor", Color.BLACK);
    object.visible = bool("visible", true);
  }
}
