/*
 * Runs the interference simulation of two point sources and checks the intensity grid, the screen
 * strip and its running average, the random phase and the drawn sources. The tests advance time
 * mostly one step at a time through the step button, and set values by typing into the number
 * fields. The intensity checked is (cos(k1(r1 − v t)) + cos(k2(r2 − v t) + f))², rebuilt by hand
 * from the two source distances.
 */
package users.ehu.jma.waves.interference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class InterferenceTest {
  private interference model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  private void steps(int count) {
    // Each click runs on the event thread one after another, so a loop of n clicks gives exactly n
    // steps.
    for (int i = 0; i < count; i++) Gui.edt(() -> model._view.stepButton.doClick(0));
  }

  /** The averaged screen strip at row j, relative to its largest value. */
  private double averagedRelative(int j) {
    double max = 0;
    // If every value of the strip is zero, max stays 0 and the result is NaN.
    for (double value : model.avDiagram[0]) max = Math.max(max, value);
    return model.avDiagram[0][j] / max;
  }

  /** Pixels of the drawing painted in the red of the source markers. */
  private int redPixels() {
    BufferedImage image = Gui.paint(model._view.Drawing);
    int red = 0;
    // Only exact RGB matches count, so antialiased edges of the markers are left out.
    for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) if (image.getRGB(x, y) == Color.RED.getRGB()) red++;
    return red;
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new interference(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("λ1 = 0.003", Gui.text(model._view.omega1));
    assertEquals("A2 = 1", Gui.text(model._view.am2));
    assertEquals(2 * Math.PI / 0.003, model.k1, 1e-9);
    // Source2 sits at y = −a/2: −0.005 at the start and −0.025 after a is set to 0.05.
    assertEquals(-0.005, Gui.call(() -> model._view.getElement("Source2").number("y", 0)), 1e-12);
    assertFalse(Gui.call(() -> model._view.getElement("Averaged").bool("visible", true)));
  }

  @Test
  void startPauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new interference(new String[0]));
    steps(1);
    assertEquals(0.001, model.t, 1e-12);
    // Grid point (1, −0.5) seen from sources at y = ±0.005; after one step v·t is 0.001.
    double s = Math.cos(model.k1 * (Math.hypot(1, 0.5 + 0.005) - 0.001)) + Math.cos(model.k2 * (Math.hypot(1, 0.5 - 0.005) - 0.001));
    assertEquals(s * s, model.space[99][0], 1e-9);
    // The screen strip at row 0 holds the same value as the grid column it is taken from.
    assertEquals(model.space[99][0], model.diagram[1][0]);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(400);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    assertTrue(model.t > 0.002);
    // Amplitude and wavelength are changed before reset so reset must restore both.
    Gui.type(model._view.am1, "2");
    Gui.type(model._view.omega2, "0.004");
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(1, model.am1);
    assertEquals(0.003, model.lambda2);
    assertEquals("A1 = 1", Gui.text(model._view.am1));
  }

  @Test
  void theFieldsChangeWhatTheyName() {
    model = Gui.start(() -> new interference(new String[0]));
    Gui.type(model._view.avN, "9");
    steps(9);
    assertTrue(model.avDone);
    assertTrue(Gui.call(() -> model._view.getElement("Averaged").bool("visible", false)));
    // Row 49 is on the axis between the sources, where equal waves in phase add up.
    assertTrue(averagedRelative(49) > 0.95, "equal sources in phase: a maximum on the axis");
    Gui.type(model._view.phase, "180");
    assertEquals(Math.PI, model.f, 1e-12);
    assertEquals(0, model.t, "the field's action restarts time and the average");
    assertFalse(model.avDone);
    steps(9);
    assertTrue(averagedRelative(49) < 0.01, "in antiphase: a minimum on the axis");
    Gui.type(model._view.omega1, "0.006");
    // λ1 = 0.006 gives k1 = 2π/0.006 = π/0.003.
    assertEquals(Math.PI / 0.003, model.k1, 1e-9);
    Gui.type(model._view.a, "0.05");
    assertEquals(-0.025, Gui.call(() -> model._view.getElement("Source2").number("y", 0)), 1e-12);
    Gui.type(model._view.r, "-0.01");
    assertEquals(0.02, model.r1, 1e-12);
    assertEquals(0.02, model.r2, 1e-12);
    assertTrue(redPixels() > 0, "the sources are drawn");
    Gui.type(model._view.r, "0");
    assertEquals(0, model.r2);
    assertEquals(0, redPixels(), "r = 0 hides the sources");
  }

  @Test
  void theAverageFillsUpToAvDoneAndFollowsTheLastAvNValues() {
    model = Gui.start(() -> new interference(new String[0]));
    Gui.type(model._view.avN, "5");
    double[] screen = new double[7];
    for (int i = 0; i < 7; i++) {
      steps(1);
      screen[i] = model.diagram[0][30];
      // With avN = 5 the average is complete from the fifth step on, that is from i = 4.
      assertEquals(i >= 4, model.avDone, "after " + (i + 1) + " steps");
    }
    // The average over the last five of seven steps, steps 3 to 7: the earlier values have dropped
    // out of the window.
    double mean = (screen[2] + screen[3] + screen[4] + screen[5] + screen[6]) / 5;
    assertEquals(mean, model.avDiagram[1][30], 1e-9);
    Gui.type(model._view.avN, "0");
    steps(3);
    assertFalse(model.avDone, "avN = 0 turns averaging off");
    Gui.type(model._view.avN, "5000");
    // A count above the limit is cut to 1000.
    assertEquals(1000, model.avN);
  }

  @Test
  void theRandomPhaseChangesEveryRandomSteps() {
    model = Gui.start(() -> new interference(new String[0]));
    Gui.type(model._view.phase, "90");
    Gui.type(model._view.random, "3");
    double[] f = new double[6];
    for (int i = 0; i < 6; i++) {
      steps(1);
      f[i] = model.f;
    }
    // With random = 3 the phase stays the typed 90° for steps 1 and 2, changes at step 3, holds
    // for steps 4 and 5, then changes again at step 6.
    assertEquals(Math.PI / 2, f[1]);
    assertNotEquals(f[1], f[2]);
    assertEquals(f[2], f[4]);
    assertNotEquals(f[4], f[5]);
    Gui.type(model._view.random, "0");
    steps(4);
    assertEquals(Math.PI / 2, model.f, "0 stops the changes and restores the typed phase");
    Gui.type(model._view.random, "-2");
    // A negative count is kept at 0.
    assertEquals(0, model.random);
  }

  @Test
  void aPointNearlyInLineWithASourceGetsItsTrueDistance() {
    model = Gui.start(() -> new interference(new String[0]));
    Gui.type(model._view.a, "0.01009903");
    // A very short wavelength makes k large, so even a tiny error in the distance would show in
    // the cosine.
    Gui.type(model._view.omega1, "0.00001");
    steps(1);
    // Grid point (1, 50) lies about 1e-6 off the upper source's line, 0.0101 away from it.
    double xx = model.dx, yy = -0.5 + 50 * model.dy;
    // The upper source is at +a2 and the lower at −a2, with phase f on the second wave.
    double s = Math.cos(model.k1 * (Math.hypot(yy - model.a2, xx) - model.v * model.t))
        + Math.cos(model.k2 * (Math.hypot(yy + model.a2, xx) - model.v * model.t) + model.f);
    assertEquals(s * s, model.space[1][50], 1e-6);
  }
}
