/*
 * Drives the strings program through its Swing view and checks the model fields behind it. It
 * covers the starting read-outs, the start, continue, step and reset buttons, and how the pulse
 * menu, the bR slider and the typed fields change the model. Each test builds a fresh model, which
 * close() then hands to Gui.close.
 */
package users.ehu.jma.waves.strings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class StringsTest {
  private strings model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new strings(new String[0]));
    assertTrue(Gui.call(() -> model._view.Strings.isShowing()));
    assertEquals("v1 = 5", Gui.text(model._view.vc));
    assertEquals("v2 = 5", Gui.text(model._view.c2));
    assertEquals("m2/m1 = 1", Gui.text(model._view.mom));
    assertEquals("Two maxima", Gui.call(() -> model._view.Type.getSelectedItem()));
    assertEquals(4, (int) Gui.call(() -> model._view.Type.getItemCount()));
    assertTrue(Gui.call(() -> model._view.continueButton.isEnabled()));
    // At t = 0 the curve sampled at index 100 is the two-maxima pulse itself.
    assertEquals(model.twomaxima(model.xl[100]), model.yl[100], 1e-12);
  }

  @Test
  void startContinuePauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new strings(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    // Continue is disabled while playing, and the start button toggles between play and pause.
    assertFalse(Gui.call(() -> model._view.continueButton.isEnabled()));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    double t = model.t;
    assertTrue(t > 0);
    Gui.edt(() -> model._view.continueButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(model.t >= t, "continue keeps the time");
    t = model.t;
    Gui.edt(() -> model._view.stepButton.doClick());
    assertEquals(t + 0.01, model.t, 1e-12);
    // The pulse moves right at v1 = 5, so after stepping, yl[100] equals fe taken 5·t back along
    // x.
    assertEquals(model.fe(model.xl[100] - 5 * model.t), model.yl[100], 1e-12);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(model.t < t, "start begins again from t = 0");
    // The second click pauses, so reset is seen to leave the model paused at t = 0.
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
  }

  @Test
  void theComboBoxTheSliderAndTheFieldsChangeTheModel() {
    model = Gui.start(() -> new strings(new String[0]));
    Gui.edt(() -> model._view.Type.setSelectedItem("Triangle"));
    assertEquals("Triangle", model.pulse);
    // The menu item sets both the pulse name and its index: Triangle is 1. The curve is rebuilt at
    // once.
    assertEquals(1, model.type);
    assertEquals(model.triangle(model.xl[100]), model.yl[100], 1e-12);
    Gui.slide(model._view.bR, 1000);
    assertEquals(1, model.R);
    // R = 1 is the slider's top end, and there v2 reads as infinite and the mass ratio as 0.
    assertEquals("v2 = \u221e", Gui.text(model._view.c2));
    assertEquals("m2/m1 = 0", Gui.text(model._view.mom));
    // The field's text carries its label, and only the number after it reaches c.
    Gui.type(model._view.vc, "v1 = 2.5");
    assertEquals(2.5, model.c);
    Gui.type(model._view.N, "5000");
    assertEquals(5000, model.n);
    // xr spreads n points over 0 to 20 with spacing 20/(n-1), so index 2499 of 5000 lies at
    // 2499·20/4999 ≈ 9.998.
    assertEquals(2499 * 20.0 / 4999, model.xr[2499], 1e-12);
    Gui.type(model._view.N, "20000");
    // 20000 is past the limit, and the field ends showing 5000.
    assertEquals("N = 5000", Gui.text(model._view.N));
    assertEquals(2499 * 20.0 / 4999, model.xr[2499], 1e-12, "start() runs with n clamped to nmax");
  }
}
