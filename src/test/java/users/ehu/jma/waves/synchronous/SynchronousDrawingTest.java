package users.ehu.jma.waves.synchronous;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class SynchronousDrawingTest {
  private synchronous model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** Each cell of space[i][j] is grey in proportion to its place in the data's range (autoscaleZ). */
  @Test
  void theIntensityMapIsPaintedWhereTheModelPutsIt() {
    model = Gui.start(() -> new synchronous(new String[0]));
    for (int k = 0; k < 3; k++) Gui.edt(() -> model._view.stepButton.doClick());
    BufferedImage image = Gui.call(() -> {
      model._view.Drawing.setSize(300, 300);
      BufferedImage painted = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = painted.createGraphics();
      model._view.Drawing.paint(g);
      g.dispose();
      return painted;
    });
    double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
    for (double[] column : model.space) for (double v : column) { min = Math.min(min, v); max = Math.max(max, v); }
    double cell = model.d / model.n, scale = 300 / (model.xmax - model.xmin);
    for (int i = 5; i < model.n; i += 30) {
      for (int j = 5; j < model.n; j += 30) {
        int px = (int) ((-model.d / 2 + (i + 0.5) * cell - model.xmin) * scale);
        int py = (int) ((model.ymax - (-model.d / 2 + (j + 0.5) * cell)) * scale);
        int grey = (int) Math.round(255 * (model.space[i][j] - min) / (max - min));
        assertEquals(grey, image.getRGB(px, py) & 0xff, 1, "cell " + i + "," + j);
      }
    }
  }
}
