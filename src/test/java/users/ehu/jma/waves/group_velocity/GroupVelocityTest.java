/*
 * Runs the group_velocity simulation, a sum of two cosine waves, and checks its labels, its
 * samples and its controls. The tests start, pause and reset through the buttons and type into
 * number fields through Gui.type, then read the model's fields directly.
 */
package users.ehu.jma.waves.group_velocity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class GroupVelocityTest {
  private group_velocity model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new group_velocity(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("A1 = 1", Gui.text(model._view.Amplitude1));
    assertEquals("k2 = 5.5", Gui.text(model._view.kMax));
    assertEquals("x1 = -5", Gui.text(model._view.xMin));
    // ymax follows A1 + 1 in these tests: 2 at A1 = 1 and 3.5 at A1 = 2.5.
    assertEquals(2.0, model.ymax, 1e-12);
    // At t = 0 each sample is A1·cos(k1·x) + A2·cos(k2·x).
    assertEquals(model.A1 * Math.cos(model.k1 * model.x[10]) + model.A2 * Math.cos(model.k2 * model.x[10]), model.y[10], 1e-12);
  }

  @Test
  void startPauseAndResetRunTheModel() {
    model = Gui.start(() -> new group_velocity(new String[0]));
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(400);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    // The time label is t formatted with the "t = 0.00" pattern.
    assertEquals(model._format(t, "t = 0.00"), model.time);
    Gui.type(model._view.Amplitude1, "3");
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(1, model.A1);
    assertEquals("A1 = 1", Gui.text(model._view.Amplitude1));
  }

  @Test
  void aNumberFieldChangesTheModelAndWhatDependsOnIt() {
    model = Gui.start(() -> new group_velocity(new String[0]));
    // t is set away from zero, so the field's restart can be seen.
    Gui.edt(() -> model.t = 4);
    // The typed text keeps its "A1 = " prefix, yet only the number is taken.
    Gui.type(model._view.Amplitude1, "A1 = 2.5");
    assertEquals(2.5, model.A1);
    assertEquals(0, model.t, "the field's action restarts time");
    assertEquals(3.5, model.ymax, 1e-12);
    Gui.type(model._view.numPoints, "5000");
    assertEquals(2000, model.nPoints, "update clamps nPoints");
    assertEquals("2000 points", Gui.text(model._view.numPoints));
    // Typing into a field leaves the simulation paused.
    assertFalse(Gui.call(() -> model._simulation.isPlaying()));
  }
}
