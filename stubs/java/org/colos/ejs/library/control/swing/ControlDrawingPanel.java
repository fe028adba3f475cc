/*
 * Stand-in for the runtime library: a 2D drawing panel element. It paints its drawable children
 * in world coordinates minimumX..maximumX x minimumY..maximumY, widened on each side by
 * x/yMarginPercentage of the range, inside the panel less its gutters (left,top,right,bottom
 * pixels); square keeps one scale for both axes and centres the picture. A mouse press runs the
 * action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(false); }

  /** With axes the panel is a PlottingPanel2D. */
  protected ControlDrawingPanel(boolean axes) {
    panel = axes ? new PlottingPanel2D(this::paint) : new DrawingPanel2D(this::paint);
    panel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { runActions("action"); }
    });
  }

  public Component getComponent() { return panel; }

  public void refresh() {
    super.refresh();
    panel.repaint();
  }

  /** Pixels kept free around the plotting area: the gutters. */
  protected int[] insets() {
    double[] gutters = parseNumbers(string("gutters", null));
    int[] insets = new int[4];
    for (int i = 0; gutters != null && i < gutters.length && i < 4; i++) insets[i] = (int) gutters[i];
    return insets;
  }

  private void paint(Graphics2D g) {
    int[] insets = insets();
    double width = panel.getWidth() - insets[0] - insets[2], height = panel.getHeight() - insets[1] - insets[3];
    double xmin = number("minimumX", -1), xmax = number("maximumX", 1);
    double ymin = number("minimumY", -1), ymax = number("maximumY", 1);
    double mx = number("xMarginPercentage", 0) / 100 * (xmax - xmin), my = number("yMarginPercentage", 0) / 100 * (ymax - ymin);
    xmin -= mx; xmax += mx; ymin -= my; ymax += my;
    double sx = width / (xmax - xmin), sy = height / (ymax - ymin);
    double left = insets[0], top = insets[1];
    if (bool("square", false)) {
      double s = Math.min(sx, sy);
      left += (width - s * (xmax - xmin)) / 2;
      top += (height - s * (ymax - ymin)) / 2;
      sx = sy = s;
    }
    final double x0 = xmin, y1 = ymax, scaleX = sx, scaleY = sy, ox = left, oy = top;
    ControlDrawable.Projection projection = (x, y, z) -> new Point2D.Double(ox + (x - x0) * scaleX, oy + (y1 - y) * scaleY);
    paintAxes(g, projection, xmin, xmax, ymin, ymax);
    ControlDrawable.drawChildren(this, g, projection);
  }

  /** The plotting panel draws its axes and titles here. */
  protected void paintAxes(Graphics2D g, ControlDrawable.Projection projection, double xmin, double xmax, double ymin, double ymax) { }
}
