/*
 * Runs the emwave simulation and checks its labels, its field samples against Ey·cos(k(x − t)),
 * and the painted 3D picture. Controls are driven through the Gui helpers on the event thread, and
 * fields are read straight from the model. In the painting test every fifteenth E segment tip is
 * projected by hand into a 600×400 picture and a red pixel is looked for around it.
 */
package users.ehu.jma.waves.emwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class EmwaveTest {
  private emwave model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /**
   * Counts the pixels of exactly that colour in a size×size square whose corner is (x, y), clipped
   * to the image, so a square partly outside is still counted safely.
   */
  private static int count(BufferedImage image, Color color, int x, int y, int size) {
    int n = 0;
    for (int i = Math.max(0, x); i < Math.min(image.getWidth(), x + size); i++) {
      for (int j = Math.max(0, y); j < Math.min(image.getHeight(), y + size); j++) if (image.getRGB(i, j) == color.getRGB()) n++;
    }
    return n;
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new emwave(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("Ey = 10", Gui.title(model._view.Ey));
    assertEquals("\u03b4 = 0", Gui.title(model._view.Phase));
    assertEquals("\u03bb = 10", Gui.title(model._view.Lambda));
    assertEquals(75, model.point, "xp = 20 rounds to sample 75");
    assertEquals("20", Gui.text(model._view.xp));
    assertTrue(Gui.call(() -> model._view.sE.isSelected() && !model._view.sEy.isSelected()));
    // At t = 0 each sample is Ey·cos(k·x), with x = dx·i and Ey = 10.
    assertEquals(10 * Math.cos(model.k * model.dx * 7), model.vEy[7], 1e-12);
  }

  @Test
  void startPauseAndResetRunTheModel() {
    model = Gui.start(() -> new emwave(new String[0]));
    // The trajectory is switched on before playing, so the green trace has points to show.
    Gui.edt(() -> model._view.TrajectoryOn.doClick());
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    // t is read after pausing, so the model cannot move between this read and the check.
    assertEquals(model.Ey * Math.cos(model.k * (model.dx * 7 - t)), model.vEy[7], 1e-12, "the fields follow t");
    // The tip of each E segment, (xPos[i], vEy[i], vEz[i]), in the square box of side 44 centred
    // at (20,0,0), seen from alpha, beta, zoom 2.
    BufferedImage image = Gui.paint(model._view.Panel3D, 600, 400);
    // The camera angles are turned into an orthographic projection: u, v, w are the tip's
    // coordinates relative to the box centre divided by the side of 44, and (300, 200) is the
    // picture centre.
    double sa = Math.sin(model.alpha), ca = Math.cos(model.alpha), sb = Math.sin(model.beta), cb = Math.cos(model.beta);
    for (int i = 0; i < model.N; i += 15) {
      double u = (model.xPos[i] - 20) / 44, v = model.vEy[i] / 44, w = model.vEz[i] / 44;
      int px = (int) Math.round(300 + 400 * (u * sa + v * ca));
      int py = (int) Math.round(200 - 400 * (-u * sb * ca + v * sb * sa + w * cb));
      // A 5×5 square around the projected tip must hold at least one pure red pixel.
      assertTrue(count(image, Color.RED, px - 2, py - 2, 5) > 0, "segment " + i);
    }
    Color green = new Color(0, 128, 0);
    assertTrue(count(image, green, 0, 0, 600) > 0, "the trajectory");
    Gui.slide(model._view.Phase, 250);
    // Moving the phase slider runs an action that clears the recorded trajectory, so no green
    // pixels are left.
    assertEquals(0, count(Gui.paint(model._view.Panel3D, 600, 400), green, 0, 0, 600), "the phase action empties the trajectory");
    // Ey is changed before reset, so reset must bring back 10 and the label and field that depend
    // on it.
    Gui.slide(model._view.Ey, 300);
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(10, model.Ey);
    assertEquals("Ey = 10", Gui.title(model._view.Ey));
    assertEquals(10, model.vEy[0], 1e-12);
  }

  @Test
  void slidersAndThePointFieldChangeTheModel() {
    model = Gui.start(() -> new emwave(new String[0]));
    Gui.slide(model._view.Lambda, 290);
    assertEquals(6, model.lambda, 1e-12, "snapped to the tick at 6");
    assertEquals(2 * Math.PI / 6, model.k, 1e-12);
    assertEquals(10 * Math.cos(model.k * model.dx * 7), model.vEy[7], 1e-12);
    assertEquals("\u03bb = 6", Gui.title(model._view.Lambda));
    Gui.type(model._view.xp, "33");
    // Two toggles each run an update; the point must keep sample 123, the one xp = 33 rounded to.
    Gui.edt(() -> model._view.sB.doClick());
    Gui.edt(() -> model._view.sEy.doClick());
    assertEquals(123, model.point, "the point keeps its sample over updates");
    assertEquals(123 * model.dx, model.xp, 1e-12, "xp snaps to the grid");
    assertEquals("33", Gui.text(model._view.xp));
    assertTrue(model.showB);
  }
}
