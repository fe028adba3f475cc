/*
 * Builds and wires the user interface for a wave and phasor simulation, and keeps it in step with
 * the model's variables. The constructor resets the model and creates every element in
 * createControl(). It then registers a listener for each shared variable. From then on, data goes
 * both ways: read(String) copies a single named view value into the matching model field, and
 * propagateValues() pushes every model field, plus the play and pause state, back into the view.
 * Many element properties are bound by name to those variables, or to %...% expressions that call
 * model methods, so model changes redraw the curves, arrows, traces and sliders. reset() puts back
 * only the fixed, unbound properties before the superclass reset runs.
 */
package users.ehu.jma.waves.wave_phasors;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.TraceSet;

/**
 * The view of the wave and phasors simulation
 */
class wave_phasorsView extends EjsControl implements View {

  /**
   * Simulation that owns this view; it supplies the model, the play and pause state and translated
   * strings for titles, tooltips and images.
   */
  private wave_phasorsSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues();
   * it is taken from the simulation in the constructor.
   */
  private wave_phasors _model;


  /**
   * The public element references below stay null until createControl() assigns them from each
   * element's getObject(), so they can't be used from inside the superclass constructor.
   */
  public JSlider A,beta,alpha,T,v,N,nTraj;
  public JButton resetButton,Clear,startButton;
  public InteractivePoligon string,complexWave,wave;
  public ElementSet Projections,Points,Fasoreak;
  public DrawingPanel3D d3;
  public JCheckBox equilibrium,Complex;
  public TraceSet Trajectories,Trajectories2;
  public JProgressBar lambda;
  public Component Main;

  public JPanel controls,values,buttons;


/** Constructor */
public wave_phasorsView(wave_phasorsSimulation _simulation,String _name,Frame _frame) {
  // The superclass constructor runs first, so _simulation and _model are still unset during it.
  super(_simulation,_name,_frame);
  this._simulation = _simulation;
  _model = (wave_phasors) _simulation.getModel();
  // Registering these targets makes "_simulation" and "_model" usable by name inside property
  // strings, such as "_model._method_for_A_action()" and the %...% expressions in createControl().
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // The model is reset before any element exists, so the first update() shows initial values
  // rather than field defaults.
  _model.reset();

  initialize();
  // Updating the simulation stays switched off while the elements are built and first updated; it
  // is switched back on only after the second update().
  setUpdateSimulation(false);
  // When jnlp.codebase isn't set, System.getProperty returns null and the URL constructor throws;
  // any such exception is swallowed, so the user codebase is simply left unset.
  try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { } // ok to ignore

  // The first update() runs before any element exists.
  update();

  // Elements must exist before menu entries for them can be added and before the second update()
  // can push values into them.
  createControl();

  addElementsMenuEntries();
  update();
  setUpdateSimulation(true);

  // --------------------------------------------
  // Add listeners for all the variables
  // --------------------------------------------

  addListener("A","apply(\"A\")");
  // Each name registered here also has a branch in read(String) and a setValue call in
  // propagateValues(); a new shared variable needs an entry in all three places, or its changes
  // won't travel.
  addListener("PI2","apply(\"PI2\")");
  addListener("lambda","apply(\"lambda\")");
  addListener("T","apply(\"T\")");
  addListener("v","apply(\"v\")");
  addListener("t","apply(\"t\")");
  addListener("xmin","apply(\"xmin\")");
  addListener("xmax","apply(\"xmax\")");
  addListener("ymin","apply(\"ymin\")");
  addListener("ymax","apply(\"ymax\")");
  addListener("zmin","apply(\"zmin\")");
  addListener("zmax","apply(\"zmax\")");
  addListener("dt","apply(\"dt\")");
  addListener("x1","apply(\"x1\")");
  addListener("x2","apply(\"x2\")");
  addListener("points","apply(\"points\")");
  addListener("alpha","apply(\"alpha\")");
  addListener("beta","apply(\"beta\")");
  addListener("equilibrium","apply(\"equilibrium\")");
  addListener("nMax","apply(\"nMax\")");
  addListener("N","apply(\"N\")");
  addListener("phx","apply(\"phx\")");
  addListener("phy","apply(\"phy\")");
  addListener("phz","apply(\"phz\")");
  addListener("nTraj","apply(\"nTraj\")");
  addListener("complex","apply(\"complex\")");
}


// --------------------------------------------
// Methods to read values from the elements
// --------------------------------------------

/**
 * Reads values from the view (shared variables can be modified here)
 */
public void read() { 
}

/** 
 * Reads a property from the view (shared variables can be modified here)
 * @param _name the name of the variable to read
 */
public void read(String _name) {
  // The tests are separate ifs, not an else-if chain, so every comparison runs on each call; a
  // name with no branch leaves the model unchanged. The int fields (points, nMax, N, nTraj) use
  // getInt and the booleans use getBoolean, matching each field's type.
  if("A".equals(_name)) { // Reads variable A
    _model.A = getDouble("A");
  }
  if("PI2".equals(_name)) { // Reads variable PI2
    _model.PI2 = getDouble("PI2");
  }
  if("lambda".equals(_name)) { // Reads variable lambda
    _model.lambda = getDouble("lambda");
  }
  if("T".equals(_name)) { // Reads variable T
    _model.T = getDouble("T");
  }
  if("v".equals(_name)) { // Reads variable v
    _model.v = getDouble("v");
  }
  if("t".equals(_name)) { // Reads variable t
    _model.t = getDouble("t");
  }
  if("xmin".equals(_name)) { // Reads variable xmin
    _model.xmin = getDouble("xmin");
  }
  if("xmax".equals(_name)) { // Reads variable xmax
    _model.xmax = getDouble("xmax");
  }
  if("ymin".equals(_name)) { // Reads variable ymin
    _model.ymin = getDouble("ymin");
  }
  if("ymax".equals(_name)) { // Reads variable ymax
    _model.ymax = getDouble("ymax");
  }
  if("zmin".equals(_name)) { // Reads variable zmin
    _model.zmin = getDouble("zmin");
  }
  if("zmax".equals(_name)) { // Reads variable zmax
    _model.zmax = getDouble("zmax");
  }
  if("dt".equals(_name)) { // Reads variable dt
    _model.dt = getDouble("dt");
  }
  if("x1".equals(_name)) { // Reads variable x1
    _model.x1 = getDouble("x1");
  }
  if("x2".equals(_name)) { // Reads variable x2
    _model.x2 = getDouble("x2");
  }
  if("points".equals(_name)) { // Reads variable points
    _model.points = getInt("points");
  }
  if("alpha".equals(_name)) { // Reads variable alpha
    _model.alpha = getDouble("alpha");
  }
  if("beta".equals(_name)) { // Reads variable beta
    _model.beta = getDouble("beta");
  }
  if("equilibrium".equals(_name)) { // Reads variable equilibrium
    _model.equilibrium = getBoolean("equilibrium");
  }
  if("nMax".equals(_name)) { // Reads variable nMax
    _model.nMax = getInt("nMax");
  }
  if("N".equals(_name)) { // Reads variable N
    _model.N = getInt("N");
  }
  if("phx".equals(_name)) { // Reads the expression of variable phx
  // Arrays are copied element by element into the model's existing array, so its reference never
  // changes. The count is the shorter of the two lengths: a view array of 5 into a model array of
  // 3 copies 3 values, and a view array of 2 into a model array of 3 copies 2 and leaves the last
  // model entry as it was.
  double[] tmp = ((double[]) getValue("phx").getObject());
    int tmplength = tmp.length;
    if (tmplength>_model.phx.length) tmplength = _model.phx.length;
    for (int i = 0; i < tmplength; i++) _model.phx[i] = tmp[i];
  }
  if("phy".equals(_name)) { // Reads the expression of variable phy
  // Same bounded, in-place copy as phx, applied to the y components.
  double[] tmp = ((double[]) getValue("phy").getObject());
    int tmplength = tmp.length;
    if (tmplength>_model.phy.length) tmplength = _model.phy.length;
    for (int i = 0; i < tmplength; i++) _model.phy[i] = tmp[i];
  }
  if("phz".equals(_name)) { // Reads the expression of variable phz
  // Same bounded, in-place copy as phx, applied to the z components.
  double[] tmp = ((double[]) getValue("phz").getObject());
    int tmplength = tmp.length;
    if (tmplength>_model.phz.length) tmplength = _model.phz.length;
    for (int i = 0; i < tmplength; i++) _model.phz[i] = tmp[i];
  }
  if("nTraj".equals(_name)) { // Reads variable nTraj
    _model.nTraj = getInt("nTraj");
  }
  if("complex".equals(_name)) { // Reads variable complex
    _model.complex = getBoolean("complex");
  }
}

/**
 * Update the view to show the actual value of the variables
 */
@Override
public void propagateValues() {
  // _isPlaying and _isPaused have no model field and no listener; they are sent only in this
  // direction, and startButton reads _isPaused to choose its image and action.
  setValue("_isPlaying",_simulation.isPlaying());
  setValue("_isPaused",_simulation.isPaused());
  setValue("A",_model.A);
  setValue("PI2",_model.PI2);
  setValue("lambda",_model.lambda);
  setValue("T",_model.T);
  setValue("v",_model.v);
  setValue("t",_model.t);
  setValue("xmin",_model.xmin);
  setValue("xmax",_model.xmax);
  setValue("ymin",_model.ymin);
  setValue("ymax",_model.ymax);
  setValue("zmin",_model.zmin);
  setValue("zmax",_model.zmax);
  setValue("dt",_model.dt);
  setValue("x1",_model.x1);
  setValue("x2",_model.x2);
  setValue("points",_model.points);
  setValue("alpha",_model.alpha);
  setValue("beta",_model.beta);
  setValue("equilibrium",_model.equilibrium);
  setValue("nMax",_model.nMax);
  setValue("N",_model.N);
  // The arrays are handed over whole, and the arrow, particle and trace sets read them through
  // their "x", "y" and "z" bindings.
  setValue("phx",_model.phx);
  setValue("phy",_model.phy);
  setValue("phz",_model.phz);
  setValue("nTraj",_model.nTraj);
  setValue("complex",_model.complex);
}


/**
 * Creates the visual elements for this view
 */
private void createControl() {
// Create the elements
  addElement(new ControlFrame()
     ,"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");

  // Main is created right after the hidden frame because most other elements name it, directly or
  // through a panel, as their parent. Its onExit calls the model's _onExit(), and the size string
  // goes through translateString like the title does.
  Main = (java.awt.Component) addElement(new ControlFrame()
     ,"Main")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.Main.title","Wave and phasors"))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("size",_simulation.translateString("View.Main.size","640,400"))
    .getObject();

  // The axis limits, alpha and beta are bound by name to model variables rather than fixed. The
  // alpha and beta sliders at the end therefore turn the 3D view through the same variables.
  d3 = (DrawingPanel3D) addElement(new ControlDrawingPanel3D()
     ,"d3")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","Main")
    .setProperty("minimumX","xmin")
    .setProperty("maximumX","xmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("minimumZ","zmin")
    .setProperty("maximumZ","zmax")
    .setProperty("displayMode","PERSPECTIVE")
    .setProperty("square","true")
    .setProperty("alpha","alpha")
    .setProperty("beta","beta")
    .setProperty("zoom","2.5")
    .setProperty("panx","2")
    .setProperty("pany","-4")
    .setProperty("decoration","AXES")
    .setProperty("tooltip",_simulation.translateString("View.d3.tooltip","Use the mouse to change the projection direction, the position and the zoom"))
    .getObject(); // org.opensourcephysics.displayejs.DrawingPanel3D

  // A straight line needs only 2 points, so the equilibrium line runs along the x axis from x1 to
  // x2 at y = 0 and z = 0. It is visible only while the equilibrium variable is true.
  string = (InteractivePoligon) addElement(new ControlAnalyticCurve()
     ,"string")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("points","2")
    .setProperty("min","x1")
    .setProperty("max","x2")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","0")
    .setProperty("functionz","0")
    .setProperty("color","lightGray")
    .setProperty("stroke","2")
    .setProperty("visible","equilibrium")
    .setProperty("enabled","false")
    .getObject(); // org.opensourcephysics.displayejs.InteractivePoligon

  // For each s in [x1, x2] the point is (s, A*cos(phase), A*sin(phase)) with phase = PI2*(s/lambda
  // - t/T), so y² + z² = A² everywhere and the curve coils around the x axis at radius A. At s = 0
  // and t = 0 it starts at (0, A, 0). It is shown only while complex is true.
  complexWave = (InteractivePoligon) addElement(new ControlAnalyticCurve()
     ,"complexWave")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("points","%_model._method_for_complexWave_points()%")
    .setProperty("min","x1")
    .setProperty("max","x2")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","A*cos(PI2*(s/lambda-t/T))")
    .setProperty("functionz","A*sin(PI2*(s/lambda-t/T))")
    .setProperty("javaSyntax","false")
    .setProperty("color","red")
    .setProperty("stroke","2")
    .setProperty("visible","complex")
    .setProperty("enabled","false")
    .getObject(); // org.opensourcephysics.displayejs.InteractivePoligon

  // This uses the same y expression as complexWave with z fixed at 0, so it is that curve's shadow
  // on the z = 0 plane and always lies in that plane. Its sample count is the points variable
  // itself, while complexWave's count comes from a model method.
  wave = (InteractivePoligon) addElement(new ControlAnalyticCurve()
     ,"wave")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("points","points")
    .setProperty("min","x1")
    .setProperty("max","x2")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","A*cos(PI2*(s/lambda-t/T))")
    .setProperty("functionz","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","blue")
    .setProperty("stroke","2")
    .setProperty("enabled","false")
    .getObject(); // org.opensourcephysics.displayejs.InteractivePoligon

  // Arrow i starts at (phx[i], 0, 0) on the x axis and has size (0, phy[i], phz[i]), so each
  // phasor lies in a plane perpendicular to x. Its tip is (phx[i], phy[i], phz[i]), the same point
  // that Trajectories traces. The number of arrows is N.
  Fasoreak = (ElementSet) addElement(new ControlArrowSet()
     ,"Fasoreak")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("elementnumber","N")
    .setProperty("x","phx")
    .setProperty("y","0")
    .setProperty("z","0")
    .setProperty("sizex","0")
    .setProperty("sizey","phy")
    .setProperty("sizez","phz")
    .setProperty("visible","%_model._method_for_Fasoreak_visible()%")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","true")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .setProperty("stroke","2")
    .getObject(); // org.opensourcephysics.displayejs.ElementSet

  // Segment i runs from (phx[i], phy[i], 0) by (0, 0, phz[i]) up to the phasor tip, joining each
  // tip to its projection on the z = 0 plane where the real wave lies.
  Projections = (ElementSet) addElement(new ControlArrowSet()
     ,"Projections")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("elementnumber","N")
    .setProperty("x","phx")
    .setProperty("y","phy")
    .setProperty("z","0")
    .setProperty("sizex","0")
    .setProperty("sizey","0")
    .setProperty("sizez","phz")
    .setProperty("visible","%_model._method_for_Projections_visible()%")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","true")
    .setProperty("style","SEGMENT")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .getObject(); // org.opensourcephysics.displayejs.ElementSet

  // Each particle sits at (phx[i], phy[i], 0), the projection of phasor i onto the wave's plane
  // and the same point Trajectories2 traces.
  Points = (ElementSet) addElement(new ControlParticleSet()
     ,"Points")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("elementnumber","N")
    .setProperty("x","phx")
    .setProperty("y","phy")
    .setProperty("z","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("sizez","2")
    .setProperty("visible","%_model._method_for_Points_visible()%")
    .setProperty("enabled","false")
    .setProperty("secondaryColor","red")
    .setProperty("color","red")
    .setProperty("stroke","3")
    .getObject(); // org.opensourcephysics.displayejs.ElementSet

  // Traces the phasor tips (phx, phy, phz). Each trace keeps at most nTraj points, and whether it
  // records and shows is decided by model methods through the %...% expressions.
  Trajectories = (TraceSet) addElement(new ControlTraceSet()
     ,"Trajectories")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("elementnumber","N")
    .setProperty("x","phx")
    .setProperty("y","phy")
    .setProperty("z","phz")
    .setProperty("maxpoints","nTraj")
    .setProperty("active","%_model._method_for_Trajectories_active()%")
    .setProperty("connected","true")
    .setProperty("visible","%_model._method_for_Trajectories_visible()%")
    .setProperty("enabled","false")
    .setProperty("color","0,128,0,255")
    .getObject(); // org.opensourcephysics.displayejs.TraceSet

  // Traces the same points projected onto z = 0, matching the Points particles, with its own
  // active and visible expressions.
  Trajectories2 = (TraceSet) addElement(new ControlTraceSet()
     ,"Trajectories2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","d3")
    .setProperty("elementnumber","N")
    .setProperty("x","phx")
    .setProperty("y","phy")
    .setProperty("z","0")
    .setProperty("maxpoints","nTraj")
    .setProperty("active","%_model._method_for_Trajectories2_active()%")
    .setProperty("connected","true")
    .setProperty("visible","%_model._method_for_Trajectories2_visible()%")
    .setProperty("enabled","false")
    .setProperty("color","blue")
    .getObject(); // org.opensourcephysics.displayejs.TraceSet

  // The controls panel fills the south edge of Main. values is placed at its north and buttons at
  // its center, so the sliders sit above the button row.
  controls = (javax.swing.JPanel) addElement(new ControlPanel()
     ,"controls")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","Main")
    .setProperty("layout","border:0,0")
    .getObject(); // javax.swing.JPanel

  values = (javax.swing.JPanel) addElement(new ControlPanel()
     ,"values")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","controls")
    .setProperty("layout","hbox")
    .getObject(); // javax.swing.JPanel

  // A runs from 0 to 50. With 6 ticks the marks fall every 10 (0, 10, ..., 50). The format pattern
  // shows whole numbers, and moving the slider also runs the model's A action.
  A = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"A")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","values")
    .setProperty("variable","A")
    .setProperty("minimum","0.0")
    .setProperty("maximum","50.0")
    .setProperty("format",_simulation.translateString("View.A.format","A = 0"))
    .setProperty("ticks","6")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_A_action()")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.A.tooltip","Amplitude"))
    .getObject(); // javax.swing.JSlider

  // The 11 ticks across 0 to 20 put a mark every 2. The value 4 sets the slider's starting
  // position, and reset() sets it again.
  T = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"T")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","values")
    .setProperty("variable","T")
    .setProperty("value","4")
    .setProperty("minimum","0.0")
    .setProperty("maximum","20")
    .setProperty("format",_simulation.translateString("View.T.format","T = 0"))
    .setProperty("ticks","11")
    .setProperty("closest","true")
    .setProperty("action","_model._method_for_T_action()")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.T.tooltip","Period"))
    .getObject(); // javax.swing.JSlider

  // The 41 ticks across 10 to 50 put a mark every 1. Unlike A, T and nTraj, this slider sets no
  // "closest" property. Its start value is 15.
  v = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"v")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","values")
    .setProperty("variable","v")
    .setProperty("value","15")
    .setProperty("minimum","10")
    .setProperty("maximum","50")
    .setProperty("format",_simulation.translateString("View.v.format","v = 0"))
    .setProperty("ticks","41")
    .setProperty("action","_model._method_for_v_action()")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.v.tooltip","Phase velocity"))
    .getObject(); // javax.swing.JSlider

  // The maximum is bound to the nMax variable and the tick count to a model method, so both follow
  // the model. For that reason reset() doesn't re-set them.
  N = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"N")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","values")
    .setProperty("variable","N")
    .setProperty("minimum","0")
    .setProperty("maximum","nMax")
    .setProperty("format",_simulation.translateString("View.N.format","0 phasor(s)"))
    .setProperty("ticks","%_model._method_for_N_ticks()%")
    .setProperty("action","_model._method_for_N_action()")
    .setProperty("foreground","red")
    .setProperty("tooltip",_simulation.translateString("View.N.tooltip","Number of phasors"))
    .getObject(); // javax.swing.JSlider

  // The 51 ticks across 0 to 100 put a mark every 2. Whether the slider can be used is decided by
  // a model method, and its value feeds the maxpoints bound by both trace sets.
  nTraj = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"nTraj")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","values")
    .setProperty("variable","nTraj")
    .setProperty("minimum","0")
    .setProperty("maximum","100")
    .setProperty("format",_simulation.translateString("View.nTraj.format","0 point(s)"))
    .setProperty("ticks","51")
    .setProperty("closest","true")
    .setProperty("enabled","%_model._method_for_nTraj_enabled()%")
    .setProperty("action","_model._method_for_nTraj_action()")
    .setProperty("foreground","0,128,0,255")
    .setProperty("tooltip",_simulation.translateString("View.nTraj.tooltip","Number of trajectory points"))
    .getObject(); // javax.swing.JSlider

  // The 1 x 6 grid matches the six children added next: two check boxes, the wavelength bar and
  // three buttons, placed left to right in creation order.
  buttons = (javax.swing.JPanel) addElement(new ControlPanel()
     ,"buttons")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","controls")
    .setProperty("layout","grid:1,6,0,0")
    .getObject(); // javax.swing.JPanel

  equilibrium = (javax.swing.JCheckBox) addElement(new ControlCheckBox()
     ,"equilibrium")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("variable","equilibrium")
    .setProperty("text",_simulation.translateString("View.equilibrium.text","Equilibrium"))
    .setProperty("mnemonic",_simulation.translateString("View.equilibrium.mnemonic","e"))
    .setProperty("tooltip",_simulation.translateString("View.equilibrium.tooltip","Show the equilibrium position of the string?"))
    .getObject(); // javax.swing.JCheckBox

  // The element is named "Complex" but is bound to the lowercase variable "complex", which also
  // drives complexWave's visibility.
  Complex = (javax.swing.JCheckBox) addElement(new ControlCheckBox()
     ,"Complex")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("variable","complex")
    .setProperty("text",_simulation.translateString("View.Complex.text","Complex wave"))
    .setProperty("mnemonic",_simulation.translateString("View.Complex.mnemonic","c"))
    .setProperty("tooltip",_simulation.translateString("View.Complex.tooltip","Show complex wave?"))
    .getObject(); // javax.swing.JCheckBox

  // lambda is shown on a progress bar only; a progress bar has no user input, so the value only
  // goes from model to view here. The range is 0 to 100, shown with up to two decimals.
  lambda = (javax.swing.JProgressBar) addElement(new ControlBar()
     ,"lambda")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("variable","lambda")
    .setProperty("minimum","0.0")
    .setProperty("maximum","100")
    .setProperty("format",_simulation.translateString("View.lambda.format","$\\lambda$ = 0.##"))
    .setProperty("tooltip",_simulation.translateString("View.lambda.tooltip","Wavelength"))
    .getObject(); // javax.swing.JProgressBar

  // The two-state button follows _isPaused, which propagateValues() sets from the simulation: in
  // one state it shows the play image and runs actionOn, in the other the pause image and
  // actionOff.
  startButton = (javax.swing.JButton) addElement(new ControlTwoStateButton()
     ,"startButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("variable","_isPaused")
    .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
    .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("actionOn","_model._method_for_startButton_actionOn()")
    .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    .setProperty("actionOff","_model._method_for_startButton_actionOff()")
    .getObject(); // javax.swing.JButton

  resetButton = (javax.swing.JButton) addElement(new ControlButton()
     ,"resetButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
    .setProperty("action","_model._method_for_resetButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
    .getObject(); // javax.swing.JButton

  // Runs the model's Clear action; the tooltip says it erases the trajectory traces.
  Clear = (javax.swing.JButton) addElement(new ControlButton()
     ,"Clear")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","buttons")
    .setProperty("image",_simulation.translateString("View.Clear.image","/org/opensourcephysics/resources/controls/images/erase.gif"))
    .setProperty("mnemonic",_simulation.translateString("View.Clear.mnemonic","l"))
    .setProperty("action","_model._method_for_Clear_action()")
    .setProperty("tooltip",_simulation.translateString("View.Clear.tooltip","Erase trajectories"))
    .getObject(); // javax.swing.JButton

  // Spans -3.14 to 3.14, roughly one half turn each way, and writes beta, which d3 reads for its
  // projection direction; it sits on Main's east edge.
  beta = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"beta")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","east")
    .setProperty("parent","Main")
    .setProperty("variable","beta")
    .setProperty("minimum","-3.14")
    .setProperty("maximum","3.14")
    .setProperty("orientation","VERTICAL")
    .setProperty("tooltip",_simulation.translateString("View.beta.tooltip","Projection direction"))
    .getObject(); // javax.swing.JSlider

  // Same range as beta, writing alpha for d3, and placed on Main's north edge above the drawing
  // panel.
  alpha = (javax.swing.JSlider) addElement(new ControlSlider()
     ,"alpha")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","north")
    .setProperty("parent","Main")
    .setProperty("variable","alpha")
    .setProperty("minimum","-3.14")
    .setProperty("maximum","3.14")
    .setProperty("orientation","HORIZONTAL")
    .setProperty("tooltip",_simulation.translateString("View.alpha.tooltip","Projection direction"))
    .getObject(); // javax.swing.JSlider

}

/**
 * Reset to the initial values
 */
@Override
public void reset() {
  // Only fixed, literal properties are set again here. Properties bound to variables or %...%
  // expressions, such as axis limits, visibility, element counts and slider maxima, follow the
  // model and are left alone.
  getElement("Main")
    .setProperty("title",_simulation.translateString("View.Main.title","Wave and phasors"))
    .setProperty("visible","true");

  getElement("d3")
    .setProperty("displayMode","PERSPECTIVE")
    .setProperty("square","true")
    .setProperty("zoom","2.5")
    .setProperty("panx","2")
    .setProperty("pany","-4")
    .setProperty("decoration","AXES")
    .setProperty("tooltip",_simulation.translateString("View.d3.tooltip","Use the mouse to change the projection direction, the position and the zoom"));

  // The x1 and x2 limits and the equilibrium visibility are not re-applied because they are bound
  // to variables.
  getElement("string")
    .setProperty("points","2")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","0")
    .setProperty("functionz","0")
    .setProperty("color","lightGray")
    .setProperty("stroke","2")
    .setProperty("enabled","false");

  getElement("complexWave")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","A*cos(PI2*(s/lambda-t/T))")
    .setProperty("functionz","A*sin(PI2*(s/lambda-t/T))")
    .setProperty("javaSyntax","false")
    .setProperty("color","red")
    .setProperty("stroke","2")
    .setProperty("enabled","false");

  getElement("wave")
    .setProperty("variable","s")
    .setProperty("functionx","s")
    .setProperty("functiony","A*cos(PI2*(s/lambda-t/T))")
    .setProperty("functionz","0")
    .setProperty("javaSyntax","false")
    .setProperty("color","blue")
    .setProperty("stroke","2")
    .setProperty("enabled","false");

  // Fasoreak's x and its y and z sizes are bound to the phx, phy and phz arrays, so only the
  // constant coordinates and sizes are restored.
  getElement("Fasoreak")
    .setProperty("y","0")
    .setProperty("z","0")
    .setProperty("sizex","0")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","true")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .setProperty("stroke","2");

  getElement("Projections")
    .setProperty("z","0")
    .setProperty("sizex","0")
    .setProperty("sizey","0")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","true")
    .setProperty("style","SEGMENT")
    .setProperty("color","red")
    .setProperty("secondaryColor","red");

  getElement("Points")
    .setProperty("z","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("sizez","2")
    .setProperty("enabled","false")
    .setProperty("secondaryColor","red")
    .setProperty("color","red")
    .setProperty("stroke","3");

  getElement("Trajectories")
    .setProperty("connected","true")
    .setProperty("enabled","false")
    .setProperty("color","0,128,0,255");

  getElement("Trajectories2")
    .setProperty("z","0")
    .setProperty("connected","true")
    .setProperty("enabled","false")
    .setProperty("color","blue");

  // Panels with no literal properties are only looked up here, so nothing changes on them.
  getElement("controls");

  getElement("values");

  getElement("A")
    .setProperty("minimum","0.0")
    .setProperty("maximum","50.0")
    .setProperty("format",_simulation.translateString("View.A.format","A = 0"))
    .setProperty("ticks","6")
    .setProperty("closest","true")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.A.tooltip","Amplitude"));

  // Restores T's start value of 4, the same value createControl() sets; the v slider below
  // likewise returns to 15.
  getElement("T")
    .setProperty("value","4")
    .setProperty("minimum","0.0")
    .setProperty("maximum","20")
    .setProperty("format",_simulation.translateString("View.T.format","T = 0"))
    .setProperty("ticks","11")
    .setProperty("closest","true")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.T.tooltip","Period"));

  getElement("v")
    .setProperty("value","15")
    .setProperty("minimum","10")
    .setProperty("maximum","50")
    .setProperty("format",_simulation.translateString("View.v.format","v = 0"))
    .setProperty("ticks","41")
    .setProperty("foreground","blue")
    .setProperty("tooltip",_simulation.translateString("View.v.tooltip","Phase velocity"));

  // N's maximum and ticks are skipped because they come from nMax and a model method.
  getElement("N")
    .setProperty("minimum","0")
    .setProperty("format",_simulation.translateString("View.N.format","0 phasor(s)"))
    .setProperty("foreground","red")
    .setProperty("tooltip",_simulation.translateString("View.N.tooltip","Number of phasors"));

  getElement("nTraj")
    .setProperty("minimum","0")
    .setProperty("maximum","100")
    .setProperty("format",_simulation.translateString("View.nTraj.format","0 point(s)"))
    .setProperty("ticks","51")
    .setProperty("closest","true")
    .setProperty("foreground","0,128,0,255")
    .setProperty("tooltip",_simulation.translateString("View.nTraj.tooltip","Number of trajectory points"));

  getElement("buttons");

  getElement("equilibrium")
    .setProperty("text",_simulation.translateString("View.equilibrium.text","Equilibrium"))
    .setProperty("mnemonic",_simulation.translateString("View.equilibrium.mnemonic","e"))
    .setProperty("tooltip",_simulation.translateString("View.equilibrium.tooltip","Show the equilibrium position of the string?"));

  getElement("Complex")
    .setProperty("text",_simulation.translateString("View.Complex.text","Complex wave"))
    .setProperty("mnemonic",_simulation.translateString("View.Complex.mnemonic","c"))
    .setProperty("tooltip",_simulation.translateString("View.Complex.tooltip","Show complex wave?"));

  getElement("lambda")
    .setProperty("minimum","0.0")
    .setProperty("maximum","100")
    .setProperty("format",_simulation.translateString("View.lambda.format","$\\lambda$ = 0.##"))
    .setProperty("tooltip",_simulation.translateString("View.lambda.tooltip","Wavelength"));

  getElement("startButton")
    .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
    .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));

  getElement("resetButton")
    .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));

  getElement("Clear")
    .setProperty("image",_simulation.translateString("View.Clear.image","/org/opensourcephysics/resources/controls/images/erase.gif"))
    .setProperty("mnemonic",_simulation.translateString("View.Clear.mnemonic","l"))
    .setProperty("tooltip",_simulation.translateString("View.Clear.tooltip","Erase trajectories"));

  getElement("beta")
    .setProperty("minimum","-3.14")
    .setProperty("maximum","3.14")
    .setProperty("orientation","VERTICAL")
    .setProperty("tooltip",_simulation.translateString("View.beta.tooltip","Projection direction"));

  getElement("alpha")
    .setProperty("minimum","-3.14")
    .setProperty("maximum","3.14")
    .setProperty("orientation","HORIZONTAL")
    .setProperty("tooltip",_simulation.translateString("View.alpha.tooltip","Projection direction"));

  // The superclass reset runs last, after the fixed properties above have been put back.
  super.reset();
}

}
