/*
 * Builds the window for a wave-interference simulation and keeps it in step with the model. The
 * constructor registers the simulation and model as targets. It then builds a tree of frames,
 * panels, sliders, number fields, buttons and three interpolated plots, and adds one listener per
 * model variable. Data moves both ways through one set of 30 variable names: propagateValues
 * pushes model fields into the view, and read(String) copies one named view value back into the
 * matching model field. Widgets name those same variables in their properties, and their actions
 * call methods on the model; reset re-applies the constant, translatable properties before the
 * superclass reset.
 */
package users.ehu.jma.waves.synchronous;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * An EJS control that serves as the View for the simulation. Its state is the simulation, the
 * model taken from it, and the component handles assigned in createControl.
 */
class synchronousView extends EjsControl implements View
{

/**
 * _simulation supplies play/pause state and translated strings. _model is that simulation's model,
 * cast to synchronous, and it owns every field that read and propagateValues move.
 */
private synchronousSimulation  _simulation;
private synchronous _model;

/**
 * These handles stay null until createControl assigns them from each element's getObject. Each
 * cast must match the control type added there, for example ControlSlider to JSlider or
 * ControlNumberField to JTextField.
 */
public Component Main;
public JPanel Controls;
public JSlider Number;
public JPanel Values;
public JTextField a;
public JTextField Lambda;
public JTextField Velocity;
public JTextField avN;
public JTextField dt;
public JButton startButton;
public JButton stepButton;
public JButton resetButton;
public JPanel Graphs;
public DrawingPanel2D Drawing;
public Plot2DWrapper Space;
public DrawingPanel2D Diagram;
public Plot2DWrapper Interference;
public DrawingPanel2D Average;
public Plot2DWrapper Averaged;
public JSlider MaxIntensity;

public synchronousView(synchronousSimulation _simulation, String _name, Frame _frame)
{
  super(_simulation,_name,_frame);
  this._simulation = _simulation;
  // The cast requires the simulation's model to be a synchronous instance; any other model type
  // throws ClassCastException here, before any element exists.
  _model = (synchronous) _simulation.getModel();
  // The target names registered here match the prefix used in the action strings below, such as
  // _model._method_for_a_action().
  addTarget("_simulation",this._simulation); 
  addTarget("_model",this._model); 

  // The model is reset before initialize and the first update, so the values first pushed into the
  // view are the model's initial ones.
  _model.reset();
  initialize();
  // Simulation updating is turned off while the view is built and filled, and turned back on only
  // after the second update.
  setUpdateSimulation(false);
  // jnlp.codebase is read from the system properties. If it is absent or not a valid URL, the
  // exception is swallowed and no user codebase is set.
  try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
  catch (Exception _exc) {}
  // This first update runs before any element has been created.
  update(); 

  createControl();

  addElementsMenuEntries();
  // A second update, after the elements exist, pushes the model values into the newly created
  // widgets.
  update();
  setUpdateSimulation(true);
  // One listener per model variable, each applying its own name. The 30 names registered here are
  // exactly the 30 that read(String) handles and that propagateValues sets, so a new model
  // variable needs an entry in all three places.
  addListener("lambda",   "apply(\"lambda\")");
  addListener("t",     "apply(\"t\")");
  addListener("dt",         "apply(\"dt\")");
  addListener("d",     "apply(\"d\")");
  addListener("a",     "apply(\"a\")");
  addListener("nSources",         "apply(\"nSources\")");
  addListener("y0",     "apply(\"y0\")");
  addListener("n",     "apply(\"n\")");
  addListener("space",         "apply(\"space\")");
  addListener("diagram",     "apply(\"diagram\")");
  addListener("v",     "apply(\"v\")");
  addListener("pi2", "apply(\"pi2\")");
  addListener("k",         "apply(\"k\")");
  addListener("avDiagram",     "apply(\"avDiagram\")");
  addListener("average",     "apply(\"average\")");
  addListener("avMax",     "apply(\"avMax\")");
  addListener("avN",     "apply(\"avN\")");
  addListener("avCur",  "apply(\"avCur\")");
  addListener("avDone", "apply(\"avDone\")");
  addListener("dx", "apply(\"dx\")");
  addListener("dy", "apply(\"dy\")");
  addListener("xmin", "apply(\"xmin\")");
  addListener("xmax", "apply(\"xmax\")");
  addListener("ymin", "apply(\"ymin\")");
  addListener("ymax", "apply(\"ymax\")");
  addListener("dmin",     "apply(\"dmin\")");
  addListener("dmax",         "apply(\"dmax\")");
  addListener("imax",     "apply(\"imax\")");
  addListener("imax0",         "apply(\"imax0\")");
  addListener("maxSources",     "apply(\"maxSources\")");
}

/**
 * The no-argument read does nothing; copying happens only one name at a time in read(String).
 */
public void read() {}

/**
 * Copies one named view value into the model field of the same name, using getDouble, getInt or
 * getBoolean to match that field's type. The tests are separate ifs rather than else-if, so every
 * call runs all 30 comparisons, but at most one matches because the names are distinct. An unknown
 * name changes nothing.
 */
public void read(String _name)
{
  if ("lambda".equals(_name)) 
    _model.lambda = getDouble("lambda");
  if ("t".equals(_name)) 
    _model.t = getDouble("t");
  if ("dt".equals(_name)) 
    _model.dt = getDouble("dt");
  if ("d".equals(_name)) 
    _model.d = getDouble("d");
  if ("a".equals(_name)) 
    _model.a = getDouble("a");
  if ("nSources".equals(_name)) 
    _model.nSources = getInt("nSources");
  if ("y0".equals(_name)) 
    _model.y0 = getDouble("y0");
  if ("n".equals(_name)) 
    _model.n = getInt("n");
  // Array values are copied element by element into the model's existing array, clamped to the
  // smaller size in each dimension, rather than replacing the array. For example, a 100 by 50 view
  // array going into an 80 by 60 model array copies 80 rows of 50 values each. The extra 20 view
  // rows are dropped, and columns 50 to 59 of each model row keep their old values.
  if ("space".equals(_name)) {
    double [][] _data8 = (double [][]) getValue("space").getObject();
    int _dim08 = _data8.length;
      if( _dim08 > _model.space.length ) _dim08 = _model.space.length;
    for(int _i08 = 0; _i08<_dim08; _i08++) {
        int _dim18 = _data8[_i08].length;
        // The column count is clamped row by row, so ragged arrays on either side are handled one
        // row at a time.
        if( _dim18 > _model.space[_i08].length ) _dim18 = _model.space[_i08].length;
      for(int _j08 = 0; _j08<_dim18; _j08++)
        _model.space[_i08][_j08] = _data8[_i08][_j08];
    }
  }
  // Same clamped in-place copy as for space; the model's diagram array keeps its own dimensions.
  if ("diagram".equals(_name)) {
    double [][] _data8 = (double [][]) getValue("diagram").getObject();
    int _dim08 = _data8.length;
      if( _dim08 > _model.diagram.length ) _dim08 = _model.diagram.length;
    for(int _i08 = 0; _i08<_dim08; _i08++) {
        int _dim18 = _data8[_i08].length;
        if( _dim18 > _model.diagram[_i08].length ) _dim18 = _model.diagram[_i08].length;
      for(int _j08 = 0; _j08<_dim18; _j08++)
        _model.diagram[_i08][_j08] = _data8[_i08][_j08];
    }
  }
  if ("v".equals(_name)) 
    _model.v = getDouble("v");
  if ("pi2".equals(_name)) 
    _model.pi2 = getDouble("pi2");
  if ("k".equals(_name)) 
    _model.k = getDouble("k");
  // Same clamped copy into avDiagram, the array that the Averaged plot displays.
  if ("avDiagram".equals(_name)) {
    double [][] _data8 = (double [][]) getValue("avDiagram").getObject();
    int _dim08 = _data8.length;
      if( _dim08 > _model.avDiagram.length ) _dim08 = _model.avDiagram.length;
    for(int _i08 = 0; _i08<_dim08; _i08++) {
        int _dim18 = _data8[_i08].length;
        if( _dim18 > _model.avDiagram[_i08].length ) _dim18 = _model.avDiagram[_i08].length;
      for(int _j08 = 0; _j08<_dim18; _j08++)
        _model.avDiagram[_i08][_j08] = _data8[_i08][_j08];
    }
  }
  // Same clamped copy into average; no element in createControl binds this array directly.
  if ("average".equals(_name)) {
    double [][] _data8 = (double [][]) getValue("average").getObject();
    int _dim08 = _data8.length;
      if( _dim08 > _model.average.length ) _dim08 = _model.average.length;
    for(int _i08 = 0; _i08<_dim08; _i08++) {
        int _dim18 = _data8[_i08].length;
        if( _dim18 > _model.average[_i08].length ) _dim18 = _model.average[_i08].length;
      for(int _j08 = 0; _j08<_dim18; _j08++)
        _model.average[_i08][_j08] = _data8[_i08][_j08];
    }
  }
  if ("avMax".equals(_name)) 
    _model.avMax = getInt("avMax");
  if ("avN".equals(_name)) 
    _model.avN = getInt("avN");
  if ("avCur".equals(_name)) 
    _model.avCur = getInt("avCur");
  // avDone is the only boolean field copied here, and it is also bound to the Averaged plot's
  // visible property.
  if ("avDone".equals(_name)) 
    _model.avDone = getBoolean("avDone");
  if ("dx".equals(_name)) 
    _model.dx = getDouble("dx");
  if ("dy".equals(_name)) 
    _model.dy = getDouble("dy");
  if ("xmin".equals(_name)) 
    _model.xmin = getDouble("xmin");
  if ("xmax".equals(_name)) 
    _model.xmax = getDouble("xmax");
  if ("ymin".equals(_name)) 
    _model.ymin = getDouble("ymin");
  if ("ymax".equals(_name)) 
    _model.ymax = getDouble("ymax");
  if ("dmin".equals(_name)) 
    _model.dmin = getDouble("dmin");
  if ("dmax".equals(_name)) 
    _model.dmax = getDouble("dmax");
  if ("imax".equals(_name)) 
    _model.imax = getDouble("imax");
  if ("imax0".equals(_name)) 
    _model.imax0 = getDouble("imax0");
  if ("maxSources".equals(_name)) 
    _model.maxSources = getInt("maxSources");
}

/**
 * Pushes model state into the view under the same names that read(String) uses. It also sets
 * _isPlaying and _isPaused, which come from the simulation rather than the model; startButton is
 * bound to _isPaused.
 */
public void propagateValues() {
  setValue("_isPlaying",_simulation.isPlaying());
  setValue("_isPaused", _simulation.isPaused());
  setValue("lambda", _model.lambda);
  setValue("t", _model.t);
  setValue("dt", _model.dt);
  setValue("d", _model.d);
  setValue("a", _model.a);
  setValue("nSources", _model.nSources);
  setValue("y0", _model.y0);
  setValue("n", _model.n);
  // The four arrays are passed to setValue whole, whereas read(String) copies them back element by
  // element.
  setValue("space", _model.space);
  setValue("diagram", _model.diagram);
  setValue("v", _model.v);
  setValue("pi2", _model.pi2);
  setValue("k", _model.k);
  setValue("avDiagram", _model.avDiagram);
  setValue("average", _model.average);
  setValue("avMax", _model.avMax);
  setValue("avN", _model.avN);
  setValue("avCur",  _model. avCur);
  setValue("avDone", _model.avDone);
  setValue("dx",     _model.dx);
  setValue("dy",     _model.dy);
  setValue("xmin",     _model.xmin);
  setValue("xmax",     _model.xmax);
  setValue("ymin",     _model.ymin);
  setValue("ymax",     _model.ymax);
  setValue("dmin",     _model.dmin);
  setValue("dmax",     _model.dmax);
  setValue("imax",     _model.imax);
  setValue("imax0",     _model.imax0);
  setValue("maxSources", _model.maxSources);

}


//--------------------- Private Initialize Methods -----------------------------
// Elements are added as a tree: each one names its parent element.
//------------------------------------------------------------------------------
private void createControl()
{
  // A hidden 100 by 100 frame is added before Main; no other element in this tree names it as its
  // parent.
  addElement(new ControlFrame(), "_TOP_SECRET_")
    .setProperty("waitForReset", "true")
    .setProperty("visible", "false")
    .setProperty("background", "green")
    .setProperty("size", "100,100");
  // Main is the root visible frame with a border layout: Controls goes west, Graphs center and
  // MaxIntensity east. Closing it exits and calls the model's _onExit. Its title and size pass
  // through translateString, with the given text as the default.
  Main = (Component)addElement(new ControlFrame(), "Main")
    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
    .setProperty("exit", "true")
    .setProperty("onExit", "_model._onExit()")
    .setProperty("waitForReset", "true")
    .setProperty("title", _simulation.translateString("View.Main.title","Interference with synchronous sources"))
    .setProperty("layout", "border:0,0")
    .setProperty("visible", "true")
    .setProperty("location", "-2,-2")
    .setProperty("size", _simulation.translateString("View.Main.size","600,400"))
    .getObject();
    	
	// Controls holds the Number slider in its center and the Values grid to the south of it.
	Controls = (JPanel)addElement(new ControlPanel(), "Controls")
	    .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	    .setProperty("position", "west")
	    .setProperty("parent", "Main")
	    .setProperty("layout", "border:0,0")
	    .setProperty("borderType", "LOWERED_ETCHED")
	    .getObject();
	{ 
	
	  // Number is bound to nSources over the range 1 to 20, with 20 ticks and closest set.
	  // nSources is read back with getInt.
	  Number = (JSlider)addElement(new ControlSlider(), "Number")
	      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	      .setProperty("position", "center")
	      .setProperty("parent", "Controls")
	      .setProperty("variable", "nSources")
	      .setProperty("minimum", "1")
	      .setProperty("maximum", "20")
	      .setProperty("format", _simulation.translateString("View.Number.format","N = 0"))
	      .setProperty("orientation", "VERTICAL")
	      .setProperty("ticks", "20")
	      .setProperty("closest", "true")
	      .setProperty("tooltip", _simulation.translateString("View.Number.tooltip","Number of sources"))
	      .getObject();	
	  	
	  // The 8 by 1 grid matches the eight children that name Values as their parent: five number
	  // fields and three buttons, stacked in the order they are added.
	  Values = (JPanel)addElement(new ControlPanel(), "Values")
	      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	      .setProperty("position", "south")
	      .setProperty("parent", "Controls")
	      .setProperty("layout", "grid:8,1,0,0")
	      .getObject();
	  { 
	  
	    // Each number field binds one model variable through its variable property and runs a
	    // model method, named after the element, as its action. The format string serves as the
	    // field's displayed label.
	    a = (JTextField)addElement(new ControlNumberField(), "a")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "a")
	        .setProperty("format", _simulation.translateString("View.a.format","a = 0.######"))
	        .setProperty("action", "_model._method_for_a_action()")
	        .setProperty("tooltip", _simulation.translateString("View.a.tooltip","Distance between sources"))
	        .getObject();	
	    	
	    Lambda = (JTextField)addElement(new ControlNumberField(), "Lambda")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "lambda")
	        .setProperty("format", _simulation.translateString("View.Lambda.format","$\\lambda$ = 0.######"))
	        .setProperty("action", "_model._method_for_Lambda_action()")
	        .setProperty("tooltip", _simulation.translateString("View.Lambda.tooltip","Wavelength"))
	        .getObject();	
	    	
	    Velocity = (JTextField)addElement(new ControlNumberField(), "Velocity")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "v")
	        .setProperty("format", _simulation.translateString("View.Velocity.format","v = 0.###"))
	        .setProperty("action", "_model._method_for_Velocity_action()")
	        .setProperty("tooltip", _simulation.translateString("View.Velocity.tooltip","Phase velocity"))
	        .getObject();	
	    	
	    // avN is an int in the model (read with getInt), even though it is edited in a number
	    // field.
	    avN = (JTextField)addElement(new ControlNumberField(), "avN")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "avN")
	        .setProperty("format", _simulation.translateString("View.avN.format","average = 0"))
	        .setProperty("action", "_model._method_for_avN_action()")
	        .setProperty("tooltip", _simulation.translateString("View.avN.tooltip","Number of values to compute average"))
	        .getObject();	
	    	
	    dt = (JTextField)addElement(new ControlNumberField(), "dt")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "dt")
	        .setProperty("format", _simulation.translateString("View.dt.format","$\\Delta$t = 0.######"))
	        .setProperty("action", "_model._method_for_dt_action()")
	        .setProperty("tooltip", _simulation.translateString("View.dt.tooltip","Animation step"))
	        .getObject();	
	    	
	    // startButton is a two-state button bound to _isPaused, which propagateValues sets from
	    // the simulation. actionOn and actionOff call separate model methods, and both images are
	    // resource paths passed through translateString.
	    startButton = (JButton)addElement(new ControlTwoStateButton(), "startButton")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("variable", "_isPaused")
	        .setProperty("tooltip", _simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
	        .setProperty("imageOn", _simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
	        .setProperty("actionOn", "_model._method_for_startButton_actionOn()")
	        .setProperty("imageOff", _simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
	        .setProperty("actionOff", "_model._method_for_startButton_actionOff()")
	        .getObject();	
	    	
	    stepButton = (JButton)addElement(new ControlButton(), "stepButton")
	        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("image", _simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
	        .setProperty("action", "_model._method_for_stepButton_action()")
	        .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip","Step the simulation."))
	        .getObject();	
	    	
	    // The reset button's mnemonic also goes through translateString, so a translation can
	    // change its key.
	    resetButton = (JButton)addElement(new ControlButton(), "resetButton")
	    	.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
	        .setProperty("parent", "Values")
	        .setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
	        .setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic","h"))
	        .setProperty("action", "_model._method_for_resetButton_action()")
	        .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
	        .getObject();
	  }
	}
	
  // Graphs places three drawing panels side by side in a horizontal box, Drawing, Diagram and
  // Average, and each holds one interpolated plot.
  Graphs = (JPanel)addElement(new ControlPanel(), "Graphs")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Main")
      .setProperty("layout", "hbox")
      .getObject();
  { 
  
    // Drawing uses fixed axes taken from xmin, xmax, ymin and ymax and is kept square. Its
    // preferred size of 400 compares with 50 and 75 for the other two panels.
    Drawing = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "Drawing")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "Graphs")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "xmin")
        .setProperty("maximumX", "xmax")
        .setProperty("minimumY", "ymin")
        .setProperty("maximumY", "ymax")
        .setProperty("square", "true")
        .setProperty("showCoordinates", "false")
        .setProperty("size", _simulation.translateString("View.Drawing.size","400,0"))
        .getObject();
	    	
    // Space plots the space array in grayscale with minimumZ 0, maximumZ imax and autoscaleZ on.
    // Its x and y extents are model method calls written between percent signs instead of plain
    // variable names.
    Space = (Plot2DWrapper)addElement(new ControlZInterpolatedPlot(), "Space")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Drawing")
        .setProperty("z", "space")
        .setProperty("autoscaleZ", "true")
        .setProperty("minimumZ", "0")
        .setProperty("maximumZ", "imax")
        .setProperty("minimumX", "%_model._method_for_Space_minimumX()%")
        .setProperty("maximumX", "%_model._method_for_Space_maximumX()%")
        .setProperty("minimumY", "%_model._method_for_Space_minimumY()%")
        .setProperty("maximumY", "%_model._method_for_Space_maximumY()%")
        .setProperty("colormode", "GRAYSCALE")
        .setProperty("showgrid", "false")
        .getObject();	
  	
	
    // Diagram shares the vertical range ymin to ymax with Drawing but spans dmin to dmax
    // horizontally.
    Diagram = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "Diagram")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Graphs")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "dmin")
        .setProperty("maximumX", "dmax")
        .setProperty("minimumY", "ymin")
        .setProperty("maximumY", "ymax")
        .setProperty("showCoordinates", "false")
        .setProperty("size", _simulation.translateString("View.Diagram.size","50,0"))
        .getObject();
	    	
    // Interference has autoscaleZ off, so its gray scale runs over the range 0 to imax, the
    // variable that the MaxIntensity slider edits.
    Interference = (Plot2DWrapper)addElement(new ControlZInterpolatedPlot(), "Interference")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Diagram")
        .setProperty("z", "diagram")
        .setProperty("autoscaleZ", "false")
        .setProperty("minimumZ", "0")
        .setProperty("maximumZ", "imax")
        .setProperty("minimumX", "dmin")
        .setProperty("maximumX", "dmax")
        .setProperty("minimumY", "%_model._method_for_Interference_minimumY()%")
        .setProperty("maximumY", "%_model._method_for_Interference_maximumY()%")
        .setProperty("visible", "true")
        .setProperty("colormode", "GRAYSCALE")
        .setProperty("showgrid", "false")
        .getObject();	
  	
	
    // Average uses the same axis variables as Diagram and adds gutters of 25,0,0,0.
    Average = (DrawingPanel2D)addElement(new ControlDrawingPanel(), "Average")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "Graphs")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "dmin")
        .setProperty("maximumX", "dmax")
        .setProperty("minimumY", "ymin")
        .setProperty("maximumY", "ymax")
        .setProperty("gutters", "25,0,0,0")
        .setProperty("showCoordinates", "false")
        .setProperty("size", _simulation.translateString("View.Average.size","75,0"))
        .getObject();
	    	
    // Averaged shows avDiagram. Its visible property is bound to the model's avDone variable
    // rather than fixed, unlike the true given to Interference.
    Averaged = (Plot2DWrapper)addElement(new ControlZInterpolatedPlot(), "Averaged")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Average")
        .setProperty("z", "avDiagram")
        .setProperty("autoscaleZ", "true")
        .setProperty("minimumZ", "0")
        .setProperty("maximumZ", "imax")
        .setProperty("minimumX", "dmin")
        .setProperty("maximumX", "dmax")
        .setProperty("minimumY", "%_model._method_for_Averaged_minimumY()%")
        .setProperty("maximumY", "%_model._method_for_Averaged_maximumY()%")
        .setProperty("visible", "avDone")
        .setProperty("colormode", "GRAYSCALE")
        .setProperty("showgrid", "false")
        .getObject();	
  	
  }
	
  // MaxIntensity sits east in Main and is bound to imax, with its maximum bound to imax0. imax is
  // also the maximumZ of all three plots.
  MaxIntensity = (JSlider)addElement(new ControlSlider(), "MaxIntensity")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "Main")
      .setProperty("variable", "imax")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "imax0")
      .setProperty("orientation", "VERTICAL")
      .setProperty("tooltip", _simulation.translateString("View.MaxIntensity.tooltip","Zuriz marrastutako intentsitatea"))
      .getObject();	
  	
}

/**
 * Re-applies a subset of the constant properties set in createControl, such as titles, formats,
 * tooltips, images, sizes and display flags, and then calls the superclass reset. Properties bound
 * to model variables or methods, as well as parent, variable and action settings, are not repeated
 * here. A constant property changed in createControl therefore has to be changed here too.
 */
public void reset()
{
  // Main's layout, location, size and exit settings are not re-applied here; only its title and
  // visibility are.
  getElement("Main")
    .setProperty("title", _simulation.translateString("View.Main.title","Interference with synchronous sources"))
    .setProperty("visible", "true");
  getElement("Controls")
    .setProperty("borderType", "LOWERED_ETCHED");
  getElement("Number")
    .setProperty("minimum", "1")
    .setProperty("maximum", "20")
    .setProperty("format", _simulation.translateString("View.Number.format","N = 0"))
    .setProperty("orientation", "VERTICAL")
    .setProperty("ticks", "20")
    .setProperty("closest", "true")
    .setProperty("tooltip", _simulation.translateString("View.Number.tooltip","Number of sources"));
  getElement("Values");
  getElement("a")
    .setProperty("format", _simulation.translateString("View.a.format","a = 0.######"))
    .setProperty("tooltip", _simulation.translateString("View.a.tooltip","Distance between sources"));
  getElement("Lambda")
    .setProperty("format", _simulation.translateString("View.Lambda.format","$\\lambda$ = 0.######"))
    .setProperty("tooltip", _simulation.translateString("View.Lambda.tooltip","Wavelength"));
  getElement("Velocity")
    .setProperty("format", _simulation.translateString("View.Velocity.format","v = 0.###"))
    .setProperty("tooltip", _simulation.translateString("View.Velocity.tooltip","Phase velocity"));
  getElement("avN")
    .setProperty("format", _simulation.translateString("View.avN.format","average = 0"))
    .setProperty("tooltip", _simulation.translateString("View.avN.tooltip","Number of values to compute average"));
  getElement("dt")
    .setProperty("format", _simulation.translateString("View.dt.format","$\\Delta$t = 0.######"))
    .setProperty("tooltip", _simulation.translateString("View.dt.tooltip","Animation step"));
  getElement("startButton")
    .setProperty("tooltip", _simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
    .setProperty("imageOn", _simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff", _simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
  getElement("stepButton")
    .setProperty("image", _simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    .setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip","Step the simulation."));
  getElement("resetButton")
    .setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("mnemonic", _simulation.translateString("View.resetButton.mnemonic","h"))
    .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
  getElement("Graphs");
  getElement("Drawing")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("square", "true")
    .setProperty("showCoordinates", "false")
    .setProperty("size", _simulation.translateString("View.Drawing.size","400,0"));
  getElement("Space")
    .setProperty("autoscaleZ", "true")
    .setProperty("minimumZ", "0")
    .setProperty("colormode", "GRAYSCALE")
    .setProperty("showgrid", "false");
  getElement("Diagram")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("showCoordinates", "false")
    .setProperty("size", _simulation.translateString("View.Diagram.size","50,0"));
  getElement("Interference")
    .setProperty("autoscaleZ", "false")
    .setProperty("minimumZ", "0")
    .setProperty("visible", "true")
    .setProperty("colormode", "GRAYSCALE")
    .setProperty("showgrid", "false");
  getElement("Average")
    .setProperty("autoscaleX", "false")
    .setProperty("autoscaleY", "false")
    .setProperty("gutters", "25,0,0,0")
    .setProperty("showCoordinates", "false")
    .setProperty("size", _simulation.translateString("View.Average.size","75,0"));
  getElement("Averaged")
    .setProperty("autoscaleZ", "true")
    .setProperty("minimumZ", "0")
    .setProperty("colormode", "GRAYSCALE")
    .setProperty("showgrid", "false");
  // The slider's maximum is left out because it is bound to imax0 rather than fixed.
  getElement("MaxIntensity")
    .setProperty("minimum", "0.0")
    .setProperty("orientation", "VERTICAL")
    .setProperty("tooltip", _simulation.translateString("View.MaxIntensity.tooltip","Zuriz marrastutako intentsitatea"));
  // The superclass reset runs last, after all the properties above have been set.
  super.reset();
}

}
