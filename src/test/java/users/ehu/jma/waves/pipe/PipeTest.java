/*
 * Runs the pipe simulation of a sound standing wave and checks its mode, its ends, its time step
 * and the field arrays that follow them. The simulation starts playing on its own, so each test
 * first presses start to pause it, then works through step, reset, the mode slider, the end
 * checkboxes and the step field.
 */
package users.ehu.jma.waves.pipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class PipeTest {
  private pipe model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  @Test
  void startsPlayingAndShowsTheInitialValues() {
    model = Gui.start(() -> new pipe(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "pipe plays on its own");
    // Pausing here stops t from moving between reading it and checking the field.
    Gui.edt(() -> model._view.startButton.doClick());
    assertEquals("Mode #1", Gui.title(model._view.Mode));
    assertEquals("\u0394t = 0.01", Gui.text(model._view.step));
    assertTrue(Gui.call(() -> model._view.LeftEnd.isSelected() && model._view.RightEnd.isSelected()));
    assertFalse(Gui.call(() -> model._view.showNodes.isSelected()));
    // For mode 1 each sample is 0.5 + 0.4·sin(π x)·cos(ω t).
    double x = model.xField[40], expected = 0.5 + 0.4 * Math.sin(Math.PI * x) * Math.cos(model.omega * model.t);
    assertEquals(expected, model.uField[40], 1e-12);
  }

  @Test
  void pauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new pipe(new String[0]));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    Gui.edt(() -> model._view.stepButton.doClick());
    // One step adds Δt = 0.01.
    assertEquals(t + 0.01, model.t, 1e-12);
    assertEquals(-Math.cos(model.omega * model.t), model.space[0][5], 1e-12, "the pressure map follows t");
    // The left end is toggled before reset, so reset must set it back.
    Gui.edt(() -> model._view.LeftEnd.doClick());
    Gui.edt(() -> model._view.resetButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "reset plays again");
    // Reset starts playing again, so this click pauses it, and t must have restarted near zero.
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(model.leftEnd);
    assertTrue(model.t < 0.1);
  }

  @Test
  void theModeSliderTheEndsAndTheStepFieldChangeTheModel() {
    model = Gui.start(() -> new pipe(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.slide(model._view.Mode, 760);
    assertEquals(4, model.n, "snapped to mode 4");
    // With both ends closed, mode 4 has its first node at x = 1/4.
    assertEquals(0.25, model.xnode[0], 1e-12);
    double x = model.xField[40];
    assertEquals(0.5 + 0.4 * Math.sin(4 * Math.PI * x) * Math.cos(model.omega * model.t), model.uField[40], 1e-12);
    Gui.edt(() -> model._view.LeftEnd.doClick());
    assertFalse(model.leftEnd);
    // With the left end open, mode 4's first node moves to 1/7.
    assertEquals(1 / 7.0, model.xnode[0], 1e-12, "open-closed pipe");
    Gui.type(model._view.step, "0.02");
    assertEquals(0.02, model.dt);
    assertEquals("\u0394t = 0.02", Gui.text(model._view.step));
  }
}
