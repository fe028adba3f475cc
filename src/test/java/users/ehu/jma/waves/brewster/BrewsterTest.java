/*
 * Starts the brewster simulation on the event thread and checks the numbers, the visibility of the
 * field vectors and rays, and the painted 3D picture. Each test builds a fresh model, which
 * close() hands back to Gui.close. Values are set through the view's sliders, fields and buttons
 * via the Gui helpers, or directly through at(), and are read back from the model's public arrays.
 * The physics test rebuilds Snell's law, the boundary conditions and the energy balance from those
 * arrays. The picture tests project model points with the panel's own project() and look for
 * matching pixel colours with near().
 */
package users.ehu.jma.waves.brewster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class BrewsterTest {
  private brewster model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  /** Sets the angle (degrees) and n2/n1 and recomputes, at t=0 with no phase difference. */
  private void at(double degrees, double n) {
    // The three fields are set and update() is called in one event-thread task, so update never
    // sees a partly changed state; t = 0 makes every cosine start in phase.
    Gui.edt(() -> { model.thetaiDegrees = degrees; model.n2 = n; model.t = 0; model.update(); });
  }

  @Test
  void startShowsTheInitialValues() {
    // Built off the event thread, as main does. At each repaint the panel asks for, the event thread
    // is let paint it, the soonest it could: the last picture it could paint must be the final one.
    List<BufferedImage> pictures = new ArrayList<BufferedImage>();
    RepaintManager manager = RepaintManager.currentManager(null);
    // Any DrawingPanel3D dirtied from another thread, as during construction off the event thread,
    // gets a snapshot queued on the event thread once it is showing with a nonzero width; the last
    // snapshot is the last picture a user could have seen.
    RepaintManager.setCurrentManager(new RepaintManager() {
      public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
        super.addDirtyRegion(c, x, y, w, h);
        if (c instanceof org.opensourcephysics.display3d.core.DrawingPanel3D && !SwingUtilities.isEventDispatchThread()) {
          Gui.edt(() -> { if (c.isShowing() && c.getWidth() > 0) pictures.add(Gui.paint(c)); });
        }
      }
    });
    // The previous manager comes back in finally, even if construction throws, so later tests
    // repaint normally.
    try { model = new brewster(new String[0]); } finally { RepaintManager.setCurrentManager(manager); }
    // An empty task through Gui.edt, after the snapshots queued during construction.
    Gui.edt(() -> { });
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    // 28.13 is asin(sin 45° / 1.5) in degrees: Snell's law at the starting angle of 45° and n2/n1
    // of 1.5.
    assertEquals("\u03b82 = 28.13", Gui.text(model._view.Refraction));
    assertEquals("N = 50", Gui.text(model._view.Nvalue));
    assertEquals(50, model._view.Eipar.y.length);
    // The plotted trace holds the model's own yi values, not a copy computed elsewhere.
    assertEquals(model.yi[7], model._view.Eipar.y[7]);
    assertTrue(model._view.Erpar.visible && model._view.Erper.visible && model._view.Rray.visible);
    assertFalse(model._view.Ei.visible);
    // When no snapshot was taken, the comparison is skipped; otherwise the panel as painted now
    // must match the last snapshot pixel for pixel.
    if (!pictures.isEmpty()) assertArrayEquals(pixels(Gui.paint(model._view.Space)), pixels(pictures.get(pictures.size() - 1)));
  }

  @Test
  void startPauseAndResetRunTheModel() {
    model = Gui.start(() -> new brewster(new String[0]));
    // The first field value at t = 0, kept to show that playing moves the field and that reset
    // brings it back.
    double e = model.Eix[0];
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(400);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    assertTrue(model.t > 0);
    assertNotEquals(e, model.Eix[0], "the field moves");
    // The angle and N are changed before reset, so reset must undo both.
    Gui.slide(model._view.Incidence, 556);
    Gui.type(model._view.Nvalue, "80");
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(45, model.thetaiDegrees);
    assertEquals(50, model.N);
    assertEquals(e, model.Eix[0], 1e-12);
    assertEquals(500, Gui.call(() -> model._view.Incidence.getValue()), 6, "45 on 0..90, on a painted tick");
    assertEquals("N = 50", Gui.text(model._view.Nvalue));
  }

  @Test
  void atTheBrewsterAngleOnlyThePerpendicularComponentIsReflected() {
    model = Gui.start(() -> new brewster(new String[0]));
    Gui.slide(model._view.Incidence, 378);
    assertEquals(56, model.thetaiDegrees, "atan(1.5) is 56.3 degrees");
    // 33.55 is asin(sin 56° / 1.5); at the Brewster angle θ1 + θ2 is about 90°, which is why the
    // parallel reflected component is hidden.
    assertEquals("\u03b82 = 33.55", Gui.text(model._view.Refraction));
    assertFalse(model._view.Erpar.visible);
    assertTrue(model._view.Erper.visible && model._view.Rray.visible && model._view.Efpar.visible);
    // With the perpendicular amplitude at zero and no parallel reflection, the reflected ray has
    // nothing left to carry.
    Gui.slide(model._view.Eperpendicular, 0);
    assertFalse(model._view.Rray.visible, "no reflected wave is left");
    Gui.type(model._view.Nvalue, "500");
    assertEquals(200, model.N, "update keeps N within the arrays");
    assertEquals("N = 200", Gui.text(model._view.Nvalue));
    Gui.slide(model._view.Lambda, 1000);
    assertEquals(2 * Math.PI / 20, model.k, 1e-12);
  }

  @Test
  void belowTheCriticalAngleOfALessDenseMediumAllIsReflected() {
    model = Gui.start(() -> new brewster(new String[0]));
    // The n2/n1 slider lowers n2 to 0.5, so the critical angle is asin(0.5) = 30°; 40° exceeds it
    // and the refracted wave disappears.
    Gui.slide(model._view.n2n1, 211);
    assertEquals(0.5, model.n2, 1e-12);
    Gui.slide(model._view.Incidence, 556);
    assertEquals(40, model.thetaiDegrees);
    assertTrue(model.totalReflection);
    assertEquals("\u03b82 = 90", Gui.text(model._view.Refraction));
    assertFalse(model._view.Efpar.visible || model._view.Efper.visible);
    // The refracted ray is kept but drawn with zero length.
    assertEquals(0, model._view.Fray.sizeY);
    assertTrue(model._view.Erpar.visible && model._view.Erper.visible && model._view.Rray.visible);
  }

  @Test
  void snellAndFresnelKeepTheBoundaryConditionsAndTheEnergy() {
    model = Gui.start(() -> new brewster(new String[0]));
    // The incident arrays end at the origin at index last, and the reflected and refracted arrays
    // start there at index 0.
    int last = model.N - 1;
    // Each pair is an incidence angle in degrees and n2/n1, with sin θ1 / n below 1 in every case,
    // so none is totally reflected.
    for (double[] c : new double[][] {{30, 1.5}, {20, 0.5}, {0, 2}, {80, 1.2}}) {
      double n = c[1], si = Math.sin(Math.toRadians(c[0])), ci = Math.cos(Math.toRadians(c[0]));
      at(c[0], n);
      double sr = si / n, cr = Math.sqrt(1 - sr * sr);
      assertFalse(model.totalReflection);
      assertEquals(Math.toDegrees(Math.asin(sr)), model.thetarDegrees, 1e-9, "Snell");
      // The refracted ray runs down at θ2 from the normal, so its y/z slope is -tan θ2 = -sr/cr.
      assertEquals(-sr / cr, model.yf[1] / model.zf[1], 1e-9, "the refracted ray");
      double s5 = Math.hypot(model.yf[5], model.zf[5]);
      // At t = 0 the phase along the refracted ray grows as k·n·s, so the field at sample 5 is the
      // field at the origin times cos(k n s5).
      assertEquals(model.Efx[0] * Math.cos(model.k * n * s5), model.Efx[5], 1e-9, "the wavelength is n2 times shorter");
      // Tangential E (x and y) and normal D (z) are continuous at the origin.
      assertEquals(model.Efx[0], model.Eix[last] + model.Erx[0], 1e-9);
      assertEquals(model.Efy[0], model.Eiy[last] + model.Ery[0], 1e-9);
      assertEquals(n * n * model.Efz[0], model.Eiz[last] + model.Erz[0], 1e-9);
      // Energy flux through the boundary: reflected plus transmitted equals incident, per component.
      double ip = Math.hypot(model.Eiy[last], model.Eiz[last]), rp = Math.hypot(model.Ery[0], model.Erz[0]);
      double tp = Math.hypot(model.Efy[0], model.Efz[0]);
      // The flux is |E|²·cos θ, with an extra factor n in the second medium; this checks the x
      // (perpendicular) part on its own.
      assertEquals(model.Eix[last] * model.Eix[last] * ci, model.Erx[0] * model.Erx[0] * ci + n * model.Efx[0] * model.Efx[0] * cr, 1e-9);
      // The same balance for the in-plane part, from the magnitudes of the y and z components.
      assertEquals(ip * ip * ci, rp * rp * ci + n * tp * tp * cr, 1e-9);
    }
  }

  @Test
  void thePanelPaintsTheRaysAndTheFieldWhereTheModelPutsThem() {
    model = Gui.start(() -> new brewster(new String[0]));
    org.opensourcephysics.display3d.core.DrawingPanel3D space = model._view.Space;
    BufferedImage image = Gui.paint(space);
    // Midpoint of the incident ray, which reaches the origin at angle θ1, projected to screen
    // pixels.
    double[] ray = space.project(0, -model.length * model.sni / 2, model.length * model.csi / 2);
    assertTrue(near(image, ray, new Color(128, 0, 0)), "the incident ray");
    int j = 0;
    // The sample with the largest |Eiy| has the longest parallel arrow, the easiest one to find in
    // the picture.
    for (int i = 0; i < model.N; i++) if (Math.abs(model.Eiy[i]) > Math.abs(model.Eiy[j])) j = i;
    // A point three quarters of the way along that field arrow, from its base on the ray to its
    // tip.
    double[] field = space.project(0, model.yi[j] + 0.75 * model.Eiy[j], model.zi[j] + 0.75 * model.Eiz[j]);
    assertTrue(near(image, field, Color.RED), "an incident parallel field vector");
    // A point at negative y and negative z, where no ray or field is drawn.
    double[] empty = space.project(0, -model.ymax / 2, -model.ymax / 2);
    assertEquals(Color.WHITE.getRGB(), image.getRGB((int) empty[0], (int) empty[1]), "nothing in the second medium on the left");
    // Alpha turns the camera a quarter turn, to look along -Y: the X axis then points to the left.
    Gui.slide(model._view.Alpha, 750);
    assertEquals(Math.PI / 2, space.cameraAzimuth, 1e-9);
    double[] axis = space.project(0.9 * model.xmax, 0, 0);
    assertTrue(axis[0] < space.getWidth() / 2.0 - 50);
    assertTrue(near(Gui.paint(space), axis, Color.BLACK), "the X axis");
  }

  private static int[] pixels(BufferedImage image) {
    return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
  }

  /**
   * The colours the scene is drawn in; near() only accepts a pixel that is no closer to any of
   * them than to the colour it was asked about.
   */
  private static final Color[] PALETTE = {Color.BLACK, Color.RED, Color.BLUE, new Color(128, 0, 0), new Color(0, 128, 0), new Color(0, 0, 128)};

  /**
   * Whether a pixel within two of a point is painted more than halfway from white to the color, and
   * nearer to it than to the other colors of the picture.
   */
  private static boolean near(BufferedImage image, double[] at, Color color) {
    // A 5×5 window centred on the projected point absorbs rounding and line width; a point within
    // two pixels of the edge would read outside the image.
    for (int dx = -2; dx <= 2; dx++) for (int dy = -2; dy <= 2; dy++) {
      Color c = new Color(image.getRGB((int) at[0] + dx, (int) at[1] + dy));
      boolean nearest = true;
      for (Color other : PALETTE) if (distance(c, other) < distance(c, color)) nearest = false;
      // For RED the white distance is 0 + 255 + 255 = 510, so a pixel counts if it lies within 255
      // of pure red.
      if (nearest && distance(c, color) < 0.5 * distance(Color.WHITE, color)) return true;
    }
    return false;
  }

  private static int distance(Color a, Color b) {
    // Manhattan distance over the RGB channels, 0 to 765.
    return Math.abs(a.getRed() - b.getRed()) + Math.abs(a.getGreen() - b.getGreen()) + Math.abs(a.getBlue() - b.getBlue());
  }
}
