package org.opensourcephysics.drawing.drawing2d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

/** A 200x200 panel over -1..1 x -1..1 unless a test says otherwise: world (x,y) is pixel (100+100x, 100-100y). */
class DrawingPanel2DTest {
  private static final int RED = Color.RED.getRGB(), BLUE = Color.BLUE.getRGB();
  private final EjsControl control = new EjsControl(null, null, null);
  private final ControlElement panel = control.addElement(new ControlDrawingPanel(), "panel")
      .setProperty("minimumX", "-1").setProperty("maximumX", "1").setProperty("minimumY", "-1").setProperty("maximumY", "1");

  private ControlElement add(ControlElement element, String name) {
    return control.addElement(element, name).setProperty("parent", "panel");
  }

  private BufferedImage paint(int width, int height) {
    return Gui.call(() -> {
      Component component = (Component) panel.getObject();
      component.setSize(width, height);
      BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      component.paint(g);
      g.dispose();
      return image;
    });
  }

  /** 280x200 left after a 20-pixel left gutter; square keeps 100 pixels a unit and centres. */
  @Test
  void worldToPixelWithSquareAndGutters() {
    panel.setProperty("gutters", "20,0,0,0").setProperty("square", "true");
    add(new ControlParticle(), "p").setProperty("x", "0.5").setProperty("y", "0.5").setProperty("color", "red");
    BufferedImage image = paint(300, 200);
    assertEquals(RED, image.getRGB(210, 50));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(210, 150));
    panel.setProperty("square", "false");
    assertEquals(RED, paint(300, 200).getRGB(230, 50));
  }

  @Test
  void maxpointsLimitsThePolyline() {
    control.setValue("xs", new double[] { -1, 0, 0 });
    control.setValue("ys", new double[] { 0, 0, 1 });
    control.setValue("n", 2);
    add(new ControlPoligon(), "line").setProperty("x", "xs").setProperty("y", "ys").setProperty("maxpoints", "n")
        .setProperty("secondaryColor", "red");
    BufferedImage image = paint(200, 200);
    assertEquals(RED, image.getRGB(50, 100));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(100, 50));
  }

  /** Bare sin without javaSyntax; an expression that does not parse draws nothing. */
  @Test
  void curvesTakeViewVariablesAndSkipWhatDoesNotParse() {
    control.setValue("a", 0.5);
    add(new ControlAnalyticCurve(), "good").setProperty("variable", "s").setProperty("min", "-1").setProperty("max", "1")
        .setProperty("functionx", "s").setProperty("functiony", "a*cos(pi*s/2)")
        .setProperty("javaSyntax", "false").setProperty("color", "blue");
    add(new ControlAnalyticCurve(), "bad").setProperty("variable", "s").setProperty("functionx", "s")
        .setProperty("functiony", "a*Math.cos(s").setProperty("color", "red");
    BufferedImage image = paint(200, 200);
    // Without points the curve is still sampled finely, so its peak is drawn.
    boolean peak = false;
    for (int j = 48; j <= 52; j++) peak |= image.getRGB(100, j) == BLUE;
    assertTrue(peak);
    for (int i = 0; i < 200; i++) for (int j = 0; j < 200; j++) assertNotEquals(RED, image.getRGB(i, j));
  }

  /** z[0] = {-1, 2} is the left column, bottom to top; z[1] the right one; the range is 0..1. */
  @Test
  void colourScaleClampsToTheRange() {
    control.setValue("z", new double[][] { { -1, 2 }, { 0.5, 0.5 } });
    panel.setProperty("background", "green");
    ControlElement plot = add(new ControlZInterpolatedPlot(), "plot").setProperty("z", "z").setProperty("autoscaleZ", "false")
        .setProperty("minimumZ", "0").setProperty("maximumZ", "1").setProperty("minimumX", "-1").setProperty("maximumX", "1")
        .setProperty("minimumY", "-1").setProperty("maximumY", "1").setProperty("colormode", "GRAYSCALE");
    BufferedImage image = paint(200, 200);
    assertEquals(Color.BLACK.getRGB(), image.getRGB(50, 150));
    assertEquals(Color.WHITE.getRGB(), image.getRGB(50, 50));
    assertEquals(new Color(128, 128, 128).getRGB(), image.getRGB(150, 50));
    plot.setProperty("colormode", "BLUE");
    assertEquals(BLUE, paint(200, 200).getRGB(150, 50));
  }
}
