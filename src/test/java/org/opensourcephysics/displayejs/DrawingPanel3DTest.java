package org.opensourcephysics.displayejs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

/**
 * A 200x200 panel over the box -1..1 on each axis. With alpha = pi/2 and beta = 0 the x axis
 * points right and z up: (x,y,z) is pixel (100+50x, 100-50z).
 */
class DrawingPanel3DTest {
  private final EjsControl control = new EjsControl(null, null, null);
  private final ControlElement panel = control.addElement(new ControlDrawingPanel3D(), "panel").setProperty("alpha", "alpha")
      .setProperty("beta", "0");

  DrawingPanel3DTest() {
    control.setValue("alpha", Math.PI / 2);
    for (String axis : new String[] { "X", "Y", "Z" }) panel.setProperty("minimum" + axis, "-1").setProperty("maximum" + axis, "1");
  }

  private ControlElement add(ControlElement element, String name) {
    return control.addElement(element, name).setProperty("parent", "panel").setProperty("color", "red")
        .setProperty("connected", "false");
  }

  private boolean redAt(double x, double z) {
    BufferedImage image = Gui.call(() -> {
      Component component = (Component) panel.getObject();
      component.setSize(200, 200);
      BufferedImage painted = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = painted.createGraphics();
      component.paint(g);
      g.dispose();
      return painted;
    });
    int px = (int) Math.round(100 + 50 * x), py = (int) Math.round(100 - 50 * z);
    for (int i = px - 1; i <= px + 1; i++) for (int j = py - 1; j <= py + 1; j++) if (image.getRGB(i, j) == Color.RED.getRGB()) return true;
    return false;
  }

  private void updateAt(double x, double z) {
    control.setValue("x", x);
    control.setValue("z", z);
    control.update();
  }

  @Test
  void changingAlphaTurnsThePicture() {
    add(new ControlParticle(), "p").setProperty("x", "1");
    assertTrue(redAt(1, 0));
    control.setValue("alpha", 0.0);
    assertFalse(redAt(1, 0));
    assertTrue(redAt(0, 0), "x points at the viewer");
  }

  /** Two points at most; a point equal to the last one is not added. */
  @Test
  void aTraceKeepsMaxpointsAndSkipsRepeats() {
    add(new ControlTrace(), "trace").setProperty("x", "x").setProperty("z", "z").setProperty("maxpoints", "2")
        .setProperty("norepeat", "true");
    updateAt(0, 0);
    updateAt(1, 0);
    updateAt(1, 0);
    assertTrue(redAt(0, 0));
    assertTrue(redAt(1, 0));
    updateAt(1, 1);
    assertFalse(redAt(0, 0));
    assertTrue(redAt(1, 1));
  }

  @Test
  void aTraceSetAppendsOnlyWhileActive() {
    control.setValue("active", false);
    control.setValue("xs", new double[] { -1, 0 });
    add(new ControlTraceSet(), "traces").setProperty("elementnumber", "2").setProperty("x", "xs").setProperty("z", "z")
        .setProperty("active", "active");
    updateAt(0, 0.5);
    assertFalse(redAt(-1, 0.5));
    control.setValue("active", true);
    updateAt(0, -0.5);
    assertTrue(redAt(-1, -0.5));
    assertTrue(redAt(0, -0.5));
    assertFalse(redAt(0, 0.5));
  }
}
