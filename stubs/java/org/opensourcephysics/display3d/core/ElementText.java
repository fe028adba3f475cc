/*
 * Stand-in for the runtime library: a text of a display3d panel, centred at (x,y,z).
 * Its control fills it from its bound values; the panel paints it.
 */
package org.opensourcephysics.display3d.core;

/**
 * A plain class here, while the library's ElementText is an interface.
 */
public class ElementText {
  public double x, y, z;
  public String text = "";
  public boolean visible = true;
}
