/*
 * Connects the standing model's fields to an EJS window that draws ten string modes, their
 * amplitude envelopes and their rest lines. The constructor resets the model and builds every
 * element in createControl between two update() calls. It then registers one listener per model
 * variable name. Data moves by name in both directions: propagateValues pushes each model field
 * into the view's value table, and read(String) copies one named value back into the model, with
 * arrays clamped to the shorter length. Element properties bound to those names follow the model,
 * while reset() re-applies constant properties and then hands on to the superclass.
 */
package users.ehu.jma.waves.standing;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class is the view in the Model-View model.
 */
class standingView extends EjsControl implements View {

  // --------------------------
  // instance variables
  // --------------------------

  private standingSimulation _simulation;
  /**
   * Model obtained by casting simulation.getModel(). read(String) writes into its public fields
   * and propagateValues reads them, so every string key used in this class must match a field name
   * on it.
   */
  private standing _model;

  /**
   * Public handles to the Swing and drawing objects. Each is assigned in createControl from the
   * element registered under the same name, so they stay null until the constructor has run
   * createControl.
   */
  public java.awt.Component Main;
  public javax.swing.JPanel Controls;
  public javax.swing.JPanel Sliders;
  /**
   * Vertical slider whose position is the model's nModes.
   */
  public javax.swing.JSlider Nmodes;
  public javax.swing.JPanel Buttons;
  /**
   * Number field bound to the model's dt, shown with the View.dt.format pattern.
   */
  public javax.swing.JTextField dt;
  public javax.swing.JCheckBox ShowStrings;
  public javax.swing.JCheckBox ShowAmplitude;
  public javax.swing.JButton startButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  /**
   * Drawing panel holding Strings, the twenty Amplitude curves and the ten Mode polygons. Its axes
   * are fixed to xmin..xmax and ymin..ymax because autoscaling is switched off.
   */
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D Drawings;
  /**
   * Set of nModes horizontal segments at the heights in ys. It is shown only while showStrings is
   * true.
   */
  public org.opensourcephysics.displayejs.ElementSet Strings;
  /**
   * Upper envelope curves. Index k draws the side of mode k where the sine term is added, using
   * k+1 half-waves across s from 0 to 1.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude0;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude1;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude2;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude3;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude4;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude5;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude6;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude7;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude8;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude9;
  /**
   * Lower envelope partners of Amplitude0..Amplitude9. Each has the same vertical offset as its
   * partner but subtracts the sine term, so each pair mirrors about a shared center line.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude0m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude1m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude2m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude3m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude4m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude5m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude6m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude7m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude8m;
  public org.opensourcephysics.displayejs.InteractivePoligon Amplitude9m;
  /**
   * Open polylines, one per mode k, drawn from the model arrays xk and yk. Unlike the Amplitude
   * curves, their shape comes entirely from model data rather than from a formula evaluated in the
   * view.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon Mode0;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode1;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode2;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode3;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode4;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode5;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode6;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode7;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode8;
  public org.opensourcephysics.displayejs.InteractivePoligon Mode9;

  /**
   * Constructor.
   *
   * @param simulation standingSimulation
   * @param infoName String
   * @param ejsFrame java.awt.Frame
   */
  public standingView(standingSimulation simulation, String infoName, java.awt.Frame ejsFrame) {
    // The superclass receives the simulation, name and frame before any target or element exists.
    // Every addTarget, addElement and setValue call below relies on the state it sets up.
    super(simulation, infoName, ejsFrame);

    _simulation = simulation;
    // The cast requires the simulation's model to be a standing instance. Any other model type
    // fails here with a ClassCastException before any element is built.
    _model = (standing) simulation.getModel();

    // These names are the prefixes that the action and property strings below start with, such as
    // _model._method_for_stepButton_action(). They must be registered before createControl
    // installs those strings.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Runs before createControl and the first update(), so the fields and arrays that elements
    // bind by name (nPoints, nMaxModes, x0..y9, ys) already hold initial contents when the
    // elements are first filled.
    _model.reset(); // Sets all initial values so they can be used here

    initialize();
    // Kept off while elements are built and filled, so the setup updates do not push values back
    // into the model. It is switched on again only after the second update().
    setUpdateSimulation(false); // prevents updating other model objects
    // Any exception is swallowed, including the one raised when the jnlp.codebase property is
    // absent. In that case the user codebase is simply left unset and construction carries on.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception e) {}
    update(); // mutual update
    // Bound properties can be filled only once their elements exist. That is why a second update()
    // follows directly after this call.
    createControl(); // creates and adds ControlElements
    addElementsMenuEntries(); // add menu entries to access the View elements
    update(); // sets the value for each object
    setUpdateSimulation(true); // allows updating other model objects
    // One listener per model variable. Each is keyed by the same name that propagateValues sets
    // and that read(String) tests, and its action string passes that name, in escaped quotes, to
    // apply. A new model variable needs an entry in all three places to round-trip. _isPlaying and
    // _isPaused are pushed by propagateValues but have no listener here and no read branch.
    addListener("t", "apply(\"t\")");
    addListener("nMaxPoints", "apply(\"nMaxPoints\")");
    // nMaxModes is also used as a property expression: it is both the maximum and the tick count
    // of the Nmodes slider.
    addListener("nMaxModes", "apply(\"nMaxModes\")");
    // nPoints sets the sample count of every Amplitude curve and the maxpoints of every Mode
    // polygon.
    addListener("nPoints", "apply(\"nPoints\")");
    addListener("nModes", "apply(\"nModes\")");
    // A scales both the vertical offset and the sine height of all twenty Amplitude formulas, so a
    // change here moves every envelope.
    addListener("A", "apply(\"A\")");
    addListener("x0", "apply(\"x0\")");
    addListener("y0", "apply(\"y0\")");
    addListener("x1", "apply(\"x1\")");
    addListener("y1", "apply(\"y1\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("x3", "apply(\"x3\")");
    addListener("y3", "apply(\"y3\")");
    addListener("x4", "apply(\"x4\")");
    addListener("y4", "apply(\"y4\")");
    addListener("x5", "apply(\"x5\")");
    addListener("y5", "apply(\"y5\")");
    addListener("x6", "apply(\"x6\")");
    addListener("y6", "apply(\"y6\")");
    addListener("x7", "apply(\"x7\")");
    addListener("y7", "apply(\"y7\")");
    addListener("x8", "apply(\"x8\")");
    addListener("y8", "apply(\"y8\")");
    addListener("x9", "apply(\"x9\")");
    addListener("y9", "apply(\"y9\")");
    // PI is a model variable, not Math.PI. The Amplitude formulas refer to it by this name, so
    // changing the model's PI reshapes all twenty curves.
    addListener("PI", "apply(\"PI\")");
    // The four axis limits are bound by name to the minimumX, maximumX, minimumY and maximumY
    // properties of Drawings.
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("dt", "apply(\"dt\")");
    addListener("nPoints2", "apply(\"nPoints2\")");
    addListener("showStrings", "apply(\"showStrings\")");
    addListener("ys", "apply(\"ys\")");
    addListener("showAmplitude", "apply(\"showAmplitude\")");
  }

  /**
   * The bulk read is empty. In this class, values return to the model only through the per-name
   * read(String) below.
   */
  public void read() {
  }

  /**
   * Copies the single view value named _name into the matching model field. A name that matches no
   * branch changes nothing. The tests are separate ifs rather than else-ifs, but because every
   * name is distinct at most one fires. Scalars are replaced outright, while arrays are copied
   * element by element into the model's existing arrays, so the model keeps its own array objects.
   */
  public void read(String _name) {
    if("t".equals(_name)) _model.t = getDouble("t");

    // Only this integer is replaced. Nothing here resizes the model's x, y or ys arrays when
    // nMaxPoints or nMaxModes changes.
    if("nMaxPoints".equals(_name)) _model.nMaxPoints = getInt("nMaxPoints");

    if("nMaxModes".equals(_name)) _model.nMaxModes = getInt("nMaxModes");

    if("nPoints".equals(_name)) _model.nPoints = getInt("nPoints");

    // The Nmodes slider writes this value. It also sets how many segments Strings draws.
    if("nModes".equals(_name)) _model.nModes = getInt("nModes");

    if("A".equals(_name)) _model.A = getDouble("A");

    // Copies min(view length, model length) entries. With a 60-element view array and a 50-element
    // model x0, indices 0..49 are written and 50..59 are dropped. With the lengths reversed, model
    // entries 50..59 keep their old values.
    if("x0".equals(_name)) {
      // getObject() is cast directly to double[], so the value stored under x0 must be a double
      // array for this branch to succeed.
      double[] object = (double[]) (getValue("x0").getObject());
      int minLength = object.length;
      // The clamp uses the model array's current length on every call, so the model, not the view,
      // fixes how many points a mode can hold.
      if(minLength > _model.x0.length) minLength = _model.x0.length;
      for(int i = 0; i < minLength; i++)
        _model.x0[i] = object[i];
    }

    // Same clamped copy for y0. Together with x0 it gives the vertices of the Mode0 polygon.
    if("y0".equals(_name)) {
      double[] object = (double[]) (getValue("y0").getObject());
      int minLength = object.length;
      if(minLength > _model.y0.length) minLength = _model.y0.length;
      for(int i = 0; i < minLength; i++)
        _model.y0[i] = object[i];
    }

    // x1 and y1 feed Mode1, and the same block repeats through x9 and y9 for Mode9. Each array is
    // clamped on its own, so if an x array and its y partner differ in length they are copied to
    // different lengths.
    if("x1".equals(_name)) {
      double[] object = (double[]) (getValue("x1").getObject());
      int minLength = object.length;
      if(minLength > _model.x1.length) minLength = _model.x1.length;
      for(int i = 0; i < minLength; i++)
        _model.x1[i] = object[i];
    }

    if("y1".equals(_name)) {
      double[] object = (double[]) (getValue("y1").getObject());
      int minLength = object.length;
      if(minLength > _model.y1.length) minLength = _model.y1.length;
      for(int i = 0; i < minLength; i++)
        _model.y1[i] = object[i];
    }

    // Mode2 coordinates. The clamp is the same as for every other mode array.
    if("x2".equals(_name)) {
      double[] object = (double[]) (getValue("x2").getObject());
      int minLength = object.length;
      if(minLength > _model.x2.length) minLength = _model.x2.length;
      for(int i = 0; i < minLength; i++)
        _model.x2[i] = object[i];
    }

    if("y2".equals(_name)) {
      double[] object = (double[]) (getValue("y2").getObject());
      int minLength = object.length;
      if(minLength > _model.y2.length) minLength = _model.y2.length;
      for(int i = 0; i < minLength; i++)
        _model.y2[i] = object[i];
    }

    if("x3".equals(_name)) {
      double[] object = (double[]) (getValue("x3").getObject());
      int minLength = object.length;
      if(minLength > _model.x3.length) minLength = _model.x3.length;
      for(int i = 0; i < minLength; i++)
        _model.x3[i] = object[i];
    }

    if("y3".equals(_name)) {
      double[] object = (double[]) (getValue("y3").getObject());
      int minLength = object.length;
      if(minLength > _model.y3.length) minLength = _model.y3.length;
      for(int i = 0; i < minLength; i++)
        _model.y3[i] = object[i];
    }

    // Mode4 coordinates, copied under the same rule.
    if("x4".equals(_name)) {
      double[] object = (double[]) (getValue("x4").getObject());
      int minLength = object.length;
      if(minLength > _model.x4.length) minLength = _model.x4.length;
      for(int i = 0; i < minLength; i++)
        _model.x4[i] = object[i];
    }

    if("y4".equals(_name)) {
      double[] object = (double[]) (getValue("y4").getObject());
      int minLength = object.length;
      if(minLength > _model.y4.length) minLength = _model.y4.length;
      for(int i = 0; i < minLength; i++)
        _model.y4[i] = object[i];
    }

    if("x5".equals(_name)) {
      double[] object = (double[]) (getValue("x5").getObject());
      int minLength = object.length;
      if(minLength > _model.x5.length) minLength = _model.x5.length;
      for(int i = 0; i < minLength; i++)
        _model.x5[i] = object[i];
    }

    if("y5".equals(_name)) {
      double[] object = (double[]) (getValue("y5").getObject());
      int minLength = object.length;
      if(minLength > _model.y5.length) minLength = _model.y5.length;
      for(int i = 0; i < minLength; i++)
        _model.y5[i] = object[i];
    }

    // Mode6 coordinates, copied under the same rule.
    if("x6".equals(_name)) {
      double[] object = (double[]) (getValue("x6").getObject());
      int minLength = object.length;
      if(minLength > _model.x6.length) minLength = _model.x6.length;
      for(int i = 0; i < minLength; i++)
        _model.x6[i] = object[i];
    }

    if("y6".equals(_name)) {
      double[] object = (double[]) (getValue("y6").getObject());
      int minLength = object.length;
      if(minLength > _model.y6.length) minLength = _model.y6.length;
      for(int i = 0; i < minLength; i++)
        _model.y6[i] = object[i];
    }

    if("x7".equals(_name)) {
      double[] object = (double[]) (getValue("x7").getObject());
      int minLength = object.length;
      if(minLength > _model.x7.length) minLength = _model.x7.length;
      for(int i = 0; i < minLength; i++)
        _model.x7[i] = object[i];
    }

    if("y7".equals(_name)) {
      double[] object = (double[]) (getValue("y7").getObject());
      int minLength = object.length;
      if(minLength > _model.y7.length) minLength = _model.y7.length;
      for(int i = 0; i < minLength; i++)
        _model.y7[i] = object[i];
    }

    if("x8".equals(_name)) {
      double[] object = (double[]) (getValue("x8").getObject());
      int minLength = object.length;
      if(minLength > _model.x8.length) minLength = _model.x8.length;
      for(int i = 0; i < minLength; i++)
        _model.x8[i] = object[i];
    }

    if("y8".equals(_name)) {
      double[] object = (double[]) (getValue("y8").getObject());
      int minLength = object.length;
      if(minLength > _model.y8.length) minLength = _model.y8.length;
      for(int i = 0; i < minLength; i++)
        _model.y8[i] = object[i];
    }

    // x9 and y9 are the last pair and feed Mode9, the highest of the ten stacked modes.
    if("x9".equals(_name)) {
      double[] object = (double[]) (getValue("x9").getObject());
      int minLength = object.length;
      if(minLength > _model.x9.length) minLength = _model.x9.length;
      for(int i = 0; i < minLength; i++)
        _model.x9[i] = object[i];
    }

    if("y9".equals(_name)) {
      double[] object = (double[]) (getValue("y9").getObject());
      int minLength = object.length;
      if(minLength > _model.y9.length) minLength = _model.y9.length;
      for(int i = 0; i < minLength; i++)
        _model.y9[i] = object[i];
    }

    // Replacing PI here changes the argument of every Amplitude sine. With PI equal to π, each
    // curve's end points at s = 0 and s = 1 sit on its center line.
    if("PI".equals(_name)) _model.PI = getDouble("PI");

    // These limits are read back as plain doubles. Nothing here checks that xmin stays below xmax
    // or that ymin stays below ymax.
    if("xmin".equals(_name)) _model.xmin = getDouble("xmin");

    if("xmax".equals(_name)) _model.xmax = getDouble("xmax");

    if("ymin".equals(_name)) _model.ymin = getDouble("ymin");

    if("ymax".equals(_name)) _model.ymax = getDouble("ymax");

    // dt is edited through the dt number field. Its value is whatever the field holds, and no
    // range check is applied here.
    if("dt".equals(_name)) _model.dt = getDouble("dt");

    if("nPoints2".equals(_name)) _model.nPoints2 = getInt("nPoints2");

    // Toggled by the ShowStrings check box, and used as the visible property of Strings.
    if("showStrings".equals(_name)) _model.showStrings = getBoolean("showStrings");

    // Heights of the Strings segments, one per element. They use the same clamped copy as the mode
    // arrays, so extra view entries beyond the model's ys length are dropped.
    if("ys".equals(_name)) {
      double[] object = (double[]) (getValue("ys").getObject());
      int minLength = object.length;
      if(minLength > _model.ys.length) minLength = _model.ys.length;
      for(int i = 0; i < minLength; i++)
        _model.ys[i] = object[i];
    }

    // Toggled by the ShowAmplitude check box. It is the only visibility input for all twenty
    // Amplitude curves.
    if("showAmplitude".equals(_name)) _model.showAmplitude = getBoolean("showAmplitude");
  }

  /**
   * Sets the values of all the interface elements that need to be
   * shown according to the current simulation state.
   */
  @Override
  public void propagateValues() {
    // These two flags come from _simulation rather than _model. startButton is bound to _isPaused,
    // so they must be refreshed on every propagation for the button to track the run state.
    setValue("_isPlaying", _simulation.isPlaying()); // needed for Play Button
    setValue("_isPaused", _simulation.isPaused()); // needed for Play Button
    // From here on, each setValue mirrors one read(String) branch in reverse, using the same key.
    // Arrays are passed as the model's own field references.
    setValue("t", _model.t);

    setValue("nMaxPoints", _model.nMaxPoints);

    setValue("nMaxModes", _model.nMaxModes);

    setValue("nPoints", _model.nPoints);

    setValue("nModes", _model.nModes);

    setValue("A", _model.A);

    // x0..y9 are passed in pairs, and Mode k draws from xk and yk up to nPoints vertices.
    setValue("x0", _model.x0);

    setValue("y0", _model.y0);

    setValue("x1", _model.x1);

    setValue("y1", _model.y1);

    setValue("x2", _model.x2);

    setValue("y2", _model.y2);

    setValue("x3", _model.x3);

    setValue("y3", _model.y3);

    setValue("x4", _model.x4);

    setValue("y4", _model.y4);

    setValue("x5", _model.x5);

    setValue("y5", _model.y5);

    setValue("x6", _model.x6);

    setValue("y6", _model.y6);

    setValue("x7", _model.x7);

    setValue("y7", _model.y7);

    setValue("x8", _model.x8);

    setValue("y8", _model.y8);

    setValue("x9", _model.x9);

    setValue("y9", _model.y9);

    // PI is pushed like any other double so that the Amplitude formulas, which name it, use the
    // model's value.
    setValue("PI", _model.PI);

    // Pushing the limits here is what keeps the fixed axes of Drawings in step with the model,
    // since autoscaling is off.
    setValue("xmin", _model.xmin);

    setValue("xmax", _model.xmax);

    setValue("ymin", _model.ymin);

    setValue("ymax", _model.ymax);

    // Refreshes the dt number field from the model after each model action.
    setValue("dt", _model.dt);

    setValue("nPoints2", _model.nPoints2);

    setValue("showStrings", _model.showStrings);

    // Supplies the y positions of the Strings segments. Strings uses only its first nModes entries
    // as element heights.
    setValue("ys", _model.ys);

    // Pushed last. The twenty Amplitude curves read it as their visible property.
    setValue("showAmplitude", _model.showAmplitude);

  }

  /**
   * This method is called by the constructor
   * to create the GUI containers and elements.
   */
  private void createControl() {
    // An invisible 100 by 100 frame is registered first under _TOP_SECRET_. No other element here
    // names it as a parent.
    addElement(new ControlFrame(), "_TOP_SECRET_");
    getElement("_TOP_SECRET_").setProperty("waitForReset", "true");
    getElement("_TOP_SECRET_").setProperty("visible", "false");
    getElement("_TOP_SECRET_").setProperty("background", "green");
    getElement("_TOP_SECRET_").setProperty("size", "100,100");
    // Main is the visible top-level frame. Every other element hangs from it through the parent
    // chain: Main to Controls to Sliders and Buttons, and Main to Drawings.
    Main = (java.awt.Component) addElement(new ControlFrame(), "Main").getObject();
    // _ejs_SecondAction_ is set to updateAfterModelAction() on every element created after
    // _TOP_SECRET_, so each of them carries the same second action.
    getElement("Main").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Main").setProperty("exit", "true");
    // exit is true for this frame, and onExit names _model._onExit() as the hook for closing it.
    getElement("Main").setProperty("onExit", "_model._onExit()");
    getElement("Main").setProperty("waitForReset", "true");
    // Each translateString call pairs a View.element.property key with the text given as its
    // second argument. Titles, sizes, formats, labels, mnemonics, tooltips and button images all
    // go through this lookup.
    getElement("Main").setProperty("title", _simulation.translateString("View.Main.title", "Standing waves in the vibrating string"));
    // A border layout with zero gaps. Controls takes the west side and Drawings the center.
    getElement("Main").setProperty("layout", "border:0,0");
    getElement("Main").setProperty("visible", "true");
    getElement("Main").setProperty("location", "-2,-2");
    // The window size goes through translateString like the text, so it can be supplied under the
    // View.Main.size key.
    getElement("Main").setProperty("size", _simulation.translateString("View.Main.size", "640,400"));
    // Side panel with its own border layout. Sliders takes its center and Buttons its south edge.
    Controls = (javax.swing.JPanel) addElement(new ControlPanel(), "Controls").getObject();
    getElement("Controls").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Controls").setProperty("position", "west");
    getElement("Controls").setProperty("parent", "Main");
    getElement("Controls").setProperty("layout", "border");
    getElement("Controls").setProperty("size", _simulation.translateString("View.Controls.size", "70,0"));
    getElement("Controls").setProperty("borderType", "LOWERED_ETCHED");
    // Holds only the Nmodes slider, which fills the panel's center.
    Sliders = (javax.swing.JPanel) addElement(new ControlPanel(), "Sliders").getObject();
    getElement("Sliders").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Sliders").setProperty("position", "center");
    getElement("Sliders").setProperty("parent", "Controls");
    getElement("Sliders").setProperty("layout", "border:0,0");
    // The slider is the only control in the view that changes nModes.
    Nmodes = (javax.swing.JSlider) addElement(new ControlSlider(), "Nmodes").getObject();
    getElement("Nmodes").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Nmodes").setProperty("position", "center");
    getElement("Nmodes").setProperty("parent", "Sliders");
    // Bound to nModes. Moving the knob writes nModes, which sets how many segments Strings draws.
    getElement("Nmodes").setProperty("variable", "nModes");
    // The range runs from 1 to nMaxModes, so the slider never offers zero modes. The upper end
    // follows the model variable rather than a fixed number.
    getElement("Nmodes").setProperty("minimum", "1");
    getElement("Nmodes").setProperty("maximum", "nMaxModes");
    // In the pattern, 0 prints the count with no decimals and the rest is literal text. A value of
    // 4 shows as "4 modes".
    getElement("Nmodes").setProperty("format", _simulation.translateString("View.Nmodes.format", "0 modes"));
    getElement("Nmodes").setProperty("orientation", "VERTICAL");
    getElement("Nmodes").setProperty("ticks", "nMaxModes");
    getElement("Nmodes").setProperty("closest", "true");
    // Percent signs wrap a _model method call, so the slider's enabled state comes from
    // _method_for_Nmodes_enabled() instead of from a plain variable name.
    getElement("Nmodes").setProperty("enabled", "%_model._method_for_Nmodes_enabled()%");
    // A model method runs as the drag action, in addition to the variable binding that writes
    // nModes.
    getElement("Nmodes").setProperty("dragaction", "_model._method_for_Nmodes_dragaction()");
    getElement("Nmodes").setProperty("tooltip", _simulation.translateString("View.Nmodes.tooltip", "How many modes are shown"));
    // Button column at the bottom of Controls.
    Buttons = (javax.swing.JPanel) addElement(new ControlPanel(), "Buttons").getObject();
    getElement("Buttons").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Buttons").setProperty("position", "south");
    getElement("Buttons").setProperty("parent", "Controls");
    // grid:6,1 gives six rows in one column, one per child added next in order: dt, ShowStrings,
    // ShowAmplitude, startButton, stepButton, resetButton. Adding a seventh control requires
    // changing this grid.
    getElement("Buttons").setProperty("layout", "grid:6,1,0,0");
    // Number field bound to the model's dt.
    dt = (javax.swing.JTextField) addElement(new ControlNumberField(), "dt").getObject();
    getElement("dt").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("dt").setProperty("parent", "Buttons");
    getElement("dt").setProperty("variable", "dt");
    // The Java literal holds one backslash before Delta. The number part 0.###### shows at least
    // one integer digit and up to six decimals, so 0.0125 prints as 0.0125 and 0.00000001 prints
    // as 0.
    getElement("dt").setProperty("format", _simulation.translateString("View.dt.format", "$\\Delta$t = 0.######"));
    getElement("dt").setProperty("tooltip", _simulation.translateString("View.dt.tooltip", "Animation step length"));
    // Bound to showStrings, which Strings uses as its visible property.
    ShowStrings = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "ShowStrings").getObject();
    getElement("ShowStrings").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("ShowStrings").setProperty("parent", "Buttons");
    getElement("ShowStrings").setProperty("variable", "showStrings");
    getElement("ShowStrings").setProperty("text", _simulation.translateString("View.ShowStrings.text", "String?"));
    getElement("ShowStrings").setProperty("mnemonic", _simulation.translateString("View.ShowStrings.mnemonic", "s"));
    getElement("ShowStrings").setProperty("tooltip", _simulation.translateString("View.ShowStrings.tooltip", "Show string rest position?"));
    // Bound to showAmplitude, the visible flag of all twenty Amplitude curves.
    ShowAmplitude = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "ShowAmplitude").getObject();
    getElement("ShowAmplitude").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("ShowAmplitude").setProperty("parent", "Buttons");
    getElement("ShowAmplitude").setProperty("variable", "showAmplitude");
    getElement("ShowAmplitude").setProperty("text", _simulation.translateString("View.ShowAmplitude.text", "A"));
    getElement("ShowAmplitude").setProperty("mnemonic", _simulation.translateString("View.ShowAmplitude.mnemonic", "a"));
    getElement("ShowAmplitude").setProperty("tooltip", _simulation.translateString("View.ShowAmplitude.tooltip", "Show amplitude?"));
    // Two-state button bound to _isPaused, which propagateValues refreshes from
    // _simulation.isPaused(). imageOn with actionOn form one state, and imageOff with actionOff
    // form the other.
    startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "startButton").getObject();
    getElement("startButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("startButton").setProperty("parent", "Buttons");
    getElement("startButton").setProperty("variable", "_isPaused");
    getElement("startButton").setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."));
    getElement("startButton").setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"));
    // Each state calls its own model method, and which one runs depends on the button's current
    // state.
    getElement("startButton").setProperty("actionOn", "_model._method_for_startButton_actionOn()");
    getElement("startButton").setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("startButton").setProperty("actionOff", "_model._method_for_startButton_actionOff()");
    // One-shot button. Its action calls a model method and it has no bound variable.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton").getObject();
    getElement("stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("stepButton").setProperty("parent", "Buttons");
    getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"));
    getElement("stepButton").setProperty("action", "_model._method_for_stepButton_action()");
    getElement("stepButton").setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."));
    // The button calls _model._method_for_resetButton_action(). The view's own reset() below
    // restores only element properties.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").getObject();
    getElement("resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("resetButton").setProperty("parent", "Buttons");
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("resetButton").setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"));
    getElement("resetButton").setProperty("action", "_model._method_for_resetButton_action()");
    getElement("resetButton").setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"));
    // Fills the center of Main. Its children are drawn in the order they are added here: Strings,
    // then the Amplitude curves, then the Mode polygons.
    Drawings = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "Drawings").getObject();
    getElement("Drawings").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Drawings").setProperty("position", "center");
    getElement("Drawings").setProperty("parent", "Main");
    // Autoscaling is off on both axes, so the frame stays at xmin..xmax by ymin..ymax however the
    // curves move.
    getElement("Drawings").setProperty("autoscaleX", "false");
    getElement("Drawings").setProperty("autoscaleY", "false");
    getElement("Drawings").setProperty("minimumX", "xmin");
    getElement("Drawings").setProperty("maximumX", "xmax");
    getElement("Drawings").setProperty("minimumY", "ymin");
    getElement("Drawings").setProperty("maximumY", "ymax");
    getElement("Drawings").setProperty("background", "white");
    // Each of the nModes segments starts at x = 0, y = ys[i] and has size (1, 0), so it is a
    // horizontal line one unit long. With nModes = 3, the lines run from (0, ys[0]) to (1, ys[0]),
    // and likewise for ys[1] and ys[2].
    Strings = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(), "Strings").getObject();
    getElement("Strings").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Strings").setProperty("parent", "Drawings");
    getElement("Strings").setProperty("elementnumber", "nModes");
    getElement("Strings").setProperty("x", "0");
    getElement("Strings").setProperty("y", "ys");
    getElement("Strings").setProperty("sizex", "1");
    getElement("Strings").setProperty("sizey", "0");
    getElement("Strings").setProperty("visible", "showStrings");
    // enabled is false here and on every Amplitude and Mode element below.
    getElement("Strings").setProperty("enabled", "false");
    getElement("Strings").setProperty("style", "SEGMENT");
    getElement("Strings").setProperty("color", "200,220,208");
    // Twenty curves follow, each sampled at nPoints values of s from 0 to 1 with x = s. For index
    // k the y formula is -0.6 + 3A·k + 1.5A ± A·sin((k+1)·PI·s): the plain name adds the sine and
    // the m name subtracts it. Amplitude0 omits the 3A·k term because k is 0.
    Amplitude0 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude0").getObject();
    getElement("Amplitude0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude0").setProperty("parent", "Drawings");
    getElement("Amplitude0").setProperty("points", "nPoints");
    getElement("Amplitude0").setProperty("min", "0");
    getElement("Amplitude0").setProperty("max", "1");
    // s is the curve parameter named in both functionx and functiony. Renaming it means changing
    // all three properties together.
    getElement("Amplitude0").setProperty("variable", "s");
    getElement("Amplitude0").setProperty("functionx", "s");
    // With A = 0.2, PI = π and s = 0.5: -0.6 + 0.3 + 0.2·1 gives -0.1, and Amplitude0m gives -0.5
    // at the same s. At s = 0 and at s = 1 the sine term is zero, so both curves sit at -0.3.
    getElement("Amplitude0").setProperty("functiony", "-.6+1.5*A+A*Math.sin(PI*s)");
    getElement("Amplitude0").setProperty("color", "red");
    // Visibility depends on showAmplitude alone, whereas the Mode polygons use per-mode model
    // methods.
    getElement("Amplitude0").setProperty("visible", "showAmplitude");
    getElement("Amplitude0").setProperty("enabled", "false");
    Amplitude1 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude1").getObject();
    getElement("Amplitude1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude1").setProperty("parent", "Drawings");
    getElement("Amplitude1").setProperty("points", "nPoints");
    getElement("Amplitude1").setProperty("min", "0");
    getElement("Amplitude1").setProperty("max", "1");
    getElement("Amplitude1").setProperty("variable", "s");
    getElement("Amplitude1").setProperty("functionx", "s");
    // The center line is 3A above Amplitude0's. Two half-sines across s mean that, with PI = π,
    // this curve and Amplitude1m meet at s = 0, 0.5 and 1.
    getElement("Amplitude1").setProperty("functiony", "-.6+(3.0*A)+1.5*A+A*Math.sin(2*PI*s)");
    getElement("Amplitude1").setProperty("color", "0,128,0,255");
    getElement("Amplitude1").setProperty("visible", "showAmplitude");
    getElement("Amplitude1").setProperty("enabled", "false");
    Amplitude2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude2").getObject();
    getElement("Amplitude2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude2").setProperty("parent", "Drawings");
    getElement("Amplitude2").setProperty("points", "nPoints");
    getElement("Amplitude2").setProperty("min", "0");
    getElement("Amplitude2").setProperty("max", "1");
    getElement("Amplitude2").setProperty("variable", "s");
    getElement("Amplitude2").setProperty("functionx", "s");
    // With A = 0.1 and s = 0.5: -0.6 + 0.6 + 0.15 = 0.15 is the center, and sin(1.5π) = -1 gives
    // 0.05 here. Amplitude2m gives 0.25 at the same point.
    getElement("Amplitude2").setProperty("functiony", "-.6+(3.0*A*2)+1.5*A+A*Math.sin(3*PI*s)");
    getElement("Amplitude2").setProperty("color", "blue");
    getElement("Amplitude2").setProperty("visible", "showAmplitude");
    getElement("Amplitude2").setProperty("enabled", "false");
    Amplitude3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude3").getObject();
    getElement("Amplitude3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude3").setProperty("parent", "Drawings");
    getElement("Amplitude3").setProperty("points", "nPoints");
    getElement("Amplitude3").setProperty("min", "0");
    getElement("Amplitude3").setProperty("max", "1");
    getElement("Amplitude3").setProperty("variable", "s");
    getElement("Amplitude3").setProperty("functionx", "s");
    // Four half-waves: with PI = π, the pair cross their center line at s = 0, 0.25, 0.5, 0.75 and
    // 1.
    getElement("Amplitude3").setProperty("functiony", "-.6+(3.0*A*3)+1.5*A+A*Math.sin(4*PI*s)");
    getElement("Amplitude3").setProperty("color", "pink");
    getElement("Amplitude3").setProperty("visible", "showAmplitude");
    getElement("Amplitude3").setProperty("enabled", "false");
    Amplitude4 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude4").getObject();
    getElement("Amplitude4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude4").setProperty("parent", "Drawings");
    getElement("Amplitude4").setProperty("points", "nPoints");
    getElement("Amplitude4").setProperty("min", "0");
    getElement("Amplitude4").setProperty("max", "1");
    getElement("Amplitude4").setProperty("variable", "s");
    getElement("Amplitude4").setProperty("functionx", "s");
    // The center is -0.6 + 12A + 1.5A. With A = 0.1 this puts mode 4's center line at 0.75.
    getElement("Amplitude4").setProperty("functiony", "-.6+(3.0*A*4)+1.5*A+A*Math.sin(5*PI*s)");
    getElement("Amplitude4").setProperty("color", "orange");
    getElement("Amplitude4").setProperty("visible", "showAmplitude");
    getElement("Amplitude4").setProperty("enabled", "false");
    Amplitude5 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude5").getObject();
    getElement("Amplitude5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude5").setProperty("parent", "Drawings");
    getElement("Amplitude5").setProperty("points", "nPoints");
    getElement("Amplitude5").setProperty("min", "0");
    getElement("Amplitude5").setProperty("max", "1");
    getElement("Amplitude5").setProperty("variable", "s");
    getElement("Amplitude5").setProperty("functionx", "s");
    // Each step in k raises the center by 3A, and each envelope has half-height A, so neighbouring
    // envelope pairs leave a gap of A between them.
    getElement("Amplitude5").setProperty("functiony", "-.6+(3.0*A*5)+1.5*A+A*Math.sin(6*PI*s)");
    getElement("Amplitude5").setProperty("color", "magenta");
    getElement("Amplitude5").setProperty("visible", "showAmplitude");
    getElement("Amplitude5").setProperty("enabled", "false");
    Amplitude6 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude6").getObject();
    getElement("Amplitude6").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude6").setProperty("parent", "Drawings");
    getElement("Amplitude6").setProperty("points", "nPoints");
    getElement("Amplitude6").setProperty("min", "0");
    getElement("Amplitude6").setProperty("max", "1");
    getElement("Amplitude6").setProperty("variable", "s");
    getElement("Amplitude6").setProperty("functionx", "s");
    // Mode 6 uses seven half-waves and the gray colour that Mode6 also uses.
    getElement("Amplitude6").setProperty("functiony", "-.6+(3.0*A*6)+1.5*A+A*Math.sin(7*PI*s)");
    getElement("Amplitude6").setProperty("color", "gray");
    getElement("Amplitude6").setProperty("visible", "showAmplitude");
    getElement("Amplitude6").setProperty("enabled", "false");
    Amplitude7 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude7").getObject();
    getElement("Amplitude7").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude7").setProperty("parent", "Drawings");
    getElement("Amplitude7").setProperty("points", "nPoints");
    getElement("Amplitude7").setProperty("min", "0");
    getElement("Amplitude7").setProperty("max", "1");
    getElement("Amplitude7").setProperty("variable", "s");
    getElement("Amplitude7").setProperty("functionx", "s");
    // The RGBA colour 0,64,128,255 is shared with Amplitude7m and Mode7.
    getElement("Amplitude7").setProperty("functiony", "-.6+(3.0*A*7)+1.5*A+A*Math.sin(8*PI*s)");
    getElement("Amplitude7").setProperty("color", "0,64,128,255");
    getElement("Amplitude7").setProperty("visible", "showAmplitude");
    getElement("Amplitude7").setProperty("enabled", "false");
    Amplitude8 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude8").getObject();
    getElement("Amplitude8").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude8").setProperty("parent", "Drawings");
    getElement("Amplitude8").setProperty("points", "nPoints");
    getElement("Amplitude8").setProperty("min", "0");
    getElement("Amplitude8").setProperty("max", "1");
    getElement("Amplitude8").setProperty("variable", "s");
    getElement("Amplitude8").setProperty("functionx", "s");
    // The RGBA colour 128,64,0,255 is shared with Amplitude8m and Mode8.
    getElement("Amplitude8").setProperty("functiony", "-.6+(3.0*A*8)+1.5*A+A*Math.sin(9*PI*s)");
    getElement("Amplitude8").setProperty("color", "128,64,0,255");
    getElement("Amplitude8").setProperty("visible", "showAmplitude");
    getElement("Amplitude8").setProperty("enabled", "false");
    Amplitude9 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude9").getObject();
    getElement("Amplitude9").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude9").setProperty("parent", "Drawings");
    getElement("Amplitude9").setProperty("points", "nPoints");
    getElement("Amplitude9").setProperty("min", "0");
    getElement("Amplitude9").setProperty("max", "1");
    getElement("Amplitude9").setProperty("variable", "s");
    getElement("Amplitude9").setProperty("functionx", "s");
    // This is the highest center line, -0.6 + 28.5A. With A = 0.1 it sits at 2.25 and the curves
    // span 2.15 to 2.35, so the top envelope appears inside the fixed axes only if ymax is at
    // least that high.
    getElement("Amplitude9").setProperty("functiony", "-.6+(3.0*A*9)+1.5*A+A*Math.sin(10*PI*s)");
    getElement("Amplitude9").setProperty("color", "black");
    getElement("Amplitude9").setProperty("visible", "showAmplitude");
    getElement("Amplitude9").setProperty("enabled", "false");
    // The m series repeats the ten offsets with the sine term subtracted, mirroring each upper
    // curve about its center line.
    Amplitude0m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude0m").getObject();
    getElement("Amplitude0m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude0m").setProperty("parent", "Drawings");
    getElement("Amplitude0m").setProperty("points", "nPoints");
    getElement("Amplitude0m").setProperty("min", "0");
    getElement("Amplitude0m").setProperty("max", "1");
    getElement("Amplitude0m").setProperty("variable", "s");
    getElement("Amplitude0m").setProperty("functionx", "s");
    // With A = 0.2 and PI = π, this reaches its lowest point at s = 0.5: -0.6 + 0.3 - 0.2 = -0.5.
    getElement("Amplitude0m").setProperty("functiony", "-.6+1.5*A-A*Math.sin(PI*s)");
    getElement("Amplitude0m").setProperty("color", "red");
    getElement("Amplitude0m").setProperty("visible", "showAmplitude");
    getElement("Amplitude0m").setProperty("enabled", "false");
    Amplitude1m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude1m").getObject();
    getElement("Amplitude1m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude1m").setProperty("parent", "Drawings");
    getElement("Amplitude1m").setProperty("points", "nPoints");
    getElement("Amplitude1m").setProperty("min", "0");
    getElement("Amplitude1m").setProperty("max", "1");
    getElement("Amplitude1m").setProperty("variable", "s");
    getElement("Amplitude1m").setProperty("functionx", "s");
    // Together with Amplitude1, this curve forms a pair that crosses at s = 0.5 when PI = π.
    getElement("Amplitude1m").setProperty("functiony", "-.6+(3.0*A)+1.5*A-A*Math.sin(2*PI*s)");
    getElement("Amplitude1m").setProperty("color", "0,128,0,255");
    getElement("Amplitude1m").setProperty("visible", "showAmplitude");
    getElement("Amplitude1m").setProperty("enabled", "false");
    Amplitude2m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude2m").getObject();
    getElement("Amplitude2m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude2m").setProperty("parent", "Drawings");
    getElement("Amplitude2m").setProperty("points", "nPoints");
    getElement("Amplitude2m").setProperty("min", "0");
    getElement("Amplitude2m").setProperty("max", "1");
    getElement("Amplitude2m").setProperty("variable", "s");
    getElement("Amplitude2m").setProperty("functionx", "s");
    getElement("Amplitude2m").setProperty("functiony", "-.6+(3.0*A*2)+1.5*A-A*Math.sin(3*PI*s)");
    getElement("Amplitude2m").setProperty("color", "blue");
    getElement("Amplitude2m").setProperty("visible", "showAmplitude");
    getElement("Amplitude2m").setProperty("enabled", "false");
    Amplitude3m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude3m").getObject();
    getElement("Amplitude3m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude3m").setProperty("parent", "Drawings");
    getElement("Amplitude3m").setProperty("points", "nPoints");
    getElement("Amplitude3m").setProperty("min", "0");
    getElement("Amplitude3m").setProperty("max", "1");
    getElement("Amplitude3m").setProperty("variable", "s");
    getElement("Amplitude3m").setProperty("functionx", "s");
    getElement("Amplitude3m").setProperty("functiony", "-.6+(3.0*A*3)+1.5*A-A*Math.sin(4*PI*s)");
    getElement("Amplitude3m").setProperty("color", "pink");
    getElement("Amplitude3m").setProperty("visible", "showAmplitude");
    getElement("Amplitude3m").setProperty("enabled", "false");
    Amplitude4m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude4m").getObject();
    getElement("Amplitude4m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude4m").setProperty("parent", "Drawings");
    getElement("Amplitude4m").setProperty("points", "nPoints");
    getElement("Amplitude4m").setProperty("min", "0");
    getElement("Amplitude4m").setProperty("max", "1");
    getElement("Amplitude4m").setProperty("variable", "s");
    getElement("Amplitude4m").setProperty("functionx", "s");
    getElement("Amplitude4m").setProperty("functiony", "-.6+(3.0*A*4)+1.5*A-A*Math.sin(5*PI*s)");
    getElement("Amplitude4m").setProperty("color", "orange");
    getElement("Amplitude4m").setProperty("visible", "showAmplitude");
    getElement("Amplitude4m").setProperty("enabled", "false");
    Amplitude5m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude5m").getObject();
    getElement("Amplitude5m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude5m").setProperty("parent", "Drawings");
    getElement("Amplitude5m").setProperty("points", "nPoints");
    getElement("Amplitude5m").setProperty("min", "0");
    getElement("Amplitude5m").setProperty("max", "1");
    getElement("Amplitude5m").setProperty("variable", "s");
    getElement("Amplitude5m").setProperty("functionx", "s");
    // Six half-waves below the mode 5 center line, drawn in magenta like Amplitude5 and Mode5.
    getElement("Amplitude5m").setProperty("functiony", "-.6+(3.0*A*5)+1.5*A-A*Math.sin(6*PI*s)");
    getElement("Amplitude5m").setProperty("color", "magenta");
    getElement("Amplitude5m").setProperty("visible", "showAmplitude");
    getElement("Amplitude5m").setProperty("enabled", "false");
    Amplitude6m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude6m").getObject();
    getElement("Amplitude6m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude6m").setProperty("parent", "Drawings");
    getElement("Amplitude6m").setProperty("points", "nPoints");
    getElement("Amplitude6m").setProperty("min", "0");
    getElement("Amplitude6m").setProperty("max", "1");
    getElement("Amplitude6m").setProperty("variable", "s");
    getElement("Amplitude6m").setProperty("functionx", "s");
    getElement("Amplitude6m").setProperty("functiony", "-.6+(3.0*A*6)+1.5*A-A*Math.sin(7*PI*s)");
    getElement("Amplitude6m").setProperty("color", "gray");
    getElement("Amplitude6m").setProperty("visible", "showAmplitude");
    getElement("Amplitude6m").setProperty("enabled", "false");
    Amplitude7m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude7m").getObject();
    getElement("Amplitude7m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude7m").setProperty("parent", "Drawings");
    getElement("Amplitude7m").setProperty("points", "nPoints");
    getElement("Amplitude7m").setProperty("min", "0");
    getElement("Amplitude7m").setProperty("max", "1");
    getElement("Amplitude7m").setProperty("variable", "s");
    getElement("Amplitude7m").setProperty("functionx", "s");
    getElement("Amplitude7m").setProperty("functiony", "-.6+(3.0*A*7)+1.5*A-A*Math.sin(8*PI*s)");
    getElement("Amplitude7m").setProperty("color", "0,64,128,255");
    getElement("Amplitude7m").setProperty("visible", "showAmplitude");
    getElement("Amplitude7m").setProperty("enabled", "false");
    Amplitude8m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude8m").getObject();
    getElement("Amplitude8m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude8m").setProperty("parent", "Drawings");
    getElement("Amplitude8m").setProperty("points", "nPoints");
    getElement("Amplitude8m").setProperty("min", "0");
    getElement("Amplitude8m").setProperty("max", "1");
    getElement("Amplitude8m").setProperty("variable", "s");
    getElement("Amplitude8m").setProperty("functionx", "s");
    getElement("Amplitude8m").setProperty("functiony", "-.6+(3.0*A*8)+1.5*A-A*Math.sin(9*PI*s)");
    getElement("Amplitude8m").setProperty("color", "128,64,0,255");
    getElement("Amplitude8m").setProperty("visible", "showAmplitude");
    getElement("Amplitude8m").setProperty("enabled", "false");
    Amplitude9m = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Amplitude9m").getObject();
    getElement("Amplitude9m").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Amplitude9m").setProperty("parent", "Drawings");
    getElement("Amplitude9m").setProperty("points", "nPoints");
    getElement("Amplitude9m").setProperty("min", "0");
    getElement("Amplitude9m").setProperty("max", "1");
    getElement("Amplitude9m").setProperty("variable", "s");
    getElement("Amplitude9m").setProperty("functionx", "s");
    // This is the last envelope. Its lowest value with A = 0.1 is 2.15, matching Amplitude9's
    // lowest value.
    getElement("Amplitude9m").setProperty("functiony", "-.6+(3.0*A*9)+1.5*A-A*Math.sin(10*PI*s)");
    getElement("Amplitude9m").setProperty("color", "black");
    getElement("Amplitude9m").setProperty("visible", "showAmplitude");
    getElement("Amplitude9m").setProperty("enabled", "false");
    // Ten polygons, one per mode. Their vertices come from model arrays, whereas the Amplitude
    // curves are computed in the view from A and PI.
    Mode0 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode0").getObject();
    getElement("Mode0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode0").setProperty("parent", "Drawings");
    // At most nPoints vertices are taken from x0 and y0. read(String) keeps those arrays at the
    // model's length, so nPoints and the array sizes must stay compatible.
    getElement("Mode0").setProperty("maxpoints", "nPoints");
    getElement("Mode0").setProperty("x", "x0");
    getElement("Mode0").setProperty("y", "y0");
    // Each mode's visibility comes from its own model method, using the same percent-wrapped form
    // as the Nmodes enabled state.
    getElement("Mode0").setProperty("visible", "%_model._method_for_Mode0_visible()%");
    getElement("Mode0").setProperty("enabled", "false");
    // The polyline is left open, so the last vertex is not joined back to the first.
    getElement("Mode0").setProperty("closed", "false");
    getElement("Mode0").setProperty("secondaryColor", "red");
    // color is null while secondaryColor is red. That red matches Amplitude0 and Amplitude0m, so
    // every mode shares its colour with its envelope pair.
    getElement("Mode0").setProperty("color", "null");
    // The stroke width of 2 is the same on all ten Mode polygons.
    getElement("Mode0").setProperty("stroke", "2");
    // Mode1 to Mode9 repeat this setup, changing only the array names, the visibility method and
    // the colour.
    Mode1 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode1").getObject();
    getElement("Mode1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode1").setProperty("parent", "Drawings");
    getElement("Mode1").setProperty("maxpoints", "nPoints");
    getElement("Mode1").setProperty("x", "x1");
    getElement("Mode1").setProperty("y", "y1");
    getElement("Mode1").setProperty("visible", "%_model._method_for_Mode1_visible()%");
    getElement("Mode1").setProperty("enabled", "false");
    getElement("Mode1").setProperty("closed", "false");
    getElement("Mode1").setProperty("secondaryColor", "0,128,0,255");
    getElement("Mode1").setProperty("color", "null");
    getElement("Mode1").setProperty("stroke", "2");
    // Draws from x2 and y2, in the same blue as Amplitude2 and Amplitude2m.
    Mode2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode2").getObject();
    getElement("Mode2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode2").setProperty("parent", "Drawings");
    getElement("Mode2").setProperty("maxpoints", "nPoints");
    getElement("Mode2").setProperty("x", "x2");
    getElement("Mode2").setProperty("y", "y2");
    getElement("Mode2").setProperty("visible", "%_model._method_for_Mode2_visible()%");
    getElement("Mode2").setProperty("enabled", "false");
    getElement("Mode2").setProperty("closed", "false");
    getElement("Mode2").setProperty("secondaryColor", "blue");
    getElement("Mode2").setProperty("color", "null");
    getElement("Mode2").setProperty("stroke", "2");
    Mode3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode3").getObject();
    getElement("Mode3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode3").setProperty("parent", "Drawings");
    getElement("Mode3").setProperty("maxpoints", "nPoints");
    getElement("Mode3").setProperty("x", "x3");
    getElement("Mode3").setProperty("y", "y3");
    getElement("Mode3").setProperty("visible", "%_model._method_for_Mode3_visible()%");
    getElement("Mode3").setProperty("enabled", "false");
    getElement("Mode3").setProperty("closed", "false");
    getElement("Mode3").setProperty("secondaryColor", "pink");
    getElement("Mode3").setProperty("color", "null");
    getElement("Mode3").setProperty("stroke", "2");
    Mode4 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode4").getObject();
    getElement("Mode4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode4").setProperty("parent", "Drawings");
    getElement("Mode4").setProperty("maxpoints", "nPoints");
    getElement("Mode4").setProperty("x", "x4");
    getElement("Mode4").setProperty("y", "y4");
    getElement("Mode4").setProperty("visible", "%_model._method_for_Mode4_visible()%");
    getElement("Mode4").setProperty("enabled", "false");
    getElement("Mode4").setProperty("closed", "false");
    getElement("Mode4").setProperty("secondaryColor", "orange");
    getElement("Mode4").setProperty("color", "null");
    getElement("Mode4").setProperty("stroke", "2");
    // Draws from x5 and y5, in magenta.
    Mode5 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode5").getObject();
    getElement("Mode5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode5").setProperty("parent", "Drawings");
    getElement("Mode5").setProperty("maxpoints", "nPoints");
    getElement("Mode5").setProperty("x", "x5");
    getElement("Mode5").setProperty("y", "y5");
    getElement("Mode5").setProperty("visible", "%_model._method_for_Mode5_visible()%");
    getElement("Mode5").setProperty("enabled", "false");
    getElement("Mode5").setProperty("closed", "false");
    getElement("Mode5").setProperty("secondaryColor", "magenta");
    getElement("Mode5").setProperty("color", "null");
    getElement("Mode5").setProperty("stroke", "2");
    Mode6 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode6").getObject();
    getElement("Mode6").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode6").setProperty("parent", "Drawings");
    getElement("Mode6").setProperty("maxpoints", "nPoints");
    getElement("Mode6").setProperty("x", "x6");
    getElement("Mode6").setProperty("y", "y6");
    getElement("Mode6").setProperty("visible", "%_model._method_for_Mode6_visible()%");
    getElement("Mode6").setProperty("enabled", "false");
    getElement("Mode6").setProperty("closed", "false");
    getElement("Mode6").setProperty("secondaryColor", "gray");
    getElement("Mode6").setProperty("color", "null");
    getElement("Mode6").setProperty("stroke", "2");
    Mode7 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode7").getObject();
    getElement("Mode7").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode7").setProperty("parent", "Drawings");
    getElement("Mode7").setProperty("maxpoints", "nPoints");
    getElement("Mode7").setProperty("x", "x7");
    getElement("Mode7").setProperty("y", "y7");
    getElement("Mode7").setProperty("visible", "%_model._method_for_Mode7_visible()%");
    getElement("Mode7").setProperty("enabled", "false");
    getElement("Mode7").setProperty("closed", "false");
    getElement("Mode7").setProperty("secondaryColor", "0,64,128,255");
    getElement("Mode7").setProperty("color", "null");
    getElement("Mode7").setProperty("stroke", "2");
    Mode8 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode8").getObject();
    getElement("Mode8").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode8").setProperty("parent", "Drawings");
    getElement("Mode8").setProperty("maxpoints", "nPoints");
    getElement("Mode8").setProperty("x", "x8");
    getElement("Mode8").setProperty("y", "y8");
    getElement("Mode8").setProperty("visible", "%_model._method_for_Mode8_visible()%");
    getElement("Mode8").setProperty("enabled", "false");
    getElement("Mode8").setProperty("closed", "false");
    getElement("Mode8").setProperty("secondaryColor", "128,64,0,255");
    getElement("Mode8").setProperty("color", "null");
    getElement("Mode8").setProperty("stroke", "2");
    // The last polygon, drawn from x9 and y9 in black, which matches Amplitude9 and Amplitude9m.
    Mode9 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(), "Mode9").getObject();
    getElement("Mode9").setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    getElement("Mode9").setProperty("parent", "Drawings");
    getElement("Mode9").setProperty("maxpoints", "nPoints");
    getElement("Mode9").setProperty("x", "x9");
    getElement("Mode9").setProperty("y", "y9");
    getElement("Mode9").setProperty("visible", "%_model._method_for_Mode9_visible()%");
    getElement("Mode9").setProperty("enabled", "false");
    getElement("Mode9").setProperty("closed", "false");
    getElement("Mode9").setProperty("secondaryColor", "black");
    getElement("Mode9").setProperty("color", "null");
    getElement("Mode9").setProperty("stroke", "2");
  }

  /**
   * Resets some element properties to their initial values.
   */
  @Override
  public void reset() {
    // Re-applies constant properties from createControl. Properties bound to model names
    // (variable, points, maxpoints, x, y, visible, the axis limits), together with parent,
    // position and layout, are left alone, so after a reset they still follow the model.
    getElement("Main").setProperty("title", _simulation.translateString("View.Main.title", "Standing waves in the vibrating string"));
    getElement("Main").setProperty("visible", "true");
    // Controls' width is read again through its translation key, so a different value under
    // View.Controls.size takes effect here as well.
    getElement("Controls").setProperty("size", _simulation.translateString("View.Controls.size", "70,0"));
    getElement("Controls").setProperty("borderType", "LOWERED_ETCHED");
    getElement("Sliders");
    // The slider's minimum is a constant and is restored. Its maximum and ticks are bound to
    // nMaxModes and are not touched.
    getElement("Nmodes").setProperty("minimum", "1");
    getElement("Nmodes").setProperty("format", _simulation.translateString("View.Nmodes.format", "0 modes"));
    getElement("Nmodes").setProperty("orientation", "VERTICAL");
    getElement("Nmodes").setProperty("closest", "true");
    getElement("Nmodes").setProperty("tooltip", _simulation.translateString("View.Nmodes.tooltip", "How many modes are shown"));
    getElement("Buttons");
    // The dt field's format and tooltip are restored, while its value stays bound to the model's
    // dt.
    getElement("dt").setProperty("format", _simulation.translateString("View.dt.format", "$\\Delta$t = 0.######"));
    getElement("dt").setProperty("tooltip", _simulation.translateString("View.dt.tooltip", "Animation step length"));
    getElement("ShowStrings").setProperty("text", _simulation.translateString("View.ShowStrings.text", "String?"));
    getElement("ShowStrings").setProperty("mnemonic", _simulation.translateString("View.ShowStrings.mnemonic", "s"));
    getElement("ShowStrings").setProperty("tooltip", _simulation.translateString("View.ShowStrings.tooltip", "Show string rest position?"));
    getElement("ShowAmplitude").setProperty("mnemonic", _simulation.translateString("View.ShowAmplitude.mnemonic", "a"));
    getElement("ShowAmplitude").setProperty("tooltip", _simulation.translateString("View.ShowAmplitude.tooltip", "Show amplitude?"));
    // Only the images and tooltip of startButton are restored. Its bound _isPaused and its two
    // actions are untouched.
    getElement("startButton").setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."));
    getElement("startButton").setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"));
    getElement("startButton").setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"));
    getElement("stepButton").setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."));
    getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("resetButton").setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"));
    getElement("resetButton").setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"));
    // The axis limits are bindings and are not reset here. Only the autoscale flags and the
    // background are restored.
    getElement("Drawings").setProperty("autoscaleX", "false");
    getElement("Drawings").setProperty("autoscaleY", "false");
    getElement("Drawings").setProperty("background", "white");
    // The ys heights and nModes count of Strings are bindings, so only its fixed geometry, style
    // and colour are restored.
    getElement("Strings").setProperty("x", "0");
    getElement("Strings").setProperty("sizex", "1");
    getElement("Strings").setProperty("sizey", "0");
    getElement("Strings").setProperty("enabled", "false");
    getElement("Strings").setProperty("style", "SEGMENT");
    getElement("Strings").setProperty("color", "200,220,208");
    // The formula strings are restored word for word. An edit to any functiony in createControl
    // must be copied here as well, or reset() will bring back the old formula.
    getElement("Amplitude0").setProperty("min", "0");
    getElement("Amplitude0").setProperty("max", "1");
    getElement("Amplitude0").setProperty("variable", "s");
    getElement("Amplitude0").setProperty("functionx", "s");
    // This must stay identical to Amplitude0's formula in createControl.
    getElement("Amplitude0").setProperty("functiony", "-.6+1.5*A+A*Math.sin(PI*s)");
    getElement("Amplitude0").setProperty("color", "red");
    getElement("Amplitude0").setProperty("enabled", "false");
    getElement("Amplitude1").setProperty("min", "0");
    getElement("Amplitude1").setProperty("max", "1");
    getElement("Amplitude1").setProperty("variable", "s");
    getElement("Amplitude1").setProperty("functionx", "s");
    getElement("Amplitude1").setProperty("functiony", "-.6+(3.0*A)+1.5*A+A*Math.sin(2*PI*s)");
    getElement("Amplitude1").setProperty("color", "0,128,0,255");
    getElement("Amplitude1").setProperty("enabled", "false");
    getElement("Amplitude2").setProperty("min", "0");
    getElement("Amplitude2").setProperty("max", "1");
    getElement("Amplitude2").setProperty("variable", "s");
    getElement("Amplitude2").setProperty("functionx", "s");
    getElement("Amplitude2").setProperty("functiony", "-.6+(3.0*A*2)+1.5*A+A*Math.sin(3*PI*s)");
    getElement("Amplitude2").setProperty("color", "blue");
    getElement("Amplitude2").setProperty("enabled", "false");
    getElement("Amplitude3").setProperty("min", "0");
    getElement("Amplitude3").setProperty("max", "1");
    getElement("Amplitude3").setProperty("variable", "s");
    getElement("Amplitude3").setProperty("functionx", "s");
    getElement("Amplitude3").setProperty("functiony", "-.6+(3.0*A*3)+1.5*A+A*Math.sin(4*PI*s)");
    getElement("Amplitude3").setProperty("color", "pink");
    getElement("Amplitude3").setProperty("enabled", "false");
    getElement("Amplitude4").setProperty("min", "0");
    getElement("Amplitude4").setProperty("max", "1");
    getElement("Amplitude4").setProperty("variable", "s");
    getElement("Amplitude4").setProperty("functionx", "s");
    getElement("Amplitude4").setProperty("functiony", "-.6+(3.0*A*4)+1.5*A+A*Math.sin(5*PI*s)");
    getElement("Amplitude4").setProperty("color", "orange");
    getElement("Amplitude4").setProperty("enabled", "false");
    getElement("Amplitude5").setProperty("min", "0");
    getElement("Amplitude5").setProperty("max", "1");
    getElement("Amplitude5").setProperty("variable", "s");
    getElement("Amplitude5").setProperty("functionx", "s");
    getElement("Amplitude5").setProperty("functiony", "-.6+(3.0*A*5)+1.5*A+A*Math.sin(6*PI*s)");
    getElement("Amplitude5").setProperty("color", "magenta");
    getElement("Amplitude5").setProperty("enabled", "false");
    getElement("Amplitude6").setProperty("min", "0");
    getElement("Amplitude6").setProperty("max", "1");
    getElement("Amplitude6").setProperty("variable", "s");
    getElement("Amplitude6").setProperty("functionx", "s");
    getElement("Amplitude6").setProperty("functiony", "-.6+(3.0*A*6)+1.5*A+A*Math.sin(7*PI*s)");
    getElement("Amplitude6").setProperty("color", "gray");
    getElement("Amplitude6").setProperty("enabled", "false");
    getElement("Amplitude7").setProperty("min", "0");
    getElement("Amplitude7").setProperty("max", "1");
    getElement("Amplitude7").setProperty("variable", "s");
    getElement("Amplitude7").setProperty("functionx", "s");
    getElement("Amplitude7").setProperty("functiony", "-.6+(3.0*A*7)+1.5*A+A*Math.sin(8*PI*s)");
    getElement("Amplitude7").setProperty("color", "0,64,128,255");
    getElement("Amplitude7").setProperty("enabled", "false");
    getElement("Amplitude8").setProperty("min", "0");
    getElement("Amplitude8").setProperty("max", "1");
    getElement("Amplitude8").setProperty("variable", "s");
    getElement("Amplitude8").setProperty("functionx", "s");
    getElement("Amplitude8").setProperty("functiony", "-.6+(3.0*A*8)+1.5*A+A*Math.sin(9*PI*s)");
    getElement("Amplitude8").setProperty("color", "128,64,0,255");
    getElement("Amplitude8").setProperty("enabled", "false");
    getElement("Amplitude9").setProperty("min", "0");
    getElement("Amplitude9").setProperty("max", "1");
    getElement("Amplitude9").setProperty("variable", "s");
    getElement("Amplitude9").setProperty("functionx", "s");
    getElement("Amplitude9").setProperty("functiony", "-.6+(3.0*A*9)+1.5*A+A*Math.sin(10*PI*s)");
    getElement("Amplitude9").setProperty("color", "black");
    getElement("Amplitude9").setProperty("enabled", "false");
    // The mirrored curves are restored in the same order and with the same formulas as in
    // createControl, with the sine subtracted.
    getElement("Amplitude0m").setProperty("min", "0");
    getElement("Amplitude0m").setProperty("max", "1");
    getElement("Amplitude0m").setProperty("variable", "s");
    getElement("Amplitude0m").setProperty("functionx", "s");
    getElement("Amplitude0m").setProperty("functiony", "-.6+1.5*A-A*Math.sin(PI*s)");
    getElement("Amplitude0m").setProperty("color", "red");
    getElement("Amplitude0m").setProperty("enabled", "false");
    getElement("Amplitude1m").setProperty("min", "0");
    getElement("Amplitude1m").setProperty("max", "1");
    getElement("Amplitude1m").setProperty("variable", "s");
    getElement("Amplitude1m").setProperty("functionx", "s");
    getElement("Amplitude1m").setProperty("functiony", "-.6+(3.0*A)+1.5*A-A*Math.sin(2*PI*s)");
    getElement("Amplitude1m").setProperty("color", "0,128,0,255");
    getElement("Amplitude1m").setProperty("enabled", "false");
    getElement("Amplitude2m").setProperty("min", "0");
    getElement("Amplitude2m").setProperty("max", "1");
    getElement("Amplitude2m").setProperty("variable", "s");
    getElement("Amplitude2m").setProperty("functionx", "s");
    getElement("Amplitude2m").setProperty("functiony", "-.6+(3.0*A*2)+1.5*A-A*Math.sin(3*PI*s)");
    getElement("Amplitude2m").setProperty("color", "blue");
    getElement("Amplitude2m").setProperty("enabled", "false");
    getElement("Amplitude3m").setProperty("min", "0");
    getElement("Amplitude3m").setProperty("max", "1");
    getElement("Amplitude3m").setProperty("variable", "s");
    getElement("Amplitude3m").setProperty("functionx", "s");
    getElement("Amplitude3m").setProperty("functiony", "-.6+(3.0*A*3)+1.5*A-A*Math.sin(4*PI*s)");
    getElement("Amplitude3m").setProperty("color", "pink");
    getElement("Amplitude3m").setProperty("enabled", "false");
    getElement("Amplitude4m").setProperty("min", "0");
    getElement("Amplitude4m").setProperty("max", "1");
    getElement("Amplitude4m").setProperty("variable", "s");
    getElement("Amplitude4m").setProperty("functionx", "s");
    getElement("Amplitude4m").setProperty("functiony", "-.6+(3.0*A*4)+1.5*A-A*Math.sin(5*PI*s)");
    getElement("Amplitude4m").setProperty("color", "orange");
    getElement("Amplitude4m").setProperty("enabled", "false");
    getElement("Amplitude5m").setProperty("min", "0");
    getElement("Amplitude5m").setProperty("max", "1");
    getElement("Amplitude5m").setProperty("variable", "s");
    getElement("Amplitude5m").setProperty("functionx", "s");
    getElement("Amplitude5m").setProperty("functiony", "-.6+(3.0*A*5)+1.5*A-A*Math.sin(6*PI*s)");
    getElement("Amplitude5m").setProperty("color", "magenta");
    getElement("Amplitude5m").setProperty("enabled", "false");
    getElement("Amplitude6m").setProperty("min", "0");
    getElement("Amplitude6m").setProperty("max", "1");
    getElement("Amplitude6m").setProperty("variable", "s");
    getElement("Amplitude6m").setProperty("functionx", "s");
    getElement("Amplitude6m").setProperty("functiony", "-.6+(3.0*A*6)+1.5*A-A*Math.sin(7*PI*s)");
    getElement("Amplitude6m").setProperty("color", "gray");
    getElement("Amplitude6m").setProperty("enabled", "false");
    getElement("Amplitude7m").setProperty("min", "0");
    getElement("Amplitude7m").setProperty("max", "1");
    getElement("Amplitude7m").setProperty("variable", "s");
    getElement("Amplitude7m").setProperty("functionx", "s");
    getElement("Amplitude7m").setProperty("functiony", "-.6+(3.0*A*7)+1.5*A-A*Math.sin(8*PI*s)");
    getElement("Amplitude7m").setProperty("color", "0,64,128,255");
    getElement("Amplitude7m").setProperty("enabled", "false");
    getElement("Amplitude8m").setProperty("min", "0");
    getElement("Amplitude8m").setProperty("max", "1");
    getElement("Amplitude8m").setProperty("variable", "s");
    getElement("Amplitude8m").setProperty("functionx", "s");
    getElement("Amplitude8m").setProperty("functiony", "-.6+(3.0*A*8)+1.5*A-A*Math.sin(9*PI*s)");
    getElement("Amplitude8m").setProperty("color", "128,64,0,255");
    getElement("Amplitude8m").setProperty("enabled", "false");
    getElement("Amplitude9m").setProperty("min", "0");
    getElement("Amplitude9m").setProperty("max", "1");
    getElement("Amplitude9m").setProperty("variable", "s");
    getElement("Amplitude9m").setProperty("functionx", "s");
    getElement("Amplitude9m").setProperty("functiony", "-.6+(3.0*A*9)+1.5*A-A*Math.sin(10*PI*s)");
    getElement("Amplitude9m").setProperty("color", "black");
    getElement("Amplitude9m").setProperty("enabled", "false");
    // The Mode polygons get back only their fixed styling. Their coordinates, point limits and
    // visibility methods stay bound to the model.
    getElement("Mode0").setProperty("enabled", "false");
    getElement("Mode0").setProperty("closed", "false");
    getElement("Mode0").setProperty("secondaryColor", "red");
    getElement("Mode0").setProperty("color", "null");
    getElement("Mode0").setProperty("stroke", "2");
    getElement("Mode1").setProperty("enabled", "false");
    getElement("Mode1").setProperty("closed", "false");
    getElement("Mode1").setProperty("secondaryColor", "0,128,0,255");
    getElement("Mode1").setProperty("color", "null");
    getElement("Mode1").setProperty("stroke", "2");
    getElement("Mode2").setProperty("enabled", "false");
    getElement("Mode2").setProperty("closed", "false");
    getElement("Mode2").setProperty("secondaryColor", "blue");
    getElement("Mode2").setProperty("color", "null");
    getElement("Mode2").setProperty("stroke", "2");
    getElement("Mode3").setProperty("enabled", "false");
    getElement("Mode3").setProperty("closed", "false");
    getElement("Mode3").setProperty("secondaryColor", "pink");
    getElement("Mode3").setProperty("color", "null");
    getElement("Mode3").setProperty("stroke", "2");
    getElement("Mode4").setProperty("enabled", "false");
    getElement("Mode4").setProperty("closed", "false");
    getElement("Mode4").setProperty("secondaryColor", "orange");
    getElement("Mode4").setProperty("color", "null");
    getElement("Mode4").setProperty("stroke", "2");
    getElement("Mode5").setProperty("enabled", "false");
    getElement("Mode5").setProperty("closed", "false");
    getElement("Mode5").setProperty("secondaryColor", "magenta");
    getElement("Mode5").setProperty("color", "null");
    getElement("Mode5").setProperty("stroke", "2");
    getElement("Mode6").setProperty("enabled", "false");
    getElement("Mode6").setProperty("closed", "false");
    getElement("Mode6").setProperty("secondaryColor", "gray");
    getElement("Mode6").setProperty("color", "null");
    getElement("Mode6").setProperty("stroke", "2");
    getElement("Mode7").setProperty("enabled", "false");
    getElement("Mode7").setProperty("closed", "false");
    getElement("Mode7").setProperty("secondaryColor", "0,64,128,255");
    getElement("Mode7").setProperty("color", "null");
    getElement("Mode7").setProperty("stroke", "2");
    getElement("Mode8").setProperty("enabled", "false");
    getElement("Mode8").setProperty("closed", "false");
    getElement("Mode8").setProperty("secondaryColor", "128,64,0,255");
    getElement("Mode8").setProperty("color", "null");
    getElement("Mode8").setProperty("stroke", "2");
    getElement("Mode9").setProperty("enabled", "false");
    getElement("Mode9").setProperty("closed", "false");
    getElement("Mode9").setProperty("secondaryColor", "black");
    getElement("Mode9").setProperty("color", "null");
    getElement("Mode9").setProperty("stroke", "2");
    // The superclass reset runs only after every element property above has been restored.
    super.reset();
  }

}
