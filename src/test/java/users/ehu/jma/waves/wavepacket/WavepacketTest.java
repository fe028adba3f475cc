/*
 * Checks the wavepacket program, a sum of equal cosines whose wavenumbers are spread evenly across
 * a band. The sum is sampled at nPoints positions and moved in time by a dispersion relation. The
 * tests cover the start values, the clock buttons, the t1 and t2 limits, the group-velocity motion
 * of the peak and the clamping of the point and harmonic counts, with peak() finding where the
 * packet is largest.
 */
package users.ehu.jma.waves.wavepacket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class WavepacketTest {
  private wavepacket model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  private void start() {
    model = Gui.start(() -> new wavepacket(new String[0]));
  }

  private void click(javax.swing.AbstractButton button) {
    Gui.edt(() -> button.doClick());
  }

  /** x of the highest sample of the curve. */
  private double peak() {
    return Gui.call(() -> {
      int best = 0;
      // On a tie the first, lowest-x sample is kept.
      for (int i = 1; i < model.nPoints; i++) if (model.y[i] > model.y[best]) best = i;
      return model.x[best];
    });
  }

  @Test
  void startShowsThePacketAtTheOrigin() {
    start();
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("N = 20", Gui.text(model._view.numHarmonics));
    assertEquals("t2 = 40", Gui.text(model._view.tMax));
    assertEquals("t = 0.00", model.time);
    // ymax = N·A, because at x = 0 every one of the 20 cosines is 1.
    assertEquals(20, model.ymax, 1e-12);
    assertEquals(50, model.x[model.nPoints - 1], 1e-9);
    assertEquals(0, peak(), 0.1);
    double sum = 0;
    // The 20 wavenumbers run from 5 to 6 in steps of 1/19, and at t = 0 each cosine has zero
    // phase.
    for (int j = 0; j < 20; j++) sum += Math.cos((5 + j / 19.0) * model.x[3]);
    assertEquals(sum, model.y[3], 1e-9);
  }

  @Test
  void startPauseStepInitAndResetRunTheModel() {
    start();
    // Unlike the other programs, this one opens paused.
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    click(model._view.startButton);
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(400);
    click(model._view.startButton);
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    click(model._view.stepButton);
    assertEquals(t + 0.1, model.t, 1e-9);
    assertEquals(model._format(model.t, "t = 0.00"), model.time);
    Gui.type(model._view.tMin, "2");
    // t is set by hand to show that init moves it to t1.
    Gui.edt(() -> model.t = 7);
    click(model._view.initButton);
    assertEquals(2, model.t);
    assertEquals("t = 2.00", model.time);
    Gui.type(model._view.Amplitude, "3");
    click(model._view.resetButton);
    // Reset restores A = 1 and t1 = 0 and puts t back to 0.
    assertEquals(0, model.t);
    assertEquals(1, model.A);
    assertEquals(0, model.tmin);
    assertEquals("A = 1", Gui.text(model._view.Amplitude));
    assertEquals(20, model.ymax, 1e-12);
  }

  @Test
  void withDispersionThePeakMovesAtTheGroupVelocity() {
    start();
    Gui.type(model._view.aValue, "0.1");
    Gui.type(model._view.bValue, "2");
    Gui.type(model._view.tMin, "20");
    // Typing t1 moves t there at once.
    assertEquals(20, model.t);
    // omega = 0.1 k^2 at k = 5.5: group velocity 1.1, phase velocity 0.55.
    assertEquals(22, peak(), 1);
  }

  @Test
  void pastT2TimeStartsAgainAtT1OrStops() {
    start();
    Gui.type(model._view.tMax, "1");
    Gui.type(model._view.dT, "0.3");
    for (int i = 0; i < 3; i++) click(model._view.stepButton);
    // Three steps of 0.3 reach 0.9, below t2 = 1. The fourth would pass t2, so with repeat on, t
    // returns to t1 = 0.
    assertEquals(0.9, model.t, 1e-9);
    click(model._view.stepButton);
    assertEquals(0, model.t);
    click(model._view.Repeat);
    // With repeat off, play stops at t2: t ends at exactly 1 and the model pauses.
    assertFalse(model.repeat);
    click(model._view.startButton);
    Gui.pause(600);
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    assertEquals(1, model.t);
    assertEquals("t = 1.00", model.time);
  }

  @Test
  void theNumbersOfPointsAndHarmonicsAreKeptInRange() {
    start();
    Gui.type(model._view.numPoints, "5000");
    // Counts over 2000 points are capped, and x still ends at 50.
    assertEquals(2000, model.nPoints);
    assertEquals("2000 points", Gui.text(model._view.numPoints));
    assertEquals(50, model.x[1999], 1e-9);
    Gui.type(model._view.numPoints, "1");
    // Fewer than 2 points is raised to 2, which puts one sample at each end, -10 and 50.
    assertEquals(2, model.nPoints);
    assertEquals(-10, model.x[0]);
    assertEquals(50, model.x[1]);
    Gui.type(model._view.numHarmonics, "0");
    assertEquals(1, model.nHarmonics);
    assertEquals(1, model.ymax, 1e-12);
    // One harmonic keeps only the band's centre, 5.5, and ymax drops to 1.
    assertEquals(Math.cos(5.5 * 50), model.y[1], 1e-9);
  }
}
