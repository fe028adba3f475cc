/*
 * Checks the wave_phasors program, in which phasors at evenly spaced x each turn with angle 2π(x/λ
 * - t/T) and amplitude A, in a model that plays from the start. The tests pause it with the start
 * button before reading values. They check the slider read-outs, reset and the λ derived from T,
 * while assertPhasor checks one phasor against that angle.
 */
package users.ehu.jma.waves.wave_phasors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class WavePhasorsTest {
  private wave_phasors model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  private void assertPhasor(int i) {
    double angle = 2 * Math.PI * (model.phx[i] / model.lambda - model.t / model.T);
    // phy is the cosine part and phz the sine part of the same phasor.
    assertEquals(model.A * Math.cos(angle), model.phy[i], 1e-9);
    assertEquals(model.A * Math.sin(angle), model.phz[i], 1e-9);
  }

  @Test
  void startsPlayingAndShowsTheInitialValues() {
    model = Gui.start(() -> new wave_phasors(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "wave_phasors plays on its own");
    Gui.edt(() -> model._view.startButton.doClick());
    assertEquals("A = 30", Gui.title(model._view.A));
    assertEquals("T = 4", Gui.title(model._view.T));
    assertEquals("16 phasor(s)", Gui.title(model._view.N));
    assertEquals("\u03bb = 60", Gui.call(() -> model._view.lambda.getString()));
    assertTrue(Gui.call(() -> model._view.equilibrium.isSelected()));
    // λ = 15·T: 60 for T = 4, and 90 for T = 6 in the slider test.
    assertEquals(60, model.lambda);
    // Phasors run from -50 to 250 in N - 1 equal gaps. Fifteen gaps of 20 put the last at 250, and
    // with 32 phasors the second sits at -50 + 300/31.
    assertEquals(250, model.phx[15], 1e-12);
    assertPhasor(5);
  }

  @Test
  void pauseAndResetRunTheModel() {
    model = Gui.start(() -> new wave_phasors(new String[0]));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    assertTrue(model.t > 0);
    assertPhasor(5);
    Gui.slide(model._view.A, 200);
    assertEquals(10, model.A);
    Gui.edt(() -> model._view.resetButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "reset plays again");
    Gui.edt(() -> model._view.startButton.doClick());
    assertEquals(30, model.A);
    assertEquals("A = 30", Gui.title(model._view.A));
    // Reset restarted the clock, so only a short time has passed since.
    assertTrue(model.t < 1);
  }

  @Test
  void slidersChangeTheModel() {
    model = Gui.start(() -> new wave_phasors(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.slide(model._view.T, 300);
    assertEquals(6, model.T, 1e-12, "snapped to the tick at 6");
    assertEquals(90, model.lambda, 1e-12);
    assertEquals(0, model.t);
    assertEquals("\u03bb = 90", Gui.call(() -> model._view.lambda.getString()));
    Gui.slide(model._view.N, 500);
    assertEquals(32, model.N);
    assertEquals(-50 + 300.0 / 31, model.phx[1], 1e-12);
    assertPhasor(31);
    Gui.slide(model._view.N, 0);
    assertFalse(Gui.call(() -> model._view.nTraj.isEnabled()), "no trajectories without phasors");
  }
}
