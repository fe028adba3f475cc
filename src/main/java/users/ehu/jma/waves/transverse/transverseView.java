/*
 * Builds and binds the window for a three-dimensional transverse wave: a drawing panel with the
 * moving wave, a straight equilibrium line, a position arrow and a trace of one point, plus
 * sliders, check boxes, a bar and start and reset buttons. Values move both ways through named
 * variables. propagateValues copies the fields of the transverse model into the view, and
 * read(String) copies one named view variable back into the model. The constructor resets the
 * model and builds the elements with createControl between two update calls while simulation
 * updating is off. Only after that does it register one listener per variable name. reset later
 * reapplies only the fixed, unbound element properties and then hands on to the superclass.
 */
package users.ehu.jma.waves.transverse;

import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The view of the transverse wave simulation.
 *
 * @see transverse
 * @see transverseSimulation
 */

class transverseView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

// PUBLIC PROPERTIES AND METHODS OF THE VIEW

	/** A reference to the simulation */
	private transverseSimulation _simulation = null;
	/** A reference to the model */
	private transverse _model = null;
	/**
	 * Each public field holds the Swing or drawing object of the element with the same name, cast
	 * from getObject() in createControl, so each one stays null until the constructor has run
	 * createControl.
	 */
	public java.awt.Component Main;
	public org.opensourcephysics.displayejs.DrawingPanel3D d3;
	public org.opensourcephysics.displayejs.InteractivePoligon string;
	public org.opensourcephysics.displayejs.InteractivePoligon wave;
	public org.opensourcephysics.displayejs.InteractiveArrow displacement;
	public org.opensourcephysics.displayejs.InteractiveTrace traject;
	public javax.swing.JPanel controls;
	public javax.swing.JPanel values;
	public javax.swing.JSlider ay;
	public javax.swing.JSlider az;
	public javax.swing.JSlider T;
	public javax.swing.JSlider v;
	public javax.swing.JSlider delta;
	public javax.swing.JPanel buttons;
	public javax.swing.JCheckBox equilibrium;
	public javax.swing.JCheckBox displacementOn;
	public javax.swing.JCheckBox traj;
	public javax.swing.JProgressBar lambda;
	public javax.swing.JPanel panel;
	public javax.swing.JButton startButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JSlider beta;
	public javax.swing.JSlider alpha;

/**
 * transverseView constructor
 * @param _simulation transverseSimulation
 * @param _name String
 * @param _frame java.awt.Frame
 */
public transverseView(transverseSimulation _simulation, String _name, java.awt.Frame _frame) {
	// The superclass gets the simulation, name and frame first. The two references are then stored
	// and registered with addTarget under "_simulation" and "_model", the same prefix the action
	// strings in createControl use to reach model methods such as _model._method_for_ay_action().
	super(_simulation,_name,_frame);
	this._simulation = _simulation;
	// The cast assumes getModel() returns a transverse instance; any other model type fails here
	// with a ClassCastException.
	this._model = (transverse) _simulation.getModel();
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
	// The model is put into its reset state before any element is created or first updated.
	_model.reset ();
	initialize();
	// Simulation updating stays off while the elements are created and refreshed, and is switched
	// back on only after the second update below.
	setUpdateSimulation(false);
	try {
		// System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
		// throws, so outside such a launch the empty catch keeps the default codebase; a malformed
		// value ends the same way.
		this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
	} catch (Exception exc) { // Keep the default codebase
	}
	update();
	createControl();
	addElementsMenuEntries();
	// The first update ran before any element existed; this second one runs after createControl
	// and the element menu entries, so the new elements are refreshed before updating is
	// re-enabled.
	update();
	setUpdateSimulation(true);
	// Add the listeners
	addListener("Ay","apply(\"Ay\")");
	addListener("Az","apply(\"Az\")");
	addListener("PI2","apply(\"PI2\")");
	addListener("lambda","apply(\"lambda\")");
	addListener("T","apply(\"T\")");
	addListener("v","apply(\"v\")");
	addListener("t","apply(\"t\")");
	// The delta listener and the slider named delta are separate: that slider writes the variable
	// phase, so moving it is picked up under the phase name.
	addListener("delta","apply(\"delta\")");
	addListener("phase","apply(\"phase\")");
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
	addListener("displacement","apply(\"displacement\")");
	addListener("trajectory","apply(\"trajectory\")");
	addListener("xp","apply(\"xp\")");
	addListener("equilibrium","apply(\"equilibrium\")");
}

/**
 * Does nothing; values reach the model one at a time through read(String).
 */
public void read() {}

/**
 * Copies exactly one view variable into the matching model field, chosen by comparing the
 * interaction name with each known name. An unknown or null name matches none of the tests and
 * changes nothing, because equals is called on the literal, not on the argument.
 */
public void read(String _interaction) {
	if ("Ay".equals(_interaction)) _model.Ay = getDouble("Ay");
	if ("Az".equals(_interaction)) _model.Az = getDouble("Az");
	if ("PI2".equals(_interaction)) _model.PI2 = getDouble("PI2");
	if ("lambda".equals(_interaction)) _model.lambda = getDouble("lambda");
	if ("T".equals(_interaction)) _model.T = getDouble("T");
	if ("v".equals(_interaction)) _model.v = getDouble("v");
	if ("t".equals(_interaction)) _model.t = getDouble("t");
	if ("delta".equals(_interaction)) _model.delta = getDouble("delta");
	if ("phase".equals(_interaction)) _model.phase = getDouble("phase");
	if ("xmin".equals(_interaction)) _model.xmin = getDouble("xmin");
	if ("xmax".equals(_interaction)) _model.xmax = getDouble("xmax");
	if ("ymin".equals(_interaction)) _model.ymin = getDouble("ymin");
	if ("ymax".equals(_interaction)) _model.ymax = getDouble("ymax");
	if ("zmin".equals(_interaction)) _model.zmin = getDouble("zmin");
	if ("zmax".equals(_interaction)) _model.zmax = getDouble("zmax");
	if ("dt".equals(_interaction)) _model.dt = getDouble("dt");
	if ("x1".equals(_interaction)) _model.x1 = getDouble("x1");
	if ("x2".equals(_interaction)) _model.x2 = getDouble("x2");
	// points is read as a double, although the wave curve uses it as its number of sample points.
	if ("points".equals(_interaction)) _model.points = getDouble("points");
	if ("alpha".equals(_interaction)) _model.alpha = getDouble("alpha");
	if ("beta".equals(_interaction)) _model.beta = getDouble("beta");
	// The three display switches are booleans read with getBoolean; every other name is read with
	// getDouble.
	if ("displacement".equals(_interaction)) _model.displacement = getBoolean("displacement");
	if ("trajectory".equals(_interaction)) _model.trajectory = getBoolean("trajectory");
	if ("xp".equals(_interaction)) _model.xp = getDouble("xp");
	if ("equilibrium".equals(_interaction)) _model.equilibrium = getBoolean("equilibrium");
}

/**
 * Pushes the whole model state into the view, the reverse of read(String). Every field read there
 * is written here, plus the simulation's playing and paused flags.
 */
public void propagateValues(){
	// _isPaused is the variable the start button is bound to, so these flags decide which of its
	// two states it shows.
	setValue("_isPlaying",_simulation.isPlaying());
	setValue("_isPaused",_simulation.isPaused());
	setValue("Ay",_model.Ay);
	setValue("Az",_model.Az);
	setValue("PI2",_model.PI2);
	setValue("lambda",_model.lambda);
	setValue("T",_model.T);
	setValue("v",_model.v);
	setValue("t",_model.t);
	setValue("delta",_model.delta);
	setValue("phase",_model.phase);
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
	setValue("displacement",_model.displacement);
	setValue("trajectory",_model.trajectory);
	setValue("xp",_model.xp);
	setValue("equilibrium",_model.equilibrium);
}

// PRIVATE CODE

// Create the EJS control components

private void createControl () {
	// Builds the element tree. Each element's parent property places it inside one created
	// earlier, and the order below always creates parents before their children. Property values
	// that name a variable, such as "xmin", bind the element to it, while plain literals are fixed
	// settings. This first frame is never made visible and has no children.
	this.addElement(new ControlFrame (),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false")
						.setProperty("background","green").setProperty("size","100,100");
	// Main is the visible window. Its border layout takes d3 in the centre, the controls panel in
	// the south, the beta slider in the east and the alpha slider in the north. Closing it exits
	// and calls _model._onExit().
	Main = (java.awt.Component) 
		this.addElement(new ControlFrame (),"Main").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true")
						.setProperty("title",_simulation.translateString("View.Main.title","Transverse wave")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.Main.size","640,400")).getObject();
		// The axis ranges are bound to xmin through zmax. The alpha and beta viewing angles are
		// bound to the same variables the alpha and beta sliders write, so changing the point of
		// view in the panel and moving those sliders act on one shared pair of values.
		d3 = (org.opensourcephysics.displayejs.DrawingPanel3D) 
			this.addElement(new ControlDrawingPanel3D (),"d3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Main").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("minimumZ","zmin").setProperty("maximumZ","zmax").setProperty("displayMode","PERSPECTIVE").setProperty("square","true").setProperty("alpha","alpha").setProperty("beta","beta").setProperty("zoom","2.5").setProperty("panx","2").setProperty("pany","-4").setProperty("decoration","AXES").setProperty("tooltip",_simulation.translateString("View.d3.tooltip","Use the mouse to change position, point of view and zoom")).getObject();
			// The equilibrium line is a curve of just two points from x1 to x2 with y and z fixed
			// at 0, which is enough for a straight segment on the x axis. It is shown only while
			// equilibrium is true.
			string = (org.opensourcephysics.displayejs.InteractivePoligon) 
				this.addElement(new ControlAnalyticCurve (),"string").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d3").setProperty("points","2").setProperty("min","x1").setProperty("max","x2").setProperty("variable","s").setProperty("functionx","s").setProperty("functiony","0").setProperty("functionz","0").setProperty("color","lightGray").setProperty("stroke","2").setProperty("visible","equilibrium").setProperty("enabled","false").getObject();
			// Samples points values of s from x1 to x2 and plots (s, Ay*cos(PI2*(s/lambda-t/T)),
			// Az*cos(PI2*(s/lambda-t/T)+delta)). For example, at s = 0 and t = 0 the y value is
			// Ay*cos(0) = Ay, which is 30 with the ay slider's starting value. With Az at its
			// starting 0, every z is 0, so the curve lies in the xy plane until az moves.
			wave = (org.opensourcephysics.displayejs.InteractivePoligon) 
				this.addElement(new ControlAnalyticCurve (),"wave").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d3").setProperty("points","points").setProperty("min","x1").setProperty("max","x2").setProperty("variable","s").setProperty("functionx","s").setProperty("functiony","Ay*cos(PI2*(s/lambda-t/T))").setProperty("functionz","Az*cos(PI2*(s/lambda-t/T)+delta)").setProperty("javaSyntax","false").setProperty("color","blue").setProperty("stroke","2").setProperty("enabled","false").getObject();
			// The arrow starts on the x axis at xp, and its y and z extents come from the two
			// model methods written between percent signs. It is drawn only while displacement is
			// true and, like the curves, has enabled set to false.
			displacement = (org.opensourcephysics.displayejs.InteractiveArrow) 
				this.addElement(new ControlArrow (),"displacement").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d3").setProperty("x","xp").setProperty("y","0").setProperty("z","0").setProperty("sizey","%_model._method_for_displacement_sizey()%").setProperty("sizez","%_model._method_for_displacement_sizez()%").setProperty("visible","displacement").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").getObject();
			// The trace follows the same point at xp, with y and z from model methods. It keeps at
			// most 100 connected points, skips repeats, and is visible only while trajectory is
			// true.
			traject = (org.opensourcephysics.displayejs.InteractiveTrace) 
				this.addElement(new ControlTrace (),"traject").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","d3").setProperty("x","xp").setProperty("y","%_model._method_for_traject_y()%").setProperty("z","%_model._method_for_traject_z()%").setProperty("maxpoints","100").setProperty("norepeat","true").setProperty("connected","true").setProperty("visible","trajectory").setProperty("enabled","false").setProperty("color","0,128,0,255").getObject();
		// The south panel holds the values row of sliders at its north and the buttons grid at its
		// centre.
		controls = (javax.swing.JPanel) 
			this.addElement(new ControlPanel (),"controls").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Main").setProperty("layout","border:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
			values = (javax.swing.JPanel) 
				this.addElement(new ControlPanel (),"values").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","controls").setProperty("layout","hbox").getObject();
				// Each slider in this row writes its variable and then runs its own model action;
				// ay shows 6 ticks over 0 to 50, one every 10, and starts at 30.
				ay = (javax.swing.JSlider) 
					this.addElement(new ControlSlider (),"ay").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","values").setProperty("variable","Ay").setProperty("value","30.0").setProperty("minimum","0.0").setProperty("maximum","50.0").setProperty("format",_simulation.translateString("View.ay.format","Ay = 0")).setProperty("ticks","6").setProperty("closest","true").setProperty("action","_model._method_for_ay_action()").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.ay.tooltip","Amplitude in the Y direction")).getObject();
				az = (javax.swing.JSlider) 
					this.addElement(new ControlSlider (),"az").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","values").setProperty("variable","Az").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","50").setProperty("format",_simulation.translateString("View.az.format","Az = 0")).setProperty("ticks","6").setProperty("closest","true").setProperty("action","_model._method_for_az_action()").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.az.tooltip","Amplitude in the Z direction")).getObject();
				// T starts at 4 and shows 11 ticks over 0 to 20, one every 2.
				T = (javax.swing.JSlider) 
					this.addElement(new ControlSlider (),"T").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","values").setProperty("variable","T").setProperty("value","4").setProperty("minimum","0.0").setProperty("maximum","20").setProperty("format",_simulation.translateString("View.T.format","T = 0")).setProperty("ticks","11").setProperty("closest","true").setProperty("action","_model._method_for_T_action()").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.T.tooltip","Wave period")).getObject();
				// v is the only slider in this row whose minimum is above zero; its 21 ticks over
				// 10 to 50 fall every 2.
				v = (javax.swing.JSlider) 
					this.addElement(new ControlSlider (),"v").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","values").setProperty("variable","v").setProperty("value","15").setProperty("minimum","10").setProperty("maximum","50").setProperty("format",_simulation.translateString("View.v.format","v = 0")).setProperty("ticks","21").setProperty("action","_model._method_for_v_action()").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.v.tooltip","Phase velocity")).getObject();
				// Despite its name, this slider is bound to phase, not delta, over 0 to 360, with
				// 9 ticks one every 45. The wave formula reads delta, a separate variable.
				delta = (javax.swing.JSlider) 
					this.addElement(new ControlSlider (),"delta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","values").setProperty("variable","phase").setProperty("minimum","0.0").setProperty("maximum","360").setProperty("format",_simulation.translateString("View.delta.format","$\\delta$ = 0")).setProperty("ticks","9").setProperty("closest","true").setProperty("action","_model._method_for_delta_action()").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.delta.tooltip","Phase advance of the Z component")).getObject();
			// One row of five cells matches the five children: three check boxes, the lambda bar
			// and the nested button panel.
			buttons = (javax.swing.JPanel) 
				this.addElement(new ControlPanel (),"buttons").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controls").setProperty("layout","grid:1,5,0,0").getObject();
				// Each check box toggles the boolean that a drawing element's visible property
				// uses: equilibrium for the string, displacement for the arrow and trajectory for
				// the trace.
				equilibrium = (javax.swing.JCheckBox) 
					this.addElement(new ControlCheckBox (),"equilibrium").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttons").setProperty("variable","equilibrium").setProperty("text",_simulation.translateString("View.equilibrium.text","Equilibrium")).setProperty("mnemonic",_simulation.translateString("View.equilibrium.mnemonic","e")).setProperty("tooltip",_simulation.translateString("View.equilibrium.tooltip","Display equilibrium position")).getObject();
				displacementOn = (javax.swing.JCheckBox) 
					this.addElement(new ControlCheckBox (),"displacementOn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttons").setProperty("variable","displacement").setProperty("text",_simulation.translateString("View.displacementOn.text","Position")).setProperty("mnemonic",_simulation.translateString("View.displacementOn.mnemonic","p")).setProperty("tooltip",_simulation.translateString("View.displacementOn.tooltip","Display the position vector of one point")).getObject();
				traj = (javax.swing.JCheckBox) 
					this.addElement(new ControlCheckBox (),"traj").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttons").setProperty("variable","trajectory").setProperty("text",_simulation.translateString("View.traj.text","Trajectory")).setProperty("mnemonic",_simulation.translateString("View.traj.mnemonic","t")).setProperty("tooltip",_simulation.translateString("View.traj.tooltip","Display the trajectory of one point")).getObject();
				// lambda is shown in a progress bar over 0 to 100, so the wavelength can be seen
				// here but not edited.
				lambda = (javax.swing.JProgressBar) 
					this.addElement(new ControlBar (),"lambda").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttons").setProperty("variable","lambda").setProperty("minimum","0.0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.lambda.format","$\\lambda$ = 0.##")).setProperty("tooltip",_simulation.translateString("View.lambda.tooltip","Wavelength")).getObject();
				panel = (javax.swing.JPanel) 
					this.addElement(new ControlPanel (),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttons").setProperty("layout","GRID:1,2,0,0").getObject();
					// The two-state button is bound to _isPaused, which propagateValues sets from
					// the simulation. It runs the model's actionOn or actionOff method depending
					// on its state.
					startButton = (javax.swing.JButton) 
						this.addElement(new ControlTwoStateButton (),"startButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","_isPaused").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_startButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_startButton_actionOff()").getObject();
					resetButton = (javax.swing.JButton) 
						this.addElement(new ControlButton (),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")).setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings")).getObject();
		// beta and alpha both span -3.14 to 3.14 and write the viewing angles that d3 is bound to.
		beta = (javax.swing.JSlider) 
			this.addElement(new ControlSlider (),"beta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Main").setProperty("variable","beta").setProperty("minimum","-3.14").setProperty("maximum","3.14").setProperty("orientation","VERTICAL").setProperty("tooltip",_simulation.translateString("View.beta.tooltip","Change point of view")).getObject();
		alpha = (javax.swing.JSlider) 
			this.addElement(new ControlSlider (),"alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Main").setProperty("variable","alpha").setProperty("minimum","-3.14").setProperty("maximum","3.14").setProperty("orientation","HORIZONTAL").setProperty("tooltip",_simulation.translateString("View.alpha.tooltip","Change point of view")).getObject();
}

/**
 * Restores the default properties of the view elements.
 */
public void reset() {
	// Reapplies only literal properties from createControl; variable bindings such as minimumX or
	// variable are left as they are. The ay, az, T and v sliders get their starting value again,
	// while delta has none to restore.
	getElement("Main").setProperty("title",_simulation.translateString("View.Main.title","Transverse wave")).setProperty("visible","true");
	getElement("d3").setProperty("displayMode","PERSPECTIVE").setProperty("square","true").setProperty("zoom","2.5").setProperty("panx","2").setProperty("pany","-4").setProperty("decoration","AXES").setProperty("tooltip",_simulation.translateString("View.d3.tooltip","Use the mouse to change position, point of view and zoom"));
		getElement("string").setProperty("points","2").setProperty("variable","s").setProperty("functionx","s").setProperty("functiony","0").setProperty("functionz","0").setProperty("color","lightGray").setProperty("stroke","2").setProperty("enabled","false");
		getElement("wave").setProperty("variable","s").setProperty("functionx","s").setProperty("functiony","Ay*cos(PI2*(s/lambda-t/T))").setProperty("functionz","Az*cos(PI2*(s/lambda-t/T)+delta)").setProperty("javaSyntax","false").setProperty("color","blue").setProperty("stroke","2").setProperty("enabled","false");
		getElement("displacement").setProperty("y","0").setProperty("z","0").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red");
		getElement("traject").setProperty("maxpoints","100").setProperty("norepeat","true").setProperty("connected","true").setProperty("enabled","false").setProperty("color","0,128,0,255");
	getElement("controls").setProperty("borderType","LOWERED_ETCHED");
		// Bare getElement calls on the container panels set no property.
		getElement("values");
			getElement("ay").setProperty("value","30.0").setProperty("minimum","0.0").setProperty("maximum","50.0").setProperty("format",_simulation.translateString("View.ay.format","Ay = 0")).setProperty("ticks","6").setProperty("closest","true").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.ay.tooltip","Amplitude in the Y direction"));
			getElement("az").setProperty("value","0.0").setProperty("minimum","0.0").setProperty("maximum","50").setProperty("format",_simulation.translateString("View.az.format","Az = 0")).setProperty("ticks","6").setProperty("closest","true").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.az.tooltip","Amplitude in the Z direction"));
			getElement("T").setProperty("value","4").setProperty("minimum","0.0").setProperty("maximum","20").setProperty("format",_simulation.translateString("View.T.format","T = 0")).setProperty("ticks","11").setProperty("closest","true").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.T.tooltip","Wave period"));
			getElement("v").setProperty("value","15").setProperty("minimum","10").setProperty("maximum","50").setProperty("format",_simulation.translateString("View.v.format","v = 0")).setProperty("ticks","21").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.v.tooltip","Phase velocity"));
			getElement("delta").setProperty("minimum","0.0").setProperty("maximum","360").setProperty("format",_simulation.translateString("View.delta.format","$\\delta$ = 0")).setProperty("ticks","9").setProperty("closest","true").setProperty("foreground","black").setProperty("tooltip",_simulation.translateString("View.delta.tooltip","Phase advance of the Z component"));
		getElement("buttons");
			getElement("equilibrium").setProperty("text",_simulation.translateString("View.equilibrium.text","Equilibrium")).setProperty("mnemonic",_simulation.translateString("View.equilibrium.mnemonic","e")).setProperty("tooltip",_simulation.translateString("View.equilibrium.tooltip","Display equilibrium position"));
			getElement("displacementOn").setProperty("text",_simulation.translateString("View.displacementOn.text","Position")).setProperty("mnemonic",_simulation.translateString("View.displacementOn.mnemonic","p")).setProperty("tooltip",_simulation.translateString("View.displacementOn.tooltip","Display the position vector of one point"));
			getElement("traj").setProperty("text",_simulation.translateString("View.traj.text","Trajectory")).setProperty("tooltip",_simulation.translateString("View.traj.tooltip","Display the trajectory of one point"));
			getElement("lambda").setProperty("minimum","0.0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.lambda.format","$\\lambda$ = 0.##")).setProperty("tooltip",_simulation.translateString("View.lambda.tooltip","Wavelength"));
			getElement("panel");
				getElement("startButton").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
				getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"));
	getElement("beta").setProperty("minimum","-3.14").setProperty("maximum","3.14").setProperty("orientation","VERTICAL").setProperty("tooltip",_simulation.translateString("View.beta.tooltip","Change point of view"));
	getElement("alpha").setProperty("minimum","-3.14").setProperty("maximum","3.14").setProperty("orientation","HORIZONTAL").setProperty("tooltip",_simulation.translateString("View.alpha.tooltip","Change point of view"));
	// The superclass reset runs last, after every property above has been reapplied.
	super.reset();
}

}
