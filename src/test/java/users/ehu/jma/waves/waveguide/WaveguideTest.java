/*
 * Checks the waveguide program. A mode of order n across a guide of width 1 has the field
 * sin(nπy)cos(kx - ωt), which is sampled into a map, and a velocity field fixes k and ω. The tests
 * start it as main does, and startPaused stops its autoplay so values hold still. Helpers
 * recompute a map cell and read an element's y and its visibility. The tests cover the clock
 * buttons, the mode and range sliders, the map's three display choices and typed velocities.
 */
package users.ehu.jma.waves.waveguide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class WaveguideTest {
  private waveguide model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** Starts the program as main does and stops its autoplay with the start button. */
  private void startPaused() {
    model = Gui.start(() -> new waveguide(new String[0]));
    if (Gui.call(() -> model._simulation.isPlaying())) Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
  }

  /** sin(nπy)cos(kx - ωt) at the map cell (i, j). */
  private double u(int i, int j) {
    // Column i lies at x = i·xmax/nx and row j at y = j/ny, so the map has nx + 1 columns from 0
    // to xmax.
    return Math.sin(model.n * Math.PI * j / model.ny) * Math.cos(model.k * i * model.xmax / model.nx - model.omega * model.t);
  }

  private double y(String element) {
    return Gui.call(() -> model._view.getElement(element).number("y", Double.NaN));
  }

  private boolean visible(String element) {
    // With default true, an element without a visible property counts as shown, so the hidden
    // checks cannot pass by default.
    return Gui.call(() -> model._view.getElement(element).bool("visible", true));
  }

  @Test
  void startShowsTheGuideRunning() {
    model = Gui.start(() -> new waveguide(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "the program starts playing");
    assertEquals("v = 1.25", Gui.text(model._view.vvalue));
    assertTrue(Gui.call(() -> model._view.ShowWave.isSelected()));
    assertTrue(Gui.call(() -> model._view.vvalue.getX() == model._view.step.getX() && model._view.vvalue.getY() < model._view.step.getY()),
        "grid:11,1 puts the parameters in one column, in order");
    // The zero markers sit at multiples of xmax/8: zero3 at 3xmax/8, zero8 at xmax.
    assertEquals(3 * model.xmax / 8, Gui.call(() -> model._view.getElement("zero3").number("x", Double.NaN)), 1e-12);
  }

  @Test
  void startPauseStepAndResetRunTheWave() {
    model = Gui.start(() -> new waveguide(new String[0]));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0, "autoplay advanced the time");
    // The step field sets dt, so one step adds 0.05.
    Gui.type(model._view.step, "0.05");
    Gui.edt(() -> model._view.stepButton.doClick());
    assertEquals(t + 0.05, model.t, 1e-12);
    assertEquals(u(40, 10), model.space[40][10], 1e-12, "the map follows the time");
    Gui.slide(model._view.Mode, 1000);
    Gui.type(model._view.vvalue, "3");
    // Reset puts back n = 1, v = 1.25 and dt = 0.01 after the mode and velocity were changed.
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(1, model.n);
    assertEquals(1.25, model.v);
    assertEquals(0.01, model.dt);
    assertEquals("v = 1.25", Gui.text(model._view.vvalue));
    assertTrue(Gui.call(() -> model._simulation.isPlaying()), "reset restarts the autoplay");
  }

  @Test
  void theModeSliderSetsTheNodeLines() {
    startPaused();
    Gui.slide(model._view.Mode, 500);
    // The slider's middle gives n = 3.
    assertEquals(3, model.n);
    assertFalse(visible("node1"), "nodes are hidden until the check box is on");
    Gui.edt(() -> model._view.showNodes.doClick());
    // The nodes of sin(3πy) inside the guide lie at y = 1/3 and 2/3. So the first two nodes of
    // each set are shown, and the third and fourth are hidden.
    assertEquals(1.0 / 3, y("node1"), 1e-12);
    assertEquals(2.0 / 3, y("node2b"), 1e-12);
    assertTrue(visible("node1") && visible("node2") && visible("node1b") && visible("node2b"));
    assertFalse(visible("node3") || visible("node4") || visible("node3b") || visible("node4b"));
    // Dispersion ω² = k² + (nπ)², which is 9π² for n = 3.
    assertEquals(Math.pow(3 * Math.PI, 2), model.omega * model.omega - model.k * model.k, 1e-9);
  }

  @Test
  void theRadioButtonsChooseWhatTheMapShows() {
    startPaused();
    Gui.edt(() -> model._view.ShowIntensity.doClick());
    assertFalse(model.wave);
    // Intensity is the square of the field, ranging from 0 to 1.
    assertEquals(Math.pow(u(70, 20), 2), model.space[70][20], 1e-12);
    assertEquals(0, model.Imin);
    assertEquals(1, model.Imax);
    Gui.edt(() -> model._view.ShowAverage.doClick());
    assertFalse(model.intensity);
    // The time average of cos² is 1/2, which leaves 0.5 sin²(πy) for n = 1 and a top of 0.5.
    assertEquals(0.5 * Math.pow(Math.sin(Math.PI * 20 / model.ny), 2), model.space[70][20], 1e-12);
    assertEquals(0.5, model.Imax);
    Gui.edt(() -> model._view.ShowWave.doClick());
    assertEquals(u(70, 20), model.space[70][20], 1e-12);
    // The map is back to the field itself, ranging from -1 to 1.
    assertEquals(-1, model.Imin);
  }

  @Test
  void aTypedVelocityChangesKAndOmega() {
    startPaused();
    Gui.type(model._view.vvalue, "0.5");
    assertEquals(1.01, model.v, "no guided mode is slower than the wave speed 1");
    assertEquals("v = 1.01", Gui.text(model._view.vvalue));
    // With ω = v·k and ω² = k² + π² for n = 1, k = π/√(v² - 1). That is π/0.75 ≈ 4.19 at v = 1.25,
    // and speeds at or below 1 have no real k.
    assertEquals(Math.PI / Math.sqrt(1.01 * 1.01 - 1), model.k, 1e-9);
  }

  @Test
  void theXrangeSliderStretchesBothPanels() {
    startPaused();
    Gui.slide(model._view.Xrange, 1000);
    // The slider's top gives xmax = 10.
    assertEquals(10, model.xmax);
    assertEquals(0.5, model.A, 1e-12);
    assertEquals(10, Gui.call(() -> model._view.getElement("zero8").number("x", Double.NaN)), 1e-12);
    // Both plots keep a margin of 0.625 beyond 0 and beyond xmax here.
    assertEquals(10.625, Gui.call(() -> model._view.getElement("Amplitudes").number("maximumX", Double.NaN)), 1e-12);
    assertEquals(-0.625, Gui.call(() -> model._view.getElement("Values").number("minimumX", Double.NaN)), 1e-12);
    assertEquals(u(model.nx, 15), model.space[model.nx][15], 1e-12, "the map's last column is at xmax");
  }
}
