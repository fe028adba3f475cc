/*
 * Builds the window of a standing-wave-in-a-pipe simulation and keeps its on-screen elements and
 * the model's public fields in step. The constructor resets the model, creates every element in
 * createControl, and then registers one listener for each of 33 model variable names. read(String)
 * copies a single named view value back into the model field of the same name. propagateValues
 * pushes all 33 fields, plus the simulation's playing and paused flags, out to the view under
 * those names. reset() puts back the fixed look of every element and then calls the superclass
 * reset. An element property that names a variable or a %-wrapped model method is bound to the
 * model; any other quoted value is a constant.
 */
package users.ehu.jma.waves.pipe;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Acts both as the EJS control that owns the elements and as the View the simulation talks to. The
 * names passed to addElement in createControl are the same keys that reset() later uses with
 * getElement, so renaming an element means changing both places.
 */
class pipeView extends EjsControl implements View {
  /**
   * Kept so that propagateValues can read the play and pause state. It also lets every label,
   * tooltip, format and image path go through translateString, which falls back to the default
   * text given as its second argument.
   */
  private pipeSimulation  _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads by name. It is
   * registered as the target "_model", which is the name used by the action strings and the
   * %-wrapped expressions in createControl.
   */
  private pipe  _model;

// GUI VARIABLES
  public javax.swing.JPanel Parameters;
  /**
   * Each public element field holds the Swing or drawing object behind the element of the same
   * name. createControl fills them from getObject() with a cast to the listed type, so they are
   * null until createControl has run.
   */
  public javax.swing.JCheckBox LeftEnd;
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D UpperDisplay;
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D Values;
  public javax.swing.JCheckBox showNodes;
  public javax.swing.JCheckBox ShowWave;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Colors;
  public javax.swing.JPanel Display;
  public org.opensourcephysics.displayejs.InteractiveArrow upperWall2;
  public javax.swing.JPanel UpperGraph;
  public org.opensourcephysics.displayejs.InteractiveArrow upperWall1;
  public javax.swing.JCheckBox ShowPressure;
  public javax.swing.JCheckBox RightEnd;
  public org.opensourcephysics.displayejs.ElementSet Displacements;
  public javax.swing.JButton resetButton;
  public org.opensourcephysics.displayejs.InteractiveArrow zero0;
  public javax.swing.JButton stepButton;
  public org.opensourcephysics.displayejs.InteractiveArrow node1;
  public org.opensourcephysics.displayejs.InteractivePoligon pfield;
  public org.opensourcephysics.displayejs.InteractiveArrow node2;
  public org.opensourcephysics.displayejs.InteractiveArrow node3;
  public javax.swing.JPanel Modes;
  public javax.swing.JPanel caption;
  public org.opensourcephysics.displayejs.InteractiveArrow node4;
  public javax.swing.JPanel Controls;
  public org.opensourcephysics.displayejs.InteractiveArrow node5;
  public javax.swing.JPanel ends;
  public org.opensourcephysics.displayejs.InteractivePoligon ufield;
  public javax.swing.JLabel captionU;
  public javax.swing.JLabel captionP;
  public javax.swing.JPanel LowerGraph;
  public org.opensourcephysics.displayejs.InteractiveArrow lowerWall2;
  public javax.swing.JPanel Guides;
  public org.opensourcephysics.displayejs.InteractiveArrow rightWall2;
  public javax.swing.JButton startButton;
  public javax.swing.JTextField step;
  /**
   * Typed as a plain java.awt.Component even though it comes from a ControlFrame, so code that
   * needs frame methods must cast it first.
   */
  public java.awt.Component Main;
  public org.opensourcephysics.displayejs.InteractiveArrow lowerWall1;
  public org.opensourcephysics.displayejs.InteractiveArrow leftWall2;
  public org.opensourcephysics.displayejs.InteractiveArrow rightWall1;
  public org.opensourcephysics.displayejs.InteractiveArrow leftWall1;
  public org.opensourcephysics.displayejs.InteractiveArrow node1b;
  public org.opensourcephysics.displayejs.InteractiveArrow node2b;
  public javax.swing.JSlider Mode;
  public org.opensourcephysics.displayejs.InteractiveArrow node3b;
  public org.opensourcephysics.displayejs.InteractiveArrow node4b;
  public org.opensourcephysics.displayejs.InteractiveArrow node5b;

// END OF GUI VARIABLES


  public pipeView(pipeSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model is fetched from the simulation and cast to pipe. A model of any other class fails
    // here with a ClassCastException, before any element exists.
    _model = (pipe) _simulation.getModel();
    // The target names registered here are the ones the action strings in createControl use, such
    // as "_model._onExit()" and "_model._method_for_stepButton_action()". They are therefore
    // registered before createControl builds the elements that carry those strings.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize() and before any element is created, so the first
    // values pushed into the elements are the model's starting values.
    _model.reset();
    initialize();
    // This flag is switched off here and switched back on only after createControl, the menu
    // entries and the second update() are done. The whole build therefore runs with it off.
    setUpdateSimulation(false);
    // System.getProperty returns null when "jnlp.codebase" is not set. new URL(null) then throws
    // MalformedURLException, which the empty catch swallows, so the user codebase stays unset
    // whenever that property is absent.
    try {
    	this.setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase")));
    	}
    catch (Exception exc) {}
    // This first update() runs before createControl, when the view holds no elements yet.
    update();
    // Every element is created inside createControl, so the menu entries added next, and the
    // second update(), find the complete set.
    createControl();
    addElementsMenuEntries();
    // Runs again now that the elements exist, so they show the model's values before the listeners
    // below are added.
    update();
    setUpdateSimulation(true);
    // Each listener is registered under a model variable name, and its action string calls apply
    // with that same name. Every name in this list has a branch in read(String) and a setValue in
    // propagateValues. A new model variable needs an entry in all three places or it will not
    // travel between view and model.
    addListener("A","apply(\"A\")");
    addListener("omega","apply(\"omega\")");
    addListener("t","apply(\"t\")");
    addListener("n","apply(\"n\")");
    addListener("leftEnd","apply(\"leftEnd\")");
    addListener("rightEnd","apply(\"rightEnd\")");
    addListener("nField","apply(\"nField\")");
    addListener("nField1","apply(\"nField1\")");
    addListener("xField","apply(\"xField\")");
    addListener("uField","apply(\"uField\")");
    addListener("pField","apply(\"pField\")");
    addListener("showZero","apply(\"showZero\")");
    addListener("showNodes","apply(\"showNodes\")");
    addListener("xnode","apply(\"xnode\")");
    addListener("nDisp","apply(\"nDisp\")");
    addListener("nDisp1","apply(\"nDisp1\")");
    addListener("xDisp","apply(\"xDisp\")");
    addListener("uDisp","apply(\"uDisp\")");
    addListener("Adisp","apply(\"Adisp\")");
    addListener("nx","apply(\"nx\")");
    addListener("ny","apply(\"ny\")");
    addListener("space","apply(\"space\")");
    addListener("dt","apply(\"dt\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("playImage","apply(\"playImage\")");
    addListener("pauseImage","apply(\"pauseImage\")");
    addListener("startImage","apply(\"startImage\")");
    addListener("Imin","apply(\"Imin\")");
    addListener("Imax","apply(\"Imax\")");
    addListener("wave","apply(\"wave\")");
    addListener("pressure","apply(\"pressure\")");
    addListener("pi","apply(\"pi\")");
  } // end of constructor

  /**
   * Empty on purpose: reading happens one name at a time through read(String), so this no-argument
   * form changes nothing.
   */
  public void read() {} // end of read()

  /**
   * Copies the view's current value for one variable into the matching model field. The tests are
   * separate if statements rather than else-if, but the names are distinct, so at most one branch
   * runs for any name. A name not listed here does nothing. Scalars are assigned directly; getInt,
   * getDouble, getBoolean and getString pick the conversion each field needs.
   */
  public void read(String _name) {
    // Scalar branches like this one overwrite the model field outright, so the model always holds
    // the last value the view reported for that name.
    if ("A".equals(_name)) _model.A = getDouble("A"); 
    if ("omega".equals(_name)) _model.omega = getDouble("omega"); 
    if ("t".equals(_name)) _model.t = getDouble("t"); 
    if ("n".equals(_name)) _model.n = getInt("n"); 
    if ("leftEnd".equals(_name)) _model.leftEnd = getBoolean("leftEnd"); 
    if ("rightEnd".equals(_name)) _model.rightEnd = getBoolean("rightEnd"); 
    if ("nField".equals(_name)) _model.nField = getInt("nField"); 
    if ("nField1".equals(_name)) _model.nField1 = getInt("nField1"); 
    // Arrays are copied element by element into the array the model already holds, never by
    // swapping references. Elements bound to xField, such as the ufield and pfield curves,
    // therefore keep drawing from the same array object.
    if ("xField".equals(_name)) {
      double[] val = ((double[])getValue("xField").getObject());
      int len = val.length;
      // The copy is clipped to the shorter of the two arrays. With a 5-element view array and a
      // 3-element model array, only indices 0 to 2 are copied. With a 2-element view array and a
      // 3-element model array, index 2 keeps its old value. The model array never changes length
      // here.
      if(len>_model.xField.length) len = _model.xField.length;
      for(int i = 0; i<len; i++) {
        _model.xField[i] = val[i];
      }
    }
    // Same clipped, in-place copy as xField. uField supplies the y values of the ufield curve, so
    // only its values change, never its length.
    if ("uField".equals(_name)) {
      double[] val = ((double[])getValue("uField").getObject());
      int len = val.length;
      if(len>_model.uField.length) len = _model.uField.length;
      for(int i = 0; i<len; i++) {
        _model.uField[i] = val[i];
      }
    }
    // Same clipped copy. pField supplies the y values of the pfield curve, which is drawn against
    // the same xField x values as ufield.
    if ("pField".equals(_name)) {
      double[] val = ((double[])getValue("pField").getObject());
      int len = val.length;
      if(len>_model.pField.length) len = _model.pField.length;
      for(int i = 0; i<len; i++) {
        _model.pField[i] = val[i];
      }
    }
    if ("showZero".equals(_name)) _model.showZero = getBoolean("showZero"); 
    if ("showNodes".equals(_name)) _model.showNodes = getBoolean("showNodes"); 
    // Same clipped copy into the model's existing xnode array; no element in createControl binds
    // to xnode directly.
    if ("xnode".equals(_name)) {
      double[] val = ((double[])getValue("xnode").getObject());
      int len = val.length;
      if(len>_model.xnode.length) len = _model.xnode.length;
      for(int i = 0; i<len; i++) {
        _model.xnode[i] = val[i];
      }
    }
    if ("nDisp".equals(_name)) _model.nDisp = getInt("nDisp"); 
    if ("nDisp1".equals(_name)) _model.nDisp1 = getInt("nDisp1"); 
    // Same clipped, in-place copy as the other one-dimensional arrays.
    if ("xDisp".equals(_name)) {
      double[] val = ((double[])getValue("xDisp").getObject());
      int len = val.length;
      if(len>_model.xDisp.length) len = _model.xDisp.length;
      for(int i = 0; i<len; i++) {
        _model.xDisp[i] = val[i];
      }
    }
    // uDisp is the x data of the Displacements arrow set, so these copied values become the
    // horizontal positions of its segments.
    if ("uDisp".equals(_name)) {
      double[] val = ((double[])getValue("uDisp").getObject());
      int len = val.length;
      if(len>_model.uDisp.length) len = _model.uDisp.length;
      for(int i = 0; i<len; i++) {
        _model.uDisp[i] = val[i];
      }
    }
    if ("Adisp".equals(_name)) _model.Adisp = getDouble("Adisp"); 
    if ("nx".equals(_name)) _model.nx = getInt("nx"); 
    if ("ny".equals(_name)) _model.ny = getInt("ny"); 
    // The grid copy is clipped in both directions. Rows past the shorter outer length are left
    // alone, and each row is then clipped on its own.
    if ("space".equals(_name)) {
      double[][] val = ((double[][])getValue("space").getObject());
      int len = val.length;
      if(len>_model.space.length) len = _model.space.length;
      for(int i = 0; i<len; i++) {
        // The clip uses the length of row i in each array. For a 2x4 view grid and a 3x3 model
        // grid, rows 0 and 1 get columns 0 to 2, and model row 2 keeps its old values.
        int len2 = val[i].length;
        if(len2>_model.space[i].length) len2 = _model.space[i].length;
        for(int j = 0; j<len2; j++) {
          _model.space[i][j] = val[i][j];
        }
      }
    }
    // dt is the variable shown and edited in the step number field, so typing a new step there
    // reaches the model through this branch.
    if ("dt".equals(_name)) _model.dt = getDouble("dt"); 
    if ("xmin".equals(_name)) _model.xmin = getDouble("xmin"); 
    if ("xmax".equals(_name)) _model.xmax = getDouble("xmax"); 
    if ("playImage".equals(_name)) _model.playImage = getString("playImage"); 
    if ("pauseImage".equals(_name)) _model.pauseImage = getString("pauseImage"); 
    if ("startImage".equals(_name)) _model.startImage = getString("startImage"); 
    if ("Imin".equals(_name)) _model.Imin = getDouble("Imin"); 
    if ("Imax".equals(_name)) _model.Imax = getDouble("Imax"); 
    if ("wave".equals(_name)) _model.wave = getBoolean("wave"); 
    if ("pressure".equals(_name)) _model.pressure = getBoolean("pressure"); 
    if ("pi".equals(_name)) _model.pi = getDouble("pi"); 
  }

  /**
   * Pushes every model field to the view under its variable name. This is the outbound half of
   * read(String) and uses the same 33 names, plus two flags taken from the simulation.
   */
  public void propagateValues() {
    // These two flags come from the simulation, not the model. _isPaused is the variable bound to
    // startButton, so the button's state follows the simulation after each call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("A",_model.A);
    setValue("omega",_model.omega);
    setValue("t",_model.t);
    setValue("n",_model.n);
    setValue("leftEnd",_model.leftEnd);
    setValue("rightEnd",_model.rightEnd);
    setValue("nField",_model.nField);
    setValue("nField1",_model.nField1);
    // Arrays are handed over as the model's own array objects, matching read(String), which writes
    // into those same arrays rather than replacing them.
    setValue("xField",_model.xField);
    setValue("uField",_model.uField);
    setValue("pField",_model.pField);
    setValue("showZero",_model.showZero);
    setValue("showNodes",_model.showNodes);
    setValue("xnode",_model.xnode);
    setValue("nDisp",_model.nDisp);
    setValue("nDisp1",_model.nDisp1);
    setValue("xDisp",_model.xDisp);
    setValue("uDisp",_model.uDisp);
    setValue("Adisp",_model.Adisp);
    setValue("nx",_model.nx);
    setValue("ny",_model.ny);
    // The two-dimensional space grid is what the Colors plot draws as z values, so any change to
    // its contents shows up there.
    setValue("space",_model.space);
    setValue("dt",_model.dt);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("playImage",_model.playImage);
    setValue("pauseImage",_model.pauseImage);
    setValue("startImage",_model.startImage);
    setValue("Imin",_model.Imin);
    setValue("Imax",_model.Imax);
    setValue("wave",_model.wave);
    setValue("pressure",_model.pressure);
    setValue("pi",_model.pi);
  }

// Creates the view elements and links them to the model
  private void createControl() {
    // Adds an invisible 100x100 frame with waitForReset set. Since nothing names it as a parent,
    // it holds no other element.
    addElement(new ControlFrame(), "_TOP_SECRET_")
            		.setProperty("waitForReset", "true")
            		.setProperty("visible", "false")
            		.setProperty("background", "green")
            		.setProperty("size", "100,100");
	// Main is the visible top-level window with a border layout; the Controls panel sits on its
	// west side and the Display panel in its centre. With exit set, closing it runs
	// _model._onExit(). Its title and size go through translateString, with "640,480" as the
	// default size.
	Main = (java.awt.Component)addElement(new ControlFrame(),"Main")
			        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			        		.setProperty("exit", "true")
			        		.setProperty("onExit", "_model._onExit()")
			        		.setProperty("waitForReset", "true")
			        		.setProperty("title", _simulation.translateString("View.Main.title", "Standing waves in a pipe"))
			        		.setProperty("layout", "border")
			        		.setProperty("visible", "true")
			        		.setProperty("size", _simulation.translateString("View.Main.size", "640,480"))
		        			.getObject();
    // Left-hand column of the window. Its own border layout puts the mode slider (Modes) in the
    // centre and the buttons and options (Parameters) to the south.
    Controls = (javax.swing.JPanel) addElement(new ControlPanel(),"Controls")
            		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            		.setProperty("position", "west")
            		.setProperty("parent", "Main")
            		.setProperty("layout", "border")
            		.setProperty("borderType", "LOWERED_ETCHED")
    		        .getObject();
    // Wrapper panel whose only child is the Mode slider, so the slider fills the centre of
    // Controls.
    Modes = (javax.swing.JPanel) addElement(new ControlPanel(),"Modes")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "center")
	        		.setProperty("parent", "Controls")
	        		.setProperty("layout", "border")
	        		.getObject();
    // Vertical slider bound to the model's n, running from 1 to 5. read(String) stores n with
    // getInt, so the model always receives a whole number. The format quotes the # sign as a
    // literal, so n = 3 is shown as "Mode #3".
    Mode = (javax.swing.JSlider) addElement(new ControlSlider(),"Mode")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "center")
	        		.setProperty("parent", "Modes")
	        		.setProperty("variable", "n")
	        		.setProperty("minimum", "1")
	        		.setProperty("maximum", "5")
	        		.setProperty("format", _simulation.translateString("View.Mode.format", "Mode '#'0"))
	        		.setProperty("orientation", "VERTICAL")
	        		.setProperty("ticks", "5")
	        		.setProperty("closest", "true")
	        		.setProperty("tooltip", _simulation.translateString("View.Mode.tooltip", "Mode"))
	        		.getObject();
    // A 7-row, 1-column grid, one row for each of its seven children in creation order: step,
    // showNodes, ShowWave, ShowPressure, startButton, stepButton and resetButton. Adding or
    // removing a child here means changing the row count.
    Parameters = (javax.swing.JPanel) addElement(new ControlPanel(),"Parameters")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "south")
	        		.setProperty("parent", "Controls")
	        		.setProperty("layout", "grid:7,1,0,0")
	        		.getObject();
    // Editable field bound to dt. The 0.###### part of the format shows at least one integer digit
    // and up to six decimals, so a step of 0.0125 is shown as 0.0125.
    step = (javax.swing.JTextField) addElement(new ControlNumberField(),"step")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("variable", "dt")
	        		.setProperty("format", _simulation.translateString("View.step.format", "$\\Delta$t = 0.######"))
	        		.setProperty("tooltip", _simulation.translateString("View.step.tooltip", "Animation step"))
	        		.getObject();
    // Bound to the model's showNodes. The node markers take their visibility from model methods,
    // not from this variable directly, so whether this box hides them depends on those methods.
    showNodes = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showNodes")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("variable", "showNodes")
	        		.setProperty("text", _simulation.translateString("View.showNodes.text", "Nodes"))
	        		.setProperty("mnemonic", _simulation.translateString("View.showNodes.mnemonic", "n"))
	        		.setProperty("foreground", "orange")
	        		.setProperty("tooltip", _simulation.translateString("View.showNodes.tooltip", "Show nodes?"))
	        		.getObject();
    // Bound to wave, which is also the visible property of both the ufield curve and the
    // Displacements arrows. Unticking it therefore hides the displacement in both panels at once.
    ShowWave = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"ShowWave")
        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        		.setProperty("parent", "Parameters")
        		.setProperty("variable", "wave")
        		.setProperty("text", _simulation.translateString("View.ShowWave.text", "u(t,x)"))
        		.setProperty("mnemonic", _simulation.translateString("View.ShowWave.mnemonic", "u"))
        		.setProperty("foreground", "red")
        		.setProperty("tooltip", _simulation.translateString("View.ShowWave.tooltip", "Show displacement field"))
        		.getObject();
    // Bound to pressure, which is the visible property of the pfield curve; its blue text matches
    // the curve's colour and the captionP label.
    ShowPressure = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"ShowPressure")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("variable", "pressure")
	        		.setProperty("text", _simulation.translateString("View.ShowPressure.text", "p(t,x)"))
	        		.setProperty("mnemonic", _simulation.translateString("View.ShowPressure.mnemonic", "p"))
	        		.setProperty("foreground", "blue")
	        		.setProperty("tooltip", _simulation.translateString("View.ShowPressure.tooltip", "Show pressure"))
	        		.getObject();
    // Two-state button bound to the _isPaused value that propagateValues sets from the simulation.
    // Each state has its own image (play or pause) and its own model action, so one button both
    // starts and stops the run.
    startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"startButton")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("variable", "_isPaused")
	        		.setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."))
	        		.setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
	        		.setProperty("actionOn", "_model._method_for_startButton_actionOn()")
	        		.setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
	        		.setProperty("actionOff", "_model._method_for_startButton_actionOff()")
	        		.getObject();
    // Single action button that calls _model._method_for_stepButton_action(), followed, like every
    // element here, by the second action updateAfterModelAction().
    stepButton = (javax.swing.JButton) addElement(new ControlButton(),"stepButton")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
	        		.setProperty("action", "_model._method_for_stepButton_action()")
	        		.setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."))
	        		.getObject();
    // Calls the model's reset action, with "h" as the default mnemonic. This is separate from this
    // class's reset() method, which only restores element properties.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Parameters")
	        		.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
	        		.setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"))
	        		.setProperty("action", "_model._method_for_resetButton_action()")
	        		.setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"))
	        		.getObject();
    // Centre of Main, holding everything to the right of the Controls column.
    Display = (javax.swing.JPanel) addElement(new ControlPanel(),"Display")
		        	.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
		        	.setProperty("position", "center")
		        	.setProperty("parent", "Main")
		        	.setProperty("layout", "border")
		        	.getObject();
    // Two rows, one column: UpperGraph fills the top cell and LowerGraph the bottom one because
    // they are created in that order.
    Guides = (javax.swing.JPanel) addElement(new ControlPanel(),"Guides")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "center")
	        		.setProperty("parent", "Display")
	        		.setProperty("layout", "grid:2,1,0,0")
	        		.getObject();
    // Top half: the caption row sits north and the UpperDisplay drawing panel fills the centre.
    UpperGraph = (javax.swing.JPanel) addElement(new ControlPanel(),"UpperGraph")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Guides")
	        		.setProperty("layout", "border")
	        		.getObject();
    // One row of two cells, so captionU sits over the left half and captionP over the right half.
    caption = (javax.swing.JPanel) addElement(new ControlPanel(),"caption")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "north")
	        		.setProperty("parent", "UpperGraph")
	        		.setProperty("layout", "grid:1,2,0,0")
	        		.getObject();
    // Red text, matching the red ufield curve and the ShowWave checkbox, so colour links the label
    // to its curve.
    captionU = (javax.swing.JLabel) addElement(new ControlLabel(),"captionU")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "caption")
	        		.setProperty("text", _simulation.translateString("View.captionU.text", "u(t,x) displacement"))
	        		.setProperty("alignment", "CENTER")
	        		.setProperty("foreground", "red")
	        		.getObject();
    // Blue text, matching the blue pfield curve and the ShowPressure checkbox.
    captionP = (javax.swing.JLabel) addElement(new ControlLabel(),"captionP")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "caption")
	        		.setProperty("text", _simulation.translateString("View.captionP.text", "p(t,x) pressure"))
	        		.setProperty("alignment", "CENTER")
	        		.setProperty("foreground", "blue")
	        		.getObject();
    // Fixed axes with autoscale off: y runs from -0.1 to 1.1, which leaves a 0.1 margin beyond the
    // walls at y = 0 and y = 1. x starts at -0.1, so the left wall at x = 0 is not on the edge.
    // The right end of x comes from a model method.
    UpperDisplay = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"UpperDisplay")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "center")
	        		.setProperty("parent", "UpperGraph")
	        		.setProperty("autoscaleX", "false")
	        		.setProperty("autoscaleY", "false")
	        		.setProperty("minimumX", "-.1")
	        		.setProperty("maximumX", "%_model._method_for_UpperDisplay_maximumX()%")
	        		.setProperty("minimumY", "-.1")
	        		.setProperty("maximumY", "1.1")
	        		.setProperty("background", "white")
	        		.getObject();
    // Horizontal segment halfway up the pipe at y = 0.5, shown only while the model's showZero is
    // true. Its length is a fixed 1.0 in x and does not follow xmax.
    zero0 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"zero0")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("y", ".5")
	        		.setProperty("sizex", "1.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("visible", "showZero")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "0,128,0,255")
	        		.getObject();
    // Vertical orange marker spanning the full pipe height, from y = 0 to y = 1. Both its x
    // position and its visibility come from model methods, recomputed from the model rather than
    // stored in a field here. Like every drawable here, it is disabled, so the user cannot drag
    // it.
    node1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node1")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "%_model._method_for_node1_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node1_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    // Second of five identical markers (node1 to node5). Only the model methods behind x and
    // visible tell them apart, so the number of markers that can appear is limited to five.
    node2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node2")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "%_model._method_for_node2_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node2_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node3")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "%_model._method_for_node3_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node3_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node4 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node4")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "%_model._method_for_node4_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node4_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node5 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node5")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "%_model._method_for_node5_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node5_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    // Open polyline of the displacement field, using at most nField1 points from xField and
    // uField. closed is false, so the last point is not joined back to the first. It is shown only
    // while wave is true.
    ufield = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(),"ufield")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("maxpoints", "nField1")
	        		.setProperty("x", "xField")
	        		.setProperty("y", "uField")
	        		.setProperty("visible", "wave")
	        		.setProperty("enabled", "false")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("closed", "false")
	        		.setProperty("secondaryColor", "red")
	        		.setProperty("stroke", "2")
	        		.getObject();
    // Pressure curve built the same way as ufield. It shares xField for x and nField1 for its
    // point limit, so both curves are always sampled at the same x positions.
    pfield = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(),"pfield")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("maxpoints", "nField1")
	        		.setProperty("x", "xField")
	        		.setProperty("y", "pField")
	        		.setProperty("visible", "pressure")
	        		.setProperty("enabled", "false")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("closed", "false")
	        		.setProperty("secondaryColor", "blue")
	        		.setProperty("stroke", "2")
	        		.getObject();
    // Top wall of the pipe: a horizontal segment at y = 1 from x = 0, whose length is bound to
    // xmax, so it stretches with the pipe. It has no visible binding and is therefore always
    // drawn.
    upperWall1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"upperWall1")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "1.0")
	        		.setProperty("sizex", "xmax")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Bottom wall at y = 0, the same length as upperWall1. Together the two walls frame the band 0
    // ≤ y ≤ 1 where the curves and markers are drawn.
    lowerWall1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"lowerWall1")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "xmax")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Left end cap at x = 0, drawn only while leftEnd is true. The LeftEnd checkbox edits that
    // variable, so the cap appears when that end is marked closed.
    leftWall1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"leftWall1")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "leftEnd")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Right end cap placed at x = xmax, so it moves with the pipe length. It is visible only while
    // rightEnd is true.
    rightWall1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"rightWall1")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "UpperDisplay")
	        		.setProperty("x", "xmax")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "rightEnd")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Bottom half of Guides: the end checkboxes sit north and the Values drawing panel fills the
    // centre.
    LowerGraph = (javax.swing.JPanel) addElement(new ControlPanel(),"LowerGraph")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Guides")
	        		.setProperty("layout", "border")
	        		.getObject();
    // One row of two cells, so LeftEnd sits over the left end of the lower drawing and RightEnd
    // over the right end.
    ends = (javax.swing.JPanel) addElement(new ControlPanel(),"ends")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "north")
	        		.setProperty("parent", "LowerGraph")
	        		.setProperty("layout", "grid:1,2,0,0")
	        		.getObject();
    // Bound to leftEnd, the same variable that shows or hides leftWall1 and leftWall2.
    LeftEnd = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"LeftEnd")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "ends")
	        		.setProperty("variable", "leftEnd")
	        		.setProperty("text", _simulation.translateString("View.LeftEnd.text", "closed"))
	        		.setProperty("mnemonic", _simulation.translateString("View.LeftEnd.mnemonic", "l"))
	        		.setProperty("tooltip", _simulation.translateString("View.LeftEnd.tooltip", "Left end closed?"))
	        		.getObject();
    // Bound to rightEnd. Right alignment pushes the box toward the right edge of its cell, under
    // the right end cap.
    RightEnd = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"RightEnd")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "ends")
	        		.setProperty("variable", "rightEnd")
	        		.setProperty("text", _simulation.translateString("View.RightEnd.text", "closed"))
	        		.setProperty("mnemonic", _simulation.translateString("View.RightEnd.mnemonic", "o"))
	        		.setProperty("alignment", "RIGHT")
	        		.setProperty("tooltip", _simulation.translateString("View.RightEnd.tooltip", "Right end closed?"))
	        		.getObject();
    // Lower drawing with the same fixed y range as UpperDisplay. Its x maximum comes from its own
    // model method, so the two panels line up only if that method and the upper one agree. The
    // background is a dark blue (0,0,136).
    Values = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Values")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("position", "center")
	        		.setProperty("parent", "LowerGraph")
	        		.setProperty("autoscaleX", "false")
	        		.setProperty("autoscaleY", "false")
	        		.setProperty("minimumX", "-.1")
	        		.setProperty("maximumX", "%_model._method_for_Values_maximumX()%")
	        		.setProperty("minimumY", "-0.1")
	        		.setProperty("maximumY", "1.1")
	        		.setProperty("background", "0,0,136,255")
	        		.getObject();
    // Colour map of the space grid stretched over x from 0 to xmax and y from 0 to 1, exactly the
    // pipe's rectangle. autoscaleZ is off, so colours are scaled against the fixed range Imin to
    // Imax rather than each frame's own minimum and maximum. A value equal to Imin always gets the
    // same colour from one frame to the next.
    Colors = (org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlZInterpolatedPlot(),"Colors")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("z", "space")
	        		.setProperty("autoscaleZ", "false")
	        		.setProperty("minimumZ", "Imin")
	        		.setProperty("maximumZ", "Imax")
	        		.setProperty("minimumX", "0")
	        		.setProperty("maximumX", "xmax")
	        		.setProperty("minimumY", "0")
	        		.setProperty("maximumY", "1")
	        		.setProperty("colormode", "BLUE")
	        		.setProperty("showgrid", "false")
	        		.getObject();
    // Lower-panel copy of node1, with its own model methods for x and visibility. The b markers
    // can therefore differ from the upper ones if those methods do.
    node1b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node1b")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "%_model._method_for_node1b_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node1b_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node2b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node2b")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "%_model._method_for_node2b_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node2b_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node3b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node3b")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "%_model._method_for_node3b_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node3b_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node4b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node4b")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "%_model._method_for_node4b_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node4b_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    node5b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"node5b")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "%_model._method_for_node5b_x()%")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "%_model._method_for_node5b_visible()%")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.getObject();
    // Set of nDisp1 vertical red segments. Each starts at y = 0 and is 1 tall, with its x taken
    // from the matching entry of uDisp, so the lines move sideways as the displacement changes. It
    // shares the wave switch with the ufield curve.
    Displacements = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"Displacements")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("elementnumber", "nDisp1")
	        		.setProperty("x", "uDisp")
	        		.setProperty("y", "0")
	        		.setProperty("sizex", "0")
	        		.setProperty("sizey", "1")
	        		.setProperty("visible", "wave")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "red")
	        		.getObject();
    // Same top wall as upperWall1, drawn in the lower panel so the colour map is framed in the
    // same way.
    upperWall2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"upperWall2")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "1.0")
	        		.setProperty("sizex", "xmax")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    lowerWall2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"lowerWall2")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "xmax")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Left cap of the lower panel, tied to leftEnd like leftWall1, so both panels always agree on
    // which end is closed.
    leftWall2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"leftWall2")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "leftEnd")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
    // Right cap of the lower panel at x = xmax, visible only while rightEnd is true.
    rightWall2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"rightWall2")
	        		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        		.setProperty("parent", "Values")
	        		.setProperty("x", "xmax")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("visible", "rightEnd")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3")
	        		.getObject();
  }

// THE RESET METHOD
  public void reset() {

// SET INITIAL VALUES FOR COMPONENTS
    getElement("Main")
	        		.setProperty("title", _simulation.translateString("View.Main.title", "Standing waves in a pipe"))
	        		.setProperty("visible", "true");
    // reset() walks the elements in the same order as createControl and re-applies only fixed
    // literal values. Properties bound to variables or %-wrapped model methods, such as variable,
    // visible, x or maximumX, are not set again, so those links survive a reset.
    getElement("Controls")
	        		.setProperty("borderType", "LOWERED_ETCHED");
    // Elements with nothing fixed to restore, such as this panel, are only looked up with
    // getElement and left unchanged.
    getElement("Modes");
    // Restores the slider's range, format and orientation. Its link to n is not touched, so the
    // position shown still comes from the model.
    getElement("Mode")
	        		.setProperty("minimum", "1")
	        		.setProperty("maximum", "5")
	        		.setProperty("format", _simulation.translateString("View.Mode.format", "Mode '#'0"))
	        		.setProperty("orientation", "VERTICAL")
	        		.setProperty("ticks", "5")
	        		.setProperty("closest", "true")
	        		.setProperty("tooltip", _simulation.translateString("View.Mode.tooltip", "Mode"));
    getElement("Parameters");
    getElement("step")
	        		.setProperty("format", _simulation.translateString("View.step.format", "$\\Delta$t = 0.######"))
	        		.setProperty("tooltip", _simulation.translateString("View.step.tooltip", "Animation step"));
    getElement("showNodes")
	        		.setProperty("text", _simulation.translateString("View.showNodes.text", "Nodes"))
	        		.setProperty("foreground", "orange")
	        		.setProperty("tooltip", _simulation.translateString("View.showNodes.tooltip", "Show nodes?"));
    getElement("ShowWave")
	        		.setProperty("text", _simulation.translateString("View.ShowWave.text", "u(t,x)"))
	        		.setProperty("mnemonic", _simulation.translateString("View.ShowWave.mnemonic", "u"))
	        		.setProperty("foreground", "red")
	        		.setProperty("tooltip", _simulation.translateString("View.ShowWave.tooltip", "Show displacement field"));
    getElement("ShowPressure")
	        		.setProperty("text", _simulation.translateString("View.ShowPressure.text", "p(t,x)"))
	        		.setProperty("mnemonic", _simulation.translateString("View.ShowPressure.mnemonic", "p"))
	        		.setProperty("foreground", "blue")
	        		.setProperty("tooltip", _simulation.translateString("View.ShowPressure.tooltip", "Show pressure"));
    // Only the tooltip and the two images are restored; the binding to _isPaused and both actions
    // stay as createControl set them.
    getElement("startButton")
	        		.setProperty("tooltip", _simulation.translateString("View.startButton.tooltip", "Start and stop the simulation."))
	        		.setProperty("imageOn", _simulation.translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
	        		.setProperty("imageOff", _simulation.translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton")
	        		.setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
	        		.setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "Step the simulation."));
    getElement("resetButton")
	        		.setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
	        		.setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic", "h"))
	        		.setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "Reset initial settings"));
    getElement("Display");
    getElement("Guides");
    getElement("UpperGraph");
    getElement("caption");
    getElement("captionU")
	        		.setProperty("text", _simulation.translateString("View.captionU.text", "u(t,x) displacement"))
	        		.setProperty("alignment", "CENTER")
	        		.setProperty("foreground", "red");
    getElement("captionP")
	        		.setProperty("text", _simulation.translateString("View.captionP.text", "p(t,x) pressure"))
	        		.setProperty("alignment", "CENTER")
	        		.setProperty("foreground", "blue");
    // The fixed axis limits and the background are restored. maximumX is left out because it comes
    // from a model method, not a constant.
    getElement("UpperDisplay")
	        		.setProperty("autoscaleX", "false")
	        		.setProperty("autoscaleY", "false")
	        		.setProperty("minimumX", "-.1")
	        		.setProperty("minimumY", "-.1")
	        		.setProperty("maximumY", "1.1")
	        		.setProperty("background", "white");
    // Restores the midline's fixed geometry and colour; its visibility stays bound to showZero.
    getElement("zero0")
	        		.setProperty("y", ".5")
	        		.setProperty("sizex", "1.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "0,128,0,255");
    // Only the fixed parts of the marker are restored (height, style, colour, disabled state); x
    // and visible keep their model-method bindings. node2 to node5 below follow the same pattern.
    getElement("node1")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node2")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node3")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node4")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node5")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    // The point limit and the x and y data bindings are left alone, so the curve keeps drawing
    // from nField1, xField and uField.
    getElement("ufield")
	        		.setProperty("enabled", "false")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("closed", "false")
	        		.setProperty("secondaryColor", "red")
	        		.setProperty("stroke", "2");
    getElement("pfield")
	        		.setProperty("enabled", "false")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("closed", "false")
	        		.setProperty("secondaryColor", "blue")
	        		.setProperty("stroke", "2");
    // x, y and sizey are fixed again, but sizex is skipped because it is bound to xmax.
    getElement("upperWall1")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "1.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("lowerWall1")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("leftWall1")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    // x is skipped because it is bound to xmax; only the height, look and disabled state are
    // restored.
    getElement("rightWall1")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("LowerGraph");
    getElement("ends");
    getElement("LeftEnd")
	        		.setProperty("text", _simulation.translateString("View.LeftEnd.text", "closed"))
	        		.setProperty("mnemonic", _simulation.translateString("View.LeftEnd.mnemonic", "l"))
	        		.setProperty("tooltip", _simulation.translateString("View.LeftEnd.tooltip", "Left end closed?"));
    getElement("RightEnd")
	        		.setProperty("text", _simulation.translateString("View.RightEnd.text", "closed"))
	        		.setProperty("mnemonic", _simulation.translateString("View.RightEnd.mnemonic", "o"))
	        		.setProperty("alignment", "RIGHT")
	        		.setProperty("tooltip", _simulation.translateString("View.RightEnd.tooltip", "Right end closed?"));
    // Same restoration as UpperDisplay, including the dark-blue background, with the model-derived
    // maximumX left out.
    getElement("Values")
	        		.setProperty("autoscaleX", "false")
	        		.setProperty("autoscaleY", "false")
	        		.setProperty("minimumX", "-.1")
	        		.setProperty("minimumY", "-0.1")
	        		.setProperty("maximumY", "1.1")
	        		.setProperty("background", "0,0,136,255");
    // The z data, the Imin and Imax limits and the xmax extent remain bound. Only the constant y
    // range, the x origin, the colour mode and the grid setting are restored.
    getElement("Colors")
	        		.setProperty("autoscaleZ", "false")
	        		.setProperty("minimumX", "0")
	        		.setProperty("minimumY", "0")
	        		.setProperty("maximumY", "1")
	        		.setProperty("colormode", "BLUE")
	        		.setProperty("showgrid", "false");
    getElement("node1b")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node2b")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node3b")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node4b")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    getElement("node5b")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange");
    // elementnumber and x stay bound to nDisp1 and uDisp, so a reset does not change how many
    // segments there are or where they sit.
    getElement("Displacements")
	        		.setProperty("y", "0")
	        		.setProperty("sizex", "0")
	        		.setProperty("sizey", "1")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "red");
    getElement("upperWall2")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "1.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("lowerWall2")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizey", "0.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("leftWall2")
	        		.setProperty("x", "0.0")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
    getElement("rightWall2")
	        		.setProperty("y", "0.0")
	        		.setProperty("sizex", "0.0")
	        		.setProperty("sizey", "1.0")
	        		.setProperty("enabledSecondary", "false")
	        		.setProperty("enabled", "false")
	        		.setProperty("style", "SEGMENT")
	        		.setProperty("color", "orange")
	        		.setProperty("stroke", "3");
	  // The superclass reset runs last, after all the fixed properties above have been put back.
	  super.reset();
  }
} // end of pipeView class
