package users.ehu.jma.waves.standing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class StandingDrawingTest {
  private standing model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** A drag of the modes slider rebuilds A: the lower envelope of mode 0, -.6+1.5*A-A*Math.sin(PI*s), at s = 0.5, follows it. */
  @Test
  void theAmplitudeCurvesFollowTheModel() {
    model = Gui.start(() -> new standing(new String[0]));
    assertFalse(envelopeShown(), "amplitudes start hidden");
    Gui.edt(() -> model._view.ShowAmplitude.doClick());
    assertTrue(envelopeShown());
    double a = model.A;
    Gui.edt(() -> {
      model._view.Nmodes.setValueIsAdjusting(true);
      model._view.Nmodes.setValue(0);
      model._view.Nmodes.setValueIsAdjusting(false);
    });
    assertEquals(1, model.nModes);
    assertTrue(model.A > 2 * a);
    assertTrue(envelopeShown());
  }

  private boolean envelopeShown() {
    BufferedImage image = Gui.call(() -> {
      model._view.Drawings.setSize(400, 300);
      BufferedImage painted = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = painted.createGraphics();
      model._view.Drawings.paint(g);
      g.dispose();
      return painted;
    });
    double y = -.6 + 1.5 * model.A - model.A * Math.sin(model.PI * 0.5);
    int px = (int) Math.round((0.5 - model.xmin) / (model.xmax - model.xmin) * 400);
    int py = (int) Math.round((model.ymax - y) / (model.ymax - model.ymin) * 300);
    for (int j = py - 2; j <= py + 2; j++) if (image.getRGB(px, j) == Color.RED.getRGB()) return true;
    return false;
  }
}
