/*
 * Runs the standing simulation, which draws nModes strings, one per mode, and checks their layout,
 * amplitude, timing and painting. Mode i draws ys[i] + A·sin((i + 1)π x)·cos((i + 1)2π t) with A =
 * 1.2/(3·nModes), and the baselines are ys[i] = −0.6 + (1.5 + 3i)·A. The picture checks map world
 * points to a 400×300 image and test a short column of pixels.
 */
package users.ehu.jma.waves.standing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class StandingTest {
  private standing model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new standing(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("5 modes", Gui.title(model._view.Nmodes));
    assertEquals(444, (int) Gui.call(() -> model._view.Nmodes.getValue()), "5 on 1..nMaxModes");
    assertEquals("\u0394t = 0.01", Gui.text(model._view.dt));
    assertTrue(Gui.call(() -> model._view.ShowStrings.isSelected()));
    assertEquals("A", Gui.call(() -> model._view.ShowAmplitude.getText()), "a text, not the variable A");
    // With 5 modes, A = 1.2/15 = 0.08 and the bottom baseline is −0.6 + 1.5·0.08 = −0.48.
    assertEquals(1.2 / 15, model.A, 1e-12);
    assertEquals(-0.48 + model.A * Math.sin(Math.PI * model.x0[30]), model.y0[30], 1e-12);
    // The top string, mode 4, sits at −0.6 + 13.5·0.08 = 0.48; (0.75, 0.36) lies off it, so no
    // orange may appear there.
    assertFalse(painted(0.75, 0.36, Color.ORANGE), "the top string ends at (1, 0.48): only its nPoints points are drawn");
  }

  @Test
  void startPauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new standing(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    // The mode count can't change while playing; pausing enables it again.
    assertFalse(Gui.call(() -> model._view.Nmodes.isEnabled()), "the modes are fixed while playing");
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._view.Nmodes.isEnabled()));
    double t = model.t;
    assertTrue(t > 0);
    Gui.edt(() -> model._view.stepButton.doClick());
    // One step adds Δt = 0.01.
    assertEquals(t + 0.01, model.t, 1e-12);
    double x = model.x1[30];
    assertEquals(model.ys[1] + model.A * Math.sin(2 * Math.PI * x) * Math.cos(2 * Math.PI * model.t), model.y1[30], 1e-12);
    // Showing strings is turned off before reset, so reset must turn it back on.
    Gui.edt(() -> model._view.ShowStrings.doClick());
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertTrue(model.showStrings);
    assertTrue(Gui.call(() -> model._view.ShowStrings.isSelected()));
  }

  @Test
  void theModesSliderRebuildsTheStrings() {
    model = Gui.start(() -> new standing(new String[0]));
    assertFalse(envelopeShown(), "amplitudes start hidden");
    // The amplitude envelope is switched on before the mode count changes.
    Gui.edt(() -> model._view.ShowAmplitude.doClick());
    Gui.slide(model._view.Nmodes, 670);
    assertEquals(7, model.nModes, "snapped to 7");
    assertEquals(1.2 / 21, model.A, 1e-12);
    // With 7 modes A = 1.2/21, and mode 6's baseline is −0.6 + (1.5 + 18)·A.
    assertEquals(-0.6 + 19.5 * model.A, model.ys[6], 1e-12);
    assertEquals(model.ys[6] + model.A * Math.sin(7 * Math.PI * model.x6[30]), model.y6[30], 1e-12);
    Gui.type(model._view.dt, "0.005");
    assertEquals(0.005, model.dt);
    Gui.slide(model._view.Nmodes, 0);
    // With a single mode A is 1.2/3 = 0.4.
    assertEquals(0.4, model.A, 1e-12);
    assertTrue(envelopeShown(), "the envelope follows A");
  }

  /** The lower envelope of mode 0, -.6+1.5*A-A*Math.sin(PI*s), at s = 0.5. */
  private boolean envelopeShown() {
    // At s = 0.5 the sine is 1, so the lower envelope is −0.6 + 1.5A − A = −0.6 + 0.5A.
    return painted(0.5, -.6 + 0.5 * model.A, Color.RED);
  }

  /** Whether the 400x300 picture shows color within two pixels above or below world point (x, y). */
  private boolean painted(double x, double y, Color color) {
    BufferedImage image = Gui.paint(model._view.Drawings, 400, 300);
    // x maps linearly onto 400 columns and y onto 300 rows, with ymax at the top row.
    int px = (int) Math.round((x - model.xmin) / (model.xmax - model.xmin) * 400);
    int py = (int) Math.round((model.ymax - y) / (model.ymax - model.ymin) * 300);
    for (int j = py - 2; j <= py + 2; j++) if (image.getRGB(px, j) == color.getRGB()) return true;
    return false;
  }
}
