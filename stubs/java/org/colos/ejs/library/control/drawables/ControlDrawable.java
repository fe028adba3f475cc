/*
 * Stand-in for the runtime library: the base of the elements a drawing panel paints. The panel
 * paints its visible children in order, each from the current values of its properties.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlDrawable extends ControlElement {

  /** The panel's mapping of world (x,y,z) to pixels. */
  public interface Projection {
    Point2D pixel(double x, double y, double z);
  }

  private final Object object;

  protected ControlDrawable(Object object) { this.object = object; }

  public Object getObject() { return object; }

  public abstract void draw(Graphics2D g, Projection projection);

  /** Paints the visible drawable children of a panel element. */
  public static void drawChildren(ControlElement panel, Graphics2D g, Projection projection) {
    for (ControlElement child : panel.getChildren()) {
      if (!(child instanceof ControlDrawable) || !child.bool("visible", true)) continue;
      Graphics2D copy = (Graphics2D) g.create();
      ((ControlDrawable) child).draw(copy, projection);
      copy.dispose();
    }
  }

  /** elementnumber for a set of elements, else 1. */
  protected int elements() { return has("elementnumber") ? Math.max(0, integer("elementnumber", 0)) : 1; }

  protected void setStroke(Graphics2D g) { g.setStroke(new BasicStroke((float) number("stroke", 1))); }

  /** A line through the first n points; fewer than two points draw nothing. */
  protected static void drawLine(Graphics2D g, Projection projection, double[][] points, int n) {
    if (n < 2) return;
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < n; i++) {
      Point2D p = projection.pixel(points[i][0], points[i][1], points[i][2]);
      if (i == 0) path.moveTo(p.getX(), p.getY());
      else path.lineTo(p.getX(), p.getY());
    }
    g.draw(path);
  }

  protected Color lineColor() { return color("color", Color.BLACK); }
}
