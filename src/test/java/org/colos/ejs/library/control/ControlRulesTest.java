package org.colos.ejs.library.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.AbstractModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;
import users.ehu.jma.waves.emwave.emwave;
import users.ehu.jma.waves.resonance.resonance;
import users.ehu.jma.waves.strings.strings;
import users.ehu.jma.waves.synchronous.synchronous;
import users.ehu.jma.waves.wave_phasors.wave_phasors;

/** The rules the programs' controls rest on, driven through the programs' own views. */
class ControlRulesTest {
  private final List<AbstractModel> models = new ArrayList<AbstractModel>();

  @AfterEach
  void close() {
    for (AbstractModel model : models) Gui.edt(model::_onExit);
    Gui.disposeAll();
  }

  private <T extends AbstractModel> T start(java.util.concurrent.Callable<T> constructor) {
    T model = Gui.start(constructor);
    models.add(model);
    return model;
  }

  @SuppressWarnings("unchecked")
  private static <T> T object(AbstractModel model, String element) {
    return (T) ((EjsControl) model.getView()).getElement(element).getObject();
  }

  private static String title(JSlider slider) {
    return Gui.call(() -> ((TitledBorder) slider.getBorder()).getTitle());
  }

  /** Records what the model holds when a listener of the changed variable runs. */
  public static class Probe {
    final List<double[]> seen = new ArrayList<double[]>();
    emwave model;
    public void listened() { seen.add(new double[] { model.deltaDegrees, model.delta }); }
  }

  @Test
  void aChangeIsWrittenThenReadThenTheActionThenTheSecondActionRun() {
    emwave model = start(() -> new emwave(new String[0]));
    Probe probe = new Probe();
    probe.model = model;
    Gui.edt(() -> {
      ((EjsControl) model.getView()).addTarget("probe", probe);
      ((EjsControl) model.getView()).addListener("deltaDegrees", "probe.listened()");
    });
    Gui.slide(object(model, "Phase"), 250);
    double degrees = 360.1 / 12 * 3;
    assertEquals(1, probe.seen.size());
    assertEquals(degrees, probe.seen.get(0)[0], 1e-9, "read into the model before the listeners");
    assertEquals(0, probe.seen.get(0)[1], "the action has not run yet");
    assertEquals(degrees * Math.PI / 180, model.delta, 1e-12, "the action uses the value read");
    assertEquals(10 * Math.cos(model.k * model.dx * 7 + model.delta), model.vEz[7], 1e-12,
        "the second action updates the model after the action");
  }

  @Test
  void valuesBindToVariablesAndPercentValuesAreEvaluatedAtEachUpdate() {
    emwave em = start(() -> new emwave(new String[0]));
    JSlider alpha = object(em, "Alpha");
    assertEquals((int) Math.round((1.2 + Math.PI) / (2 * Math.PI) * 1000), (int) Gui.call(alpha::getValue), "limits from %_model.m()%");
    JCheckBox trajectory = object(em, "TrajectoryOn");
    assertEquals(KeyEvent.VK_T, (int) Gui.call(trajectory::getMnemonic), "a literal property ignores the variable t");

    strings st = start(() -> new strings(new String[0]));
    JTextField c2 = object(st, "c2");
    JComboBox<?> type = object(st, "Type");
    assertEquals("v2 = 5", Gui.call(c2::getText));
    Gui.edt(() -> { st.R = 0.5; st.pulse = "Door"; st.getSimulation().updateAfterModelAction(); });
    assertEquals("v2 = 15", Gui.call(c2::getText), "the method is called again");
    assertEquals("Door", Gui.call(type::getSelectedItem), "%pulse% shows the variable");
    Gui.edt(() -> type.setSelectedItem("Square"));
    assertEquals("Square", st.pulse, "and writes it back");
    assertEquals(3, st.type);
  }

  @Test
  void slidersSnapToTheClosestTickOnlyWhenAsked() {
    emwave em = start(() -> new emwave(new String[0]));
    JSlider phase = object(em, "Phase");
    Gui.slide(phase, 40);
    assertEquals(0, em.deltaDegrees, 1e-12, "14.4 snaps down");
    Gui.slide(phase, 45);
    assertEquals(360.1 / 12, em.deltaDegrees, 1e-12, "16.2 snaps up");
    assertEquals("\u03b4 = 30", title(phase));
    Gui.slide(phase, 1000);
    assertEquals(360.1, em.deltaDegrees, 1e-12, "the last tick is the maximum");
    JSlider lambda = object(em, "Lambda");
    Gui.edt(() -> lambda.getActionMap().get("negativeUnitIncrement").actionPerformed(new ActionEvent(lambda, 0, "")));
    assertEquals(8, em.lambda, 1e-12, "an arrow key moves to the next tick");

    wave_phasors wp = start(() -> new wave_phasors(new String[0]));
    Gui.edt(wp::_pause);
    Gui.slide(object(wp, "v"), 510);
    assertEquals(30.4, wp.v, 1e-12, "ticks without closest do not snap");
    assertEquals(30.4 * 4, wp.lambda, 1e-12);
  }

  @Test
  void aNumberFieldKeepsItsVariableWhenTheTextIsNoNumber() {
    resonance model = start(() -> new resonance(new String[0]));
    JTextField omega = object(model, "Omega");
    Gui.edt(() -> ((JButton) object(model, "stepButton")).doClick());
    double t = model.t;
    for (String text : new String[] { "abc", "0.7x", "", "\u03c9 = " }) {
      Gui.type(omega, text);
      assertEquals(0.5, model.omega, "after " + text);
      assertEquals(t, model.t, "no action after " + text);
      assertEquals("\u03c9 = 0.5", Gui.call(omega::getText));
    }
    JTextField amax = object(model, "SAmax");
    Gui.type(amax, "7");
    assertEquals(0.2, model.Amax, 1e-12, "a field that is not editable commits nothing");
  }

  @Test
  void layoutsAndPositionsPlaceTheChildren() {
    emwave em = start(() -> new emwave(new String[0]));
    Container main = ((JFrame) object(em, "Main")).getContentPane();
    Container figure = object(em, "Figure"), bottom = object(em, "Bottom");
    assertTrue(main.getLayout() instanceof BorderLayout);
    assertEquals(BorderLayout.SOUTH, ((BorderLayout) main.getLayout()).getConstraints(bottom));
    assertEquals(BorderLayout.NORTH, ((BorderLayout) figure.getLayout()).getConstraints(object(em, "Alpha")));
    assertEquals(BorderLayout.EAST, ((BorderLayout) figure.getLayout()).getConstraints(object(em, "Beta")));
    assertEquals(0, ((BorderLayout) bottom.getLayout()).getHgap(), "border:0,0");
    GridLayout options = (GridLayout) ((Container) object(em, "Options")).getLayout();
    assertEquals("2,2,2,0", options.getRows() + "," + options.getColumns() + "," + options.getHgap() + "," + options.getVgap());
    GridLayout right = (GridLayout) ((Container) object(em, "Right")).getLayout();
    assertEquals("1,2,2,2", right.getRows() + "," + right.getColumns() + "," + right.getHgap() + "," + right.getVgap());
    Container buttons = object(em, "Buttons");
    assertEquals(2, ((GridLayout) buttons.getLayout()).getRows(), "GRID:2,2,0,0 in capitals");
    assertSame(object(em, "startButton"), buttons.getComponent(1), "grid cells in creation order");
    assertSame(object(em, "resetButton"), buttons.getComponent(3));

    synchronous sy = start(() -> new synchronous(new String[0]));
    Container graphs = object(sy, "Graphs");
    assertTrue(graphs.getLayout() instanceof BoxLayout);
    assertEquals(BoxLayout.X_AXIS, ((BoxLayout) graphs.getLayout()).getAxis());
    Component[] row = graphs.getComponents();
    assertEquals(3, row.length);
    assertSame(object(sy, "Drawing"), row[0], "hbox ignores the positions and keeps the order");
    assertTrue(row[0].getX() < row[1].getX() && row[1].getX() < row[2].getX());
    assertFalse(row[0].getBounds().intersects(row[1].getBounds()));
  }
}
