package users.ehu.jma.waves.resonance;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class ResonanceDrawingTest {
  private resonance model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** The string (x[i], y[i]) in a world range widened by the 10 % margins. */
  @Test
  void theStringIsPaintedWhereTheModelPutsIt() {
    model = Gui.start(() -> new resonance(new String[0]));
    Gui.type(model._view.amp, "2");
    Gui.edt(() -> model._view.stepButton.doClick());
    BufferedImage image = Gui.call(() -> {
      model._view.Drawing.setSize(600, 300);
      BufferedImage painted = new BufferedImage(600, 300, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = painted.createGraphics();
      model._view.Drawing.paint(g);
      g.dispose();
      return painted;
    });
    double xmin = model.xmin - 0.1, xmax = model.xmax + 0.1, margin = 0.1 * (xmax - xmin);
    for (int i = 0; i < model.n; i += 100) {
      int px = (int) Math.round((model.x[i] - xmin + margin) / (xmax - xmin + 2 * margin) * 600);
      int py = (int) Math.round((1.2 * model.ymax - model.y[i]) / (2.4 * model.ymax) * 300);
      boolean found = false;
      for (int j = py - 2; j <= py + 2; j++) found |= image.getRGB(px, j) == Color.RED.getRGB();
      assertTrue(found, "point " + i);
    }
  }

  @Test
  void aClickOnTheDrawingPausesTheSimulation() {
    model = Gui.start(() -> new resonance(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(model._simulation.isPlaying());
    Gui.edt(() -> model._view.Drawing.dispatchEvent(
        new MouseEvent(model._view.Drawing, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false)));
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
  }
}
