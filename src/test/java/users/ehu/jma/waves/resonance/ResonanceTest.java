/*
 * Runs the resonance simulation of a string driven at one end and checks its labels, its first and
 * last points, its steps and the painted string. Number fields are typed with Gui.type; text that
 * is not a number is rejected without running the action. The painting test maps each hundredth
 * point from world to pixels by hand and looks for pure red in a five-pixel column.
 */
package users.ehu.jma.waves.resonance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class ResonanceTest {
  private resonance model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new resonance(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("\u03c9 = 0.5", Gui.text(model._view.Omega));
    assertEquals("N = 1000", Gui.text(model._view.N));
    assertEquals("Amax = 0.2", Gui.text(model._view.SAmax));
    assertEquals("Ymax = 3", Gui.text(model._view.Symax));
    // The zoom slider holds ymax = 3 as (3 − 1)/(20 − 1) of 1000, about 105, within 2.
    assertEquals(2 / 19.0 * 1000, Gui.call(() -> model._view.Zoom.getValue()), 2, "ymax = 3 on 1..20");
    assertEquals(0.2, model.y[0], 1e-12, "the driven end starts at A");
    assertEquals(0, model.y[999], 1e-12);
  }

  @Test
  void startPauseStepAndResetRunTheModel() {
    model = Gui.start(() -> new resonance(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    double t = model.t;
    assertTrue(t > 0);
    Gui.edt(() -> model._view.stepButton.doClick());
    // One step adds 0.05 to t.
    assertEquals(t + 0.05, model.t, 1e-12);
    // The driven end follows A·cos(ω t), with A = 0.2 and ω = 0.5.
    assertEquals(0.2 * Math.cos(0.5 * model.t), model.y[0], 1e-12);
    // Playing is started again so the mouse press has something to pause.
    Gui.edt(() -> model._view.startButton.doClick());
    Gui.edt(() -> model._view.Drawing.dispatchEvent(
        new MouseEvent(model._view.Drawing, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false)));
    assertTrue(Gui.call(() -> model._simulation.isPaused()), "a click on the drawing pauses");
    // The string (x[i], y[i]) in a world range widened by the 10 % margins.
    BufferedImage image = Gui.paint(model._view.Drawing, 600, 300);
    // The world x range is the model's widened by 0.1 on each side, then by a 10 % margin of that
    // width; y runs from +1.2·ymax at the top to −1.2·ymax at the bottom.
    double xmin = model.xmin - 0.1, xmax = model.xmax + 0.1, margin = 0.1 * (xmax - xmin);
    for (int i = 0; i < model.n; i += 100) {
      int px = (int) Math.round((model.x[i] - xmin + margin) / (xmax - xmin + 2 * margin) * 600);
      int py = (int) Math.round((1.2 * model.ymax - model.y[i]) / (2.4 * model.ymax) * 300);
      boolean found = false;
      // Rows py − 2 to py + 2 of column px are searched, to allow for rounding.
      for (int j = py - 2; j <= py + 2; j++) found |= image.getRGB(px, j) == Color.RED.getRGB();
      assertTrue(found, "point " + i);
    }
    Gui.type(model._view.amp, "0.4");
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(0.2, model.A);
    assertEquals("A = 0.2", Gui.text(model._view.amp));
  }

  @Test
  void fieldsAndTheZoomSliderChangeTheModel() {
    model = Gui.start(() -> new resonance(new String[0]));
    // One step makes t nonzero, so a later restart can be seen.
    Gui.edt(() -> model._view.stepButton.doClick());
    Gui.type(model._view.Omega, "0.7x");
    assertEquals(0.5, model.omega, "text that is no number changes nothing");
    assertTrue(model.t > 0, "and runs no action");
    assertEquals("\u03c9 = 0.5", Gui.text(model._view.Omega));
    Gui.type(model._view.Omega, "\u03c9 = 0.75");
    assertEquals(0.75, model.omega);
    assertEquals(0, model.t, "the action restarts the string");
    // Amax is A / sin(ω π): 0.2 / sin(0.75 π) = 0.2 / 0.7071 = 0.283.
    assertEquals(0.2 / Math.sin(0.75 * Math.PI), model.Amax, 1e-12);
    assertEquals("Amax = 0.283", Gui.text(model._view.SAmax));
    // At ω = 1, sin(ω π) would be 0 and Amax would divide by zero.
    Gui.type(model._view.Omega, "1");
    assertEquals(1.00001, model.omega, 1e-12, "the constraint moves omega off resonance before start()");
    assertEquals(Math.abs(0.2 / Math.sin(1.00001 * Math.PI)), model.Amax, 1e-6);
    Gui.type(model._view.N, "2000");
    assertEquals(2000, model.n);
    // With 2000 points the last one still lies at x = 1.
    assertEquals(1, model.x[1999], 1e-12);
    Gui.slide(model._view.Zoom, 510);
    assertEquals(11, model.ymax, 1e-12);
    assertEquals("Ymax = 11", Gui.text(model._view.Symax));
  }
}
