/*
 * Stand-in for the runtime library: a 3D drawing panel element. It paints its drawable children
 * in a parallel projection of the box minimumX..maximumX x minimumY..maximumY x minimumZ..maximumZ,
 * seen from azimuth -alpha and altitude beta: at alpha=beta=0 the x axis points at the viewer, y
 * to the right and z up. Each axis is scaled to the box (square: all by the largest side), zoom
 * scales the picture and panx, pany move it in pixels. decoration AXES draws the three axes
 * through the centre of the box. A mouse press runs the action.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.displayejs.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final DrawingPanel3D panel = new DrawingPanel3D(this::paint);

  public Component getComponent() { return panel; }

  public void refresh() {
    super.refresh();
    panel.repaint();
  }

  private void paint(Graphics2D g) {
    String[] axes = { "X", "Y", "Z" };
    double[] min = new double[3], max = new double[3], centre = new double[3], scale = new double[3];
    double largest = 0;
    for (int i = 0; i < 3; i++) {
      min[i] = number("minimum" + axes[i], -1);
      max[i] = number("maximum" + axes[i], 1);
      centre[i] = (min[i] + max[i]) / 2;
      scale[i] = max[i] - min[i];
      largest = Math.max(largest, scale[i]);
    }
    if (bool("square", false)) scale[0] = scale[1] = scale[2] = largest;
    double alpha = number("alpha", 0), beta = number("beta", 0);
    double sa = Math.sin(alpha), ca = Math.cos(alpha), sb = Math.sin(beta), cb = Math.cos(beta);
    double f = number("zoom", 1) * Math.min(panel.getWidth(), panel.getHeight()) / 2;
    double ox = panel.getWidth() / 2.0 + number("panx", 0), oy = panel.getHeight() / 2.0 + number("pany", 0);
    ControlDrawable.Projection projection = (x, y, z) -> {
      double u = (x - centre[0]) / scale[0], v = (y - centre[1]) / scale[1], w = (z - centre[2]) / scale[2];
      return new Point2D.Double(ox + f * (u * sa + v * ca), oy - f * (-u * sb * ca + v * sb * sa + w * cb));
    };
    if ("AXES".equalsIgnoreCase(string("decoration", ""))) {
      g.setColor(Color.GRAY);
      for (int i = 0; i < 3; i++) {
        double[] from = centre.clone(), to = centre.clone();
        from[i] = min[i];
        to[i] = max[i];
        Point2D a = projection.pixel(from[0], from[1], from[2]), b = projection.pixel(to[0], to[1], to[2]);
        g.draw(new Line2D.Double(a, b));
        g.drawString(axes[i], (float) b.getX() + 3, (float) b.getY() - 3);
      }
    }
    ControlDrawable.drawChildren(this, g, projection);
  }
}
