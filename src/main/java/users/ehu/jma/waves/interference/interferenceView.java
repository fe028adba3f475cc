/*
 * Builds the Swing window for a two-source wave interference simulation on the EJS control
 * library, and keeps it in step with the public fields of the model. The constructor registers the
 * simulation and model as targets and resets the model. It then creates every widget in
 * createControl and finally adds one listener per model variable. Values flow out through
 * propagateValues, which pushes each model field into a view variable of the same name, and back
 * through read(String), which copies one named view variable into its field. Widgets, actions and
 * bounds all refer to each other and to model variables by string name, so each name must match in
 * createControl, the listeners, read and propagateValues.
 */
package users.ehu.jma.waves.interference;

import java.awt.Component;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * interferenceView is the view class for the interference simulation. It implements the View interface
 *
 */
 class interferenceView extends EjsControl implements View {
  /**
   * Owning simulation, used for the play and pause state pushed to the view and for every
   * translateString lookup of titles, sizes, formats and tooltips.
   */
  private interferenceSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues;
   * obtained by casting simulation.getModel(), so any other model type fails with a
   * ClassCastException in the constructor.
   */
  private interference _model;
  /**
   * The public widget fields hold the objects returned by getObject() in createControl and stay
   * null until it has run; each is cast to the Swing or drawing type its control class produces.
   */
  public Component Main;
  public javax.swing.JPanel Controls;
  public javax.swing.JTextField am1;
  public javax.swing.JTextField am2;
  public javax.swing.JTextField omega1;
  public javax.swing.JTextField omega2;
  public javax.swing.JTextField Velocity;
  public javax.swing.JTextField phase;
  public javax.swing.JTextField a;
  public javax.swing.JTextField random;
  public javax.swing.JTextField avN;
  public javax.swing.JTextField dt;
  public javax.swing.JTextField imax;
  public javax.swing.JTextField r;
  public javax.swing.JButton startButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel Graphs;
  /**
   * Drawing, Diagram and Average are the three plotting panels; Space, Interference and Averaged
   * are the interpolated plots drawn inside them, and Source1 and Source2 are the markers drawn
   * over Space.
   */
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D Drawing;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Space;
  public org.opensourcephysics.displayejs.InteractiveParticle Source1;
  public org.opensourcephysics.displayejs.InteractiveParticle Source2;
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D Diagram;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Interference;
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D Average;
  public org.colos.ejs.library.control.drawables.Plot2DWrapper Averaged;

  /**
   * interferenceView constructor
   * @param simulation interferenceSimulation
   * @param name String
   * @param _frame Frame
   */
  public interferenceView(interferenceSimulation simulation, String name, java.awt.Frame _frame) {
    super(simulation,name,_frame);
    _simulation = simulation;
    // The cast ties this view to the interference model; every field access below depends on it.
    _model = (interference) simulation.getModel();
    // These target names are what the action strings in createControl resolve against, for example
    // "_model._method_for_am1_action()", so renaming a target breaks every action string that uses
    // it.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model.reset(); // makes sure all necessary constants are set
    initialize();   // creates variables and defines the link with the simulation.
    setUpdateSimulation(false); // while adding elements to the view, don't update the simulation
    { // set the codebase (useful for Webstart mainly)
      // When the program was not launched with a jnlp.codebase property, System.getProperty
      // returns null, new URL(null) throws MalformedURLException, and the empty catch leaves the
      // codebase unchanged.
      try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    }
    update(); // All variables properly assigned, process them!
    createControl();
    addElementsMenuEntries();
    // This second update runs after createControl, so the elements that now exist receive the
    // current model values; the first update ran before any element existed.
    update(); // initialization
    setUpdateSimulation(true);  // allow simulation updates again
    // Each listener passes its own variable name to apply, and read(String) has a branch for each
    // of these 38 names. A new model variable that the view may change therefore needs a listener
    // here and a branch in read. The _isPlaying and _isPaused variables get no listener, so they
    // only flow from the simulation to the view.
    addListener("lambda1","apply(\"lambda1\")");
    addListener("lambda2","apply(\"lambda2\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("d","apply(\"d\")");
    addListener("a","apply(\"a\")");
    addListener("a2","apply(\"a2\")");
    addListener("n","apply(\"n\")");
    addListener("space","apply(\"space\")");
    addListener("diagram","apply(\"diagram\")");
    addListener("phase","apply(\"phase\")");
    addListener("f","apply(\"f\")");
    addListener("v","apply(\"v\")");
    addListener("pi2","apply(\"pi2\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("random","apply(\"random\")");
    addListener("am1","apply(\"am1\")");
    addListener("am2","apply(\"am2\")");
    addListener("iter","apply(\"iter\")");
    addListener("avDiagram","apply(\"avDiagram\")");
    addListener("average","apply(\"average\")");
    addListener("avMax","apply(\"avMax\")");
    addListener("avN","apply(\"avN\")");
    addListener("avCur","apply(\"avCur\")");
    addListener("avDone","apply(\"avDone\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("dmin","apply(\"dmin\")");
    addListener("dmax","apply(\"dmax\")");
    addListener("r1","apply(\"r1\")");
    addListener("r2","apply(\"r2\")");
    addListener("r","apply(\"r\")");
    addListener("imax","apply(\"imax\")");
  }

  /**
   * Read method for variables obtained with getValue.
   * DO NOT call this method directly. 
   * @Note: Override to provide implementation if needed. (default implementation does nothing)
   */
  public void read() { 
  }
  
  /**
   * read method for the variable with the given name, copies the view value into the model. 
   * DO NOT call this method directly. 
   */
  public void read(String _n) {
    // Every branch is tested in turn even after one matches; the names are distinct, so at most
    // one assignment happens per call, and an unknown name changes nothing.
    if("lambda1".equals(_n)) _model.lambda1 = getDouble("lambda1");
    if("lambda2".equals(_n)) _model.lambda2 = getDouble("lambda2");
    if("t".equals(_n)) _model.t = getDouble("t");
    if("dt".equals(_n)) _model.dt = getDouble("dt");
    if("d".equals(_n)) _model.d = getDouble("d");
    if("a".equals(_n)) _model.a = getDouble("a");
    if("a2".equals(_n)) _model.a2 = getDouble("a2");
    // Integer-typed model fields are fetched with getInt (n, random, iter, avMax, avN, avCur) and
    // avDone with getBoolean; every other scalar is fetched with getDouble.
    if("n".equals(_n)) _model.n = getInt("n");
    // Arrays are copied element by element into the model's existing array, never by swapping the
    // reference, and the copy is clamped to the smaller size in each dimension. For example, a 5x4
    // view array into a 3x6 model array copies rows 0 to 2 and columns 0 to 3, leaving the model's
    // columns 4 and 5 unchanged. Because each row's length is read separately, ragged rows are
    // clamped row by row.
    if("space".equals(_n)) { // array
       double[][] _array = (double[][]) getValue("space").getObject();
       int _sizei = _array.length;
       if(_sizei>_model.space.length) _sizei=_model.space.length;
       for(int _i=0;_i<_sizei;_i++) {
         int _sizej = _array[_i].length;
         if(_sizej>_model.space[_i].length) _sizej=_model.space[_i].length;
         for(int _j=0;_j<_sizej;_j++) {
           _model.space[_i][_j] = _array[_i][_j];
   }}}
    // Same clamped element-wise copy as for space, applied to the diagram array shown by the
    // Interference plot.
    if("diagram".equals(_n)) { // array
       double[][] _array = (double[][]) getValue("diagram").getObject();
       int _sizei = _array.length;
       if(_sizei>_model.diagram.length) _sizei=_model.diagram.length;
       for(int _i=0;_i<_sizei;_i++) {
         int _sizej = _array[_i].length;
         if(_sizej>_model.diagram[_i].length) _sizej=_model.diagram[_i].length;
         for(int _j=0;_j<_sizej;_j++) {
           _model.diagram[_i][_j] = _array[_i][_j];
   }}}
    if("phase".equals(_n)) _model.phase = getDouble("phase");
    if("f".equals(_n)) _model.f = getDouble("f");
    if("v".equals(_n)) _model.v = getDouble("v");
    if("pi2".equals(_n)) _model.pi2 = getDouble("pi2");
    if("k1".equals(_n)) _model.k1 = getDouble("k1");
    if("k2".equals(_n)) _model.k2 = getDouble("k2");
    if("random".equals(_n)) _model.random = getInt("random");
    if("am1".equals(_n)) _model.am1 = getDouble("am1");
    if("am2".equals(_n)) _model.am2 = getDouble("am2");
    if("iter".equals(_n)) _model.iter = getInt("iter");
    // Same clamped copy, for the array drawn by the Averaged plot.
    if("avDiagram".equals(_n)) { // array
       double[][] _array = (double[][]) getValue("avDiagram").getObject();
       int _sizei = _array.length;
       if(_sizei>_model.avDiagram.length) _sizei=_model.avDiagram.length;
       for(int _i=0;_i<_sizei;_i++) {
         int _sizej = _array[_i].length;
         if(_sizej>_model.avDiagram[_i].length) _sizej=_model.avDiagram[_i].length;
         for(int _j=0;_j<_sizej;_j++) {
           _model.avDiagram[_i][_j] = _array[_i][_j];
   }}}
    // Same clamped copy for the average array, which no element in createControl displays
    // directly.
    if("average".equals(_n)) { // array
       double[][] _array = (double[][]) getValue("average").getObject();
       int _sizei = _array.length;
       if(_sizei>_model.average.length) _sizei=_model.average.length;
       for(int _i=0;_i<_sizei;_i++) {
         int _sizej = _array[_i].length;
         if(_sizej>_model.average[_i].length) _sizej=_model.average[_i].length;
         for(int _j=0;_j<_sizej;_j++) {
           _model.average[_i][_j] = _array[_i][_j];
   }}}
    if("avMax".equals(_n)) _model.avMax = getInt("avMax");
    if("avN".equals(_n)) _model.avN = getInt("avN");
    if("avCur".equals(_n)) _model.avCur = getInt("avCur");
    // avDone also decides whether the Averaged plot is visible, since createControl binds that
    // plot's visible property to it.
    if("avDone".equals(_n)) _model.avDone = getBoolean("avDone");
    if("dx".equals(_n)) _model.dx = getDouble("dx");
    if("dy".equals(_n)) _model.dy = getDouble("dy");
    if("xmin".equals(_n)) _model.xmin = getDouble("xmin");
    if("xmax".equals(_n)) _model.xmax = getDouble("xmax");
    if("ymin".equals(_n)) _model.ymin = getDouble("ymin");
    if("ymax".equals(_n)) _model.ymax = getDouble("ymax");
    if("dmin".equals(_n)) _model.dmin = getDouble("dmin");
    if("dmax".equals(_n)) _model.dmax = getDouble("dmax");
    if("r1".equals(_n)) _model.r1 = getDouble("r1");
    if("r2".equals(_n)) _model.r2 = getDouble("r2");
    if("r".equals(_n)) _model.r = getDouble("r");
    // imax is the upper end of the gray scale in all three plots, so changing it rescales their
    // brightness together.
    if("imax".equals(_n)) _model.imax = getDouble("imax");
  }

  /**
   * Updates all values in the view. 
   * DO NOT call this method directly. 
   */
  public void propagateValues() {
    // The play and pause state comes from the simulation, not the model; _isPaused drives which of
    // its two states the start button shows.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("lambda1", _model.lambda1);
    setValue("lambda2", _model.lambda2);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("d", _model.d);
    setValue("a", _model.a);
    setValue("a2", _model.a2);
    setValue("n", _model.n);
    // The two-dimensional arrays are pushed under the same names that the plots use as their z
    // property: space, diagram and avDiagram.
    setValue("space", _model.space);
    setValue("diagram", _model.diagram);
    setValue("phase", _model.phase);
    setValue("f", _model.f);
    setValue("v", _model.v);
    setValue("pi2", _model.pi2);
    setValue("k1", _model.k1);
    setValue("k2", _model.k2);
    setValue("random", _model.random);
    setValue("am1", _model.am1);
    setValue("am2", _model.am2);
    setValue("iter", _model.iter);
    setValue("avDiagram", _model.avDiagram);
    setValue("average", _model.average);
    setValue("avMax", _model.avMax);
    setValue("avN", _model.avN);
    setValue("avCur", _model.avCur);
    setValue("avDone", _model.avDone);
    setValue("dx", _model.dx);
    setValue("dy", _model.dy);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("dmin", _model.dmin);
    setValue("dmax", _model.dmax);
    setValue("r1", _model.r1);
    setValue("r2", _model.r2);
    setValue("r", _model.r);
    setValue("imax", _model.imax);
  }

  /**
   * Each addElement creates a control under a unique name, configures it through chained
   * setProperty calls and returns the underlying object through getObject. Property values that
   * name a model variable, such as "xmin" or "imax", bind to it, and values wrapped in % signs are
   * expressions evaluated against the targets. In this method every parent element is created
   * before the children that name it. Every element except the hidden first frame sets
   * _ejs_SecondAction_ to updateAfterModelAction().
   */
  private void createControl() {
  // A second frame that is never made visible and is not stored in a field.
  addElement(new ControlFrame(),"_TOP_SECRET_")
    .setProperty("waitForReset","true")
    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100");
  // Closing this frame ends the program and calls _model._onExit(). The title and size pass
  // through translateString with the literal as the default, so a translation can replace them.
  Main =(Component) addElement(new ControlFrame(),"Main")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.Main.title","Interference"))
    .setProperty("layout","border:0,0")
    .setProperty("visible","true")
    .setProperty("location","-2,-2")
    .setProperty("size",_simulation.translateString("View.Main.size","600,400"))
    .getObject();
  // The 15-row, 1-column grid matches its children exactly: 12 number fields (am1 through r) plus
  // the start, step and reset buttons give 15, so adding a widget here needs a larger grid.
  Controls =(javax.swing.JPanel) addElement(new ControlPanel(),"Controls")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","Main")
    .setProperty("layout","grid:15,1,0,0")
    .setProperty("size",_simulation.translateString("View.Controls.size","100,0"))
    .setProperty("borderType","LOWERED_ETCHED")
    .getObject();
  // Each number field edits the model variable named by its variable property and, after an edit,
  // runs its action method on the model. The format pattern carries a text prefix before the
  // number pattern, so the label is part of the displayed value.
  am1 =(javax.swing.JTextField) addElement(new ControlNumberField(),"am1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","am1")
    .setProperty("format",_simulation.translateString("View.am1.format","A1 = 0.##"))
    .setProperty("action","_model._method_for_am1_action()")
    .setProperty("tooltip",_simulation.translateString("View.am1.tooltip","Upper source amplitude"))
    .getObject();
  am2 =(javax.swing.JTextField) addElement(new ControlNumberField(),"am2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","am2")
    .setProperty("format",_simulation.translateString("View.am2.format","A2 = 0.##"))
    .setProperty("action","_model._method_for_am2_action()")
    .setProperty("tooltip",_simulation.translateString("View.am2.tooltip","Lower source amplitude"))
    .getObject();
  // The element name and its variable differ: omega1 edits lambda1 (and omega2 edits lambda2,
  // Velocity edits v), so reading a widget field name is not a guide to which model field it
  // changes.
  omega1 =(javax.swing.JTextField) addElement(new ControlNumberField(),"omega1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","lambda1")
    .setProperty("format",_simulation.translateString("View.omega1.format","$\\lambda$1 = 0.######"))
    .setProperty("action","_model._method_for_omega1_action()")
    .setProperty("tooltip",_simulation.translateString("View.omega1.tooltip","Upper source wavelength"))
    .getObject();
  omega2 =(javax.swing.JTextField) addElement(new ControlNumberField(),"omega2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","lambda2")
    .setProperty("format",_simulation.translateString("View.omega2.format","$\\lambda$2 = 0.######"))
    .setProperty("action","_model._method_for_omega2_action()")
    .setProperty("tooltip",_simulation.translateString("View.omega2.tooltip","Lower source wavelength"))
    .getObject();
  Velocity =(javax.swing.JTextField) addElement(new ControlNumberField(),"Velocity")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","v")
    .setProperty("format",_simulation.translateString("View.Velocity.format","v = 0.###"))
    .setProperty("action","_model._method_for_Velocity_action()")
    .setProperty("tooltip",_simulation.translateString("View.Velocity.tooltip","Phase velocity"))
    .getObject();
  phase =(javax.swing.JTextField) addElement(new ControlNumberField(),"phase")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","phase")
    .setProperty("format",_simulation.translateString("View.phase.format","$\\Delta$$\\phi$ = 0.##"))
    .setProperty("action","_model._method_for_phase_action()")
    .setProperty("tooltip",_simulation.translateString("View.phase.tooltip","Phase difference (in degrees)"))
    .getObject();
  a =(javax.swing.JTextField) addElement(new ControlNumberField(),"a")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","a")
    .setProperty("format",_simulation.translateString("View.a.format","a = 0.######"))
    .setProperty("action","_model._method_for_a_action()")
    .setProperty("tooltip",_simulation.translateString("View.a.tooltip","Distance between sources"))
    .getObject();
  random =(javax.swing.JTextField) addElement(new ControlNumberField(),"random")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","random")
    .setProperty("format",_simulation.translateString("View.random.format","random = 0.##"))
    .setProperty("action","_model._method_for_random_action()")
    .setProperty("tooltip",_simulation.translateString("View.random.tooltip","If not 0, time interval between random phase changes"))
    .getObject();
  // The format pattern "average = 0" shows avN with no decimals, matching its integer model field.
  avN =(javax.swing.JTextField) addElement(new ControlNumberField(),"avN")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","avN")
    .setProperty("format",_simulation.translateString("View.avN.format","average = 0"))
    .setProperty("action","_model._method_for_avN_action()")
    .setProperty("tooltip",_simulation.translateString("View.avN.tooltip","Number of values to compute average"))
    .getObject();
  dt =(javax.swing.JTextField) addElement(new ControlNumberField(),"dt")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","dt")
    .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.######"))
    .setProperty("action","_model._method_for_dt_action()")
    .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Time interval between frames"))
    .getObject();
  // imax and r set no action, so an edit updates only the bound variable and runs no model method.
  imax =(javax.swing.JTextField) addElement(new ControlNumberField(),"imax")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","imax")
    .setProperty("format",_simulation.translateString("View.imax.format","Imax = 0.##"))
    .setProperty("tooltip",_simulation.translateString("View.imax.tooltip","Maximum intensity to display in white"))
    .getObject();
  r =(javax.swing.JTextField) addElement(new ControlNumberField(),"r")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","r")
    .setProperty("format",_simulation.translateString("View.r.format","r = 0.##"))
    .setProperty("tooltip",_simulation.translateString("View.r.tooltip","Source radius (0 to hide them, negative to show them fixed)"))
    .getObject();
  // Bound to _isPaused, so the button shows its on image with actionOn while the simulation is
  // paused, and its off image with actionOff otherwise.
  startButton =(javax.swing.JButton) addElement(new ControlTwoStateButton(),"startButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("variable","_isPaused")
    .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
    .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
    .setProperty("actionOn","_model._method_for_startButton_actionOn()")
    .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
    .setProperty("actionOff","_model._method_for_startButton_actionOff()")
    .getObject();
  stepButton =(javax.swing.JButton) addElement(new ControlButton(),"stepButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
    .setProperty("action","_model._method_for_stepButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation."))
    .getObject();
  // The mnemonic also goes through translateString, so a translation can move the keyboard
  // shortcut along with the label.
  resetButton =(javax.swing.JButton) addElement(new ControlButton(),"resetButton")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Controls")
    .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
    .setProperty("action","_model._method_for_resetButton_action()")
    .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
    .getObject();
  // A horizontal box that lays out the three plotting panels added below, Drawing, Diagram and
  // Average, in that order.
  Graphs =(javax.swing.JPanel) addElement(new ControlPanel(),"Graphs")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","Main")
    .setProperty("layout","hbox")
    .getObject();
  // Autoscaling is off and the axis bounds are bound to xmin, xmax, ymin and ymax, so the model
  // alone decides the visible region; square keeps one unit the same length on both axes.
  Drawing =(org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Drawing")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","west")
    .setProperty("parent","Graphs")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","xmin")
    .setProperty("maximumX","xmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("square","true")
    .setProperty("showCoordinates","false")
    .setProperty("size",_simulation.translateString("View.Drawing.size","400,0"))
    .getObject();
  // Plots the space array as gray levels between 0 and imax. It spans x from 0 to d, with the y
  // bounds computed by two model methods through the % expression syntax.
  Space =(org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlZInterpolatedPlot(),"Space")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Drawing")
    .setProperty("z","space")
    .setProperty("autoscaleZ","false")
    .setProperty("minimumZ","0")
    .setProperty("maximumZ","imax")
    .setProperty("minimumX","0")
    .setProperty("maximumX","d")
    .setProperty("minimumY","%_model._method_for_Space_minimumY()%")
    .setProperty("maximumY","%_model._method_for_Space_maximumY()%")
    .setProperty("colormode","GRAYSCALE")
    .setProperty("showgrid","false")
    .getObject();
  // Marks the first source at x = 0, y = a2 with size r1; it is not interactive, so the user
  // cannot drag it.
  Source1 =(org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Source1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Drawing")
    .setProperty("x","0")
    .setProperty("y","a2")
    .setProperty("sizex","r1")
    .setProperty("sizey","r1")
    .setProperty("enabled","false")
    .setProperty("secondaryColor","red")
    .setProperty("color","red")
    .getObject();
  // The second source's y position comes from a model method instead of a plain variable, while
  // its size follows r2.
  Source2 =(org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Source2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Drawing")
    .setProperty("x","0")
    .setProperty("y","%_model._method_for_Source2_y()%")
    .setProperty("sizex","r2")
    .setProperty("sizey","r2")
    .setProperty("enabled","false")
    .setProperty("secondaryColor","red")
    .setProperty("color","red")
    .getObject();
  // Uses the same ymin and ymax as Drawing, so its vertical axis lines up with the field picture
  // beside it; horizontally it runs from dmin to dmax.
  Diagram =(org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Diagram")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","Graphs")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","dmin")
    .setProperty("maximumX","dmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("showCoordinates","false")
    .setProperty("size",_simulation.translateString("View.Diagram.size","50,0"))
    .getObject();
  // Draws the diagram array with the same gray scale from 0 to imax as Space, so equal values give
  // equal shades in both plots.
  Interference =(org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlZInterpolatedPlot(),"Interference")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Diagram")
    .setProperty("z","diagram")
    .setProperty("autoscaleZ","false")
    .setProperty("minimumZ","0")
    .setProperty("maximumZ","imax")
    .setProperty("minimumX","dmin")
    .setProperty("maximumX","dmax")
    .setProperty("minimumY","%_model._method_for_Interference_minimumY()%")
    .setProperty("maximumY","%_model._method_for_Interference_maximumY()%")
    .setProperty("visible","true")
    .setProperty("colormode","GRAYSCALE")
    .setProperty("showgrid","false")
    .getObject();
  // Shares dmin, dmax, ymin and ymax with Diagram, so the averaged picture uses the same axes as
  // the instantaneous one.
  Average =(org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"Average")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","east")
    .setProperty("parent","Graphs")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","dmin")
    .setProperty("maximumX","dmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("gutters","25,0,0,0")
    .setProperty("showCoordinates","false")
    .setProperty("size",_simulation.translateString("View.Average.size","75,0"))
    .getObject();
  // Draws avDiagram and is shown only while avDone is true, unlike Interference, whose visibility
  // is fixed to true.
  Averaged =(org.colos.ejs.library.control.drawables.Plot2DWrapper) addElement(new ControlZInterpolatedPlot(),"Averaged")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Average")
    .setProperty("z","avDiagram")
    .setProperty("autoscaleZ","false")
    .setProperty("minimumZ","0")
    .setProperty("maximumZ","imax")
    .setProperty("minimumX","dmin")
    .setProperty("maximumX","dmax")
    .setProperty("minimumY","%_model._method_for_Averaged_minimumY()%")
    .setProperty("maximumY","%_model._method_for_Averaged_maximumY()%")
    .setProperty("visible","avDone")
    .setProperty("colormode","GRAYSCALE")
    .setProperty("showgrid","false")
    .getObject();
  }

  /**
   * Resets the view. 
   * This method is called when the controlled simulation is reset.
   */
  public void reset() {
  // reset reapplies only constant or translated properties; properties bound to model variables or
  // expressions are left alone because they follow the model values already pushed by
  // propagateValues.
  getElement("Main")
      .setProperty("title",_simulation.translateString("View.Main.title","Interference"))
      .setProperty("visible","true");
  getElement("Controls")
      .setProperty("size",_simulation.translateString("View.Controls.size","100,0"))
      .setProperty("borderType","LOWERED_ETCHED");
  getElement("am1")
      .setProperty("format",_simulation.translateString("View.am1.format","A1 = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.am1.tooltip","Upper source amplitude"));
  getElement("am2")
      .setProperty("format",_simulation.translateString("View.am2.format","A2 = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.am2.tooltip","Lower source amplitude"));
  getElement("omega1")
      .setProperty("format",_simulation.translateString("View.omega1.format","$\\lambda$1 = 0.######"))
      .setProperty("tooltip",_simulation.translateString("View.omega1.tooltip","Upper source wavelength"));
  getElement("omega2")
      .setProperty("format",_simulation.translateString("View.omega2.format","$\\lambda$2 = 0.######"))
      .setProperty("tooltip",_simulation.translateString("View.omega2.tooltip","Lower source wavelength"));
  getElement("Velocity")
      .setProperty("format",_simulation.translateString("View.Velocity.format","v = 0.###"))
      .setProperty("tooltip",_simulation.translateString("View.Velocity.tooltip","Phase velocity"));
  getElement("phase")
      .setProperty("format",_simulation.translateString("View.phase.format","$\\Delta$$\\phi$ = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.phase.tooltip","Phase difference (in degrees)"));
  getElement("a")
      .setProperty("format",_simulation.translateString("View.a.format","a = 0.######"))
      .setProperty("tooltip",_simulation.translateString("View.a.tooltip","Distance between sources"));
  getElement("random")
      .setProperty("format",_simulation.translateString("View.random.format","random = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.random.tooltip","If not 0, time interval between random phase changes"));
  getElement("avN")
      .setProperty("format",_simulation.translateString("View.avN.format","average = 0"))
      .setProperty("tooltip",_simulation.translateString("View.avN.tooltip","Number of values to compute average"));
  getElement("dt")
      .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.######"))
      .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Time interval between frames"));
  getElement("imax")
      .setProperty("format",_simulation.translateString("View.imax.format","Imax = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.imax.tooltip","Maximum intensity to display in white"));
  getElement("r")
      .setProperty("format",_simulation.translateString("View.r.format","r = 0.##"))
      .setProperty("tooltip",_simulation.translateString("View.r.tooltip","Source radius (0 to hide them, negative to show them fixed)"));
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
  getElement("Graphs");
  getElement("Drawing")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("showCoordinates","false")
      .setProperty("size",_simulation.translateString("View.Drawing.size","400,0"));
  // maximumZ, maximumX and both y bounds are skipped because they are bound to imax, d and model
  // methods.
  getElement("Space")
      .setProperty("autoscaleZ","false")
      .setProperty("minimumZ","0")
      .setProperty("minimumX","0")
      .setProperty("colormode","GRAYSCALE")
      .setProperty("showgrid","false");
  // The y position and size are skipped here because they are bound to a2 and r1 (and, for
  // Source2, to a model method and r2).
  getElement("Source1")
      .setProperty("x","0")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red");
  getElement("Source2")
      .setProperty("x","0")
      .setProperty("enabled","false")
      .setProperty("secondaryColor","red")
      .setProperty("color","red");
  getElement("Diagram")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("showCoordinates","false")
      .setProperty("size",_simulation.translateString("View.Diagram.size","50,0"));
  // Unlike Averaged, this plot's visibility is a constant, so it is reset to true here.
  getElement("Interference")
      .setProperty("autoscaleZ","false")
      .setProperty("minimumZ","0")
      .setProperty("visible","true")
      .setProperty("colormode","GRAYSCALE")
      .setProperty("showgrid","false");
  getElement("Average")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("gutters","25,0,0,0")
      .setProperty("showCoordinates","false")
      .setProperty("size",_simulation.translateString("View.Average.size","75,0"));
  // visible is not reset for Averaged because it is bound to avDone.
  getElement("Averaged")
      .setProperty("autoscaleZ","false")
      .setProperty("minimumZ","0")
      .setProperty("colormode","GRAYSCALE")
      .setProperty("showgrid","false");
  // The base class reset runs only after all properties above have been reapplied.
  super.reset();
  }

}
