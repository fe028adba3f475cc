/*
 * Stand-in for the runtime library: an arrow from (x,y,z) by (sizex,sizey,sizez), drawn in color
 * with its head filled in secondaryColor (color if not set); style SEGMENT has no head.
 * ControlArrowSet draws elementnumber of them, each property a scalar or a per-element array.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {

  public ControlArrow() { super(new InteractiveArrow()); }

  protected ControlArrow(Object object) { super(object); }

  public void draw(Graphics2D g, Projection projection) {
    boolean head = !"SEGMENT".equalsIgnoreCase(string("style", ""));
    setStroke(g);
    for (int i = 0; i < elements(); i++) {
      double x = number("x", i, 0), y = number("y", i, 0), z = number("z", i, 0);
      Point2D a = projection.pixel(x, y, z);
      Point2D b = projection.pixel(x + number("sizex", i, 0), y + number("sizey", i, 0), z + number("sizez", i, 0));
      g.setColor(lineColor());
      g.draw(new Line2D.Double(a, b));
      double length = a.distance(b);
      if (!head || length == 0) continue;
      double h = Math.min(10, 0.4 * length), ux = (b.getX() - a.getX()) / length, uy = (b.getY() - a.getY()) / length;
      Path2D.Double tip = new Path2D.Double();
      tip.moveTo(b.getX(), b.getY());
      tip.lineTo(b.getX() - h * ux - h / 2 * uy, b.getY() - h * uy + h / 2 * ux);
      tip.lineTo(b.getX() - h * ux + h / 2 * uy, b.getY() - h * uy - h / 2 * ux);
      tip.closePath();
      g.setColor(color("secondaryColor", lineColor()));
      g.fill(tip);
    }
  }
}
