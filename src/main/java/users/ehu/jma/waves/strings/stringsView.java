/*
 * Builds the Swing window of a simulation of pulses travelling along strings and keeps it in step
 * with the fields of a model object. The constructor registers the simulation and model as
 * targets, resets the model, creates every display and control element in createControl, and then
 * registers one listener per shared variable. Data flows in two directions over the same model
 * fields: read(String) copies a single named view variable into the model, while propagateValues
 * pushes every model field, plus the play and pause state, out to the view. reset restores the
 * fixed look of the elements, such as formats, colours and tooltips, without rebuilding them. The
 * variable names written as strings here must match across the listener list, read,
 * propagateValues and the element bindings.
 */
package users.ehu.jma.waves.strings;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * The public fields hold the underlying Swing and drawing objects returned by getObject; each is
 * null until createControl assigns it during construction, and it is assigned only there.
 */
class stringsView extends EjsControl implements View {
  private stringsSimulation _simulation;
  /**
   * Comes from casting simulation.getModel(), so a simulation whose model is not a strings
   * instance makes the constructor throw ClassCastException.
   */
  private strings _model;
  /**
   * Strings is the main frame, and the fields below it are the children placed in it; their names
   * match the element names used in createControl and reset.
   */
  public Component Strings;
  public DrawingPanel2D Drawing;
  public InteractivePoligon Sum;
  public InteractivePoligon Refracted;
  public InteractiveParticle Constraint;
  public JPanel Down;
  public JPanel Controls;
  public JTextField vc;
  public JTextField c2;
  public JTextField amp;
  public JTextField Length;
  public JComboBox Type;
  public JTextField N;
  public JTextField mom;
  public JTextField dt;
  public JButton startButton;
  public JButton continueButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel Left;
  public JSlider bR;

  /**
   * The order of steps matters: the model is reset and the view initialized before any element
   * exists, and simulation updates stay switched off until the elements are built and filled.
   */
  public stringsView(stringsSimulation simulation, String _name, Frame _frame) {
    super(simulation, _name, _frame);
    _simulation = simulation;
    _model = (strings) simulation.getModel();
    // These target names are the prefixes used in the action strings, so
    // "_model._method_for_vc_action()" resolves only because the model is registered under exactly
    // "_model".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resetting the model first means its fields, including the xl, xr, yl and yr arrays, hold
    // their starting values before the view first reads them.
    _model.reset();
    initialize();
    // While this flag is false, the values set during construction are not passed on to the
    // simulation as user changes; it is set back to true once the elements exist.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, new URL(null) throws MalformedURLException, which
    // is swallowed here, so the user codebase is simply left unset.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exception) { }
    // update runs before the elements exist and again after createControl, so the elements bound
    // to variable names such as xmin or xl are built against current model values and then
    // refreshed once they exist.
    update();
    createControl();
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // These 24 names are exactly the ones handled by read(String) and sent by propagateValues,
    // each registered with an apply call that names itself; a new shared variable has to be added
    // in all three places.
    addListener("t", "apply(\"t\")");
    addListener("nmin", "apply(\"nmin\")");
    addListener("nmax", "apply(\"nmax\")");
    addListener("n", "apply(\"n\")");
    addListener("pmin", "apply(\"pmin\")");
    addListener("pmax", "apply(\"pmax\")");
    addListener("amp", "apply(\"amp\")");
    addListener("L", "apply(\"L\")");
    addListener("R", "apply(\"R\")");
    addListener("c", "apply(\"c\")");
    addListener("c2", "apply(\"c2\")");
    addListener("c12", "apply(\"c12\")");
    addListener("cmax", "apply(\"cmax\")");
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("dt", "apply(\"dt\")");
    addListener("pulse", "apply(\"pulse\")");
    addListener("type", "apply(\"type\")");
    addListener("xl", "apply(\"xl\")");
    addListener("xr", "apply(\"xr\")");
    addListener("yl", "apply(\"yl\")");
    addListener("yr", "apply(\"yr\")");
  }

  /**
   * All copying from the view is done one variable at a time by read(String), so this bulk form
   * does nothing.
   */
  public void read()  { }
  /**
   * Each branch is a separate if with no else, so exactly one branch matches a known name. An
   * unknown or null _par matches none and leaves the model unchanged, because "t".equals(null) is
   * false. Scalars are converted by getDouble, getInt or getString to match the type of the model
   * field.
   */
  public void read(String _par) {
    if("t".equals(_par)) {
      _model.t = getDouble("t");
    }
    if("nmin".equals(_par)) {
      // nmin, nmax, n and type are read as ints, so a fractional value entered in the view is
      // converted before it is stored.
      _model.nmin = getInt("nmin");
    }
    if("nmax".equals(_par)) {
      _model.nmax = getInt("nmax");
    }
    if("n".equals(_par)) {
      _model.n = getInt("n");
    }
    if("pmin".equals(_par)) {
      _model.pmin = getDouble("pmin");
    }
    if("pmax".equals(_par)) {
      _model.pmax = getDouble("pmax");
    }
    if("amp".equals(_par)) {
      _model.amp = getDouble("amp");
    }
    if("L".equals(_par)) {
      _model.L = getDouble("L");
    }
    if("R".equals(_par)) {
      _model.R = getDouble("R");
    }
    if("c".equals(_par)) {
      _model.c = getDouble("c");
    }
    if("c2".equals(_par)) {
      _model.c2 = getDouble("c2");
    }
    if("c12".equals(_par)) {
      _model.c12 = getDouble("c12");
    }
    if("cmax".equals(_par)) {
      _model.cmax = getDouble("cmax");
    }
    if("xmin".equals(_par)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_par)) {
      _model.xmax = getDouble("xmax");
    }
    if("ymin".equals(_par)) {
      _model.ymin = getDouble("ymin");
    }
    if("ymax".equals(_par)) {
      _model.ymax = getDouble("ymax");
    }
    if("dt".equals(_par)) {
      _model.dt = getDouble("dt");
    }
    if("pulse".equals(_par)) {
      _model.pulse = getString("pulse");
    }
    if("type".equals(_par)) {
      _model.type = getInt("type");
    }
    // Copies values into the model's existing array instead of replacing it, and only up to the
    // shorter length. For example, a 120-element view array and a 100-element model array copy
    // indices 0 to 99. An 80-element view array copies 0 to 79 and leaves entries 80 to 99 with
    // their old values. The cast throws ClassCastException if the stored object is not a double[].
    if("xl".equals(_par)) {
      double values[] = (double[])getValue("xl").getObject();
      int length = values.length;
      if(length>_model.xl.length)
        length = _model.xl.length;
      for(int i = 0; i<length; i++)
        _model.xl[i] = values[i];
    }
    // Same bounded element-wise copy as for xl, here into the model's xr array.
    if("xr".equals(_par)) {
      double values[] = (double[])getValue("xr").getObject();
      int length = values.length;
      if(length>_model.xr.length)
        length = _model.xr.length;
      for(int i = 0; i<length; i++)
        _model.xr[i] = values[i];
    }
    // Same bounded copy, filling the model's yl array.
    if("yl".equals(_par)) {
      double values[] = (double[])getValue("yl").getObject();
      int length = values.length;
      if(length>_model.yl.length)
        length = _model.yl.length;
      for(int i = 0; i<length; i++)
        _model.yl[i] = values[i];
    }
    // Same bounded copy, filling the model's yr array.
    if("yr".equals(_par)) {
      double values[] = (double[])getValue("yr").getObject();
      int length = values.length;
      if(length>_model.yr.length)
        length = _model.yr.length;
      for(int i = 0; i<length; i++)
        _model.yr[i] = values[i];
    }
  }

  /**
   * Runs in the model-to-view direction. _isPlaying and _isPaused are only sent out and never read
   * back; _isPaused drives the start button's state and whether the continue button is enabled.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("t", _model.t);
    setValue("nmin", _model.nmin);
    setValue("nmax", _model.nmax);
    setValue("n", _model.n);
    setValue("pmin", _model.pmin);
    setValue("pmax", _model.pmax);
    setValue("amp", _model.amp);
    setValue("L", _model.L);
    setValue("R", _model.R);
    setValue("c", _model.c);
    setValue("c2", _model.c2);
    setValue("c12", _model.c12);
    setValue("cmax", _model.cmax);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("dt", _model.dt);
    setValue("pulse", _model.pulse);
    setValue("type", _model.type);
    setValue("xl", _model.xl);
    setValue("xr", _model.xr);
    setValue("yl", _model.yl);
    setValue("yr", _model.yr);
  }

  /**
   * Each element is registered under a name, and its "parent" property names an element created
   * earlier, so parents must be added before their children. Property values that are plain
   * variable names, such as "xmin" or "xl", bind the element to that shared variable. Values
   * wrapped in percent signs name model methods that supply the value instead.
   */
  private void createControl() {
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Closing this frame runs the model's _onExit. Every translateString call pairs a lookup key
    // with the text to use by default, here a 640 by 360 window.
    Strings = (Component)addElement(new ControlFrame(), "Strings")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.Strings.title", "Strings"))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "-1,1")
      .setProperty("size", _simulation.translateString("View.Strings.size", "640,360"))
      .getObject();
    // Autoscaling is off in both directions, so the visible region is fixed by the xmin, xmax,
    // ymin and ymax variables. square keeps the x and y scales equal, and a click runs the model's
    // drawing action.
    Drawing = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "Drawing")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Strings")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("action", "_model._method_for_Drawing_action()")
      .setProperty("square", "true")
      .setProperty("tooltip", _simulation.translateString("View.Drawing.tooltip", "Click to stop simulation"))
      .getObject();
    // Draws the open red curve through the points (xl[i], yl[i]); its capacity is the value
    // returned by the model's _method_for_Sum_maxpoints.
    Sum = (InteractivePoligon)addElement(new ControlPoligon(), "Sum")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Drawing")
      .setProperty("maxpoints", "%_model._method_for_Sum_maxpoints()%")
      .setProperty("x", "xl")
      .setProperty("y", "yl")
      .setProperty("closed", "false")
      .setProperty("secondaryColor", "red")
      .setProperty("color", "red")
      .getObject();
    // Draws the open curve through (xr[i], yr[i]) with interaction disabled, so it cannot be
    // dragged. Its primary colour is the string "null" while its secondary colour is blue.
    Refracted = (InteractivePoligon)addElement(new ControlPoligon(), "Refracted")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Drawing")
      .setProperty("maxpoints", "%_model._method_for_Refracted_maxpoints()%")
      .setProperty("x", "xr")
      .setProperty("y", "yr")
      .setProperty("enabled", "false")
      .setProperty("enabledSecondary", "false")
      .setProperty("closed", "false")
      .setProperty("secondaryColor", "blue")
      .setProperty("color", "null")
      .getObject();
    // Only the vertical position comes from the model, through _method_for_Constraint_y; no x is
    // set here, and the particle cannot be moved by the user.
    Constraint = (InteractiveParticle)addElement(new ControlParticle(), "Constraint")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Drawing")
      .setProperty("y", "%_model._method_for_Constraint_y()%")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "0,128,0,255")
      .setProperty("color", "0,128,0,255")
      .getObject();
    // Down sits along the bottom of the frame. It holds the Controls grid in its centre and the
    // Left panel, with the slider, on its west side.
    Down = (JPanel)addElement(new ControlPanel(), "Down")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "Strings")
      .setProperty("layout", "border")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    // The 2 by 7 grid gives 14 cells; the twelve controls added below fill them in creation order,
    // seven on the first row and five on the second.
    Controls = (JPanel)addElement(new ControlPanel(), "Controls")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Down")
      .setProperty("layout", "grid:2,7,0,0")
      .getObject();
    // The field edits the variable c and then runs the model's vc action, and its label shows two
    // decimals.
    vc = (JTextField)addElement(new ControlNumberField(), "vc")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "c")
      .setProperty("format", _simulation.translateString("View.vc.format", "v1 = 0.##"))
      .setProperty("action", "_model._method_for_vc_action()")
      .setProperty("tooltip", _simulation.translateString("View.vc.tooltip", "Phase velocity in left string"))
      .getObject();
    // Not editable, so it only displays a value, which the model's _method_for_c2_variable
    // supplies rather than a plain variable.
    c2 = (JTextField)addElement(new ControlNumberField(), "c2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "%_model._method_for_c2_variable()%")
      .setProperty("format", _simulation.translateString("View.c2.format", "v2 = 0.###"))
      .setProperty("editable", "false")
      .setProperty("tooltip", _simulation.translateString("View.c2.tooltip", "Phase velocity in right string"))
      .getObject();
    // Bound to amp, so a typed value updates that shared variable before the model's amp action
    // runs.
    amp = (JTextField)addElement(new ControlNumberField(), "amp")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "amp")
      .setProperty("format", _simulation.translateString("View.amp.format", "A = 0.##"))
      .setProperty("action", "_model._method_for_amp_action()")
      .setProperty("tooltip", _simulation.translateString("View.amp.tooltip", "Maximum amplitude of pulse"))
      .getObject();
    // Edits the variable L; the element is named Length, but the shared variable is L.
    Length = (JTextField)addElement(new ControlNumberField(), "Length")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "L")
      .setProperty("format", _simulation.translateString("View.Length.format", "L = 0.##"))
      .setProperty("action", "_model._method_for_Length_action()")
      .setProperty("tooltip", _simulation.translateString("View.Length.tooltip", "Pulse width"))
      .getObject();
    // The options text is split at semicolons into four entries. The element is bound through
    // "%pulse%" rather than the int variable type.
    Type = (JComboBox)addElement(new ControlComboBox(), "Type")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("options", _simulation.translateString("View.Type.options", "Two maxima;Triangle;Door;Square"))
      .setProperty("variable", "%pulse%")
      .setProperty("action", "_model._method_for_Type_action()")
      .setProperty("tooltip", _simulation.translateString("View.Type.tooltip", "Pulse type"))
      .getObject();
    // Bound to the int variable n, so read converts what is typed with getInt.
    N = (JTextField)addElement(new ControlNumberField(), "N")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "n")
      .setProperty("format", _simulation.translateString("View.N.format", "N = 0.##"))
      .setProperty("action", "_model._method_for_N_action()")
      .setProperty("tooltip", _simulation.translateString("View.N.tooltip", "Number of discretization points"))
      .getObject();
    // A read-only display like c2, showing the value returned by _method_for_mom_variable with
    // three decimals.
    mom = (JTextField)addElement(new ControlNumberField(), "mom")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "%_model._method_for_mom_variable()%")
      .setProperty("format", _simulation.translateString("View.mom.format", "m2/m1 = 0.###"))
      .setProperty("editable", "false")
      .setProperty("tooltip", _simulation.translateString("View.mom.tooltip", "Quotient of mass densities"))
      .getObject();
    // Has no action, so editing it only changes the dt variable through its binding.
    dt = (JTextField)addElement(new ControlNumberField(), "dt")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "dt")
      .setProperty("format", _simulation.translateString("View.dt.format", "$\\Delta$t = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.dt.tooltip", "Time interval between frames"))
      .getObject();
    // The button's state follows _isPaused, which propagateValues refreshes from the simulation.
    // imageOn, mnemonicOn and actionOn belong to one state, and imageOff, mnemonicOff and
    // actionOff to the other, so each press runs the action of the state shown.
    startButton = (JButton)addElement(new ControlTwoStateButton(), "startButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("variable", "_isPaused")
      .setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."))
      .setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("mnemonicOn", _simulation.translateString("View.startButton.mnemonicOn", "g"))
      .setProperty("actionOn", "_model._method_for_startButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("mnemonicOff", _simulation.translateString("View.startButton.mnemonicOff", "s"))
      .setProperty("actionOff", "_model._method_for_startButton_actionOff()")
      .getObject();
    // Enabled only while _isPaused is true, so continuing is offered only when the simulation is
    // paused.
    continueButton = (JButton)addElement(new ControlButton(), "continueButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image", _simulation.translateString("View.continueButton.image", "/org/opensourcephysics/resources/controls/images/continue.gif"))
      .setProperty("mnemonic", _simulation.translateString("View.continueButton.mnemonic", "c"))
      .setProperty("enabled", "_isPaused")
      .setProperty("action", "_model._method_for_continueButton_action()")
      .setProperty("tooltip", _simulation.translateString("View.continueButton.tooltip", "Continue the simulation"))
      .getObject();
    // Runs the model's step action; unlike the other buttons it sets no mnemonic.
    stepButton = (JButton)addElement(new ControlButton(), "stepButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("action", "_model._method_for_stepButton_action()")
      .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."))
      .getObject();
    // Runs the model's reset action, with h as its keyboard mnemonic.
    resetButton = (JButton)addElement(new ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"))
      .getObject();
    Left = (JPanel)addElement(new ControlPanel(), "Left")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "Down")
      .setProperty("layout", "border")
      .getObject();
    // Bound to the variable R over the range -1 to 1. Eleven ticks divide the range into ten
    // intervals of 0.2, at -1.0, -0.8 and so on up to 1.0. The press action runs when the knob is
    // grabbed and the action runs when it is changed.
    bR = (JSlider)addElement(new ControlSlider(), "bR")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Left")
      .setProperty("variable", "R")
      .setProperty("value", "0.0")
      .setProperty("minimum", "-1.0")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.bR.format", "R = 0.##"))
      .setProperty("ticks", "11")
      .setProperty("closest", "true")
      .setProperty("pressaction", "_model._method_for_bR_pressaction()")
      .setProperty("action", "_model._method_for_bR_action()")
      .setProperty("size", _simulation.translateString("View.bR.size", "100,0"))
      .setProperty("foreground", "black")
      .setProperty("tooltip", _simulation.translateString("View.bR.tooltip", "Reflection coefficient"))
      .getObject();
  }

  /**
   * Reapplies only fixed properties: titles, colours, formats, tooltips, images and slider limits.
   * Parents, variable bindings and actions are not repeated and keep the values given in
   * createControl. The bR value goes back to 0.0, and super.reset runs last, after the look has
   * been restored.
   */
  public void reset() {
    getElement("Strings")
      .setProperty("title", _simulation.translateString("View.Strings.title", "Strings"))
      .setProperty("visible", "true");
    getElement("Drawing")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true")
      .setProperty("tooltip", _simulation.translateString("View.Drawing.tooltip", "Click to stop simulation"));
    getElement("Sum")
      .setProperty("closed", "false")
      .setProperty("secondaryColor", "red")
      .setProperty("color", "red");
    getElement("Refracted")
      .setProperty("enabled", "false")
      .setProperty("enabledSecondary", "false")
      .setProperty("closed", "false")
      .setProperty("secondaryColor", "blue")
      .setProperty("color", "null");
    getElement("Constraint")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "0,128,0,255")
      .setProperty("color", "0,128,0,255");
    getElement("Down")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("Controls");
    getElement("vc")
      .setProperty("format", _simulation.translateString("View.vc.format", "v1 = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.vc.tooltip", "Phase velocity in left string"));
    getElement("c2")
      .setProperty("format", _simulation.translateString("View.c2.format", "v2 = 0.###"))
      .setProperty("editable", "false")
      .setProperty("tooltip", _simulation.translateString("View.c2.tooltip", "Phase velocity in right string"));
    getElement("amp")
      .setProperty("format", _simulation.translateString("View.amp.format", "A = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.amp.tooltip", "Maximum amplitude of pulse"));
    getElement("Length")
      .setProperty("format", _simulation.translateString("View.Length.format", "L = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.Length.tooltip", "Pulse width"));
    getElement("Type")
      .setProperty("options", _simulation.translateString("View.Type.options", "Two maxima;Triangle;Door;Square"))
      .setProperty("tooltip", _simulation.translateString("View.Type.tooltip", "Pulse type"));
    getElement("N")
      .setProperty("format", _simulation.translateString("View.N.format", "N = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.N.tooltip", "Number of discretization points"));
    getElement("mom")
      .setProperty("format", _simulation.translateString("View.mom.format", "m2/m1 = 0.###"))
      .setProperty("editable", "false")
      .setProperty("tooltip", _simulation.translateString("View.mom.tooltip", "Quotient of mass densities"));
    getElement("dt")
      .setProperty("format", _simulation.translateString("View.dt.format", "$\\Delta$t = 0.##"))
      .setProperty("tooltip", _simulation.translateString("View.dt.tooltip", "Time interval between frames"));
    getElement("startButton")
      .setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."))
      .setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("mnemonicOn", _simulation.translateString("View.startButton.mnemonicOn", "g"))
      .setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("mnemonicOff", _simulation.translateString("View.startButton.mnemonicOff", "s"));
    getElement("continueButton")
      .setProperty("image", _simulation.translateString("View.continueButton.image", "/org/opensourcephysics/resources/controls/images/continue.gif"))
      .setProperty("mnemonic", _simulation.translateString("View.continueButton.mnemonic", "c"))
      .setProperty("tooltip", _simulation.translateString("View.continueButton.tooltip", "Continue the simulation"));
    getElement("stepButton")
      .setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."));
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"))
      .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"));
    getElement("Left");
    getElement("bR")
      .setProperty("value", "0.0")
      .setProperty("minimum", "-1.0")
      .setProperty("maximum", "1.0")
      .setProperty("format", _simulation.translateString("View.bR.format", "R = 0.##"))
      .setProperty("ticks", "11")
      .setProperty("closest", "true")
      .setProperty("size", _simulation.translateString("View.bR.size", "100,0"))
      .setProperty("foreground", "black")
      .setProperty("tooltip", _simulation.translateString("View.bR.tooltip", "Reflection coefficient"));
    super.reset();
  }
}
