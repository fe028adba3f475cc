/*
 * Stand-in for the runtime library: an ellipse of sizex x sizey centred at (x,y,z), filled in
 * secondaryColor (color if not set) and edged in color, at least 6 pixels across so that a particle
 * with no size shows as a dot; one of size 0 is not drawn. ControlParticleSet draws elementnumber
 * of them, each property a scalar or a per-element array.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {

  public ControlParticle() { super(new InteractiveParticle()); }

  protected ControlParticle(Object object) { super(object); }

  public void draw(Graphics2D g, Projection projection) {
    setStroke(g);
    for (int i = 0; i < elements(); i++) {
      double x = number("x", i, 0), y = number("y", i, 0), z = number("z", i, 0);
      if (has("sizex") && number("sizex", i, 0) == 0 && number("sizey", i, 0) == 0) continue;
      Point2D centre = projection.pixel(x, y, z);
      double rx = Math.max(3, centre.distance(projection.pixel(x + number("sizex", i, 0) / 2, y, z)));
      double ry = Math.max(3, centre.distance(projection.pixel(x, y + number("sizey", i, 0) / 2, z)));
      Ellipse2D.Double ellipse = new Ellipse2D.Double(centre.getX() - rx, centre.getY() - ry, 2 * rx, 2 * ry);
      g.setColor(color("secondaryColor", lineColor()));
      g.fill(ellipse);
      g.setColor(lineColor());
      g.draw(ellipse);
    }
  }
}
