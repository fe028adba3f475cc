/*
 * Runs the transverse program, a travelling wave with y and z components (Ay, Az and a phase lag
 * δ) drawn in 3D, and checks its sliders, check boxes, clock and drawing. Helpers read the view
 * elements' computed properties and test the painted picture. waveAt predicts where the wave's
 * point at x = s lands in a 600x400 image and looks for blue pixels there. Each test starts a
 * model, which begins playing, and close() hands it to Gui.close afterwards.
 */
package users.ehu.jma.waves.transverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class TransverseTest {
  private transverse model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** A property of a drawable as the view computes it from its binding. */
  private double drawn(String element, String property) {
    // NaN as the default makes a missing property fail any numeric comparison.
    return Gui.call(() -> model._view.getElement(element).number(property, Double.NaN));
  }

  private boolean shown(String element) {
    // An element with no visible property reads as hidden.
    return Gui.call(() -> model._view.getElement(element).bool("visible", false));
  }

  private void click(javax.swing.AbstractButton button) {
    Gui.edt(() -> button.doClick());
  }

  /**
   * Whether the 600x400 picture shows the wave's point at x = s in blue, within two pixels: the box
   * centred at (100,0,0) with side 250, seen from alpha, beta, zoom 2.5, pan (2,-4).
   */
  private boolean waveAt(BufferedImage image, double s) {
    // This is the phase of the point at x = s. Its y is Ay cos(phase) and its z is Az cos(phase +
    // δ).
    double phase = 2 * Math.PI * (s / model.lambda - model.t / model.T);
    // u, v and w place the point in the box's unit coordinates, with centre x = 100 and side 250.
    double u = (s - 100) / 250, v = model.Ay * Math.cos(phase) / 250, w = model.Az * Math.cos(phase + model.delta) / 250;
    double sa = Math.sin(model.alpha), ca = Math.cos(model.alpha), sb = Math.sin(model.beta), cb = Math.cos(model.beta);
    // The view is an orthographic projection by alpha and beta at 500 pixels per box side. It is
    // centred at 302, 196, which is the image centre 300, 200 moved by the pan (2, -4), and y is
    // subtracted because pixel rows grow downwards.
    int px = (int) Math.round(302 + 500 * (u * sa + v * ca)), py = (int) Math.round(196 - 500 * (-u * sb * ca + v * sb * sa + w * cb));
    // Only exact Color.BLUE counts, and the 5x5 window absorbs rounding.
    for (int i = px - 2; i <= px + 2; i++) for (int j = py - 2; j <= py + 2; j++) if (image.getRGB(i, j) == Color.BLUE.getRGB()) return true;
    return false;
  }

  @Test
  void startShowsTheWaveRunning() {
    model = Gui.start(() -> new transverse(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("Ay = 30", Gui.title(model._view.ay));
    assertEquals("Az = 0", Gui.title(model._view.az));
    assertEquals("T = 4", Gui.title(model._view.T));
    assertEquals("v = 15", Gui.title(model._view.v));
    // λ = v·T, so 15 × 4 = 60.
    assertEquals("\u03bb = 60", Gui.call(() -> model._view.lambda.getString()));
    assertTrue(Gui.call(() -> model._view.ay.getX() < model._view.az.getX() && model._view.ay.getY() == model._view.az.getY()),
        "hbox puts the sliders side by side, in order");
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(400);
    assertTrue(model.t > 0);
  }

  @Test
  void startPauseAndResetRunTheModel() {
    model = Gui.start(() -> new transverse(new String[0]));
    Gui.pause(300);
    // On a playing model the start button pauses.
    click(model._view.startButton);
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    BufferedImage image = Gui.paint(model._view.d3, 600, 400);
    // The samples at x = 0, 25, …, 200 must all lie on the drawn curve.
    for (int s = 0; s <= 200; s += 25) assertTrue(waveAt(image, s), "the wave at x = " + s);
    // Two points draw one straight segment across the box, so at least one sample must miss it.
    model.points = 2;
    Gui.edt(() -> model._simulation.updateView());
    BufferedImage chord = Gui.paint(model._view.d3, 600, 400);
    boolean straight = false;
    for (int s = 0; s <= 200; s += 25) straight |= !waveAt(chord, s);
    assertTrue(straight, "the model's point count reaches the curve: two points draw a straight chord");
    Gui.pause(300);
    // While paused, t has not moved after another 300 ms.
    assertEquals(t, model.t);
    click(model._view.startButton);
    Gui.pause(300);
    assertTrue(model.t > t);
    Gui.slide(model._view.ay, 200);
    click(model._view.displacementOn);
    assertEquals(10, model.Ay, 1e-12);
    assertTrue(model.displacement);
    // Reset leaves the model playing, so t is read straight after the click, in the same call,
    // before the clock moves it.
    assertEquals(0, Gui.call(() -> { model._view.resetButton.doClick(); return model.t; }));
    // Reset restores Ay = 30 and clears the displacement setting in both the model and its check
    // box.
    assertEquals(30, model.Ay);
    assertFalse(model.displacement);
    assertEquals("Ay = 30", Gui.title(model._view.ay));
    assertFalse(Gui.call(() -> model._view.displacementOn.isSelected()));
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
  }

  @Test
  void slidersAndCheckBoxesChangeTheWave() {
    model = Gui.start(() -> new transverse(new String[0]));
    Gui.pause(300);
    click(model._view.startButton);
    assertTrue(model.t > 0);
    Gui.slide(model._view.az, 400);
    Gui.slide(model._view.delta, 250);
    Gui.slide(model._view.T, 300);
    Gui.slide(model._view.v, 250);
    assertEquals(0, model.t, "a parameter change restarts time");
    // The δ slider at 250 stands for 90 degrees: phase holds degrees, delta holds radians.
    assertEquals(90, model.phase, 1e-9);
    assertEquals(Math.PI / 2, model.delta, 1e-9);
    // λ = v·T again, giving 120 for the new T and v.
    assertEquals(120, model.lambda, 1e-9);
    assertEquals("\u03bb = 120", Gui.call(() -> model._view.lambda.getString()));
    assertEquals("\u03b4 = 90", Gui.title(model._view.delta));
    // t is 0 after the restart, so the point at x = 100 has phase 2π·100/120. Ay is still 30, and
    // the az slider at 400 gave Az = 20.
    double phi = 2 * Math.PI * 100 / 120;
    assertEquals(30 * Math.cos(phi), drawn("displacement", "sizey"), 1e-9);
    assertEquals(20 * Math.cos(phi + Math.PI / 2), drawn("displacement", "sizez"), 1e-9);
    // The traced point sits at x = 100, and its z equals the displacement arrow's z size.
    assertEquals(drawn("displacement", "sizez"), drawn("traject", "z"), 1e-12);
    assertEquals(100, drawn("traject", "x"));
    Gui.slide(model._view.v, 260);
    assertEquals(20.4, model.v, 1e-12, "v has no closest: it stops between ticks");
    // Firing the slider's negativeUnitIncrement action does what the down arrow key does, without
    // a key event.
    Gui.edt(() -> model._view.T.getActionMap().get("negativeUnitIncrement").actionPerformed(new ActionEvent(model._view.T, 0, "")));
    assertEquals(4, model.T, 1e-12, "T has closest: an arrow key moves it to the next tick");

    // At start only the string is shown. Each check box toggles one element, and equilibrium hides
    // the string.
    assertTrue(shown("string"));
    assertFalse(shown("displacement"));
    assertFalse(shown("traject"));
    click(model._view.equilibrium);
    click(model._view.displacementOn);
    click(model._view.traj);
    assertFalse(shown("string"));
    assertTrue(shown("displacement"));
    assertTrue(shown("traject"));
  }

  @Test
  void thePointAtXpTracesThePolarisationFigureOncePerPeriod() {
    model = Gui.start(() -> new transverse(new String[0]));
    click(model._view.startButton);
    // az at 600 gives Az = 30, equal to Ay, and δ is 90 degrees. That is circular polarisation of
    // radius 30, so y² + z² = 900.
    Gui.slide(model._view.az, 600);
    Gui.slide(model._view.delta, 250);
    double y0 = drawn("traject", "y"), z0 = drawn("traject", "z");
    // With T = 4, each step is dt = 0.1: a quarter turn after 10 steps, a full one after 40.
    for (int i = 1; i <= 40; i++) {
      Gui.edt(() -> model._simulation.step());
      double y = drawn("traject", "y"), z = drawn("traject", "z");
      assertEquals(900, y * y + z * z, 1e-6, "circular at step " + i);
      if (i == 10) assertEquals(-z0, y, 1e-9, "a quarter period turns the point by 90 degrees");
    }
    assertEquals(y0, drawn("traject", "y"), 1e-9, "back after T/dt = 40 steps");
    assertEquals(z0, drawn("traject", "z"), 1e-9);
    // δ = 0 puts y and z in phase with equal amplitudes, so they stay equal at any time. The 7
    // steps just pick an arbitrary moment.
    Gui.slide(model._view.delta, 0);
    for (int i = 0; i < 7; i++) Gui.edt(() -> model._simulation.step());
    assertEquals(drawn("traject", "y"), drawn("traject", "z"), 1e-9, "in phase: linear at 45 degrees");
  }
}
