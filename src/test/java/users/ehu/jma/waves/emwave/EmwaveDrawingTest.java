package users.ehu.jma.waves.emwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class EmwaveDrawingTest {
  private emwave model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  private void run(long millis) {
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.pause(millis);
    Gui.edt(() -> model._view.startButton.doClick());
  }

  private BufferedImage paint() {
    return Gui.call(() -> {
      model._view.Panel3D.setSize(600, 400);
      BufferedImage painted = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = painted.createGraphics();
      model._view.Panel3D.paint(g);
      g.dispose();
      return painted;
    });
  }

  /**
   * The tip of each E segment, (xPos[i], vEy[i], vEz[i]), in the square box of side 44 centred
   * at (20,0,0), seen from alpha, beta, zoom 2.
   */
  @Test
  void theElectricFieldIsPaintedWhereTheModelPutsIt() {
    model = Gui.start(() -> new emwave(new String[0]));
    run(300);
    BufferedImage image = paint();
    double sa = Math.sin(model.alpha), ca = Math.cos(model.alpha), sb = Math.sin(model.beta), cb = Math.cos(model.beta);
    for (int i = 0; i < model.N; i += 15) {
      double u = (model.xPos[i] - 20) / 44, v = model.vEy[i] / 44, w = model.vEz[i] / 44;
      int px = (int) Math.round(300 + 400 * (u * sa + v * ca));
      int py = (int) Math.round(200 - 400 * (-u * sb * ca + v * sb * sa + w * cb));
      assertTrue(count(image, Color.RED, px - 2, py - 2, 5) > 0, "segment " + i);
    }
  }

  @Test
  void thePhaseActionEmptiesTheTrajectory() {
    model = Gui.start(() -> new emwave(new String[0]));
    Gui.edt(() -> model._view.TrajectoryOn.doClick());
    run(300);
    Color green = new Color(0, 128, 0);
    assertTrue(count(paint(), green, 0, 0, 600) > 0);
    Gui.slide(model._view.Phase, 250);
    assertEquals(0, count(paint(), green, 0, 0, 600));
  }

  private static int count(BufferedImage image, Color color, int x, int y, int size) {
    int n = 0;
    for (int i = Math.max(0, x); i < Math.min(image.getWidth(), x + size); i++) {
      for (int j = Math.max(0, y); j < Math.min(image.getHeight(), y + size); j++) if (image.getRGB(i, j) == color.getRGB()) n++;
    }
    return n;
  }
}
