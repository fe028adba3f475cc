/*
 * Stand-in for the runtime library: a set of segments of a display3d panel, segment i from
 * (x[i],y[i],z[i]) by (sizeX[i],sizeY[i],sizeZ[i]). Its control fills it from its bound values; the
 * panel paints it.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;

/**
 * A plain class here, while the library's Group is an interface.
 */
public class Group {
  public double[] x = {}, y = {}, z = {}, sizeX = {}, sizeY = {}, sizeZ = {};
  public Color lineColor = Color.BLACK;
  public boolean visible = true;
}
