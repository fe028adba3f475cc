/*
 * Stand-in for the runtime library: the text, each %var% replaced by the variable's value, at
 * (x,y,z) in color and font. elementposition tells where that point is on the text: CENTER (the
 * default) or SOUTH_EAST.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  private static final Pattern VARIABLE = Pattern.compile("%(\\w+)%");

  public ControlText() { super(new InteractiveText()); }

  public void draw(Graphics2D g, Projection projection) {
    String text = raw("text");
    if (text == null) return;
    StringBuffer replaced = new StringBuffer();
    Matcher matcher = VARIABLE.matcher(text);
    while (matcher.find()) {
      Object value = control.getVariable(matcher.group(1));
      matcher.appendReplacement(replaced, Matcher.quoteReplacement(value == null ? matcher.group() : value.toString()));
    }
    matcher.appendTail(replaced);
    g.setFont(ControlSwingElement.parseFont(string("font", null), g.getFont()));
    g.setColor(lineColor());
    FontMetrics metrics = g.getFontMetrics();
    int width = metrics.stringWidth(replaced.toString());
    Point2D p = projection.pixel(number("x", 0), number("y", 0), number("z", 0));
    String position = string("elementposition", "CENTER").toUpperCase();
    double left = position.endsWith("EAST") ? p.getX() - width : p.getX() - width / 2.0;
    double base = position.startsWith("SOUTH") ? p.getY() - metrics.getDescent() : p.getY() + (metrics.getAscent() - metrics.getDescent()) / 2.0;
    g.drawString(replaced.toString(), (float) left, (float) base);
  }
}
