/*
 * Checks the synchronous program, in which a row of in-phase point sources adds up a wave that is
 * squared into an intensity map. It covers the start values, the clock buttons, the painted map,
 * the derived scale and source positions, and the typed and slid inputs. The helper intensity
 * recomputes one grid cell by the same formula, so map cells can be checked exactly. The last test
 * feeds the distance routine a point nearly in line with a source.
 */
package users.ehu.jma.waves.synchronous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class SynchronousTest {
  private synchronous model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** The intensity the model computes at grid point (i, j). */
  private double intensity(int i, int j) {
    double xx = -0.5 * model.d + i * model.dx, yy = -0.5 * model.d + j * model.dy, s = 0;
    for (int m = 0; m < model.nSources; m++) s += Math.cos(model.k * (model.hypot(yy - model.y0 - m * model.a, xx) - model.v * model.t));
    return s * s;
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new synchronous(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("N = 3", Gui.title(model._view.Number));
    // The slider value is (N - 1)/19 of 1000, so 3 sources give ≈ 105 and a slide to 160 snaps to
    // 4 at ≈ 158. The tolerance of 2 allows for rounding.
    assertEquals(2 / 19.0 * 1000, Gui.call(() -> model._view.Number.getValue()), 2);
    assertEquals("\u03bb = 0.003", Gui.text(model._view.Lambda));
    assertEquals("average = 50", Gui.text(model._view.avN));
    assertEquals(2 * Math.PI / 0.003, model.k, 1e-9);
    // imax is N squared, the peak reached where all N unit waves add in phase: 9 for 3 sources, 16
    // for 4.
    assertEquals(9, model.imax, 1e-12, "the scale follows three sources");
    // y0 = -(N - 1)·a/2 centres the sources on y = 0: -0.01 for 3 sources at a = 0.01, and -0.015
    // for 4.
    assertEquals(-0.01, model.y0, 1e-12);
  }

  @Test
  void startPauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new synchronous(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    Gui.edt(() -> model._view.stepButton.doClick());
    assertEquals(t + 0.001, model.t, 1e-12);
    // Each cell of space[i][j] is painted grey in proportion to its place in the data's range (autoscaleZ).
    BufferedImage image = Gui.paint(model._view.Drawing, 300, 300);
    double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
    for (double[] column : model.space) for (double v : column) { min = Math.min(min, v); max = Math.max(max, v); }
    // Cell (i, j) has its centre at -d/2 + (i + 0.5)·d/n on both axes. scale maps the x range onto
    // 300 pixels, and y is flipped because pixel rows grow downwards.
    double cell = model.d / model.n, scale = 300 / (model.xmax - model.xmin);
    // Every 30th cell from 5 is sampled. Only the pixel's low byte (blue) is compared, within one
    // step of rounding.
    for (int i = 5; i < model.n; i += 30) {
      for (int j = 5; j < model.n; j += 30) {
        int px = (int) ((-model.d / 2 + (i + 0.5) * cell - model.xmin) * scale);
        int py = (int) ((model.ymax - (-model.d / 2 + (j + 0.5) * cell)) * scale);
        int grey = (int) Math.round(255 * (model.space[i][j] - min) / (max - min));
        assertEquals(grey, image.getRGB(px, py) & 0xff, 1, "cell " + i + "," + j);
      }
    }
    assertEquals(intensity(10, 20), model.space[10][20], 1e-9);
    // Cells (i, j) and (99 - i, 99 - j) mirror through the centre. The sources are centred on y =
    // 0 and distances ignore the sign of x, so both cells see the same sum.
    assertEquals(model.space[10][20], model.space[89][79], 1e-9, "symmetric about the centre");
    // The diagram's first column is a copy of the map's last column, i = 99.
    assertEquals(model.space[99][20], model.diagram[0][20]);
    Gui.type(model._view.a, "0.02");
    // Reset puts back a = 0.01 and t = 0 and clears avDone, so a typed a does not survive it.
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(0.01, model.a);
    assertEquals("a = 0.01", Gui.text(model._view.a));
    assertFalse(model.avDone);
  }

  @Test
  void theSliderAndTheFieldsChangeTheModel() {
    model = Gui.start(() -> new synchronous(new String[0]));
    Gui.slide(model._view.Number, 160);
    assertEquals(4, model.nSources, "snapped to 4 sources");
    assertEquals(16, model.imax, 1e-12);
    assertEquals(-0.015, model.y0, 1e-12);
    Gui.edt(() -> model._view.stepButton.doClick());
    Gui.type(model._view.Lambda, "0.006");
    assertEquals(0.006, model.lambda);
    assertEquals(2 * Math.PI / 0.006, model.k, 1e-9);
    assertEquals(0, model.t, "a new wavelength restarts time");
    Gui.type(model._view.avN, "1");
    Gui.edt(() -> model._view.stepButton.doClick());
    assertEquals(model.diagram[0][20], model.avDiagram[0][20], 1e-12, "the mean of one frame is that frame");
    Gui.type(model._view.avN, "5000");
    // Typed values past 1000 are clamped, and the field is rewritten to match.
    assertEquals(1000, model.avN, "update clamps avN");
    assertEquals("average = 1000", Gui.text(model._view.avN));
  }

  @Test
  void aPointNearlyInLineWithASourceGetsItsTrueDistance() {
    model = Gui.start(() -> new synchronous(new String[0]));
    // The tiny wavelength makes k about 6.3e5, so any error in a distance is multiplied that much
    // in the phase and shows in the intensity.
    Gui.type(model._view.a, "0.0050509");
    Gui.type(model._view.Lambda, "0.00001");
    Gui.edt(() -> model._view.stepButton.doClick());
    // The third source lies 4e-7 off grid row 50, seen from grid column 50 at x = 0.00505.
    double xx = -0.5 + 50 * model.dx, yy = -0.5 + 50 * model.dy, s = 0;
    for (int m = 0; m < 3; m++) s += Math.cos(model.k * (Math.hypot(yy - model.y0 - m * model.a, xx) - model.v * model.t));
    assertEquals(s * s, model.space[50][50], 1e-6);
  }
}
