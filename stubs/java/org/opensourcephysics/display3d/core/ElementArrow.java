/*
 * Stand-in for the runtime library: an arrow of a display3d panel, from (x,y,z) by (sizeX,sizeY,sizeZ).
 * Its control fills it from its bound values; the panel paints it.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;

/**
 * A plain class here, while the library's ElementArrow is an interface.
 */
public class ElementArrow {
  public double x, y, z, sizeX, sizeY, sizeZ;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1;
  public boolean visible = true;
}
