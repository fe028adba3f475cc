/*
 * Builds and drives the Swing window of a wave packet simulation on top of the EJS control
 * library, linking the fields of the `wavepacket` model to named view variables. The constructor
 * registers the simulation and model as targets and resets the model. It then fills the variables
 * from the model, builds every element, and registers one listener per model variable.
 * `propagateValues` pushes model fields and the play/pause state out to the variables, and
 * `read(String)` copies a single named variable back into the matching model field.
 * `createControl` binds each element's properties to those variable names or to model methods, and
 * `reset` re-applies only the translated texts, images and fixed styling.
 */
package users.ehu.jma.waves.wavepacket;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** 
 * This is the view class to run the complete simulation. 
 */
@SuppressWarnings("all")
class wavepacketView extends EjsControl implements View {
  
  /**
   * The simulation passed to the constructor; it supplies the play and pause state in
   * `propagateValues` and every translated title, format, tooltip, mnemonic and image path.
   */
  private wavepacketSimulation  _simulation = null;
  /**
   * Set once in the constructor by casting the simulation's model; `read` and `propagateValues`
   * access its public fields directly, so its field names and types must match the variable names
   * used here.
   */
  private wavepacket _model = null;
  
                                  // Declare variables
  public Component  Main;
  /**
   * Like the other public element fields, this holds the underlying drawing or Swing object that
   * `getObject()` returns in `createControl`, and stays null until `createControl` has run.
   */
  public PlottingPanel2D  Plot;
  public InteractiveText timeLabel;
  public InteractivePoligon Wave;
  public JPanel Bottom;
  public JPanel Controls;
  /**
   * The twelve number fields each display one model variable through a format pattern; the first
   * six also name a model action method.
   */
  public JTextField kMin;
  public JTextField kMax;
  public JTextField numHarmonics;
  public JTextField aValue;
  public JTextField bValue;
  public JTextField Amplitude;
  public JTextField tMin;
  public JTextField tMax;
  public JTextField dT;
  public JTextField xMin;
  public JTextField xMax;
  public JTextField numPoints;
  /**
   * Both checkboxes are bound to boolean model variables, and `ShowTime` also governs the
   * visibility of `timeLabel` through the same `showTime` variable.
   */
  public JCheckBox Repeat;
  public JCheckBox ShowTime;
  /**
   * `startButton` toggles between two images and two actions according to `_isPaused`, while the
   * other three buttons each call one model method.
   */
  public JButton startButton;
  public JButton stepButton;
  public JButton initButton;
  public JButton resetButton;
  
  /**
   * Constructor with a target simulation
   *
   * @param _simulation wavepacketSimulation
   * @param _name java.lang.String
   * @param _frame java.awt.Frame
   */
  public wavepacketView (wavepacketSimulation _simulation, 
      String _name, Frame _frame) {
    // The base control receives the simulation, name and parent frame before any target or element
    // exists.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation's model is not a `wavepacket`, so the
    // view cannot be paired with another model.
    _model = (wavepacket) _simulation.getModel();
    // The action and property strings in `createControl`, such as
    // "_model._method_for_kMin_action()", refer to these target names, so both registrations must
    // come before the elements are created.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // This reset is to set up the initial values for the interface
    _model.reset();
    initialize();
    // Simulation updates stay off while variables are filled and elements are built, and are
    // switched back on only once the interface is complete.
    setUpdateSimulation(false);  // don't update the simulation while creating
    // Use the codebase given in jnlp.codebase, if any
    try {
      // When the `jnlp.codebase` property is absent, `getProperty` returns null and `new
      // URL(null)` throws, so the catch below leaves the codebase unchanged.
      setUserCodebase(new URL( System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
      // no usable codebase... do nothing
    }
    // The first update fills the named variables from the model, so that variables such as k1, x
    // and y already hold model values when `createControl` binds elements to them.
    update(); // fill the element data
    createControl();
    addElementsMenuEntries();
    // The second update runs after every element exists, so the controls show current model values
    // when the window first appears.
    update(); // update interface controls
    setUpdateSimulation(true); // update the simulation
    // Each listener passes its own variable name, matching a branch in `read(String)`; adding a
    // model variable needs a listener here, a branch in `read` and a `setValue` in
    // `propagateValues`, or its changes will not travel both ways.
    addListener("nMaxPoints","apply(\"nMaxPoints\")");
    addListener("nPoints","apply(\"nPoints\")");
    addListener("t","apply(\"t\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("nHarmonics","apply(\"nHarmonics\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("A","apply(\"A\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("tmin","apply(\"tmin\")");
    addListener("tmax","apply(\"tmax\")");
    addListener("dt","apply(\"dt\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("time","apply(\"time\")");
    addListener("playImage","apply(\"playImage\")");
    addListener("pauseImage","apply(\"pauseImage\")");
    addListener("startImage","apply(\"startImage\")");
    addListener("repeat","apply(\"repeat\")");
    addListener("showTime","apply(\"showTime\")");
  }
  
  /**
   * The no-argument form copies nothing; values go back to the model only one name at a time
   * through `read(String)`.
   */
  public void read() { }
  
/** Copies the named view variable back into the model */
  public void read(String _names) {
    // The checks are independent ifs on distinct names, so at most one branch runs, and a name
    // with no branch (including `_isPlaying` and `_isPaused`) is silently ignored.
    if ("nMaxPoints".equals(_names)) {
      _model.nMaxPoints = getInt("nMaxPoints");
    }
    if ("nPoints".equals(_names)) {
      _model.nPoints = getInt("nPoints");
    }
    if ("t".equals(_names)) {
      _model.t = getDouble("t");
    }
    if ("x".equals(_names)) {
      // The view array is copied element by element into the model's existing array rather than
      // replacing the reference, so the model keeps its own array object and length.
      double[] _aux = (double[]) getValue("x").getObject();
      int _nEl = _aux.length;
      // The copy count is the shorter of the two lengths; for example, a 120-element view array
      // into a 100-element model array copies 100 values, while a 50-element one copies 50 and
      // leaves indices 50 to 99 unchanged.
      if(_nEl>_model.x.length) _nEl = _model.x.length;
      for(int i=0;i<_nEl;i++) {
        _model.x[i] = _aux[i];
      }
    }
    if ("y".equals(_names)) {
      // Same clamped element-by-element copy as for x; the two arrays are copied independently, so
      // their lengths need not match each other.
      double[] _aux = (double[]) getValue("y").getObject();
      int _nEl = _aux.length;
      if(_nEl>_model.y.length) _nEl = _model.y.length;
      for(int i=0;i<_nEl;i++) {
        _model.y[i] = _aux[i];
      }
    }
    if ("k1".equals(_names)) {
      _model.k1 = getDouble("k1");
    }
    if ("k2".equals(_names)) {
      _model.k2 = getDouble("k2");
    }
    // `nHarmonics`, like `nPoints` and `nMaxPoints`, is read as an int, while the other numeric
    // parameters are doubles.
    if ("nHarmonics".equals(_names)) {
      _model.nHarmonics = getInt("nHarmonics");
    }
    if ("a".equals(_names)) {
      _model.a = getDouble("a");
    }
    if ("b".equals(_names)) {
      _model.b = getDouble("b");
    }
    if ("A".equals(_names)) {
      _model.A = getDouble("A");
    }
    if ("xmin".equals(_names)) {
      _model.xmin = getDouble("xmin");
    }
    if ("xmax".equals(_names)) {
      _model.xmax = getDouble("xmax");
    }
    if ("tmin".equals(_names)) {
      _model.tmin = getDouble("tmin");
    }
    if ("tmax".equals(_names)) {
      _model.tmax = getDouble("tmax");
    }
    if ("dt".equals(_names)) {
      _model.dt = getDouble("dt");
    }
    if ("ymax".equals(_names)) {
      _model.ymax = getDouble("ymax");
    }
    // `time` is a string in the model; the time label shows it through its "%time%" text.
    if ("time".equals(_names)) {
      _model.time = getString("time");
    }
    if ("playImage".equals(_names)) {
      _model.playImage = getString("playImage");
    }
    if ("pauseImage".equals(_names)) {
      _model.pauseImage = getString("pauseImage");
    }
    if ("startImage".equals(_names)) {
      _model.startImage = getString("startImage");
    }
    if ("repeat".equals(_names)) {
      _model.repeat = getBoolean("repeat");
    }
    if ("showTime".equals(_names)) {
      _model.showTime = getBoolean("showTime");
    }
  }
  
/** Send data to variables */
  @Override
  public void propagateValues() {
    // The play and pause flags exist only on the view side; `_isPaused` drives which image and
    // action `startButton` shows, and since `read` has no branch for either flag, they flow only
    // outward.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("nMaxPoints",_model.nMaxPoints);
    setValue("nPoints",_model.nPoints);
    setValue("t",_model.t);
    // The model arrays themselves are handed to the view variable, and `read` later copies values
    // back into those same arrays element by element.
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("k1",_model.k1);
    setValue("k2",_model.k2);
    setValue("nHarmonics",_model.nHarmonics);
    setValue("a",_model.a);
    setValue("b",_model.b);
    setValue("A",_model.A);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("tmin",_model.tmin);
    setValue("tmax",_model.tmax);
    setValue("dt",_model.dt);
    setValue("ymax",_model.ymax);
    setValue("time",_model.time);
    setValue("playImage",_model.playImage);
    setValue("pauseImage",_model.pauseImage);
    setValue("startImage",_model.startImage);
    setValue("repeat",_model.repeat);
    setValue("showTime",_model.showTime);
  }
  
/** Creates the visual elements for this view */
  private void createControl() {
                                  // Frames, plot and panels
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
      .setProperty("visible", "false").setProperty("background", "green")
      .setProperty("size", "100,100");
    // The main frame uses a border layout with the plot in the center and the control strip in the
    // south; closing it exits through the model's `_onExit` method, and its size string is
    // translatable with a default of 1054 by 345.
    Main = (Component) addElement(new ControlFrame(),"Main").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true").setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true").setProperty("title",_simulation.translateString("View.Main.title","Wave packet"))
      .setProperty("layout", "border").setProperty("visible", "true")
      .setProperty("location", "0,0").setProperty("size",_simulation.translateString("View.Main.size","1054,345")).getObject();
    // Autoscaling is off, so the horizontal range follows the xmin and xmax variables, and the
    // vertical range is recomputed from the two model methods named inside the %…% expressions.
    Plot = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Plot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center").setProperty("parent", "Main")
      .setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin").setProperty("maximumX", "xmax")
      .setProperty("minimumY", "%_model._method_for_Plot_minimumY()%")
      .setProperty("maximumY", "%_model._method_for_Plot_maximumY()%")
      .setProperty("title",_simulation.translateString("View.Plot.title","Wave packet"))
      .setProperty("titleX",_simulation.translateString("View.Plot.titleX","x"))
      .setProperty("titleY",_simulation.translateString("View.Plot.titleY","u(t,x)")).getObject();
    // The label sits at x = xmax, with its height given by a model method, and is anchored
    // south-east of that point; its visibility follows `showTime`, and its text is the model's
    // `time` string.
    timeLabel = (InteractiveText) addElement(new ControlText(),"timeLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Plot").setProperty("x", "xmax")
      .setProperty("y", "%_model._method_for_timeLabel_y()%").setProperty("visible", "showTime")
      .setProperty("enabled", "true").setProperty("text",_simulation.translateString("View.timeLabel.text","%time%"))
      .setProperty("elementposition", "SOUTH_EAST").setProperty("color", "blue").getObject();
    // The curve is drawn from the x and y arrays as an open polygon in red, with `maxpoints` tied
    // to `nPoints`; "enabled" is false for both primary and secondary interaction.
    Wave = (InteractivePoligon) addElement(new ControlPoligon(),"Wave").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Plot").setProperty("maxpoints", "nPoints")
      .setProperty("x", "x").setProperty("y", "y").setProperty("enabled", "false")
      .setProperty("enabledSecondary", "false").setProperty("closed", "false")
      .setProperty("secondaryColor", "red").setProperty("color", "red").getObject();
    // This etched panel only hosts the `Controls` grid in its center, giving the control strip a
    // border separate from the plot.
    Bottom = (JPanel) addElement(new ControlPanel(),"Bottom").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south").setProperty("parent", "Main")
      .setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();
    // A 2 by 9 grid gives 18 cells for the 18 controls added below. The cells fill in the order
    // the elements are added, so reordering the addElement calls rearranges the panel.
    Controls = (JPanel) addElement(new ControlPanel(),"Controls").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center").setProperty("parent", "Bottom")
      .setProperty("layout", "grid:2,9,0,0").getObject();
                                  // Text Fields
    kMin = (JTextField) addElement(new ControlNumberField(),"kMin").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "k1")
      .setProperty("format",_simulation.translateString("View.kMin.format","k1 = 0.###"))
      .setProperty("action", "_model._method_for_kMin_action()")
      .setProperty("tooltip",_simulation.translateString("View.kMin.tooltip","Minimum wave number")).getObject();
    // The same pattern as `kMin`, bound to k2; when the field is acted on, the model method named
    // in "action" runs, followed by the shared second action `updateAfterModelAction()`.
    kMax = (JTextField) addElement(new ControlNumberField(),"kMax").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "k2")
      .setProperty("format",_simulation.translateString("View.kMax.format","k2 = 0.###"))
      .setProperty("action", "_model._method_for_kMax_action()")
      .setProperty("tooltip",_simulation.translateString("View.kMax.tooltip","Maximum wave number")).getObject();
    // The format "N = 0" shows the harmonic count with no decimals, matching its int type in the
    // model.
    numHarmonics = (JTextField) addElement(new ControlNumberField(),"numHarmonics").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "nHarmonics")
      .setProperty("format",_simulation.translateString("View.numHarmonics.format","N = 0"))
      .setProperty("action", "_model._method_for_numHarmonics_action()")
      .setProperty("tooltip",_simulation.translateString("View.numHarmonics.tooltip","Number of harmonic waves")).getObject();
    // `a` and `b` are the two parameters of the dispersion relation the tooltips describe, each
    // with its own model action method.
    aValue = (JTextField) addElement(new ControlNumberField(),"aValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "a")
      .setProperty("format",_simulation.translateString("View.aValue.format","a = 0.###"))
      .setProperty("action", "_model._method_for_aValue_action()")
      .setProperty("tooltip",_simulation.translateString("View.aValue.tooltip","a coefficient in the dispersion relation omega = a k^b")).getObject();
    bValue = (JTextField) addElement(new ControlNumberField(),"bValue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "b")
      .setProperty("format",_simulation.translateString("View.bValue.format","b = 0.###"))
      .setProperty("action", "_model._method_for_bValue_action()")
      .setProperty("tooltip",_simulation.translateString("View.bValue.tooltip","b exponent in the dispersion relation omega = a k^b")).getObject();
    // The amplitude field is bound to `A`, the last of the six fields that name a model action.
    Amplitude = (JTextField) addElement(new ControlNumberField(),"Amplitude").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "A")
      .setProperty("format",_simulation.translateString("View.Amplitude.format","A = 0.###"))
      .setProperty("action", "_model._method_for_Amplitude_action()")
      .setProperty("tooltip",_simulation.translateString("View.Amplitude.tooltip","Amplitude")).getObject();
    // `tMin` is the last field that names a model action; the fields from `tMax` through
    // `numPoints` only set their variable, followed by the shared second action.
    tMin = (JTextField) addElement(new ControlNumberField(),"tMin").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "tmin")
      .setProperty("format",_simulation.translateString("View.tMin.format","t1 = 0.###"))
      .setProperty("action", "_model._method_for_tMin_action()")
      .setProperty("tooltip",_simulation.translateString("View.tMin.tooltip","Initial time")).getObject();
    tMax = (JTextField) addElement(new ControlNumberField(),"tMax").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "tmax")
      .setProperty("format",_simulation.translateString("View.tMax.format","t2 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.tMax.tooltip","Last time")).getObject();
    // The format keeps seven decimals so that small animation steps stay visible; its text begins
    // with a TeX-style Delta marker inside the translatable pattern.
    dT = (JTextField) addElement(new ControlNumberField(),"dT").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "dt")
      .setProperty("format",_simulation.translateString("View.dT.format","$\\Delta$t = 0.#######"))
      .setProperty("tooltip",_simulation.translateString("View.dT.tooltip","Animation step")).getObject();
    xMin = (JTextField) addElement(new ControlNumberField(),"xMin").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "xmin")
      .setProperty("format",_simulation.translateString("View.xMin.format","x1 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.xMin.tooltip","Minimum x")).getObject();
    xMax = (JTextField) addElement(new ControlNumberField(),"xMax").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "xmax")
      .setProperty("format",_simulation.translateString("View.xMax.format","x2 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.xMax.tooltip","Maximum x")).getObject();
    // `nPoints` is also the polygon's `maxpoints` value, so this field affects how many points the
    // curve uses.
    numPoints = (JTextField) addElement(new ControlNumberField(),"numPoints").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "nPoints")
      .setProperty("format",_simulation.translateString("View.numPoints.format","0 points"))
      .setProperty("tooltip",_simulation.translateString("View.numPoints.tooltip","Number of points")).getObject();
                                  // CheckBoxes
    Repeat = (JCheckBox) addElement(new ControlCheckBox(),"Repeat").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center").setProperty("parent", "Controls")
      .setProperty("variable", "repeat").setProperty("text",_simulation.translateString("View.Repeat.text","Repeat"))
      .setProperty("mnemonic",_simulation.translateString("View.Repeat.mnemonic","r"))
      .setProperty("tooltip",_simulation.translateString("View.Repeat.tooltip","Start again when t2 is reached?")).getObject();
    // The mnemonic letters for `Repeat` ("r") and `ShowTime` ("d") come through `translateString`,
    // so translations can change the keyboard shortcuts.
    ShowTime = (JCheckBox) addElement(new ControlCheckBox(),"ShowTime").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "showTime")
      .setProperty("text",_simulation.translateString("View.ShowTime.text","Time"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowTime.mnemonic","d"))
      .setProperty("tooltip",_simulation.translateString("View.ShowTime.tooltip","Show time values?")).getObject();
                                  // Buttons
    startButton = (JButton) addElement(new ControlTwoStateButton(),"startButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls").setProperty("variable", "_isPaused")
      .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn", "_model._method_for_startButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff", "_model._method_for_startButton_actionOff()").getObject();
    // A plain button whose only bound behaviour is the model's step method; unlike `startButton`,
    // it does not depend on `_isPaused`.
    stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("action", "_model._method_for_stepButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation.")).getObject();
    // The init and reset buttons each call their own model method; the tooltips call one "Set t =
    // 0" and the other "Reset initial settings".
    initButton = (JButton) addElement(new ControlButton(),"initButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image",_simulation.translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.initButton.mnemonic","i"))
      .setProperty("action", "_model._method_for_initButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","Set t = 0")).getObject();
    // This is the eighteenth and last element added to the `Controls` grid, so it takes the final
    // cell of the second row.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Controls")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings")).getObject();
  }
  
/** Reset the visual elements to property values dependent on the simulation settings (e.g. internationalization) */
  @Override
  public void reset() {
    // Only the properties that depend on the translation or are fixed constants are set again;
    // properties bound to variables or model methods, such as axis ranges and field variables, are
    // left to their bindings.
    getElement("Main").setProperty("title",_simulation.translateString("View.Main.title","Wave packet"))
      .setProperty("visible","true");
    getElement("Plot").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
      .setProperty("title",_simulation.translateString("View.Plot.title","Wave packet"))
      .setProperty("titleY",_simulation.translateString("View.Plot.titleY","u(t,x)"));
    getElement("timeLabel").setProperty("enabled","true")
      .setProperty("elementposition","SOUTH_EAST").setProperty("color","blue");
    // The curve's fixed styling is restored, so any color or interaction change made at run time
    // is undone on reset.
    getElement("Wave").setProperty("enabled","false").setProperty("enabledSecondary","false")
      .setProperty("closed","false").setProperty("secondaryColor","red")
      .setProperty("color","red");
    getElement("Bottom").setProperty("borderType","LOWERED_ETCHED");
    getElement("Controls");
    // Formats are re-read through `translateString` along with tooltips, so a language change also
    // changes the displayed prefixes such as "k1 = ".
    getElement("kMin").setProperty("format",_simulation.translateString("View.kMin.format","k1 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.kMin.tooltip","Minimum wave number"));
    getElement("kMax").setProperty("format",_simulation.translateString("View.kMax.format","k2 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.kMax.tooltip","Maximum wave number"));
    getElement("numHarmonics").setProperty("format",_simulation.translateString("View.numHarmonics.format","N = 0"))
      .setProperty("tooltip",_simulation.translateString("View.numHarmonics.tooltip","Number of harmonic waves"));
    getElement("aValue").setProperty("format",_simulation.translateString("View.aValue.format","a = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.aValue.tooltip","a coefficient in the dispersion relation omega = a k^b"));
    getElement("bValue").setProperty("format",_simulation.translateString("View.bValue.format","b = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.bValue.tooltip","b exponent in the dispersion relation omega = a k^b"));
    getElement("Amplitude").setProperty("format",_simulation.translateString("View.Amplitude.format","A = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.Amplitude.tooltip","Amplitude"));
    getElement("tMin").setProperty("format",_simulation.translateString("View.tMin.format","t1 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.tMin.tooltip","Initial time"));
    getElement("tMax").setProperty("format",_simulation.translateString("View.tMax.format","t2 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.tMax.tooltip","Last time"));
    getElement("dT").setProperty("format",_simulation.translateString("View.dT.format","$\\Delta$t = 0.#######"))
      .setProperty("tooltip",_simulation.translateString("View.dT.tooltip","Animation step"));
    getElement("xMin").setProperty("format",_simulation.translateString("View.xMin.format","x1 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.xMin.tooltip","Minimum x"));
    getElement("xMax").setProperty("format",_simulation.translateString("View.xMax.format","x2 = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.xMax.tooltip","Maximum x"));
    getElement("numPoints").setProperty("format",_simulation.translateString("View.numPoints.format","0 points"))
      .setProperty("tooltip",_simulation.translateString("View.numPoints.tooltip","Number of points"));
    getElement("Repeat").setProperty("text",_simulation.translateString("View.Repeat.text","Repeat"))
      .setProperty("mnemonic",_simulation.translateString("View.Repeat.mnemonic","r"))
      .setProperty("tooltip",_simulation.translateString("View.Repeat.tooltip","Start again when t2 is reached?"));
    getElement("ShowTime").setProperty("text",_simulation.translateString("View.ShowTime.text","Time"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowTime.mnemonic","d"))
      .setProperty("tooltip",_simulation.translateString("View.ShowTime.tooltip","Show time values?"));
    // Both of the start button's images are re-translated, so a translation can substitute
    // different image paths for each state.
    getElement("startButton").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation."));
    getElement("initButton")
      .setProperty("image",_simulation.translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.initButton.mnemonic","i"))
      .setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","Set t = 0"));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
    // The base reset runs last, after all the local properties have been re-applied.
    super.reset();
  }
}
