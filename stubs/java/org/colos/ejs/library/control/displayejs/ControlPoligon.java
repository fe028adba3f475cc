/*
 * Stand-in for the runtime library: a polyline through the first maxpoints points of the x, y (and
 * z) arrays, each coordinate multiplied by sizex, sizey, sizez (1 by default). The line is drawn
 * in secondaryColor, or in color when that is not set.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlDrawable {

  public ControlPoligon() { super(new InteractivePoligon()); }

  /** The points as {x,y,z} rows, or null when there are none to draw. */
  protected double[][] points() {
    String[] coordinates = { "x", "y", "z" }, sizes = { "sizex", "sizey", "sizez" };
    double[][] arrays = new double[3][];
    double[] single = new double[3], size = new double[3];
    int n = Integer.MAX_VALUE;
    for (int k = 0; k < 3; k++) {
      arrays[k] = numbers(coordinates[k]);
      single[k] = number(coordinates[k], 0);
      size[k] = number(sizes[k], 1);
      if (arrays[k] != null) n = Math.min(n, arrays[k].length);
    }
    if (n == Integer.MAX_VALUE) return null;
    if (has("maxpoints")) n = Math.min(n, Math.max(0, integer("maxpoints", n)));
    double[][] points = new double[n][3];
    for (int i = 0; i < n; i++) {
      for (int k = 0; k < 3; k++) points[i][k] = size[k] * (arrays[k] != null ? arrays[k][i] : single[k]);
    }
    return points;
  }

  public void draw(Graphics2D g, Projection projection) {
    double[][] points = points();
    if (points == null) return;
    g.setColor(color("secondaryColor", lineColor()));
    setStroke(g);
    drawLine(g, projection, points, points.length);
  }
}
