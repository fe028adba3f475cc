/*
 * Stand-in for the runtime library: a filled rectangle of a display3d panel, sizeX by sizeY, centred
 * at (x,y,z) and turned by angle about the axis (axisX,axisY,axisZ). Its control fills it from its
 * bound values; the panel paints it.
 */
package org.opensourcephysics.display3d.core;

import java.awt.Color;

/**
 * A plain class here, while the library's ElementPlane is an interface.
 */
public class ElementPlane {
  public double x, y, z, sizeX, sizeY;
  public double angle = 0, axisX = 0, axisY = 0, axisZ = 1;
  public Color fillColor = Color.GRAY;
  public boolean visible = true;

  /** The point at (u*sizeX, v*sizeY) from the centre in the plane's own axes, turned (Rodrigues). */
  public double[] point(double u, double v) {
    double px = u * sizeX, py = v * sizeY;
    double norm = Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
    if (angle == 0 || norm == 0) return new double[] {x + px, y + py, z};
    double kx = axisX / norm, ky = axisY / norm, kz = axisZ / norm;
    double c = Math.cos(angle), s = Math.sin(angle), dot = (kx * px + ky * py) * (1 - c);
    return new double[] {
      x + px * c - kz * py * s + kx * dot,
      y + py * c + kz * px * s + ky * dot,
      z + (kx * py - ky * px) * s + kz * dot};
  }
}
