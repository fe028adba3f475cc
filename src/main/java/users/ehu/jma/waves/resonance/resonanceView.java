/*
 * Builds the Swing and 2D drawing interface for a simulation of resonance in a taut string, and
 * keeps that interface in step with the model's public fields. The constructor registers the
 * simulation and model as targets, creates every element in createControl, and then adds one
 * listener per model variable. Data moves both ways under names the two methods share:
 * propagateValues copies model fields into named view variables, and read(String) copies one named
 * view variable back into the model. Elements bind to those names through their "variable", "x",
 * "y", "visible" and "maxpoints" properties, while "%...%" properties and action strings call
 * model methods. reset reapplies the fixed and translated element properties.
 */
package users.ehu.jma.waves.resonance;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * View class for the resonance model
 **/

class resonanceView extends EjsControl implements View {

  /**
   * Simulation that owns this view; propagateValues publishes its isPlaying and isPaused states,
   * and its translateString supplies every localised title, tooltip, format, mnemonic and image
   * path.
   */
  private resonanceSimulation  _simulation;
  /**
   * Model obtained by casting simulation.getModel(); read writes into its fields and
   * propagateValues reads them, so every field name used below must exist on the model class.
   */
  private resonance            _model;

  /**
   * Handles to the created widgets, each cast from getObject() of the element added under the same
   * name in createControl; they are null until createControl runs inside the constructor.
   */
  public Component  Main;
  public DrawingPanel2D  Drawing;
  public InteractiveArrow   Rest;
  public InteractivePoligon    Amplit;
  public InteractivePoligon    Amplit2;
  public InteractivePoligon    String;
  public InteractiveArrow   End;
  public JSlider  Zoom;
  public JPanel  Down;
  public JPanel  Controls;
  public JTextField Omega;
  public JTextField amp;
  public JTextField N;
  public JTextField dt;
  public JTextField SAmax;
  public JTextField Symax;
  public JCheckBox  ShowRest;
  public JCheckBox  ShowAmp;
  public JPanel  panel;
  public JButton startButton;
  public JButton stepButton;
  public JButton resetButton;

  /**
   * Simulation updates stay switched off while the elements are built, and they are switched back
   * on only after both update calls have run.
   */
  public resonanceView (resonanceSimulation simulation, String _name, Frame _frame) {
    super(simulation, _name, _frame);
    _simulation = simulation;
    _model = (resonance) simulation.getModel();
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model.reset(); // enables properties dependent on model properties to be set
    initialize();
    setUpdateSimulation(false); // To start with model set up instead of simulation
    // The jnlp.codebase system property is turned into a URL; if the property is absent or
    // malformed, the exception is caught and construction carries on without a user codebase.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); // User defined classes may be in Web Start's codebase
    }
    catch(Exception ex) {
      ;
    }
    update(); // Should set initial values to all model variables
    createControl();
    addElementsMenuEntries();
    // A second update after createControl and the menu entries, so the elements that now exist
    // receive the current variable values.
    update();
    setUpdateSimulation(true);
    // add listeners, if any
    addListener("t","apply(\"t\")");
    addListener("nmin","apply(\"nmin\")");
    addListener("nmax","apply(\"nmax\")");
    addListener("n","apply(\"n\")");
    addListener("A","apply(\"A\")");
    addListener("omega","apply(\"omega\")");
    addListener("Amax","apply(\"Amax\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("dt","apply(\"dt\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("Ax","apply(\"Ax\")");
    addListener("Pi","apply(\"Pi\")");
    addListener("showAmplitude","apply(\"showAmplitude\")");
    addListener("showRest","apply(\"showRest\")");
  }

  /**
   * The no-argument form copies nothing; values return to the model only one variable at a time,
   * through read(String).
   */
  public void read () {}


  /**
   * Compares the given name with each variable name in turn; the names are distinct, so at most
   * one branch runs, and an unknown name leaves the model unchanged. Scalars use getDouble, getInt
   * or getBoolean to match the type of the model field.
   */
  public void read (String _variable) {
    if ("t".equals(_variable)) {
      _model.t = getDouble("t");
    }
    if ("nmin".equals(_variable)) {
      _model.nmin = getInt("nmin");
    }
    if ("nmax".equals(_variable)) {
      _model.nmax = getInt("nmax");
    }
    if ("n".equals(_variable)) {
      _model.n = getInt("n");
    }
    if ("A".equals(_variable)) {
      _model.A = getDouble("A");
    }
    if ("omega".equals(_variable)) {
      _model.omega = getDouble("omega");
    }
    if ("Amax".equals(_variable)) {
      _model.Amax = getDouble("Amax");
    }
    if ("xmin".equals(_variable)) {
      _model.xmin = getDouble("xmin");
    }
    if ("xmax".equals(_variable)) {
      _model.xmax = getDouble("xmax");
    }
    if ("ymin".equals(_variable)) {
      _model.ymin = getDouble("ymin");
    }
    if ("ymax".equals(_variable)) {
      _model.ymax = getDouble("ymax");
    }
    if ("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
    }
    if ("x".equals(_variable)) {
      // Arrays are copied element by element into the model's existing array rather than replacing
      // it, up to the shorter of the two lengths. With 50 incoming values and a model array of 40,
      // only 40 are copied; with 30 incoming values, the model's last 10 entries keep their old
      // values.
      double[] tempDouble = (double[]) getValue("x").getObject();
      int dim = tempDouble.length;
      if(dim>_model.x.length) dim=_model.x.length;
      for(int i=0; i<dim; i++) _model.x[i] = tempDouble[i];
    }
    if ("y".equals(_variable)) {
      double[] tempDouble = (double[]) getValue("y").getObject();
      int dim = tempDouble.length;
      if(dim>_model.y.length) dim=_model.y.length;
      for(int i=0; i<dim; i++) _model.y[i] = tempDouble[i];
    }
    if ("Ax".equals(_variable)) {
      double[] tempDouble = (double[]) getValue("Ax").getObject();
      int dim = tempDouble.length;
      if(dim>_model.Ax.length) dim=_model.Ax.length;
      for(int i=0; i<dim; i++) _model.Ax[i] = tempDouble[i];
    }
    if ("Pi".equals(_variable)) {
      _model.Pi = getDouble("Pi");
    }
    if ("showAmplitude".equals(_variable)) {
      _model.showAmplitude = getBoolean("showAmplitude");
    }
    if ("showRest".equals(_variable)) {
      _model.showRest = getBoolean("showRest");
    }
  }

  /**
   * Pushes the simulation's play and pause flags and every model field into view variables of the
   * same names; startButton reads _isPaused from here, and the polygons receive x, y and Ax as
   * whole arrays.
   */
  @Override
  public void propagateValues () {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("t", _model.t);
    setValue("nmin", _model.nmin);
    setValue("nmax", _model.nmax);
    setValue("n", _model.n);
    setValue("A", _model.A);
    setValue("omega", _model.omega);
    setValue("Amax", _model.Amax);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("dt", _model.dt);
    setValue("x", _model.x);
    setValue("y", _model.y);
    setValue("Ax", _model.Ax);
    setValue("Pi", _model.Pi);
    setValue("showAmplitude", _model.showAmplitude);
    setValue("showRest", _model.showRest);
  }

  /**
   * Each element names a parent that was added before it: Main comes before Drawing, Zoom and
   * Down, Down before Controls, and Controls before its twelve children. Every element also gets
   * updateAfterModelAction() as its second action.
   */
  private void createControl(){
    // An invisible frame that waits for reset, added under its own name before Main; no other
    // element, nor reset, refers to it.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main frame with a border layout that holds Drawing in the centre, Zoom on the east and Down
    // on the south; closing it exits and calls the model's _onExit.
    Main = (Component)addElement(new ControlFrame(),"Main")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Main.title","Resonance in a taut string"))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","-1,1")
      .setProperty("size",_simulation.translateString("View.Main.size","640,320"))
      .getObject();
    // Autoscaling is off, so three axis limits come from the model methods inside "%...%" and the
    // top comes from ymax. Because ymax is also the Zoom slider's variable, moving the slider
    // changes the top of the plot. The panel's action calls the model's Drawing action method.
    Drawing = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"Drawing")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Main")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_Drawing_minimumX()%")
      .setProperty("maximumX","%_model._method_for_Drawing_maximumX()%")
      .setProperty("minimumY","%_model._method_for_Drawing_minimumY()%")
      .setProperty("maximumY","ymax")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("action","_model._method_for_Drawing_action()")
      .setProperty("square","false")
      .setProperty("tooltip",_simulation.translateString("View.Drawing.tooltip","Click to pause the simulation"))
      .getObject();
    // Segment with size 1 in x and 0 in y, so it lies flat; it is shown only while showRest is
    // true, and it is not interactive because both enabled flags are false.
    Rest = (InteractiveArrow)addElement(new ControlArrow(),"Rest")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Drawing")
      .setProperty("sizex","1")
      .setProperty("sizey","0")
      .setProperty("visible","showRest")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","200,220,208")
      .getObject();
    // Plots Ax against x with n as its point limit; it is visible only while showAmplitude is
    // true.
    Amplit = (InteractivePoligon)addElement(new ControlPoligon(),"Amplit")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Drawing")
      .setProperty("maxpoints","n")
      .setProperty("x","x")
      .setProperty("y","Ax")
      .setProperty("visible","showAmplitude")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","ORANGE")
      .setProperty("color","ORANGE")
      .getObject();
    // Same x and Ax data, point limit and visibility as Amplit; it differs only in a sizey of -1,
    // so its vertical size factor has the opposite sign.
    Amplit2 = (InteractivePoligon)addElement(new ControlPoligon(),"Amplit2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Drawing")
      .setProperty("maxpoints","n")
      .setProperty("x","x")
      .setProperty("y","Ax")
      .setProperty("sizey","-1")
      .setProperty("visible","showAmplitude")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","ORANGE")
      .setProperty("color","ORANGE")
      .getObject();
    // Plots y against x with n as its point limit, in red with a stroke of 2; unlike Rest, Amplit
    // and Amplit2, it has no visible binding.
    String = (InteractivePoligon)addElement(new ControlPoligon(),"String")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Drawing")
      .setProperty("maxpoints","n")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red")
      .setProperty("stroke","2")
      .getObject();
    // Arrow with zero width in x, whose y size is the value returned by the model's End sizey
    // method.
    End = (InteractiveArrow)addElement(new ControlArrow(),"End")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Drawing")
      .setProperty("sizex","0")
      .setProperty("sizey","%_model._method_for_End_sizey()%")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("color","BLUE")
      .getObject();
    // Vertical slider bound to ymax over 1 to 20, with 20 ticks and snapping to the closest tick.
    // The same ymax sets Drawing's maximumY and is shown read-only by Symax.
    Zoom = (JSlider)addElement(new ControlSlider(),"Zoom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Main")
      .setProperty("variable","ymax")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","20")
      .setProperty("closest","true")
      .setProperty("tooltip",_simulation.translateString("View.Zoom.tooltip","Zoom"))
      .getObject();
    // Panel with a lowered etched border on Main's south side; Controls, placed in its centre, is
    // its only child.
    Down = (JPanel)addElement(new ControlPanel(),"Down")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Main")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Grid layout that receives the twelve elements below, placed in the order they are added, so
    // reordering the addElement calls moves the widgets.
    Controls = (JPanel)addElement(new ControlPanel(),"Controls")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Down")
      .setProperty("layout","grid:2,7,0,0")
      .getObject();
    // Editable field bound to omega; its action calls the model's Omega method. The format pattern
    // goes through translateString, so a locale can change the label text.
    Omega = (JTextField)addElement(new ControlNumberField(),"Omega")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","omega")
      .setProperty("format",_simulation.translateString("View.Omega.format","$\\omega$ = 0.###"))
      .setProperty("action","_model._method_for_Omega_action()")
      .setProperty("tooltip",_simulation.translateString("View.Omega.tooltip","Dimensionless frequency"))
      .getObject();
    // Bound to A and, like Omega, runs its own model action after an edit.
    amp = (JTextField)addElement(new ControlNumberField(),"amp")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","A")
      .setProperty("format",_simulation.translateString("View.amp.format","A = 0.###"))
      .setProperty("action","_model._method_for_amp_action()")
      .setProperty("tooltip",_simulation.translateString("View.amp.tooltip","Amplitude at the left end"))
      .getObject();
    // Bound to n, the same variable the three polygons use as maxpoints; the model's N action runs
    // after an edit.
    N = (JTextField)addElement(new ControlNumberField(),"N")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","n")
      .setProperty("format",_simulation.translateString("View.N.format","N = 0"))
      .setProperty("action","_model._method_for_N_action()")
      .setProperty("tooltip",_simulation.translateString("View.N.tooltip","Number of discretization points"))
      .getObject();
    // Bound to dt but, unlike Omega, amp and N, it has no model action of its own, so only the
    // second action follows an edit.
    dt = (JTextField)addElement(new ControlNumberField(),"dt")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","dt")
      .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Interval between animation frames"))
      .getObject();
    // Display-only field: editable is false, so Amax is shown here but cannot be typed in.
    SAmax = (JTextField)addElement(new ControlParsedNumberField(),"SAmax")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","Amax")
      .setProperty("format",_simulation.translateString("View.SAmax.format","Amax = 0.###"))
      .setProperty("editable","false")
      .setProperty("tooltip",_simulation.translateString("View.SAmax.tooltip","Maximum oscillation amplitude"))
      .getObject();
    // Display-only view of ymax, the same value the Zoom slider sets.
    Symax = (JTextField)addElement(new ControlParsedNumberField(),"Symax")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","ymax")
      .setProperty("format",_simulation.translateString("View.Symax.format","Ymax = 0.###"))
      .setProperty("editable","false")
      .setProperty("tooltip",_simulation.translateString("View.Symax.tooltip","Maximum displayed value of y"))
      .getObject();
    // Toggles showRest, which is the visible property of Rest.
    ShowRest = (JCheckBox)addElement(new ControlCheckBox(),"ShowRest")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","showRest")
      .setProperty("text",_simulation.translateString("View.ShowRest.text","Equilibrium"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowRest.mnemonic","e"))
      .setProperty("tooltip",_simulation.translateString("View.ShowRest.tooltip","Show equilibrium position?"))
      .getObject();
    // Toggles showAmplitude, which drives the visibility of both Amplit and Amplit2.
    ShowAmp = (JCheckBox)addElement(new ControlCheckBox(),"ShowAmp")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","showAmplitude")
      .setProperty("text",_simulation.translateString("View.ShowAmp.text","Amplitude"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowAmp.mnemonic","a"))
      .setProperty("tooltip",_simulation.translateString("View.ShowAmp.tooltip","Show oscillation amplitude?"))
      .getObject();
    panel = (JPanel)addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("layout","border")
      .getObject();
    // Two-state button whose state follows _isPaused, which propagateValues sets from the
    // simulation. The on state shows the play image and runs the model's actionOn method; the off
    // state shows the pause image and runs actionOff.
    startButton = (JButton)addElement(new ControlTwoStateButton(),"startButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_startButton_actionOn()")
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_startButton_actionOff()")
      .getObject();
    // Runs the model's step method when pressed; it has no variable binding, unlike startButton.
    stepButton = (JButton)addElement(new ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation."))
      .getObject();
    // Calls the model's reset action; its image, mnemonic and tooltip all pass through
    // translateString.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Controls")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
      .getObject();
  }

  /** Method for adjusting element properties that depend on simulation locale */
  @Override
	public void reset() {
    // Reapplies only constant and translated properties, such as titles, tooltips, formats,
    // colours, sizes and image paths. The bindings to variables, parents and actions set in
    // createControl are not repeated here.
    getElement("Main")
      .setProperty("title",_simulation.translateString("View.Main.title","Resonance in a taut string"))
      .setProperty("visible","true");
    getElement("Drawing")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("xMarginPercentage","10")
      .setProperty("yMarginPercentage","10")
      .setProperty("square","false")
      .setProperty("tooltip",_simulation.translateString("View.Drawing.tooltip","Click to pause the simulation"));
    getElement("Rest")
      .setProperty("sizex","1")
      .setProperty("sizey","0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","200,220,208");
    getElement("Amplit")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","ORANGE")
      .setProperty("color","ORANGE");
    getElement("Amplit2")
      .setProperty("sizey","-1")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","ORANGE")
      .setProperty("color","ORANGE");
    getElement("String")
      .setProperty("enabled","false")
      .setProperty("enabledSecondary","false")
      .setProperty("closed","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red")
      .setProperty("stroke","2");
    getElement("End")
      .setProperty("sizex","0")
      .setProperty("enabledSecondary","false")
      .setProperty("enabled","false")
      .setProperty("color","BLUE");
    getElement("Zoom")
      .setProperty("minimum","1.0")
      .setProperty("maximum","20.0")
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","20")
      .setProperty("closest","true")
      .setProperty("tooltip",_simulation.translateString("View.Zoom.tooltip","Zoom"));
    getElement("Down")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("Controls");
    getElement("Omega")
      .setProperty("format",_simulation.translateString("View.Omega.format","$\\omega$ = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.Omega.tooltip","Dimensionless frequency"));
    getElement("amp")
      .setProperty("format",_simulation.translateString("View.amp.format","A = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.amp.tooltip","Amplitude at the left end"));
    getElement("N")
      .setProperty("format",_simulation.translateString("View.N.format","N = 0"))
      .setProperty("tooltip",_simulation.translateString("View.N.tooltip","Number of discretization points"));
    getElement("dt")
      .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Interval between animation frames"));
    getElement("SAmax")
      .setProperty("format",_simulation.translateString("View.SAmax.format","Amax = 0.###"))
      .setProperty("editable","false")
      .setProperty("tooltip",_simulation.translateString("View.SAmax.tooltip","Maximum oscillation amplitude"));
    getElement("Symax")
      .setProperty("format",_simulation.translateString("View.Symax.format","Ymax = 0.###"))
      .setProperty("editable","false")
      .setProperty("tooltip",_simulation.translateString("View.Symax.tooltip","Maximum displayed value of y"));
    getElement("ShowRest")
      .setProperty("text",_simulation.translateString("View.ShowRest.text","Equilibrium"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowRest.mnemonic","e"))
      .setProperty("tooltip",_simulation.translateString("View.ShowRest.tooltip","Show equilibrium position?"));
    getElement("ShowAmp")
      .setProperty("text",_simulation.translateString("View.ShowAmp.text","Amplitude"))
      .setProperty("mnemonic",_simulation.translateString("View.ShowAmp.mnemonic","a"))
      .setProperty("tooltip",_simulation.translateString("View.ShowAmp.tooltip","Show oscillation amplitude?"));
    getElement("panel");
    getElement("startButton")
      .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
      .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("stepButton")
      .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation."));
    getElement("resetButton")
      .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
      .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
    // The superclass reset runs last, after every element above has its fixed and translated
    // values back in place.
    super.reset();
  }
}
