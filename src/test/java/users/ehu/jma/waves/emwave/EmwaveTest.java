package users.ehu.jma.waves.emwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;

class EmwaveTest {
  private emwave model;

  @AfterEach
  void close() {
    Gui.close(model);
  }

  private static String title(JSlider slider) {
    return Gui.call(() -> ((TitledBorder) slider.getBorder()).getTitle());
  }

  @Test
  void startShowsTheInitialValues() {
    model = Gui.start(() -> new emwave(new String[0]));
    assertTrue(Gui.call(() -> model._view.Main.isShowing()));
    assertEquals("Ey = 10", title(model._view.Ey));
    assertEquals("\u03b4 = 0", title(model._view.Phase));
    assertEquals("\u03bb = 10", title(model._view.Lambda));
    assertEquals(75, model.point, "xp = 20 rounds to sample 75");
    assertEquals("20", Gui.text(model._view.xp));
    assertTrue(Gui.call(() -> model._view.sE.isSelected() && !model._view.sEy.isSelected()));
    assertEquals(10 * Math.cos(model.k * model.dx * 7), model.vEy[7], 1e-12);
  }

  @Test
  void startPauseAndResetRunTheModel() {
    model = Gui.start(() -> new emwave(new String[0]));
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPlaying()));
    Gui.pause(300);
    Gui.edt(() -> model._view.startButton.doClick());
    assertTrue(Gui.call(() -> model._simulation.isPaused()));
    double t = model.t;
    assertTrue(t > 0);
    assertEquals(model.Ey * Math.cos(model.k * (model.dx * 7 - t)), model.vEy[7], 1e-12, "the fields follow t");
    Gui.slide(model._view.Ey, 300);
    Gui.edt(() -> model._view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(10, model.Ey);
    assertEquals("Ey = 10", title(model._view.Ey));
    assertEquals(10, model.vEy[0], 1e-12);
  }

  @Test
  void slidersAndThePointFieldChangeTheModel() {
    model = Gui.start(() -> new emwave(new String[0]));
    Gui.slide(model._view.Lambda, 290);
    assertEquals(6, model.lambda, 1e-12, "snapped to the tick at 6");
    assertEquals(2 * Math.PI / 6, model.k, 1e-12);
    assertEquals(10 * Math.cos(model.k * model.dx * 7), model.vEy[7], 1e-12);
    assertEquals("\u03bb = 6", title(model._view.Lambda));
    Gui.type(model._view.xp, "33");
    Gui.edt(() -> model._view.sB.doClick());
    Gui.edt(() -> model._view.sEy.doClick());
    assertEquals(123, model.point, "the point keeps its sample over updates");
    assertEquals(123 * model.dx, model.xp, 1e-12, "xp snaps to the grid");
    assertEquals("33", Gui.text(model._view.xp));
    assertTrue(model.showB);
  }
}
