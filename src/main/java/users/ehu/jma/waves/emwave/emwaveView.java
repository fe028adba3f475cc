/*
 * Builds the window, 3D panel and controls for the electromagnetic wave simulation and ties each
 * widget to a field of the emwave model by its name. The constructor resets the model, builds
 * every element in createControl and then registers one listener per model variable. Values go
 * from the model to the view through propagateValues, which pushes every model field plus the
 * simulation's play and pause flags. Values come back through read(String), which copies one named
 * view value into the matching model field. reset reapplies each element's fixed look, and every
 * element also carries a second action that calls updateAfterModelAction() after its own action.
 */
package users.ehu.jma.waves.emwave;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.displayejs.DrawingPanel3D;

/**
 * A class to create the view for a simulation
 */
class emwaveView extends EjsControl implements View {
  /**
   * Kept so propagateValues can read the play and pause state and so every label, tooltip, size
   * and image path can be looked up through translateString; it is set once in the constructor.
   */
  private emwaveSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. It comes from
   * casting simulation.getModel(), so a simulation whose model is not an emwave makes the
   * constructor throw ClassCastException.
   */
  private emwave _model = null;
  /**
   * Top-level window, typed as Component because createControl casts the object of the
   * ControlFrame named Main to java.awt.Component rather than to a frame type.
   */
  public java.awt.Component Main;
  public javax.swing.JPanel Figure;
  /**
   * Alpha and Beta are bound to the model's alpha and beta. Panel3D reads its viewing angles from
   * those same two variables, so moving either slider turns the 3D view.
   */
  public javax.swing.JSlider Alpha;
  public javax.swing.JSlider Beta;
  /**
   * The 3D panel is the parent of every drawn element below; it sits in the centre of Figure,
   * between the Alpha slider above it and the Beta slider to its right.
   */
  public DrawingPanel3D Panel3D;
  /**
   * Each arrow set draws one segment per sample, N in all, based on the x axis at the positions in
   * xPos. vEy, vEz, vBz and vBy each draw a single component, while vE and vB draw two components
   * combined into one segment.
   */
  public org.opensourcephysics.displayejs.ElementSet vEy;
  public org.opensourcephysics.displayejs.ElementSet vEz;
  public org.opensourcephysics.displayejs.ElementSet vE;
  public org.opensourcephysics.displayejs.ElementSet vBz;
  public org.opensourcephysics.displayejs.ElementSet vBy;
  public org.opensourcephysics.displayejs.ElementSet vB;
  /**
   * Green arrow drawn from the chosen point (xp, yp, zp); its two lengths come from model methods
   * rather than from the sampled arrays.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Field;
  /**
   * Green trace that starts at x = xp and follows y and z values computed by model methods, so it
   * records the path of the field's tip at that point over time.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace Trajectory;
  /**
   * Magenta arrow at (xc, yc, zc) that points along x by dxc. Labelc writes the text c beside it
   * in the same colour.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Light;
  public org.opensourcephysics.displayejs.InteractiveText Labelc;
  public javax.swing.JPanel Bottom;
  public javax.swing.JPanel Sliders;
  /**
   * Sliders for the two amplitudes, the phase, the wavelength and the animation step. The Phase
   * slider is bound to deltaDegrees, not to delta.
   */
  public javax.swing.JSlider Ey;
  public javax.swing.JSlider Ez;
  public javax.swing.JSlider Phase;
  public javax.swing.JSlider Lambda;
  /**
   * This slider field is separate from the model's double dt; the slider changes the model value
   * only through its variable binding.
   */
  public javax.swing.JSlider dt;
  public javax.swing.JPanel Controls;
  public javax.swing.JPanel Fields;
  /**
   * These checkboxes and labels fill the Fields grid in the order they are added, so the first row
   * reads Ey + Ez = E and the second reads Bz + By = B.
   */
  public javax.swing.JCheckBox sEy;
  public javax.swing.JLabel Label1;
  public javax.swing.JCheckBox sEz;
  public javax.swing.JLabel Label2;
  public javax.swing.JCheckBox sE;
  public javax.swing.JLabel Space1;
  public javax.swing.JCheckBox sBz;
  public javax.swing.JLabel Label4;
  public javax.swing.JCheckBox sBy;
  public javax.swing.JLabel Label5;
  public javax.swing.JCheckBox sB;
  public javax.swing.JLabel Space2;
  public javax.swing.JPanel Right;
  public javax.swing.JPanel Options;
  public javax.swing.JLabel Label;
  /**
   * Number field bound to xp, the x coordinate shared by the Field arrow and the Trajectory.
   */
  public javax.swing.JTextField xp;
  public javax.swing.JCheckBox Point;
  public javax.swing.JCheckBox TrajectoryOn;
  public javax.swing.JPanel Buttons;
  public javax.swing.JPanel panel;
  /**
   * Two-state button whose state follows the _isPaused value that propagateValues sends.
   */
  public javax.swing.JButton startButton;
  public javax.swing.JPanel panel2;
  public javax.swing.JButton resetButton;

  
  /** Creates the view for the emwave model */
  public emwaveView(final emwaveSimulation simulation, final String _name, final java.awt.Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // This cast is the only place the model is obtained; every later use of _model depends on it
    // succeeding.
    _model = (emwave) simulation.getModel();
    // Registers the names that action strings such as _model._method_for_Ey_action() and the
    // onExit handler are resolved against.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and before any element is built, so the first values
    // available to the view are the model's starting values.
    _model.reset();
    initialize();
    // The flag stays false through both update() calls and through element creation, and is set to
    // true only once all of them have run.
    setUpdateSimulation(false);
    try {
       // When jnlp.codebase is absent, System.getProperty returns null and the URL constructor
       // throws. The catch below then leaves the codebase unset, and it swallows a malformed value
       // in the same way.
       setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
      // Do nothing. It is either an applet or an application
    }
    // Initialize the complete view
    
    update();
    // Every element is created here, parents before children, so this call must come before the
    // menu entries and the second update() that refer to the elements.
    createControl();
  	addElementsMenuEntries();
    // This second update() is the first one that runs after every element and menu entry exists.
    update();
    setUpdateSimulation(true);
    // Start of listeners for the variables
    addListener("t","apply(\"t\")");
    addListener("Ey","apply(\"Ey\")");
    addListener("Ez","apply(\"Ez\")");
    addListener("delta","apply(\"delta\")");
    addListener("lambda","apply(\"lambda\")");
    addListener("k","apply(\"k\")");
    addListener("N","apply(\"N\")");
    // Array variables are listened to as whole arrays; read(String) then copies them into the
    // model one element at a time.
    addListener("vEy","apply(\"vEy\")");
    addListener("vEz","apply(\"vEz\")");
    addListener("vBz","apply(\"vBz\")");
    addListener("vBy","apply(\"vBy\")");
    addListener("xPos","apply(\"xPos\")");
    addListener("x1","apply(\"x1\")");
    addListener("x2","apply(\"x2\")");
    addListener("dx","apply(\"dx\")");
    addListener("showEy","apply(\"showEy\")");
    addListener("showEz","apply(\"showEz\")");
    addListener("showE","apply(\"showE\")");
    addListener("showBz","apply(\"showBz\")");
    addListener("showBy","apply(\"showBy\")");
    addListener("showB","apply(\"showB\")");
    addListener("alpha","apply(\"alpha\")");
    addListener("beta","apply(\"beta\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("dt","apply(\"dt\")");
    addListener("deltaDegrees","apply(\"deltaDegrees\")");
    addListener("xp","apply(\"xp\")");
    addListener("yp","apply(\"yp\")");
    addListener("zp","apply(\"zp\")");
    addListener("Npoint","apply(\"Npoint\")");
    addListener("showField","apply(\"showField\")");
    addListener("showTraj","apply(\"showTraj\")");
    addListener("point","apply(\"point\")");
    addListener("xc","apply(\"xc\")");
    addListener("yc","apply(\"yc\")");
    addListener("zc","apply(\"zc\")");
    addListener("dxc","apply(\"dxc\")");
    
    // End of listeners for the variables
  }
  
  /**
   * Reads (parses) the values of the variables into the model
   */
  @SuppressWarnings("unchecked")
  public void read() {}
  
  /**
   * Reads (parses) the values of the variable passed as argument into the model
   * @param _name String
   */
  @SuppressWarnings("unchecked")
  public void read(final String _name) {
    // The branches are separate ifs rather than else-ifs, so every comparison runs, but the names
    // are distinct and so at most one branch fires. An unknown or null name changes nothing,
    // because equals on a string literal returns false for null.
    if("t".equals(_name)) {
      _model.t = getDouble("t");
    }
    if("Ey".equals(_name)) {
      _model.Ey = getDouble("Ey");
    }
    if("Ez".equals(_name)) {
      _model.Ez = getDouble("Ez");
    }
    if("delta".equals(_name)) {
      _model.delta = getDouble("delta");
    }
    if("lambda".equals(_name)) {
      _model.lambda = getDouble("lambda");
    }
    if("k".equals(_name)) {
      _model.k = getDouble("k");
    }
    if("N".equals(_name)) {
      // N, Npoint and point are read with getInt because the model holds them as int values. N is
      // also the element count of all six arrow sets.
      _model.N = getInt("N");
    }
    if("vEy".equals(_name)) {
      // The cast throws ClassCastException if the view value is not a double array. The values are
      // copied into the model's existing array, so that array's length never changes.
      double[] array = (double[]) getValue("vEy").getObject();
      int length = array.length;
      // Only the shorter of the two lengths is copied. A 60-element view array copied into a
      // 50-element model array fills indices 0 to 49; a 30-element one leaves model entries 30 to
      // 49 at their old values.
      if(length>_model.vEy.length) length=_model.vEy.length;
      for(int index=0;index<length;index++) _model.vEy[index]=array[index];
    }
    if("vEz".equals(_name)) {
      double[] array = (double[]) getValue("vEz").getObject();
      int length = array.length;
      if(length>_model.vEz.length) length=_model.vEz.length;
      for(int index=0;index<length;index++) _model.vEz[index]=array[index];
    }
    if("vBz".equals(_name)) {
      double[] array = (double[]) getValue("vBz").getObject();
      int length = array.length;
      if(length>_model.vBz.length) length=_model.vBz.length;
      for(int index=0;index<length;index++) _model.vBz[index]=array[index];
    }
    if("vBy".equals(_name)) {
      double[] array = (double[]) getValue("vBy").getObject();
      int length = array.length;
      if(length>_model.vBy.length) length=_model.vBy.length;
      for(int index=0;index<length;index++) _model.vBy[index]=array[index];
    }
    if("xPos".equals(_name)) {
      // xPos follows the same rule. It gives the x position of every arrow in all six sets, so a
      // shorter incoming array moves only the first arrows.
      double[] array = (double[]) getValue("xPos").getObject();
      int length = array.length;
      if(length>_model.xPos.length) length=_model.xPos.length;
      for(int index=0;index<length;index++) _model.xPos[index]=array[index];
    }
    if("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
    }
    if("dx".equals(_name)) {
      _model.dx = getDouble("dx");
    }
    // These are the visibility flags for the six arrow sets. Each one is also the variable of one
    // checkbox in the Fields grid.
    if("showEy".equals(_name)) {
      _model.showEy = getBoolean("showEy");
    }
    if("showEz".equals(_name)) {
      _model.showEz = getBoolean("showEz");
    }
    if("showE".equals(_name)) {
      _model.showE = getBoolean("showE");
    }
    if("showBz".equals(_name)) {
      _model.showBz = getBoolean("showBz");
    }
    if("showBy".equals(_name)) {
      _model.showBy = getBoolean("showBy");
    }
    if("showB".equals(_name)) {
      _model.showB = getBoolean("showB");
    }
    if("alpha".equals(_name)) {
      _model.alpha = getDouble("alpha");
    }
    if("beta".equals(_name)) {
      _model.beta = getDouble("beta");
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
    }
    // deltaDegrees comes from the Phase slider. delta is read as a separate variable above, and
    // nothing in this view converts one into the other.
    if("deltaDegrees".equals(_name)) {
      _model.deltaDegrees = getDouble("deltaDegrees");
    }
    // xp is shared by the number field, the Field arrow and the Trajectory, so the point where the
    // field is shown and the start of its trace move together.
    if("xp".equals(_name)) {
      _model.xp = getDouble("xp");
    }
    if("yp".equals(_name)) {
      _model.yp = getDouble("yp");
    }
    if("zp".equals(_name)) {
      _model.zp = getDouble("zp");
    }
    // Npoint is the maxpoints bound of the Trajectory, so it caps how many points the trace keeps.
    if("Npoint".equals(_name)) {
      _model.Npoint = getInt("Npoint");
    }
    if("showField".equals(_name)) {
      _model.showField = getBoolean("showField");
    }
    if("showTraj".equals(_name)) {
      _model.showTraj = getBoolean("showTraj");
    }
    if("point".equals(_name)) {
      _model.point = getInt("point");
    }
    if("xc".equals(_name)) {
      _model.xc = getDouble("xc");
    }
    if("yc".equals(_name)) {
      _model.yc = getDouble("yc");
    }
    if("zc".equals(_name)) {
      _model.zc = getDouble("zc");
    }
    if("dxc".equals(_name)) {
      _model.dxc = getDouble("dxc");
    }
  }
  
  /**
   * Sends the value of the variables from the Java code to the view
   */
  @Override
  public void propagateValues() {
    // The play and pause flags are not model fields. They are asked of the simulation on every
    // call, and startButton is bound to _isPaused, so its icon follows the simulation's state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("t",_model.t);
    setValue("Ey",_model.Ey);
    setValue("Ez",_model.Ez);
    setValue("delta",_model.delta);
    setValue("lambda",_model.lambda);
    setValue("k",_model.k);
    setValue("N",_model.N);
    // These four arrays give the arrow sizes. Index i of each one belongs to the arrow at xPos[i],
    // so all five arrays must stay in step.
    setValue("vEy",_model.vEy);
    setValue("vEz",_model.vEz);
    setValue("vBz",_model.vBz);
    setValue("vBy",_model.vBy);
    setValue("xPos",_model.xPos);
    setValue("x1",_model.x1);
    setValue("x2",_model.x2);
    setValue("dx",_model.dx);
    setValue("showEy",_model.showEy);
    setValue("showEz",_model.showEz);
    setValue("showE",_model.showE);
    setValue("showBz",_model.showBz);
    setValue("showBy",_model.showBy);
    setValue("showB",_model.showB);
    setValue("alpha",_model.alpha);
    setValue("beta",_model.beta);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("ymax",_model.ymax);
    setValue("dt",_model.dt);
    setValue("deltaDegrees",_model.deltaDegrees);
    setValue("xp",_model.xp);
    setValue("yp",_model.yp);
    setValue("zp",_model.zp);
    // Npoint and the show flags are sent back as well, so the checkboxes and the trace limit
    // reflect any change the model makes to them.
    setValue("Npoint",_model.Npoint);
    setValue("showField",_model.showField);
    setValue("showTraj",_model.showTraj);
    setValue("point",_model.point);
    setValue("xc",_model.xc);
    setValue("yc",_model.yc);
    setValue("zc",_model.zc);
    setValue("dxc",_model.dxc);
  }
  
  /**
   * Elements are added with parents before children, because each later element names an already
   * added parent such as Main, Figure, Panel3D or Bottom. A property value that is a variable name
   * binds the element to that model variable. A value wrapped in percent signs is computed by the
   * named model method, and other text is taken literally. The object from getObject() is cast to
   * the Swing or 3D type kept in the matching public field.
   */
  private void createControl() {
    // An invisible 100 by 100 frame is added first under its own name. It is not stored in a
    // field, and reset() does not touch it.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
         .setProperty("waitForReset","true")
         .setProperty("visible","false")
         .setProperty("background","green")
         .setProperty("size","100,100")
         ;
    // Closing Main ends the program, because exit is true, and it runs _model._onExit(). Title and
    // size both pass through translateString, so a translation can change the window size along
    // with its text; the default size is 640 by 540.
    Main = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Main")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("exit","true")
         .setProperty("onExit","_model._onExit()")
         .setProperty("waitForReset","true")
         .setProperty("title",_simulation.translateString("View.Main.title","Electromagnetic wave"))
         .setProperty("layout","border")
         .setProperty("visible","true")
         .setProperty("location","4,0")
         .setProperty("size",_simulation.translateString("View.Main.size","640,540"))
         .getObject()
         ;
    // Border layout: Alpha goes north, Beta east and Panel3D in the centre, so the two angle
    // sliders frame the picture.
    Figure = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Figure")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Main")
         .setProperty("layout","border")
         .getObject()
         ;
    // The slider's range comes from two model methods rather than fixed numbers; the Beta slider
    // gets its range the same way.
    Alpha = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Alpha")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","north")
         .setProperty("parent","Figure")
         .setProperty("variable","alpha")
         .setProperty("minimum","%_model._method_for_Alpha_minimum()%")
         .setProperty("maximum","%_model._method_for_Alpha_maximum()%")
         .setProperty("tooltip",_simulation.translateString("View.Alpha.tooltip","Orientation"))
         .getObject()
         ;
    // Vertical orientation makes this slider match its east position along the right edge of the
    // picture.
    Beta = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Beta")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","east")
         .setProperty("parent","Figure")
         .setProperty("variable","beta")
         .setProperty("minimum","%_model._method_for_Beta_minimum()%")
         .setProperty("maximum","%_model._method_for_Beta_maximum()%")
         .setProperty("orientation","VERTICAL")
         .setProperty("tooltip",_simulation.translateString("View.Beta.tooltip","Orientation"))
         .getObject()
         ;
    // x spans xmin to xmax. y and z share ymax as their upper bound, while their lower bounds come
    // from model methods. The viewing angles are read from alpha and beta, which are the same
    // variables the two sliders set.
    Panel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D(),"Panel3D")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Figure")
         .setProperty("minimumX","xmin")
         .setProperty("maximumX","xmax")
         .setProperty("minimumY","%_model._method_for_Panel3D_minimumY()%")
         .setProperty("maximumY","ymax")
         .setProperty("minimumZ","%_model._method_for_Panel3D_minimumZ()%")
         .setProperty("maximumZ","ymax")
         .setProperty("square","true")
         .setProperty("alpha","alpha")
         .setProperty("beta","beta")
         .setProperty("zoom","2")
         .setProperty("decoration","AXES")
         .setProperty("tooltip",_simulation.translateString("View.Panel3D.tooltip","Use the mouse to change the projection direction and the point where the field will be displayed"))
         .getObject()
         ;
    // Draws one dark red segment per sample from (xPos[i], 0, 0), with length vEy[i] along y only.
    // enabled is false, so these arrows do not respond to the mouse; the same holds for every
    // arrow set below.
    vEy = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vEy")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","vEy")
         .setProperty("sizez","0")
         .setProperty("visible","showEy")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","192,0,0,255")
         .getObject()
         ;
    // Draws the z component in a lighter red: sizez is vEz[i] and the other two sizes are zero, so
    // each segment stands at right angles to the vEy segments.
    vEz = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vEz")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("sizez","vEz")
         .setProperty("visible","showEz")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","224,0,0,255")
         .setProperty("secondaryColor","224,0,0,255")
         .getObject()
         ;
    // Combines vEy and vEz into one segment per sample, giving the total electric field in the y–z
    // plane. For example, vEy[i] = 3 and vEz[i] = 4 give a segment from the axis to (xPos[i], 3,
    // 4), which is 5 long.
    vE = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vE")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","vEy")
         .setProperty("sizez","vEz")
         .setProperty("visible","showE")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","red")
         .setProperty("secondaryColor","red")
         .getObject()
         ;
    // Draws the magnetic z component in dark blue, with length vBz[i] along z from each sample
    // point on the x axis.
    vBz = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vBz")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","0")
         .setProperty("sizez","vBz")
         .setProperty("visible","showBz")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","0,0,192,255")
         .setProperty("secondaryColor","0,0,192,255")
         .getObject()
         ;
    // Draws the magnetic y component in a lighter blue, with length vBy[i] along y.
    vBy = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vBy")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","vBy")
         .setProperty("sizez","0")
         .setProperty("visible","showBy")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","0,0,224,255")
         .setProperty("secondaryColor","0,0,224,255")
         .getObject()
         ;
    // Combines vBy and vBz the way vE combines the electric components. For example, vBy[i] = -1
    // and vBz[i] = 2 end the segment at (xPos[i], -1, 2). It is drawn only while showB is true.
    vB = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"vB")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("elementnumber","N")
         .setProperty("x","xPos")
         .setProperty("y","0")
         .setProperty("z","0")
         .setProperty("sizex","0")
         .setProperty("sizey","vBy")
         .setProperty("sizez","vBz")
         .setProperty("visible","showB")
         .setProperty("enabled","false")
         .setProperty("style","SEGMENT")
         .setProperty("color","blue")
         .setProperty("secondaryColor","blue")
         .getObject()
         ;
    // enabled is off but enabledSecondary is on, so the arrow responds to the mouse only through
    // its secondary interaction, and dragging there runs _model._method_for_Field_dragaction().
    // Its visibility follows showField, which the Point checkbox sets.
    Field = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new  org.colos.ejs.library.control.displayejs.ControlArrow(),"Field")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("x","xp")
         .setProperty("y","yp")
         .setProperty("z","zp")
         .setProperty("sizex","0")
         .setProperty("sizey","%_model._method_for_Field_sizey()%")
         .setProperty("sizez","%_model._method_for_Field_sizez()%")
         .setProperty("visible","showField")
         .setProperty("enabledSecondary","true")
         .setProperty("enabled","false")
         .setProperty("dragaction","_model._method_for_Field_dragaction()")
         .setProperty("color","0,128,0,255")
         .setProperty("secondaryColor","0,128,0,255")
         .setProperty("stroke","2")
         .getObject()
         ;
    // x is fixed at xp, while y and z come from model methods. maxpoints bounds the number of
    // stored points by Npoint, norepeat avoids adding a point equal to the last one, and connected
    // joins the points into a line.
    Trajectory = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new  org.colos.ejs.library.control.displayejs.ControlTrace(),"Trajectory")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("x","xp")
         .setProperty("y","%_model._method_for_Trajectory_y()%")
         .setProperty("z","%_model._method_for_Trajectory_z()%")
         .setProperty("maxpoints","Npoint")
         .setProperty("norepeat","true")
         .setProperty("connected","true")
         .setProperty("visible","showTraj")
         .setProperty("enabled","false")
         .setProperty("color","0,128,0,255")
         .getObject()
         ;
    // This arrow has no visibility binding, so it is always drawn. Its only non-zero size is dxc
    // along x.
    Light = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new  org.colos.ejs.library.control.displayejs.ControlArrow(),"Light")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("x","xc")
         .setProperty("y","yc")
         .setProperty("z","zc")
         .setProperty("sizex","dxc")
         .setProperty("sizey","0")
         .setProperty("sizez","0")
         .setProperty("enabled","false")
         .setProperty("color","magenta")
         .setProperty("secondaryColor","magenta")
         .setProperty("stroke","2")
         .getObject()
         ;
    // y is yc, the same as Light, while x and z come from model methods, so the label stays in
    // Light's y plane.
    Labelc = (org.opensourcephysics.displayejs.InteractiveText) addElement(new  org.colos.ejs.library.control.displayejs.ControlText(),"Labelc")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Panel3D")
         .setProperty("x","%_model._method_for_Labelc_x()%")
         .setProperty("y","yc")
         .setProperty("z","%_model._method_for_Labelc_z()%")
         .setProperty("enabled","false")
         .setProperty("text",_simulation.translateString("View.Labelc.text","c"))
         .setProperty("color","magenta")
         .setProperty("font","Dialog,BOLD,14")
         .getObject()
         ;
    // Bottom sits south of Main and holds Sliders on top and Controls in the middle, with an
    // etched border around both.
    Bottom = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Bottom")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","south")
         .setProperty("parent","Main")
         .setProperty("layout","border:0,0")
         .setProperty("borderType","LOWERED_ETCHED")
         .getObject()
         ;
    // With the row count fixed at one, a Swing grid layout works out the columns from the child
    // count, so all five sliders share the single row.
    Sliders = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Sliders")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","north")
         .setProperty("parent","Bottom")
         .setProperty("layout","grid:1,3,0,0")
         .getObject()
         ;
    // Eleven ticks over 0 to 10 are one unit apart, and closest snaps the value to the nearest
    // tick, so Ey takes whole numbers. After each change _model._method_for_Ey_action() runs,
    // followed by the shared second action.
    Ey = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Ey")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Sliders")
         .setProperty("variable","Ey")
         .setProperty("minimum","0.0")
         .setProperty("maximum","10.0")
         .setProperty("format",_simulation.translateString("View.Ey.format","Ey = 0.##"))
         .setProperty("ticks","11")
         .setProperty("closest","true")
         .setProperty("action","_model._method_for_Ey_action()")
         .setProperty("foreground","192,0,0,255")
         .setProperty("tooltip",_simulation.translateString("View.Ey.tooltip","Amplitude for field Ey"))
         .getObject()
         ;
    // Same range and ticks as Ey, so Ez also takes whole values from 0 to 10. Its own model action
    // runs after each change.
    Ez = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Ez")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Sliders")
         .setProperty("variable","Ez")
         .setProperty("minimum","0.0")
         .setProperty("maximum","10.0")
         .setProperty("format",_simulation.translateString("View.Ez.format","Ez = 0.##"))
         .setProperty("ticks","11")
         .setProperty("closest","true")
         .setProperty("action","_model._method_for_Ez_action()")
         .setProperty("foreground","224,0,0,255")
         .setProperty("tooltip",_simulation.translateString("View.Ez.tooltip","Amplitude for field Ez"))
         .getObject()
         ;
    // Sets deltaDegrees, the phase of Ez in degrees, and then runs
    // _model._method_for_Phase_action().
    Phase = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Phase")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Sliders")
         .setProperty("variable","deltaDegrees")
         .setProperty("minimum","0.0")
         .setProperty("maximum","360.1")
         .setProperty("format",_simulation.translateString("View.Phase.format","$\\delta$ = 0"))
         .setProperty("ticks","13")
         .setProperty("closest","true")
         .setProperty("action","_model._method_for_Phase_action()")
         .setProperty("foreground","black")
         .setProperty("tooltip",_simulation.translateString("View.Phase.tooltip","Phase for field Ez (in degrees)"))
         .getObject()
         ;
    // Eleven ticks over 0 to 20 are two units apart, so with closest on the wavelength steps 0, 2,
    // 4 and so on up to 20.
    Lambda = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Lambda")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Sliders")
         .setProperty("variable","lambda")
         .setProperty("minimum","0.0")
         .setProperty("maximum","20.0")
         .setProperty("format",_simulation.translateString("View.Lambda.format","$\\lambda$ = 0.##"))
         .setProperty("ticks","11")
         .setProperty("closest","true")
         .setProperty("action","_model._method_for_Lambda_action()")
         .setProperty("foreground","black")
         .setProperty("tooltip",_simulation.translateString("View.Lambda.tooltip","Wavelength"))
         .getObject()
         ;
    // Ten ticks over 0.1 to 1.0 are 0.1 apart. This slider has no action of its own, so only the
    // second action runs when it moves.
    dt = (javax.swing.JSlider) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"dt")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Sliders")
         .setProperty("variable","dt")
         .setProperty("minimum","0.1")
         .setProperty("maximum","1.0")
         .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
         .setProperty("ticks","10")
         .setProperty("closest","true")
         .setProperty("foreground","black")
         .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Animation step"))
         .getObject()
         ;
    // Controls holds Fields on the west side and Right in the centre.
    Controls = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Controls")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Bottom")
         .setProperty("layout","border:0,0")
         .getObject()
         ;
    // Two rows of six cells take the next twelve children in order: sEy + sEz = sE Space1, then
    // sBz + sBy = sB Space2.
    Fields = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Fields")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","west")
         .setProperty("parent","Controls")
         .setProperty("layout","grid:2,6,0,0")
         .getObject()
         ;
    // The mnemonic and text both pass through translateString, so a translation can change the
    // shortcut key along with the label.
    sEy = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sEy")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Fields")
         .setProperty("variable","showEy")
         .setProperty("text",_simulation.translateString("View.sEy.text","Ey"))
         .setProperty("mnemonic",_simulation.translateString("View.sEy.mnemonic","y"))
         .setProperty("foreground","192,0,0,255")
         .setProperty("tooltip",_simulation.translateString("View.sEy.tooltip","Show Ey?"))
         .getObject()
         ;
    Label1 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Label1")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("text",_simulation.translateString("View.Label1.text","+"))
         .setProperty("alignment","CENTER")
         .getObject()
         ;
    sEz = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sEz")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("variable","showEz")
         .setProperty("text",_simulation.translateString("View.sEz.text","Ez"))
         .setProperty("mnemonic",_simulation.translateString("View.sEz.mnemonic","z"))
         .setProperty("foreground","224,0,0,255")
         .setProperty("tooltip",_simulation.translateString("View.sEz.tooltip","Show Ez?"))
         .getObject()
         ;
    Label2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Label2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("text",_simulation.translateString("View.Label2.text","="))
         .setProperty("alignment","CENTER")
         .getObject()
         ;
    // Toggles showE and with it the combined vE arrows, independently of the Ey and Ez component
    // boxes.
    sE = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sE")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent","Fields")
        .setProperty("variable","showE")
        .setProperty("text",_simulation.translateString("View.sE.text","E"))
        .setProperty("mnemonic",_simulation.translateString("View.sE.mnemonic","e"))
        .setProperty("foreground","red")
        .setProperty("tooltip",_simulation.translateString("View.sE.tooltip","Show total E?"))
        .getObject()
        ;
    // Empty label that fills the sixth cell of the first row, so that sBz starts the second row.
    Space1 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Space1")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .getObject()
         ;
    // Unlike the E boxes, sBz and sBy set no mnemonic.
    sBz = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sBz")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("variable","showBz")
         .setProperty("text",_simulation.translateString("View.sBz.text","Bz"))
         .setProperty("foreground","0,0,192,255")
         .setProperty("tooltip",_simulation.translateString("View.sBz.tooltip","Show Bz?"))
         .getObject()
         ;
    Label4 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Label4")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("text",_simulation.translateString("View.Label4.text","+"))
         .setProperty("alignment","CENTER")
         .getObject()
         ;
    sBy = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sBy")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("variable","showBy")
         .setProperty("text",_simulation.translateString("View.sBy.text","By"))
         .setProperty("foreground","0,0,224,255")
         .setProperty("tooltip",_simulation.translateString("View.sBy.tooltip","Show By?"))
         .getObject()
         ;
    Label5 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Label5")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("text",_simulation.translateString("View.Label5.text","="))
         .setProperty("alignment","CENTER")
         .getObject()
         ;
    // Toggles showB and with it the combined vB arrows.
    sB = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"sB")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .setProperty("variable","showB")
         .setProperty("text",_simulation.translateString("View.sB.text","B"))
         .setProperty("mnemonic",_simulation.translateString("View.sB.mnemonic","b"))
         .setProperty("foreground","blue")
         .setProperty("tooltip",_simulation.translateString("View.sB.tooltip","Show total B?"))
         .getObject()
         ;
    // Empty label that fills the last cell of the second row.
    Space2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Space2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Fields")
         .getObject()
         ;
    // One row of two cells: Options on the left and Buttons on the right.
    Right = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Right")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Controls")
         .setProperty("layout","grid:1,2,2,2")
         .getObject()
         ;
    // Two by two grid filled in order: Label and xp on the first row, Point and TrajectoryOn on
    // the second.
    Options = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Options")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","west")
         .setProperty("parent","Right")
         .setProperty("layout","grid:2,2,2,0")
         .getObject()
         ;
    Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Label")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Options")
         .setProperty("text",_simulation.translateString("View.Label.text","Point x ="))
         .setProperty("alignment","RIGHT")
         .setProperty("foreground","0,128,0,255")
         .setProperty("tooltip",_simulation.translateString("View.Label.tooltip","Point to show electric field"))
         .getObject()
         ;
    // The format 00 shows xp as a whole number with at least two digits, so 5 appears as 05. After
    // an entry, _model._method_for_xp_action() runs.
    xp = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"xp")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Options")
         .setProperty("variable","xp")
         .setProperty("format",_simulation.translateString("View.xp.format","00"))
         .setProperty("action","_model._method_for_xp_action()")
         .setProperty("foreground","0,128,0,255")
         .setProperty("tooltip",_simulation.translateString("View.xp.tooltip","x coordinate of point for field"))
         .getObject()
         ;
    // Bound to showField, which is the visibility of the Field arrow.
    Point = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Point")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Options")
         .setProperty("variable","showField")
         .setProperty("text",_simulation.translateString("View.Point.text","Show Field"))
         .setProperty("mnemonic",_simulation.translateString("View.Point.mnemonic","s"))
         .setProperty("foreground","0,128,0,255")
         .setProperty("tooltip",_simulation.translateString("View.Point.tooltip","Show electric field at a point"))
         .getObject()
         ;
    // Bound to showTraj, the Trajectory's visibility, and it also runs
    // _model._method_for_TrajectoryOn_action() after each toggle.
    TrajectoryOn = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"TrajectoryOn")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Options")
         .setProperty("variable","showTraj")
         .setProperty("text",_simulation.translateString("View.TrajectoryOn.text","Trajectory"))
         .setProperty("mnemonic",_simulation.translateString("View.TrajectoryOn.mnemonic","t"))
         .setProperty("action","_model._method_for_TrajectoryOn_action()")
         .setProperty("foreground","0,128,0,255")
         .setProperty("tooltip",_simulation.translateString("View.TrajectoryOn.tooltip","Show trajectory of the electric field at a point"))
         .getObject()
         ;
    // Two by two grid taking panel, startButton, panel2 and resetButton in that order, so each
    // button sits to the right of an empty panel.
    Buttons = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Buttons")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position","center")
         .setProperty("parent","Right")
         .setProperty("layout","GRID:2,2,0,0")
         .getObject()
         ;
    // Empty panel that holds the first cell so startButton lands in the second.
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Buttons")
         .setProperty("layout","border")
         .getObject()
         ;
    // actionOn and imageOn belong to one state of _isPaused and actionOff and imageOff to the
    // other. Image paths pass through translateString like text does.
    startButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startButton")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Buttons")
         .setProperty("variable","_isPaused")
         .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
         .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
         .setProperty("actionOn","_model._method_for_startButton_actionOn()")
         .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
         .setProperty("actionOff","_model._method_for_startButton_actionOff()")
         .getObject()
         ;
    panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Buttons")
         .setProperty("layout","border")
         .getObject()
         ;
    // Clicking runs _model._method_for_resetButton_action(); its icon path and mnemonic can also
    // be changed through translation.
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent","Buttons")
         .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
         .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
         .setProperty("action","_model._method_for_resetButton_action()")
         .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
         .getObject()
         ;
  }
  
  /* Method called by the model to reset the view */
  @Override
  public void reset() {
    (getElement("Main"))
        .setProperty("title",_simulation.translateString("View.Main.title","Electromagnetic wave"))
        .setProperty("visible","true")
        ;
    // As with Main above, each element is fetched by name and only its fixed properties, such as
    // texts, colours, ranges and styles, are reapplied. Bound properties like variable, x, sizey
    // or visible, and all action strings, are not set again here.
    getElement("Figure")
        ;
    (getElement("Alpha"))
        .setProperty("tooltip",_simulation.translateString("View.Alpha.tooltip","Orientation"))
        ;
    (getElement("Beta"))
        .setProperty("orientation","VERTICAL")
        .setProperty("tooltip",_simulation.translateString("View.Beta.tooltip","Orientation"))
        ;
    (getElement("Panel3D"))
        .setProperty("square","true")
        .setProperty("zoom","2")
        .setProperty("decoration","AXES")
        .setProperty("tooltip",_simulation.translateString("View.Panel3D.tooltip","Use the mouse to change the projection direction and the point where the field will be displayed"))
        ;
    (getElement("vEy"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("sizez","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","192,0,0,255")
        ;
    (getElement("vEz"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","224,0,0,255")
        .setProperty("secondaryColor","224,0,0,255")
        ;
    (getElement("vE"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","red")
        .setProperty("secondaryColor","red")
        ;
    (getElement("vBz"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("sizey","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","0,0,192,255")
        .setProperty("secondaryColor","0,0,192,255")
        ;
    (getElement("vBy"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("sizez","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","0,0,224,255")
        .setProperty("secondaryColor","0,0,224,255")
        ;
    (getElement("vB"))
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("sizex","0")
        .setProperty("enabled","false")
        .setProperty("style","SEGMENT")
        .setProperty("color","blue")
        .setProperty("secondaryColor","blue")
        ;
    (getElement("Field"))
        .setProperty("sizex","0")
        .setProperty("enabledSecondary","true")
        .setProperty("enabled","false")
        .setProperty("color","0,128,0,255")
        .setProperty("secondaryColor","0,128,0,255")
        .setProperty("stroke","2")
        ;
    (getElement("Trajectory"))
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("enabled","false")
        .setProperty("color","0,128,0,255")
        ;
    (getElement("Light"))
        .setProperty("sizey","0")
        .setProperty("sizez","0")
        .setProperty("enabled","false")
        .setProperty("color","magenta")
        .setProperty("secondaryColor","magenta")
        .setProperty("stroke","2")
        ;
    (getElement("Labelc"))
        .setProperty("enabled","false")
        .setProperty("text",_simulation.translateString("View.Labelc.text","c"))
        .setProperty("color","magenta")
        .setProperty("font","Dialog,BOLD,14")
        ;
    (getElement("Bottom"))
        .setProperty("borderType","LOWERED_ETCHED")
        ;
    getElement("Sliders")
        ;
    (getElement("Ey"))
        .setProperty("minimum","0.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.Ey.format","Ey = 0.##"))
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("foreground","192,0,0,255")
        .setProperty("tooltip",_simulation.translateString("View.Ey.tooltip","Amplitude for field Ey"))
        ;
    (getElement("Ez"))
        .setProperty("minimum","0.0")
        .setProperty("maximum","10.0")
        .setProperty("format",_simulation.translateString("View.Ez.format","Ez = 0.##"))
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("foreground","224,0,0,255")
        .setProperty("tooltip",_simulation.translateString("View.Ez.tooltip","Amplitude for field Ez"))
        ;
    (getElement("Phase"))
        .setProperty("minimum","0.0")
        .setProperty("maximum","360.1")
        .setProperty("format",_simulation.translateString("View.Phase.format","$\\delta$ = 0"))
        .setProperty("ticks","13")
        .setProperty("closest","true")
        .setProperty("foreground","black")
        .setProperty("tooltip",_simulation.translateString("View.Phase.tooltip","Phase for field Ez (in degrees)"))
        ;
    (getElement("Lambda"))
        .setProperty("minimum","0.0")
        .setProperty("maximum","20.0")
        .setProperty("format",_simulation.translateString("View.Lambda.format","$\\lambda$ = 0.##"))
        .setProperty("ticks","11")
        .setProperty("closest","true")
        .setProperty("foreground","black")
        .setProperty("tooltip",_simulation.translateString("View.Lambda.tooltip","Wavelength"))
        ;
    (getElement("dt"))
        .setProperty("minimum","0.1")
        .setProperty("maximum","1.0")
        .setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
        .setProperty("ticks","10")
        .setProperty("closest","true")
        .setProperty("foreground","black")
        .setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Animation step"))
        ;
    getElement("Controls")
        ;
    getElement("Fields")
        ;
    (getElement("sEy"))
        .setProperty("mnemonic",_simulation.translateString("View.sEy.mnemonic","y"))
        .setProperty("foreground","192,0,0,255")
        .setProperty("tooltip",_simulation.translateString("View.sEy.tooltip","Show Ey?"))
        ;
    (getElement("Label1"))
        .setProperty("text",_simulation.translateString("View.Label1.text","+"))
        .setProperty("alignment","CENTER")
        ;
    (getElement("sEz"))
        .setProperty("mnemonic",_simulation.translateString("View.sEz.mnemonic","z"))
        .setProperty("foreground","224,0,0,255")
        .setProperty("tooltip",_simulation.translateString("View.sEz.tooltip","Show Ez?"))
        ;
    (getElement("Label2"))
        .setProperty("text",_simulation.translateString("View.Label2.text","="))
        .setProperty("alignment","CENTER")
        ;
    (getElement("sE"))
        .setProperty("text",_simulation.translateString("View.sE.text","E"))
        .setProperty("mnemonic",_simulation.translateString("View.sE.mnemonic","e"))
        .setProperty("foreground","red")
        .setProperty("tooltip",_simulation.translateString("View.sE.tooltip","Show total E?"))
        ;
    getElement("Space1")
        ;
    (getElement("sBz"))
        .setProperty("text",_simulation.translateString("View.sBz.text","Bz"))
        .setProperty("foreground","0,0,192,255")
        .setProperty("tooltip",_simulation.translateString("View.sBz.tooltip","Show Bz?"))
        ;
    (getElement("Label4"))
        .setProperty("text",_simulation.translateString("View.Label4.text","+"))
        .setProperty("alignment","CENTER")
        ;
    (getElement("sBy"))
        .setProperty("text",_simulation.translateString("View.sBy.text","By"))
        .setProperty("foreground","0,0,224,255")
        .setProperty("tooltip",_simulation.translateString("View.sBy.tooltip","Show By?"))
        ;
    (getElement("Label5"))
        .setProperty("text",_simulation.translateString("View.Label5.text","="))
        .setProperty("alignment","CENTER")
        ;
    (getElement("sB"))
        .setProperty("text",_simulation.translateString("View.sB.text","B"))
        .setProperty("mnemonic",_simulation.translateString("View.sB.mnemonic","b"))
        .setProperty("foreground","blue")
        .setProperty("tooltip",_simulation.translateString("View.sB.tooltip","Show total B?"))
        ;
    getElement("Space2")
        ;
    getElement("Right")
        ;
    getElement("Options")
        ;
    (getElement("Label"))
        .setProperty("text",_simulation.translateString("View.Label.text","Point x ="))
        .setProperty("alignment","RIGHT")
        .setProperty("foreground","0,128,0,255")
        .setProperty("tooltip",_simulation.translateString("View.Label.tooltip","Point to show electric field"))
        ;
    (getElement("xp"))
        .setProperty("format",_simulation.translateString("View.xp.format","00"))
        .setProperty("foreground","0,128,0,255")
        .setProperty("tooltip",_simulation.translateString("View.xp.tooltip","x coordinate of point for field"))
        ;
    (getElement("Point"))
        .setProperty("text",_simulation.translateString("View.Point.text","Show Field"))
        .setProperty("mnemonic",_simulation.translateString("View.Point.mnemonic","s"))
        .setProperty("foreground","0,128,0,255")
        .setProperty("tooltip",_simulation.translateString("View.Point.tooltip","Show electric field at a point"))
        ;
    (getElement("TrajectoryOn"))
        .setProperty("text",_simulation.translateString("View.TrajectoryOn.text","Trajectory"))
        .setProperty("foreground","0,128,0,255")
        .setProperty("tooltip",_simulation.translateString("View.TrajectoryOn.tooltip","Show trajectory of the electric field at a point"))
        ;
    getElement("Buttons")
        ;
    getElement("panel")
        ;
    (getElement("startButton"))
        .setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
        .setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
        .setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
        ;
    getElement("panel2")
        ;
    (getElement("resetButton"))
        .setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
        .setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
        .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
        ;
    // Runs last, once the fixed properties of every element above have been reapplied.
    super.reset();
  }
  
}
