/*
 * Stand-in for the runtime library: a 2D plotting panel element, a drawing panel that also draws
 * a frame with ticked axes, the title above it and titleX, titleY beside the axes.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.control.drawables.ControlDrawable;

public class ControlPlottingPanel extends ControlDrawingPanel {
  private static final DecimalFormat LABEL = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

  public ControlPlottingPanel() { super(true); }

  /** Room for the tick labels and titles, added to the gutters. */
  protected int[] insets() {
    int[] insets = super.insets();
    insets[0] += 50; insets[1] += 25; insets[2] += 15; insets[3] += 40;
    return insets;
  }

  protected void paintAxes(Graphics2D g, ControlDrawable.Projection projection, double xmin, double xmax, double ymin, double ymax) {
    Point2D a = projection.pixel(xmin, ymax, 0), b = projection.pixel(xmax, ymin, 0);
    g.setColor(Color.BLACK);
    g.draw(new Rectangle2D.Double(a.getX(), a.getY(), b.getX() - a.getX(), b.getY() - a.getY()));
    FontMetrics metrics = g.getFontMetrics();
    double step = tickStep(xmax - xmin);
    for (double x = Math.ceil(xmin / step) * step; step > 0 && x <= xmax + step * 1e-9; x += step) {
      Point2D p = projection.pixel(x, ymin, 0);
      g.drawLine((int) p.getX(), (int) b.getY(), (int) p.getX(), (int) b.getY() - 5);
      String label = label(x, step);
      g.drawString(label, (int) p.getX() - metrics.stringWidth(label) / 2, (int) b.getY() + metrics.getAscent() + 3);
    }
    step = tickStep(ymax - ymin);
    for (double y = Math.ceil(ymin / step) * step; step > 0 && y <= ymax + step * 1e-9; y += step) {
      Point2D p = projection.pixel(xmin, y, 0);
      g.drawLine((int) a.getX(), (int) p.getY(), (int) a.getX() + 5, (int) p.getY());
      String label = label(y, step);
      g.drawString(label, (int) a.getX() - metrics.stringWidth(label) - 4, (int) p.getY() + metrics.getAscent() / 2);
    }
    String title = string("title", ""), titleX = string("titleX", ""), titleY = string("titleY", "");
    double middle = (a.getX() + b.getX()) / 2;
    g.drawString(title, (int) (middle - metrics.stringWidth(title) / 2), (int) a.getY() - 8);
    g.drawString(titleX, (int) (middle - metrics.stringWidth(titleX) / 2), (int) b.getY() + 2 * metrics.getHeight() + 6);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.translate(metrics.getAscent() + 2, (a.getY() + b.getY()) / 2 + metrics.stringWidth(titleY) / 2);
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, 0, 0);
    rotated.dispose();
  }

  /** 1, 2 or 5 times a power of ten, giving about five ticks. */
  private static double tickStep(double span) {
    double raw = span / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), r = raw / magnitude;
    return (r < 1.5 ? 1 : r < 3.5 ? 2 : r < 7.5 ? 5 : 10) * magnitude;
  }

  private static String label(double value, double step) {
    return LABEL.format(Math.abs(value) < step * 1e-6 ? 0 : value);
  }
}
