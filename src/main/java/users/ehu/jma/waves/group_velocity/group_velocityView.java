/*
 * Builds the simulation's window with the framework's control elements and binds each one by name
 * to a field of the group_velocity model. A plot shows the wave as a red polyline drawn from the
 * model's x and y arrays, with an optional time label. A bottom panel holds number fields, a
 * checkbox and three buttons. Data goes both ways: propagateValues pushes every model field into
 * the view's named variables, and read(String) copies one named variable back into the model. The
 * constructor runs a fixed sequence: reset the model, initialize, build elements, update, then
 * turn simulation updates on and register listeners.
 */
package users.ehu.jma.waves.group_velocity;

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
 * A class to generate the view for a simulation
 */
@SuppressWarnings({ "serial", "unused", "unchecked" })
class group_velocityView extends EjsControl implements View {

  // Instance variables
  private group_velocitySimulation _simulation;
  // Obtained by casting simulation.getModel(), so the simulation must hold a group_velocity model
  // or the constructor fails with a ClassCastException.
  private group_velocity _model;

  // Fields for view elements
  public Component Main;
  // Each public element field below is filled only in createControl, by casting the object behind
  // the element of the same name; before that it is null.
  public PlottingPanel2D Plot;
  public InteractiveText timeLabel;
  public InteractivePoligon Wave;
  public JPanel Bottom;
  public JPanel Controls;
  // Number-field widgets; each one is bound to a model variable whose name differs from the widget
  // name (for example kMin edits k1 and dT edits dt).
  public JTextField Amplitude1, kMin, Omega1, dT, xMin, xMax, numPoints, Amplitude2, kMax, Omega2;
  public JCheckBox ShowTime;
  public JPanel Options;
  public JButton startButton, initButton, resetButton;

  // Constructor
  public group_velocityView(group_velocitySimulation simulation, String _viewname, Frame _frame) {
    // Hands the simulation, view name and frame to EjsControl before any element exists.
    super(simulation,_viewname,_frame);
    _simulation = simulation;
    _model = (group_velocity) simulation.getModel();
    // The action strings set in createControl start with "_model." and refer to model methods by
    // that name, so these targets are registered before any element is created.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset before the view is built, so its starting values are in place when the
    // first update copies them into the view variables.
    _model.reset();
    initialize();    // load the initialization data
    // Feedback to the simulation stays off while elements are created and first updated, and is
    // switched back on only after the second update.
    setUpdateSimulation(false);

    // If jnlp.codebase is unset, getProperty returns null and the URL constructor throws; the
    // empty catch then leaves the user codebase unset and construction goes on.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }

    // update runs before and again after createControl, so the newly created elements also receive
    // the current model values.
    update();
    createControl();  // creates visual elements from descriptions
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Actions before updates
    addListener("nMaxPoints","apply(\"nMaxPoints\")");
    addListener("nPoints","apply(\"nPoints\")");
    addListener("t","apply(\"t\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("A1","apply(\"A1\")");
    addListener("A2","apply(\"A2\")");
    addListener("k1","apply(\"k1\")");
    addListener("k2","apply(\"k2\")");
    addListener("omega1","apply(\"omega1\")");
    addListener("omega2","apply(\"omega2\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("dt","apply(\"dt\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("time","apply(\"time\")");
    addListener("showTime","apply(\"showTime\")");
  }

  // Do the actions
  public void read() { /** empty block */ }
  // Copies one view variable back into its model field; the names are distinct, so at most one
  // branch runs, and an unknown name changes nothing.
  public void read(String _name) {
    if("nMaxPoints".equals(_name)) _model.nMaxPoints = getInt("nMaxPoints");
    if("nPoints".equals(_name)) _model.nPoints = getInt("nPoints");
    if("t".equals(_name)) _model.t = getDouble("t");
    if("x".equals(_name)) {
      // The view array's contents are copied into the model's existing array instead of replacing
      // it, so the model array keeps its length. With a view array of 50 and a model array of 30,
      // 30 values are copied. With a view array of 20, the model's entries from index 20 on keep
      // their old values.
      double[] tempData = (double[]) getValue("x").getObject();
      int _length = tempData.length;
      if(_length>_model.x.length) _length = _model.x.length;
      for(int i=0;i<_length;i++) {
        _model.x[i] = tempData[i];
      }
    }
    // Same bounded copy as for x: the model's y array is filled up to the shorter of the two
    // lengths and is never resized.
    if("y".equals(_name)) {
      double[] tempData = (double[]) getValue("y").getObject();
      int _length = tempData.length;
      if(_length>_model.y.length) _length = _model.y.length;
      for(int i=0;i<_length;i++) {
        _model.y[i] = tempData[i];
      }
    }
    if("A1".equals(_name)) _model.A1 = getDouble("A1");
    if("A2".equals(_name)) _model.A2 = getDouble("A2");
    if("k1".equals(_name)) _model.k1 = getDouble("k1");
    if("k2".equals(_name)) _model.k2 = getDouble("k2");
    if("omega1".equals(_name)) _model.omega1 = getDouble("omega1");
    if("omega2".equals(_name)) _model.omega2 = getDouble("omega2");
    if("xmin".equals(_name)) _model.xmin = getDouble("xmin");
    if("xmax".equals(_name)) _model.xmax = getDouble("xmax");
    if("dt".equals(_name)) _model.dt = getDouble("dt");
    if("ymax".equals(_name)) _model.ymax = getDouble("ymax");
    // time is read as a string, not a number; the time label displays it through the "%time%" text
    // binding.
    if("time".equals(_name)) _model.time = getString("time");
    if("showTime".equals(_name)) _model.showTime = getBoolean("showTime");
  }

  // Pushes the whole model state into the view's named variables, along with the simulation's play
  // and pause flags. The startButton toggles on _isPaused, so it shows the right image only after
  // this copy.
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("nMaxPoints",_model.nMaxPoints);
    setValue("nPoints",_model.nPoints);
    setValue("t",_model.t);
    // x and y are passed as whole arrays; the Wave polyline draws them, limited to nPoints points.
    setValue("x",_model.x);
    setValue("y",_model.y);
    setValue("A1",_model.A1);
    setValue("A2",_model.A2);
    setValue("k1",_model.k1);
    setValue("k2",_model.k2);
    setValue("omega1",_model.omega1);
    setValue("omega2",_model.omega2);
    setValue("xmin",_model.xmin);
    setValue("xmax",_model.xmax);
    setValue("dt",_model.dt);
    setValue("ymax",_model.ymax);
    setValue("time",_model.time);
    setValue("showTime",_model.showTime);
  }

  // Creates the elements
  private void createControl() {
  
    // A frame that is never shown, 100 by 100 with a green background; no field keeps it, and
    // reset does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing the main frame exits and first runs the model's _onExit. The title and the "640,360"
    // size pass through translateString, where the second argument is the default used for the
    // given key.
    addElement(new ControlFrame(),"Main").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Main.title","Group velocity")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.Main.size","640,360"));
    Main = (Component) getElement("Main").getObject();
    // Autoscaling is off. The x range is bound to the model variables xmin and xmax, and the y
    // range comes from %...% expressions that call model methods on each update.
    addElement(new ControlPlottingPanel(),"Plot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Main").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","%_model._method_for_Plot_minimumY()%").setProperty("maximumY","%_model._method_for_Plot_maximumY()%").setProperty("title",_simulation.translateString("View.Plot.title","Wave packet")).setProperty("titleX",_simulation.translateString("View.Plot.titleX","x")).setProperty("titleY",_simulation.translateString("View.Plot.titleY","u(t,x)"));
    Plot = (PlottingPanel2D) getElement("Plot").getObject();
    // Positioned at x = xmax, so it sits at the plot's right edge; the checkbox variable showTime
    // switches its visibility, and its text shows the time string.
    addElement(new ControlText(),"timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Plot").setProperty("x","xmax").setProperty("y","%_model._method_for_timeLabel_y()%").setProperty("visible","showTime").setProperty("enabled","true").setProperty("text",_simulation.translateString("View.timeLabel.text","%time%")).setProperty("elementposition","SOUTH_EAST").setProperty("color","blue");
    timeLabel = (InteractiveText) getElement("timeLabel").getObject();
    // The polyline's point count follows nPoints and its coordinates come from the x and y arrays;
    // both interaction flags are false, and the main and secondary colours are both red.
    addElement(new ControlPoligon(),"Wave").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Plot").setProperty("maxpoints","nPoints").setProperty("x","x").setProperty("y","y").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("closed","false").setProperty("secondaryColor","red").setProperty("color","red");
    Wave = (InteractivePoligon) getElement("Wave").getObject();
    // The south panel uses a border layout so the Controls grid can fill its center.
    addElement(new ControlPanel(),"Bottom").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Main").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED");
    Bottom = (JPanel) getElement("Bottom").getObject();
    // The grid is specified as 2 by 8 and receives the twelve children added below in this order:
    // ten number fields, the ShowTime checkbox and the Options panel.
    addElement(new ControlPanel(),"Controls").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Bottom").setProperty("layout","grid:2,8,0,0");
    Controls = (JPanel) getElement("Controls").getObject();
    // Editing this field writes A1 and then calls the model's _method_for_Amplitude1_action. The
    // fields for k1, omega1, A2, k2 and omega2 work the same way. dT, xMin, xMax and numPoints set
    // no action, so they only change their variable.
    addElement(new ControlNumberField(),"Amplitude1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","A1").setProperty("format",_simulation.translateString("View.Amplitude1.format","A1 = 0.###")).setProperty("action","_model._method_for_Amplitude1_action()").setProperty("tooltip",_simulation.translateString("View.Amplitude1.tooltip","First amplitude"));
    Amplitude1 = (JTextField) getElement("Amplitude1").getObject();
    addElement(new ControlNumberField(),"kMin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","k1").setProperty("format",_simulation.translateString("View.kMin.format","k1 = 0.###")).setProperty("action","_model._method_for_kMin_action()").setProperty("tooltip",_simulation.translateString("View.kMin.tooltip","First wave number"));
    kMin = (JTextField) getElement("kMin").getObject();
    addElement(new ControlNumberField(),"Omega1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","omega1").setProperty("format",_simulation.translateString("View.Omega1.format","$\\omega$1 = 0.###")).setProperty("action","_model._method_for_Omega1_action()").setProperty("tooltip",_simulation.translateString("View.Omega1.tooltip","First frequency"));
    Omega1 = (JTextField) getElement("Omega1").getObject();
    // The format keeps up to seven decimals, while the other fields keep three, so very small time
    // steps stay readable.
    addElement(new ControlNumberField(),"dT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","dt").setProperty("format",_simulation.translateString("View.dT.format","$\\delta$t = 0.#######")).setProperty("tooltip",_simulation.translateString("View.dT.tooltip","Animation step"));
    dT = (JTextField) getElement("dT").getObject();
    addElement(new ControlNumberField(),"xMin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","xmin").setProperty("format",_simulation.translateString("View.xMin.format","x1 = 0.###")).setProperty("tooltip",_simulation.translateString("View.xMin.tooltip","Minimum x"));
    xMin = (JTextField) getElement("xMin").getObject();
    addElement(new ControlNumberField(),"xMax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","xmax").setProperty("format",_simulation.translateString("View.xMax.format","x2 = 0.###")).setProperty("tooltip",_simulation.translateString("View.xMax.tooltip","Maximum x"));
    xMax = (JTextField) getElement("xMax").getObject();
    // Bound to the int nPoints, which also caps how many points the Wave polyline draws; the "0
    // points" pattern shows the value as a whole number.
    addElement(new ControlNumberField(),"numPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","nPoints").setProperty("format",_simulation.translateString("View.numPoints.format","0 points")).setProperty("tooltip",_simulation.translateString("View.numPoints.tooltip","Number of points"));
    numPoints = (JTextField) getElement("numPoints").getObject();
    addElement(new ControlNumberField(),"Amplitude2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","A2").setProperty("format",_simulation.translateString("View.Amplitude2.format","A2 = 0.###")).setProperty("action","_model._method_for_Amplitude2_action()").setProperty("tooltip",_simulation.translateString("View.Amplitude2.tooltip","Second amplitude"));
    Amplitude2 = (JTextField) getElement("Amplitude2").getObject();
    addElement(new ControlNumberField(),"kMax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","k2").setProperty("format",_simulation.translateString("View.kMax.format","k2 = 0.###")).setProperty("action","_model._method_for_kMax_action()").setProperty("tooltip",_simulation.translateString("View.kMax.tooltip","Second wave number"));
    kMax = (JTextField) getElement("kMax").getObject();
    addElement(new ControlNumberField(),"Omega2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","omega2").setProperty("format",_simulation.translateString("View.Omega2.format","$\\omega$2 = 0.###")).setProperty("action","_model._method_for_Omega2_action()").setProperty("tooltip",_simulation.translateString("View.Omega2.tooltip","Second frequency"));
    Omega2 = (JTextField) getElement("Omega2").getObject();
    // Bound to showTime, the same variable that controls timeLabel's visibility, so ticking it
    // shows or hides the time on the plot.
    addElement(new ControlCheckBox(),"ShowTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("variable","showTime").setProperty("text",_simulation.translateString("View.ShowTime.text","Show Time")).setProperty("selectedimage",_simulation.translateString("View.ShowTime.selectedimage","images/time.gif")).setProperty("mnemonic",_simulation.translateString("View.ShowTime.mnemonic","d")).setProperty("tooltip",_simulation.translateString("View.ShowTime.tooltip","Show time values?"));
    ShowTime = (JCheckBox) getElement("ShowTime").getObject();
    // A 1 by 2 sub-grid inside Controls that holds the start and init buttons; the reset button is
    // added to it as a third child.
    addElement(new ControlPanel(),"Options").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Controls").setProperty("layout","grid:1,2,0,0").setProperty("tooltip",_simulation.translateString("View.Options.tooltip","Other options"));
    Options = (JPanel) getElement("Options").getObject();
    // Its state follows _isPaused, which propagateValues sets from the simulation. actionOn and
    // actionOff call two different model methods, and imageOn and imageOff swap between the play
    // and pause icons.
    addElement(new ControlTwoStateButton(),"startButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Options").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startButton_actionOff()");
    startButton = (JButton) getElement("startButton").getObject();
    // Calls the model's _method_for_initButton_action; the tooltip describes setting t to 0 and
    // choosing the initial conditions.
    addElement(new ControlButton(),"initButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Options").setProperty("image",_simulation.translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif")).setProperty("action","_model._method_for_initButton_action()").setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","Set t = 0 and select the initial conditions"));
    initButton = (JButton) getElement("initButton").getObject();
    // Calls the model's _method_for_resetButton_action and sets "h" as its mnemonic key.
    addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Options").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
    resetButton = (JButton) getElement("resetButton").getObject();
  }

  // Reset
  public void reset() {
    // Reapplies the fixed properties set in createControl, such as titles, formats, tooltips,
    // images, colours and flags, through translateString again. Bindings to model variables like
    // x, y, xmin or showTime are not set here.
    getElement("Main").setProperty("title",_simulation.translateString("View.Main.title","Group velocity")).setProperty("visible","true");
    getElement("Plot").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("title",_simulation.translateString("View.Plot.title","Wave packet")).setProperty("titleY",_simulation.translateString("View.Plot.titleY","u(t,x)"));
    getElement("timeLabel").setProperty("enabled","true").setProperty("elementposition","SOUTH_EAST").setProperty("color","blue");
    getElement("Wave").setProperty("enabled","false").setProperty("enabledSecondary","false").setProperty("closed","false").setProperty("secondaryColor","red").setProperty("color","red");
    getElement("Bottom").setProperty("borderType","LOWERED_ETCHED");
    getElement("Controls");
    getElement("Amplitude1").setProperty("format",_simulation.translateString("View.Amplitude1.format","A1 = 0.###")).setProperty("tooltip",_simulation.translateString("View.Amplitude1.tooltip","First amplitude"));
    getElement("kMin").setProperty("format",_simulation.translateString("View.kMin.format","k1 = 0.###")).setProperty("tooltip",_simulation.translateString("View.kMin.tooltip","First wave number"));
    getElement("Omega1").setProperty("format",_simulation.translateString("View.Omega1.format","$\\omega$1 = 0.###")).setProperty("tooltip",_simulation.translateString("View.Omega1.tooltip","First frequency"));
    getElement("dT").setProperty("format",_simulation.translateString("View.dT.format","$\\delta$t = 0.#######")).setProperty("tooltip",_simulation.translateString("View.dT.tooltip","Animation step"));
    getElement("xMin").setProperty("format",_simulation.translateString("View.xMin.format","x1 = 0.###")).setProperty("tooltip",_simulation.translateString("View.xMin.tooltip","Minimum x"));
    getElement("xMax").setProperty("format",_simulation.translateString("View.xMax.format","x2 = 0.###")).setProperty("tooltip",_simulation.translateString("View.xMax.tooltip","Maximum x"));
    getElement("numPoints").setProperty("format",_simulation.translateString("View.numPoints.format","0 points")).setProperty("tooltip",_simulation.translateString("View.numPoints.tooltip","Number of points"));
    getElement("Amplitude2").setProperty("format",_simulation.translateString("View.Amplitude2.format","A2 = 0.###")).setProperty("tooltip",_simulation.translateString("View.Amplitude2.tooltip","Second amplitude"));
    getElement("kMax").setProperty("format",_simulation.translateString("View.kMax.format","k2 = 0.###")).setProperty("tooltip",_simulation.translateString("View.kMax.tooltip","Second wave number"));
    getElement("Omega2").setProperty("format",_simulation.translateString("View.Omega2.format","$\\omega$2 = 0.###")).setProperty("tooltip",_simulation.translateString("View.Omega2.tooltip","Second frequency"));
    getElement("ShowTime").setProperty("text",_simulation.translateString("View.ShowTime.text","Show Time")).setProperty("selectedimage",_simulation.translateString("View.ShowTime.selectedimage","images/time.gif")).setProperty("mnemonic",_simulation.translateString("View.ShowTime.mnemonic","d")).setProperty("tooltip",_simulation.translateString("View.ShowTime.tooltip","Show time values?"));
    getElement("Options").setProperty("tooltip",_simulation.translateString("View.Options.tooltip","Other options"));
    getElement("startButton").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("initButton").setProperty("image",_simulation.translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif")).setProperty("tooltip",_simulation.translateString("View.initButton.tooltip","Set t = 0 and select the initial conditions"));
    getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
    // The inherited reset runs last, after every element's fixed properties have been restored.
    super.reset();
  }
}
