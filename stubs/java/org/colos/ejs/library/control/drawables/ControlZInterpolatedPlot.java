/*
 * Stand-in for the runtime library: the z[ix][iy] grid as coloured cells over
 * minimumX..maximumX x minimumY..maximumY. Colours run from minimumZ to maximumZ (or over the
 * data's range with autoscaleZ) and values outside are clamped: GRAYSCALE from black to white,
 * BLUE from black through blue to white.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

public class ControlZInterpolatedPlot extends ControlDrawable {

  public ControlZInterpolatedPlot() { super(new Plot2DWrapper()); }

  public void draw(Graphics2D g, Projection projection) {
    Object value = value("z");
    if (!(value instanceof double[][])) return;
    double[][] z = (double[][]) value;
    int nx = z.length, ny = nx == 0 ? 0 : z[0].length;
    if (nx == 0 || ny == 0) return;
    double zmin = number("minimumZ", 0), zmax = number("maximumZ", 1);
    if (bool("autoscaleZ", false)) {
      zmin = Double.POSITIVE_INFINITY;
      zmax = Double.NEGATIVE_INFINITY;
      for (double[] column : z) {
        for (double v : column) { zmin = Math.min(zmin, v); zmax = Math.max(zmax, v); }
      }
    }
    boolean blue = "BLUE".equalsIgnoreCase(string("colormode", ""));
    BufferedImage image = new BufferedImage(nx, ny, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny && j < z[i].length; j++) {
        double f = zmax > zmin ? Math.max(0, Math.min(1, (z[i][j] - zmin) / (zmax - zmin))) : 0;
        int rgb = (int) Math.round(255 * f) * 0x10101;
        if (blue) {
          int white = (int) Math.round(255 * Math.max(0, 2 * f - 1));
          rgb = white << 16 | white << 8 | (int) Math.round(255 * Math.min(1, 2 * f));
        }
        image.setRGB(i, ny - 1 - j, rgb);
      }
    }
    Point2D a = projection.pixel(number("minimumX", 0), number("maximumY", 1), 0);
    Point2D b = projection.pixel(number("maximumX", 1), number("minimumY", 0), 0);
    g.drawImage(image, (int) Math.round(a.getX()), (int) Math.round(a.getY()),
        (int) Math.round(b.getX()), (int) Math.round(b.getY()), 0, 0, nx, ny, null);
  }
}
