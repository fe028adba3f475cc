/*
 * Builds and runs the user interface of the simulation: a window with a 3D scene of field
 * segments, rays and planes, plus sliders, check boxes, number fields and buttons. The constructor
 * registers the simulation and the model as targets, resets the model, builds every element in
 * createControl, and then attaches one listener per model variable. Values move both ways by name:
 * propagateValues pushes each model field into the view, and read(String) copies one named view
 * value back into the model field of the same name. Elements bind to those names through their
 * variable properties or call model methods in %-wrapped expressions, and reset reapplies the
 * constant and translated properties.
 */
package users.ehu.jma.waves.brewster;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DArrow;
import org.colos.ejs.library.control.display3d.ControlElement3DPlane;
import org.colos.ejs.library.control.display3d.ControlElement3DText;
import org.colos.ejs.library.control.display3d.ControlSegmentSet3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * This class is the view of the brewster simulation.
 * 
 */
class brewsterView extends EjsControl implements View {
	/**
	 * Simulation that created this view. It supplies the play and pause state to propagateValues
	 * and passes every label, tooltip, format, size and image path through translateString.
	 */
	private brewsterSimulation _simulation;
	/**
	 * Model whose public fields read(String) writes and propagateValues reads. It comes from
	 * casting the simulation's model, so the constructor throws ClassCastException if that model
	 * is not a brewster.
	 */
	private brewster _model;

	// Views of interactive variables
	public java.awt.Component Main;
	/**
	 * Each public component field holds the Swing or 3D object that createControl gets with
	 * getObject for the element of the same name. All of them stay null until createControl runs
	 * inside the constructor.
	 */
	public javax.swing.JPanel Figure;
	public javax.swing.JSlider Alpha;
	public javax.swing.JSlider Beta;
	/**
	 * Parent of every axis, label, segment set, ray and plane. Its camera azimuth and altitude are
	 * bound to alpha and beta, the same variables the Alpha and Beta sliders change.
	 */
	public org.opensourcephysics.display3d.core.DrawingPanel3D Space;
	public org.opensourcephysics.display3d.core.ElementArrow Xaxis;
	public org.opensourcephysics.display3d.core.ElementArrow Yaxis;
	public org.opensourcephysics.display3d.core.ElementArrow Zaxis;
	public org.opensourcephysics.display3d.core.ElementText Xlabel;
	public org.opensourcephysics.display3d.core.ElementText Ylabel;
	public org.opensourcephysics.display3d.core.ElementText Zlabel;
	/**
	 * There are three segment sets per field. The par set has y and z sizes, the per set has only
	 * an x size, and the set without a suffix has all three sizes.
	 */
	public org.opensourcephysics.display3d.core.Group Eipar;
	public org.opensourcephysics.display3d.core.Group Eiper;
	public org.opensourcephysics.display3d.core.Group Ei;
	public org.opensourcephysics.display3d.core.ElementArrow Iray;
	public org.opensourcephysics.display3d.core.Group Efpar;
	public org.opensourcephysics.display3d.core.Group Efper;
	public org.opensourcephysics.display3d.core.Group Ef;
	public org.opensourcephysics.display3d.core.ElementArrow Fray;
	public org.opensourcephysics.display3d.core.Group Erpar;
	public org.opensourcephysics.display3d.core.Group Erper;
	public org.opensourcephysics.display3d.core.Group Er;
	public org.opensourcephysics.display3d.core.ElementArrow Rray;
	/**
	 * These two planes are switched on and off by the showIncidence and showSurface check boxes.
	 */
	public org.opensourcephysics.display3d.core.ElementPlane IncidencePlane;
	public org.opensourcephysics.display3d.core.ElementPlane Boundary;
	public javax.swing.JPanel Left;
	public javax.swing.JSlider Incidence;
	public javax.swing.JTextField Refraction;
	public javax.swing.JPanel Bottom;
	public javax.swing.JPanel Sliders;
	public javax.swing.JSlider n2n1;
	public javax.swing.JSlider Eparallel;
	public javax.swing.JSlider Eperpendicular;
	public javax.swing.JSlider Phase;
	public javax.swing.JSlider Lambda;
	/**
	 * This field shares its name with the model variable it edits. Here dt is the JSlider, while
	 * the string "dt" in the listeners, read(String) and propagateValues refers to the model
	 * value.
	 */
	public javax.swing.JSlider dt;
	public javax.swing.JPanel Controls;
	public javax.swing.JPanel Fields;
	public javax.swing.JCheckBox sE;
	public javax.swing.JCheckBox ShowSurface;
	public javax.swing.JCheckBox ShowIncidence;
	public javax.swing.JCheckBox ShowAxes;
	/**
	 * Editable number field for N. N sets numberOfElements on all nine segment sets.
	 */
	public javax.swing.JTextField Nvalue;
	public javax.swing.JPanel Right;
	public javax.swing.JPanel Buttons;
	/**
	 * Two-state play and pause button whose variable is _isPaused.
	 */
	public javax.swing.JButton startButton;
	public javax.swing.JButton resetButton;

	// ------------------------------
	// Constructor
	// ------------------------------

	public brewsterView(brewsterSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		this._model = (brewster) _simulation.getModel();
		// The targets are registered under the names used in createControl's action strings, such
		// as _model._onExit() and _model._method_for_resetButton_action(). Renaming either target
		// breaks every such call.
		addTarget("_simulation", this._simulation);
		addTarget("_model", this._model);
		// The model is reset before any element exists, so the first update and createControl work
		// from the model's reset values.
		_model.reset();
		initialize();
		// Updating of the simulation stays off through both update calls, createControl and
		// addElementsMenuEntries. It is turned back on only after all of them.
		setUpdateSimulation(false);
		try {
			// Uses the jnlp.codebase system property as the user codebase. If the property is
			// missing or is not a valid URL, the URL constructor throws, the catch drops the
			// exception, and setUserCodebase is never called.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
		}
		// This first update runs before any element exists. The second update, after createControl
		// and addElementsMenuEntries, pushes current model values into the newly bound elements.
		update();
		createControl();
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);

	// Add listeners to the model variables
	addListener("t", "apply(\"t\")");
	// Each listener ties a model variable name to a script that applies that name. The names match
	// those handled in read(String) and propagateValues, so a new model variable needs an entry in
	// all three places.
	addListener("Epar", "apply(\"Epar\")");
	addListener("Eper", "apply(\"Eper\")");
	addListener("delta", "apply(\"delta\")");
	addListener("lambda", "apply(\"lambda\")");
	addListener("k", "apply(\"k\")");
	addListener("thetai", "apply(\"thetai\")");
	addListener("thetar", "apply(\"thetar\")");
	addListener("n2", "apply(\"n2\")");
	addListener("Nmax", "apply(\"Nmax\")");
	addListener("N", "apply(\"N\")");
	addListener("Eix", "apply(\"Eix\")");
	addListener("Eiy", "apply(\"Eiy\")");
	addListener("Eiz", "apply(\"Eiz\")");
	addListener("Efx", "apply(\"Efx\")");
	addListener("Efy", "apply(\"Efy\")");
	addListener("Efz", "apply(\"Efz\")");
	addListener("Erx", "apply(\"Erx\")");
	addListener("Ery", "apply(\"Ery\")");
	addListener("Erz", "apply(\"Erz\")");
	addListener("yi", "apply(\"yi\")");
	addListener("zi", "apply(\"zi\")");
	addListener("yf", "apply(\"yf\")");
	addListener("zf", "apply(\"zf\")");
	addListener("yr", "apply(\"yr\")");
	addListener("zr", "apply(\"zr\")");
	addListener("length", "apply(\"length\")");
	addListener("showE", "apply(\"showE\")");
	addListener("totalReflection", "apply(\"totalReflection\")");
	addListener("alpha", "apply(\"alpha\")");
	addListener("beta", "apply(\"beta\")");
	addListener("xmin", "apply(\"xmin\")");
	addListener("xmax", "apply(\"xmax\")");
	addListener("ymax", "apply(\"ymax\")");
	addListener("dt", "apply(\"dt\")");
	addListener("deltaDegrees", "apply(\"deltaDegrees\")");
	addListener("thetaiDegrees", "apply(\"thetaiDegrees\")");
	addListener("thetarDegrees", "apply(\"thetarDegrees\")");
	addListener("csi", "apply(\"csi\")");
	addListener("sni", "apply(\"sni\")");
	addListener("csr", "apply(\"csr\")");
	addListener("snr", "apply(\"snr\")");
	addListener("showSurface", "apply(\"showSurface\")");
	addListener("showIncidence", "apply(\"showIncidence\")");
	addListener("showAxes", "apply(\"showAxes\")");
	}

  /**
   * The no-argument read does nothing. Values flow back to the model only through the per-name
   * overload below.
   */
  public void read() {}

  /**
   * Copies the single view value named by _name into the model field of the same name. The checks
   * are separate ifs rather than an else chain, so every comparison runs. Because the names are
   * all different, at most one branch matches, and an unknown or null name changes nothing.
   */
  public void read(String _name) {

	// reads values from the view and inserts them into the model
	if("t".equals(_name)) {
	// Each scalar is read with the getter that fits its field: getDouble for most, getInt for Nmax
	// and N, and getBoolean for the flags.
	_model.t = getDouble("t");
	}
	if("Epar".equals(_name)) {
	_model.Epar = getDouble("Epar");
	}
	if("Eper".equals(_name)) {
	_model.Eper = getDouble("Eper");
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
	if("thetai".equals(_name)) {
	_model.thetai = getDouble("thetai");
	}
	if("thetar".equals(_name)) {
	_model.thetar = getDouble("thetar");
	}
	if("n2".equals(_name)) {
	_model.n2 = getDouble("n2");
	}
	if("Nmax".equals(_name)) {
	// Nmax and N are read as int values and are the only integer reads in this method.
	_model.Nmax = getInt("Nmax");
	}
	if("N".equals(_name)) {
	_model.N = getInt("N");
	}
	if("Eix".equals(_name)) {
		// Array values are copied element by element into the model's existing array instead of
		// replacing the reference, and the count is clamped to the shorter of the two arrays. For
		// example, a view array of 30 copied into a model array of 20 fills indices 0 to 19. A
		// view array of 10 fills indices 0 to 9 and leaves indices 10 to 19 as they were. If the
		// view holds no double[] under this name, the cast throws.
		double[] _array = (double[])getValue("Eix").getObject();
		int _length = _array.length;
	// The clamp keeps the loop inside the model array. Without it, a view array longer than the
	// model's would throw ArrayIndexOutOfBoundsException partway through the copy.
	if (_length>_model.Eix.length) _length = _model.Eix.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Eix[_i] = _array[_i]; }
}
	if("Eiy".equals(_name)) {
		double[] _array = (double[])getValue("Eiy").getObject();
		int _length = _array.length;
	if (_length>_model.Eiy.length) _length = _model.Eiy.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Eiy[_i] = _array[_i]; }
}
	if("Eiz".equals(_name)) {
		double[] _array = (double[])getValue("Eiz").getObject();
		int _length = _array.length;
	if (_length>_model.Eiz.length) _length = _model.Eiz.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Eiz[_i] = _array[_i]; }
}
	if("Efx".equals(_name)) {
		double[] _array = (double[])getValue("Efx").getObject();
		int _length = _array.length;
	if (_length>_model.Efx.length) _length = _model.Efx.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Efx[_i] = _array[_i]; }
}
	if("Efy".equals(_name)) {
		double[] _array = (double[])getValue("Efy").getObject();
		int _length = _array.length;
	if (_length>_model.Efy.length) _length = _model.Efy.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Efy[_i] = _array[_i]; }
}
	if("Efz".equals(_name)) {
		double[] _array = (double[])getValue("Efz").getObject();
		int _length = _array.length;
	if (_length>_model.Efz.length) _length = _model.Efz.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Efz[_i] = _array[_i]; }
}
	if("Erx".equals(_name)) {
		double[] _array = (double[])getValue("Erx").getObject();
		int _length = _array.length;
	if (_length>_model.Erx.length) _length = _model.Erx.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Erx[_i] = _array[_i]; }
}
	if("Ery".equals(_name)) {
		double[] _array = (double[])getValue("Ery").getObject();
		int _length = _array.length;
	if (_length>_model.Ery.length) _length = _model.Ery.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Ery[_i] = _array[_i]; }
}
	if("Erz".equals(_name)) {
		double[] _array = (double[])getValue("Erz").getObject();
		int _length = _array.length;
	if (_length>_model.Erz.length) _length = _model.Erz.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.Erz[_i] = _array[_i]; }
}
	if("yi".equals(_name)) {
		// yi and zi are the start positions of the Ei segment sets. They are copied with the same
		// clamp, and the yf, zf, yr and zr arrays below follow the same pattern for the Ef and Er
		// sets.
		double[] _array = (double[])getValue("yi").getObject();
		int _length = _array.length;
	if (_length>_model.yi.length) _length = _model.yi.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.yi[_i] = _array[_i]; }
}
	if("zi".equals(_name)) {
		double[] _array = (double[])getValue("zi").getObject();
		int _length = _array.length;
	if (_length>_model.zi.length) _length = _model.zi.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.zi[_i] = _array[_i]; }
}
	if("yf".equals(_name)) {
		double[] _array = (double[])getValue("yf").getObject();
		int _length = _array.length;
	if (_length>_model.yf.length) _length = _model.yf.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.yf[_i] = _array[_i]; }
}
	if("zf".equals(_name)) {
		double[] _array = (double[])getValue("zf").getObject();
		int _length = _array.length;
	if (_length>_model.zf.length) _length = _model.zf.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.zf[_i] = _array[_i]; }
}
	if("yr".equals(_name)) {
		double[] _array = (double[])getValue("yr").getObject();
		int _length = _array.length;
	if (_length>_model.yr.length) _length = _model.yr.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.yr[_i] = _array[_i]; }
}
	if("zr".equals(_name)) {
		double[] _array = (double[])getValue("zr").getObject();
		int _length = _array.length;
	if (_length>_model.zr.length) _length = _model.zr.length;  
for (int _i = 0; _i<_length; _i++) {
	_model.zr[_i] = _array[_i]; }
}
	if("length".equals(_name)) {
	_model.length = getDouble("length");
	}
	if("showE".equals(_name)) {
	// The boolean flags control visibility in the view. showE shows Ei and Ef, showSurface shows
	// Boundary, showIncidence shows IncidencePlane, and showAxes shows the three axes and their
	// labels.
	_model.showE = getBoolean("showE");
	}
	if("totalReflection".equals(_name)) {
	_model.totalReflection = getBoolean("totalReflection");
	}
	if("alpha".equals(_name)) {
	// alpha and beta come back from the Alpha and Beta sliders. They also set Space's camera
	// azimuth and altitude.
	_model.alpha = getDouble("alpha");
	}
	if("beta".equals(_name)) {
	_model.beta = getDouble("beta");
	}
	if("xmin".equals(_name)) {
	_model.xmin = getDouble("xmin");
	}
	if("xmax".equals(_name)) {
	// xmax and ymax are bound by name as Space's upper bounds, with ymax used for both Y and Z.
	// Values read here therefore change the extent of the scene.
	_model.xmax = getDouble("xmax");
	}
	if("ymax".equals(_name)) {
	_model.ymax = getDouble("ymax");
	}
	if("dt".equals(_name)) {
	_model.dt = getDouble("dt");
	}
	if("deltaDegrees".equals(_name)) {
	// The degree values come from the controls: deltaDegrees from the Phase slider and
	// thetaiDegrees from the Incidence slider. thetarDegrees is only shown in the read-only
	// Refraction field.
	_model.deltaDegrees = getDouble("deltaDegrees");
	}
	if("thetaiDegrees".equals(_name)) {
	_model.thetaiDegrees = getDouble("thetaiDegrees");
	}
	if("thetarDegrees".equals(_name)) {
	_model.thetarDegrees = getDouble("thetarDegrees");
	}
	if("csi".equals(_name)) {
	_model.csi = getDouble("csi");
	}
	if("sni".equals(_name)) {
	_model.sni = getDouble("sni");
	}
	if("csr".equals(_name)) {
	_model.csr = getDouble("csr");
	}
	if("snr".equals(_name)) {
	_model.snr = getDouble("snr");
	}
	if("showSurface".equals(_name)) {
	_model.showSurface = getBoolean("showSurface");
	}
	if("showIncidence".equals(_name)) {
	_model.showIncidence = getBoolean("showIncidence");
	}
	if("showAxes".equals(_name)) {
	_model.showAxes = getBoolean("showAxes");
	}
  }

	/**
	 * Pushes the current model state into the view under the same names read(String) uses, plus
	 * _isPlaying and _isPaused from the simulation. Any element bound to one of these names gets
	 * its value from here.
	 */
	public void propagateValues() {
	// _isPaused is startButton's variable, so this line keeps the button's shown state in step
	// with the simulation.
	setValue("_isPlaying",_simulation.isPlaying());
	setValue("_isPaused",_simulation.isPaused());
	setValue("t",_model.t);
	setValue("Epar",_model.Epar);
	setValue("Eper",_model.Eper);
	setValue("delta",_model.delta);
	setValue("lambda",_model.lambda);
	setValue("k",_model.k);
	setValue("thetai",_model.thetai);
	setValue("thetar",_model.thetar);
	setValue("n2",_model.n2);
	// N feeds numberOfElements on every segment set. After a change here, all nine sets redraw
	// with the new count.
	setValue("Nmax",_model.Nmax);
	setValue("N",_model.N);
	// Whole arrays are handed over. The segment sets take their start points from the y and z
	// arrays, with x fixed at 0, and their sizes from the field-component arrays.
	setValue("Eix",_model.Eix);
	setValue("Eiy",_model.Eiy);
	setValue("Eiz",_model.Eiz);
	setValue("Efx",_model.Efx);
	setValue("Efy",_model.Efy);
	setValue("Efz",_model.Efz);
	setValue("Erx",_model.Erx);
	setValue("Ery",_model.Ery);
	setValue("Erz",_model.Erz);
	setValue("yi",_model.yi);
	setValue("zi",_model.zi);
	setValue("yf",_model.yf);
	setValue("zf",_model.zf);
	setValue("yr",_model.yr);
	setValue("zr",_model.zr);
	setValue("length",_model.length);
	setValue("showE",_model.showE);
	setValue("totalReflection",_model.totalReflection);
	setValue("alpha",_model.alpha);
	setValue("beta",_model.beta);
	setValue("xmin",_model.xmin);
	setValue("xmax",_model.xmax);
	setValue("ymax",_model.ymax);
	setValue("dt",_model.dt);
	setValue("deltaDegrees",_model.deltaDegrees);
	setValue("thetaiDegrees",_model.thetaiDegrees);
	setValue("thetarDegrees",_model.thetarDegrees);
	setValue("csi",_model.csi);
	setValue("sni",_model.sni);
	setValue("csr",_model.csr);
	setValue("snr",_model.snr);
	setValue("showSurface",_model.showSurface);
	setValue("showIncidence",_model.showIncidence);
	setValue("showAxes",_model.showAxes);
	}

	// ------------------------------
	// Creation method
	// ------------------------------

	private void createControl() {
	// A hidden 100 by 100 frame is added before Main. It is never made visible in this class, and
	// no other element names it as a parent.
	addElement(new ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");      // ElementFrame(_TOP_SECRET_)
	// Main is the top window. Closing it exits and runs _model._onExit(). Its border layout holds
	// Figure in the centre, Left to the west and Bottom to the south. The size passes through
	// translateString, so a translation can change the window size as well as the title.
	Main = (java.awt.Component) addElement (new ControlFrame(),"Main")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.Main.title","Reflection and refraction of electromagnetic waves"))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","4,0")
		.setProperty("size",_simulation.translateString("View.Main.size","640,540"))

		.getObject();      // ElementFrame(Main)
	// Every element is registered with the same _ejs_SecondAction_, updateAfterModelAction(), and
	// names its container through parent. A parent must therefore be added before its children.
	// Figure wraps the 3D scene and the two viewpoint sliders.
	Figure = (javax.swing.JPanel) addElement (new ControlPanel(),"Figure")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Main")
		.setProperty("layout","border")

		.getObject();      // ElementPanel(Figure)
	// Alpha drives alpha, which Space uses as its camera azimuth. Its limits come from model
	// methods in %-wrapped expressions. It also has a constant starting value, which reset applies
	// again.
	Alpha = (javax.swing.JSlider) addElement (new ControlSlider(),"Alpha")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","Figure")
		.setProperty("variable","alpha")
		.setProperty("value","6.283185307154326E-5")
		.setProperty("minimum","%_model._method_for_Alpha_minimum()%")
		.setProperty("maximum","%_model._method_for_Alpha_maximum()%")
		.setProperty("tooltip",_simulation.translateString("View.Alpha.tooltip","Viewpoint"))

		.getObject();      // ElementSlider(Alpha)
	// Beta is a vertical slider on the east side that drives beta, Space's camera altitude. Unlike
	// Alpha, it sets no starting value.
	Beta = (javax.swing.JSlider) addElement (new ControlSlider(),"Beta")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","Figure")
		.setProperty("variable","beta")
		.setProperty("minimum","%_model._method_for_Beta_minimum()%")
		.setProperty("maximum","%_model._method_for_Beta_maximum()%")
		.setProperty("orientation","VERTICAL")
		.setProperty("tooltip",_simulation.translateString("View.Beta.tooltip","Viewpoint"))

		.getObject();      // ElementSlider(Beta)
	// The scene bounds use two forms: the minima come from model methods, while the maxima are the
	// plain variables xmax and ymax, and ymax serves as the upper bound for both Y and Z. The
	// camera uses a perspective projection focused on the origin, and its azimuth and altitude are
	// bound to alpha and beta, so the Alpha and Beta sliders move the viewpoint.
	Space = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement (new ControlDrawingPanel3D(),"Space")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Figure")
		.setProperty("minimumX","%_model._method_for_Space_minimumX()%")
		.setProperty("maximumX","xmax")
		.setProperty("minimumY","%_model._method_for_Space_minimumY()%")
		.setProperty("maximumY","ymax")
		.setProperty("minimumZ","%_model._method_for_Space_minimumZ()%")
		.setProperty("maximumZ","ymax")
		.setProperty("projectionMode","PERSPECTIVE")
		.setProperty("cameraAzimuth","alpha")
		.setProperty("cameraAltitude","beta")
		.setProperty("cameraFocusX","0.0")
		.setProperty("cameraFocusY","0.0")
		.setProperty("cameraFocusZ","0.0")
		.setProperty("cameraRotation","0.0")
		.setProperty("cameraDistanceToScreen","150.0")
		.setProperty("decorationType","NONE")
		.setProperty("tooltip",_simulation.translateString("View.Space.tooltip","Use the mouse to change the viewpoint"))

		.getObject();      // ElementDrawingPanel3D(Space)
	// Each axis arrow has a nonzero size only along its own direction, taken from a model method.
	// Its resolution is 10 along that axis and 1 across it. All three axes and all three labels
	// share the showAxes flag.
	Xaxis = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Xaxis")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","%_model._method_for_Xaxis_sizeX()%")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("visible","showAxes")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,1,1")

		.getObject();      // ElementArrow(Xaxis)
	Yaxis = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Yaxis")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","0")
		.setProperty("sizeY","%_model._method_for_Yaxis_sizeY()%")
		.setProperty("sizeZ","0")
		.setProperty("visible","showAxes")
		.setProperty("lineWidth","2")
		.setProperty("resolution","1,10,1")

		.getObject();      // ElementArrow(Yaxis)
	Zaxis = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Zaxis")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","0")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","%_model._method_for_Zaxis_sizeZ()%")
		.setProperty("visible","showAxes")
		.setProperty("lineWidth","2")
		.setProperty("resolution","1,1,10")

		.getObject();      // ElementArrow(Zaxis)
	// Each label sits on its own axis, at a coordinate from a model method, and its text passes
	// through translateString.
	Xlabel = (org.opensourcephysics.display3d.core.ElementText) addElement (new ControlElement3DText(),"Xlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("x","%_model._method_for_Xlabel_x()%")
		.setProperty("visible","showAxes")
		.setProperty("text",_simulation.translateString("View.Xlabel.text","X"))

		.getObject();      // ElementText(Xlabel)
	Ylabel = (org.opensourcephysics.display3d.core.ElementText) addElement (new ControlElement3DText(),"Ylabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("y","%_model._method_for_Ylabel_y()%")
		.setProperty("visible","showAxes")
		.setProperty("text",_simulation.translateString("View.Ylabel.text","Y"))

		.getObject();      // ElementText(Ylabel)
	Zlabel = (org.opensourcephysics.display3d.core.ElementText) addElement (new ControlElement3DText(),"Zlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("z","%_model._method_for_Zlabel_z()%")
		.setProperty("visible","showAxes")
		.setProperty("text",_simulation.translateString("View.Zlabel.text","Z"))

		.getObject();      // ElementText(Zlabel)
	// Eipar draws the y and z parts of the Ei field. It draws one segment per index below N,
	// starting at (0, yi[i], zi[i]), with sizes Eiy[i] and Eiz[i] and no x size. With N at 3, it
	// draws segments from (0, yi[0], zi[0]) by (0, Eiy[0], Eiz[0]) and likewise for indices 1 and
	// 2, reading those four arrays up to index 2.
	Eipar = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Eipar")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yi")
		.setProperty("z","zi")
		.setProperty("sizeX","0")
		.setProperty("sizeY","Eiy")
		.setProperty("sizeZ","Eiz")
		.setProperty("visible","%_model._method_for_Eipar_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Eipar)
	// Eiper draws only the x part, Eix[i], from the same start points as Eipar. Together the two
	// sets split the field into its x component and its y-z part, and both take their visibility
	// from model methods.
	Eiper = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Eiper")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yi")
		.setProperty("z","zi")
		.setProperty("sizeX","Eix")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("visible","%_model._method_for_Eiper_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Eiper)
	// Ei draws all three components at once from the same points. It is shown by showE, the flag
	// set by the Total E check box, while the two component sets use model methods for visibility.
	Ei = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Ei")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yi")
		.setProperty("z","zi")
		.setProperty("sizeX","Eix")
		.setProperty("sizeY","Eiy")
		.setProperty("sizeZ","Eiz")
		.setProperty("visible","showE")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Ei)
	// Iray's y and z position come from model methods and its x size is zero, so it stays in a
	// plane of constant x like the segments. Its dark red matches the red Ei sets.
	Iray = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Iray")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("y","%_model._method_for_Iray_y()%")
		.setProperty("z","%_model._method_for_Iray_z()%")
		.setProperty("sizeX","0")
		.setProperty("sizeY","%_model._method_for_Iray_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Iray_sizeZ()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","128,0,0,255")
		.setProperty("fillColor","128,0,0,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")

		.getObject();      // ElementArrow(Iray)
	// Efpar, Efper and Ef repeat the Ei pattern using yf, zf and the Ef arrays, all drawn in
	// green. Ef is shown by showE, just as Ei is.
	Efpar = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Efpar")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yf")
		.setProperty("z","zf")
		.setProperty("sizeX","0")
		.setProperty("sizeY","Efy")
		.setProperty("sizeZ","Efz")
		.setProperty("visible","%_model._method_for_Efpar_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Efpar)
	Efper = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Efper")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yf")
		.setProperty("z","zf")
		.setProperty("sizeX","Efx")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("visible","%_model._method_for_Efper_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Efper)
	Ef = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Ef")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yf")
		.setProperty("z","zf")
		.setProperty("sizeX","Efx")
		.setProperty("sizeY","Efy")
		.setProperty("sizeZ","Efz")
		.setProperty("visible","showE")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Ef)
	// Fray mirrors Iray in green, but it sets no position and no visible property, unlike Iray and
	// Rray.
	Fray = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Fray")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","0")
		.setProperty("sizeY","%_model._method_for_Fray_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Fray_sizeZ()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("fillColor","0,128,0,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")

		.getObject();      // ElementArrow(Fray)
	// Erpar, Erper and Er repeat the pattern using yr, zr and the Er arrays in blue. Here the
	// total set Er takes its visibility from a model method instead of showE.
	Erpar = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Erpar")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yr")
		.setProperty("z","zr")
		.setProperty("sizeX","0")
		.setProperty("sizeY","Ery")
		.setProperty("sizeZ","Erz")
		.setProperty("visible","%_model._method_for_Erpar_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Erpar)
	Erper = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Erper")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yr")
		.setProperty("z","zr")
		.setProperty("sizeX","Erx")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("visible","%_model._method_for_Erper_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Erper)
	Er = (org.opensourcephysics.display3d.core.Group) addElement (new ControlSegmentSet3D(),"Er")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("numberOfElements","N")
		.setProperty("x","0")
		.setProperty("y","yr")
		.setProperty("z","zr")
		.setProperty("sizeX","Erx")
		.setProperty("sizeY","Ery")
		.setProperty("sizeZ","Erz")
		.setProperty("visible","%_model._method_for_Er_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")

		.getObject();      // Group(Er)
	// Rray's visibility comes from a model method, so the model decides whether this arrow is
	// drawn without any check box involved.
	Rray = (org.opensourcephysics.display3d.core.ElementArrow) addElement (new ControlElement3DArrow(),"Rray")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","0")
		.setProperty("sizeY","%_model._method_for_Rray_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_Rray_sizeZ()%")
		.setProperty("visible","%_model._method_for_Rray_visible()%")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,0,128,255")
		.setProperty("fillColor","0,0,128,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")

		.getObject();      // ElementArrow(Rray)
	// The plane's sizes come from model methods, and it is turned by the constant transformation
	// string. Its fill colour has an alpha of 128, so elements behind it remain visible.
	IncidencePlane = (org.opensourcephysics.display3d.core.ElementPlane) addElement (new ControlElement3DPlane(),"IncidencePlane")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","%_model._method_for_IncidencePlane_sizeX()%")
		.setProperty("sizeY","%_model._method_for_IncidencePlane_sizeY()%")
		.setProperty("sizeZ","%_model._method_for_IncidencePlane_sizeZ()%")
		.setProperty("transformation","1.5707963267948966192313216916398,0.0,1.0,0.0")
		.setProperty("visible","showIncidence")
		.setProperty("enabledPosition","false")
		.setProperty("fillColor","255,192,255,128")
		.setProperty("resolution","10,10,1")

		.getObject();      // ElementPlane(IncidencePlane)
	// Boundary is flat, with zero z size and x and y sizes from model methods. Its orange fill
	// matches the colour of the ShowSurface check box that toggles it.
	Boundary = (org.opensourcephysics.display3d.core.ElementPlane) addElement (new ControlElement3DPlane(),"Boundary")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Space")
		.setProperty("sizeX","%_model._method_for_Boundary_sizeX()%")
		.setProperty("sizeY","%_model._method_for_Boundary_sizeY()%")
		.setProperty("sizeZ","0")
		.setProperty("visible","showSurface")
		.setProperty("enabledPosition","false")
		.setProperty("fillColor","orange")
		.setProperty("resolution","10,10,1")

		.getObject();      // ElementPlane(Boundary)
	// Left holds the incidence slider in the centre and the read-only refraction angle below it.
	Left = (javax.swing.JPanel) addElement (new ControlPanel(),"Left")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","Main")
		.setProperty("layout","border")
		.setProperty("size",_simulation.translateString("View.Left.size","80,15"))

		.getObject();      // ElementPanel(Left)
	// Setting minimum to 90 and maximum to 0 reverses the direction of this vertical slider. With
	// 91 ticks across the 90-degree span, ticks fall every 1 degree, and closest snaps to the
	// nearest tick, so thetaiDegrees takes whole degrees.
	Incidence = (javax.swing.JSlider) addElement (new ControlSlider(),"Incidence")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Left")
		.setProperty("variable","thetaiDegrees")
		.setProperty("minimum","90.0")
		.setProperty("maximum","0.0")
		.setProperty("format",_simulation.translateString("View.Incidence.format","$\\theta$1 = 0.##"))
		.setProperty("orientation","VERTICAL")
		.setProperty("ticks","91")
		.setProperty("closest","true")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Incidence.tooltip","Incidence angle"))

		.getObject();      // ElementSlider(Incidence)
	// Refraction only displays thetarDegrees. Because editable is false, the user cannot type a
	// value into it.
	Refraction = (javax.swing.JTextField) addElement (new ControlNumberField(),"Refraction")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","Left")
		.setProperty("variable","thetarDegrees")
		.setProperty("format",_simulation.translateString("View.Refraction.format","$\\theta$2 = 0.##"))
		.setProperty("editable","false")
		.setProperty("size",_simulation.translateString("View.Refraction.size","60,20"))
		.setProperty("foreground","blue")
		.setProperty("tooltip",_simulation.translateString("View.Refraction.tooltip","Refraction angle"))

		.getObject();      // ElementNumberField(Refraction)
	// Bottom puts the slider row at the north and Controls in the centre, inside an etched border.
	Bottom = (javax.swing.JPanel) addElement (new ControlPanel(),"Bottom")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","Main")
		.setProperty("layout","border:0,0")
		.setProperty("borderType","LOWERED_ETCHED")

		.getObject();      // ElementPanel(Bottom)
	// The grid is 1 row by 6 columns, one cell for each slider added below: n2n1, Eparallel,
	// Eperpendicular, Phase, Lambda and dt.
	Sliders = (javax.swing.JPanel) addElement (new ControlPanel(),"Sliders")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","Bottom")
		.setProperty("layout","grid:1,6,0,0")

		.getObject();      // ElementPanel(Sliders)
	// n2n1 edits n2 between 0.1 and 2.0. Twenty ticks over a span of 1.9 give steps of 0.1, and
	// closest snaps to them. It also has a constant starting value, which reset applies again.
	n2n1 = (javax.swing.JSlider) addElement (new ControlSlider(),"n2n1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Sliders")
		.setProperty("variable","n2")
		.setProperty("value","1.4999580000000001")
		.setProperty("minimum","0.1")
		.setProperty("maximum","2.0")
		.setProperty("format",_simulation.translateString("View.n2n1.format","n2/n1 = 0.##"))
		.setProperty("ticks","20")
		.setProperty("closest","true")
		.setProperty("tooltip",_simulation.translateString("View.n2n1.tooltip","Quotient of refraction indexes"))

		.getObject();      // ElementSlider(n2n1)
	// Epar runs from 0 to 10 with 11 ticks, so closest snaps it to whole numbers. Unlike
	// Eperpendicular, this slider has no action.
	Eparallel = (javax.swing.JSlider) addElement (new ControlSlider(),"Eparallel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Sliders")
		.setProperty("variable","Epar")
		.setProperty("minimum","0.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.Eparallel.format","Epar = 0.##"))
		.setProperty("ticks","11")
		.setProperty("closest","true")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Eparallel.tooltip","Amplitude of the parallel electric field"))

		.getObject();      // ElementSlider(Eparallel)
	// This slider has the same range and ticks as Eparallel, but moving it also runs a model
	// method through action.
	Eperpendicular = (javax.swing.JSlider) addElement (new ControlSlider(),"Eperpendicular")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Sliders")
		.setProperty("variable","Eper")
		.setProperty("minimum","0.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.Eperpendicular.format","Eper = 0.##"))
		.setProperty("ticks","11")
		.setProperty("closest","true")
		.setProperty("action","_model._method_for_Eperpendicular_action()")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Eperpendicular.tooltip","Amplitude of the perpendicular electric field"))

		.getObject();      // ElementSlider(Eperpendicular)
	// Phase edits deltaDegrees from 0 to 360.1 with 13 ticks. The tick spacing is 360.1 / 12,
	// about 30.01 degrees, and each change runs a model method.
	Phase = (javax.swing.JSlider) addElement (new ControlSlider(),"Phase")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Sliders")
		.setProperty("variable","deltaDegrees")
		.setProperty("minimum","0.0")
		.setProperty("maximum","360.1")
		.setProperty("format",_simulation.translateString("View.Phase.format","$\\delta$ = 0"))
		.setProperty("ticks","13")
		.setProperty("closest","true")
		.setProperty("action","_model._method_for_Phase_action()")
		.setProperty("foreground","black")
		.setProperty("tooltip",_simulation.translateString("View.Phase.tooltip","Phase difference of field components (in degrees)"))

		.getObject();      // ElementSlider(Phase)
	// Lambda spans 0 to 20 with 11 ticks, so it snaps to steps of 2. Its action calls a model
	// method.
	Lambda = (javax.swing.JSlider) addElement (new ControlSlider(),"Lambda")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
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

		.getObject();      // ElementSlider(Lambda)
	// dt spans 0.1 to 1.0 with 10 ticks, so it snaps to steps of 0.1. It has no action, so only
	// the bound variable changes.
	dt = (javax.swing.JSlider) addElement (new ControlSlider(),"dt")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Sliders")
		.setProperty("variable","dt")
		.setProperty("minimum","0.1")
		.setProperty("maximum","1.0")
		.setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
		.setProperty("ticks","10")
		.setProperty("closest","true")
		.setProperty("foreground","black")
		.setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Animation-step"))

		.getObject();      // ElementSlider(dt)
	// Controls puts the Fields row to the west and the Right panel, which holds the buttons, in
	// the centre.
	Controls = (javax.swing.JPanel) addElement (new ControlPanel(),"Controls")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Bottom")
		.setProperty("layout","border:0,0")

		.getObject();      // ElementPanel(Controls)
	Fields = (javax.swing.JPanel) addElement (new ControlPanel(),"Fields")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","Controls")
		.setProperty("layout","grid:1,6,0,0")

		.getObject();      // ElementPanel(Fields)
	// sE toggles showE, which shows the Ei and Ef total sets.
	sE = (javax.swing.JCheckBox) addElement (new ControlCheckBox(),"sE")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Fields")
		.setProperty("variable","showE")
		.setProperty("text",_simulation.translateString("View.sE.text","Total E"))
		.setProperty("mnemonic",_simulation.translateString("View.sE.mnemonic","e"))
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.sE.tooltip","Show total electric field insted of its components"))

		.getObject();      // ElementCheckBox(sE)
	ShowSurface = (javax.swing.JCheckBox) addElement (new ControlCheckBox(),"ShowSurface")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Fields")
		.setProperty("variable","showSurface")
		.setProperty("text",_simulation.translateString("View.ShowSurface.text","Surface"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowSurface.mnemonic","s"))
		.setProperty("foreground","orange")
		.setProperty("tooltip",_simulation.translateString("View.ShowSurface.tooltip","Show surface between both media"))

		.getObject();      // ElementCheckBox(ShowSurface)
	ShowIncidence = (javax.swing.JCheckBox) addElement (new ControlCheckBox(),"ShowIncidence")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Fields")
		.setProperty("variable","showIncidence")
		.setProperty("text",_simulation.translateString("View.ShowIncidence.text","Incidence"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowIncidence.mnemonic","i"))
		.setProperty("foreground","255,128,255,255")
		.setProperty("tooltip",_simulation.translateString("View.ShowIncidence.tooltip","Show plane of incidence"))

		.getObject();      // ElementCheckBox(ShowIncidence)
	// ShowAxes starts selected, and reset selects it again. The other check boxes set no initial
	// selection here.
	ShowAxes = (javax.swing.JCheckBox) addElement (new ControlCheckBox(),"ShowAxes")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Fields")
		.setProperty("variable","showAxes")
		.setProperty("selected","true")
		.setProperty("text",_simulation.translateString("View.ShowAxes.text","Axes"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowAxes.mnemonic","a"))
		.setProperty("tooltip",_simulation.translateString("View.ShowAxes.tooltip","Show coordinate axes"))

		.getObject();      // ElementCheckBox(ShowAxes)
	// Nvalue is editable, so typing a number changes N and, with it, numberOfElements on all nine
	// segment sets.
	Nvalue = (javax.swing.JTextField) addElement (new ControlNumberField(),"Nvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Fields")
		.setProperty("variable","N")
		.setProperty("format",_simulation.translateString("View.Nvalue.format","N = 0"))
		.setProperty("size",_simulation.translateString("View.Nvalue.size","60,0"))
		.setProperty("tooltip",_simulation.translateString("View.Nvalue.tooltip","Number of vectors"))

		.getObject();      // ElementNumberField(Nvalue)
	Right = (javax.swing.JPanel) addElement (new ControlPanel(),"Right")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Controls")
		.setProperty("layout","grid:1,2,0,0")

		.getObject();      // ElementPanel(Right)
	Buttons = (javax.swing.JPanel) addElement (new ControlPanel(),"Buttons")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","Right")
		.setProperty("layout","grid:1,2,2,0")

		.getObject();      // ElementPanel(Buttons)
	// startButton shows its state from _isPaused, which propagateValues supplies. It calls
	// different model methods for its on and off actions, and both images are resource paths
	// passed through translateString.
	startButton = (javax.swing.JButton) addElement (new ControlTwoStateButton(),"startButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Buttons")
		.setProperty("variable","_isPaused")
		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("actionOn","_model._method_for_startButton_actionOn()")
		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		.setProperty("actionOff","_model._method_for_startButton_actionOff()")

		.getObject();      // ElementTwoStateButton(startButton)
	// resetButton calls a model method when pressed, and its image path passes through
	// translateString.
	resetButton = (javax.swing.JButton) addElement (new ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Buttons")
		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
		.setProperty("action","_model._method_for_resetButton_action()")
		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))

		.getObject();      // ElementButton(resetButton)
	}

	/** Resets all panel values according to the translation */
	public void reset() {
	// Applies again only the fixed and translated properties of existing elements, looked up by
	// name. Variable bindings, model-method expressions, parents, layouts and positions set in
	// createControl are left alone. Main gets back its title and visibility, but not its size or
	// location.
	getElement("Main")
		.setProperty("title",_simulation.translateString("View.Main.title","Reflection and refraction of electromagnetic waves"))
		.setProperty("visible","true")
		;      // ElementFrame(Main)
	// Panels with no fixed property to restore are still looked up, but nothing is set on them.
	getElement("Figure");      // ElementPanel(Figure)
	// Alpha's constant starting value is written again here, as is n2n1's further down, so reset
	// puts both sliders back to those fixed values.
	getElement("Alpha")
		.setProperty("value","6.283185307154326E-5")
		.setProperty("tooltip",_simulation.translateString("View.Alpha.tooltip","Viewpoint"))
		;      // ElementSlider(Alpha)
	getElement("Beta")
		.setProperty("orientation","VERTICAL")
		.setProperty("tooltip",_simulation.translateString("View.Beta.tooltip","Viewpoint"))
		;      // ElementSlider(Beta)
	getElement("Space")
		.setProperty("projectionMode","PERSPECTIVE")
		.setProperty("cameraFocusX","0.0")
		.setProperty("cameraFocusY","0.0")
		.setProperty("cameraFocusZ","0.0")
		.setProperty("cameraRotation","0.0")
		.setProperty("cameraDistanceToScreen","150.0")
		.setProperty("decorationType","NONE")
		.setProperty("tooltip",_simulation.translateString("View.Space.tooltip","Use the mouse to change the viewpoint"))
		;      // ElementDrawingPanel3D(Space)
	getElement("Xaxis")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,1,1")
		;      // ElementArrow(Xaxis)
	getElement("Yaxis")
		.setProperty("sizeX","0")
		.setProperty("sizeZ","0")
		.setProperty("lineWidth","2")
		.setProperty("resolution","1,10,1")
		;      // ElementArrow(Yaxis)
	getElement("Zaxis")
		.setProperty("sizeX","0")
		.setProperty("sizeY","0")
		.setProperty("lineWidth","2")
		.setProperty("resolution","1,1,10")
		;      // ElementArrow(Zaxis)
	getElement("Xlabel")
		.setProperty("text",_simulation.translateString("View.Xlabel.text","X"))
		;      // ElementText(Xlabel)
	getElement("Ylabel")
		.setProperty("text",_simulation.translateString("View.Ylabel.text","Y"))
		;      // ElementText(Ylabel)
	getElement("Zlabel")
		.setProperty("text",_simulation.translateString("View.Zlabel.text","Z"))
		;      // ElementText(Zlabel)
	// Segment sets get back only their constant sizes, their zero x position, their colours and
	// their resolution. Their N count and array bindings are untouched.
	getElement("Eipar")
		.setProperty("x","0")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")
		;      // Group(Eipar)
	getElement("Eiper")
		.setProperty("x","0")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")
		;      // Group(Eiper)
	getElement("Ei")
		.setProperty("x","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","red")
		.setProperty("resolution","10,10,10")
		;      // Group(Ei)
	getElement("Iray")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","128,0,0,255")
		.setProperty("fillColor","128,0,0,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")
		;      // ElementArrow(Iray)
	getElement("Efpar")
		.setProperty("x","0")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")
		;      // Group(Efpar)
	getElement("Efper")
		.setProperty("x","0")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")
		;      // Group(Efper)
	getElement("Ef")
		.setProperty("x","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("resolution","10,10,10")
		;      // Group(Ef)
	getElement("Fray")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,128,0,255")
		.setProperty("fillColor","0,128,0,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")
		;      // ElementArrow(Fray)
	getElement("Erpar")
		.setProperty("x","0")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")
		;      // Group(Erpar)
	getElement("Erper")
		.setProperty("x","0")
		.setProperty("sizeY","0")
		.setProperty("sizeZ","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")
		;      // Group(Erper)
	getElement("Er")
		.setProperty("x","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","blue")
		.setProperty("resolution","10,10,10")
		;      // Group(Er)
	getElement("Rray")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","false")
		.setProperty("lineColor","0,0,128,255")
		.setProperty("fillColor","0,0,128,255")
		.setProperty("lineWidth","2")
		.setProperty("resolution","10,10,10")
		;      // ElementArrow(Rray)
	getElement("IncidencePlane")
		.setProperty("transformation","1.5707963267948966192313216916398,0.0,1.0,0.0")
		.setProperty("enabledPosition","false")
		.setProperty("fillColor","255,192,255,128")
		.setProperty("resolution","10,10,1")
		;      // ElementPlane(IncidencePlane)
	getElement("Boundary")
		.setProperty("sizeZ","0")
		.setProperty("enabledPosition","false")
		.setProperty("fillColor","orange")
		.setProperty("resolution","10,10,1")
		;      // ElementPlane(Boundary)
	getElement("Left")
		.setProperty("size",_simulation.translateString("View.Left.size","80,15"))
		;      // ElementPanel(Left)
	// The reversed 90-to-0 range and the 91 ticks are restored together. Changing one without the
	// other, here or in createControl, would change the step size away from 1 degree.
	getElement("Incidence")
		.setProperty("minimum","90.0")
		.setProperty("maximum","0.0")
		.setProperty("format",_simulation.translateString("View.Incidence.format","$\\theta$1 = 0.##"))
		.setProperty("orientation","VERTICAL")
		.setProperty("ticks","91")
		.setProperty("closest","true")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Incidence.tooltip","Incidence angle"))
		;      // ElementSlider(Incidence)
	getElement("Refraction")
		.setProperty("format",_simulation.translateString("View.Refraction.format","$\\theta$2 = 0.##"))
		.setProperty("editable","false")
		.setProperty("size",_simulation.translateString("View.Refraction.size","60,20"))
		.setProperty("foreground","blue")
		.setProperty("tooltip",_simulation.translateString("View.Refraction.tooltip","Refraction angle"))
		;      // ElementNumberField(Refraction)
	getElement("Bottom")
		.setProperty("borderType","LOWERED_ETCHED")
		;      // ElementPanel(Bottom)
	getElement("Sliders");      // ElementPanel(Sliders)
	getElement("n2n1")
		.setProperty("value","1.4999580000000001")
		.setProperty("minimum","0.1")
		.setProperty("maximum","2.0")
		.setProperty("format",_simulation.translateString("View.n2n1.format","n2/n1 = 0.##"))
		.setProperty("ticks","20")
		.setProperty("closest","true")
		.setProperty("tooltip",_simulation.translateString("View.n2n1.tooltip","Quotient of refraction indexes"))
		;      // ElementSlider(n2n1)
	getElement("Eparallel")
		.setProperty("minimum","0.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.Eparallel.format","Epar = 0.##"))
		.setProperty("ticks","11")
		.setProperty("closest","true")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Eparallel.tooltip","Amplitude of the parallel electric field"))
		;      // ElementSlider(Eparallel)
	getElement("Eperpendicular")
		.setProperty("minimum","0.0")
		.setProperty("maximum","10.0")
		.setProperty("format",_simulation.translateString("View.Eperpendicular.format","Eper = 0.##"))
		.setProperty("ticks","11")
		.setProperty("closest","true")
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.Eperpendicular.tooltip","Amplitude of the perpendicular electric field"))
		;      // ElementSlider(Eperpendicular)
	getElement("Phase")
		.setProperty("minimum","0.0")
		.setProperty("maximum","360.1")
		.setProperty("format",_simulation.translateString("View.Phase.format","$\\delta$ = 0"))
		.setProperty("ticks","13")
		.setProperty("closest","true")
		.setProperty("foreground","black")
		.setProperty("tooltip",_simulation.translateString("View.Phase.tooltip","Phase difference of field components (in degrees)"))
		;      // ElementSlider(Phase)
	getElement("Lambda")
		.setProperty("minimum","0.0")
		.setProperty("maximum","20.0")
		.setProperty("format",_simulation.translateString("View.Lambda.format","$\\lambda$ = 0.##"))
		.setProperty("ticks","11")
		.setProperty("closest","true")
		.setProperty("foreground","black")
		.setProperty("tooltip",_simulation.translateString("View.Lambda.tooltip","Wavelength"))
		;      // ElementSlider(Lambda)
	getElement("dt")
		.setProperty("minimum","0.1")
		.setProperty("maximum","1.0")
		.setProperty("format",_simulation.translateString("View.dt.format","$\\Delta$t = 0.##"))
		.setProperty("ticks","10")
		.setProperty("closest","true")
		.setProperty("foreground","black")
		.setProperty("tooltip",_simulation.translateString("View.dt.tooltip","Animation-step"))
		;      // ElementSlider(dt)
	getElement("Controls");      // ElementPanel(Controls)
	getElement("Fields");      // ElementPanel(Fields)
	getElement("sE")
		.setProperty("text",_simulation.translateString("View.sE.text","Total E"))
		.setProperty("mnemonic",_simulation.translateString("View.sE.mnemonic","e"))
		.setProperty("foreground","red")
		.setProperty("tooltip",_simulation.translateString("View.sE.tooltip","Show total electric field insted of its components"))
		;      // ElementCheckBox(sE)
	getElement("ShowSurface")
		.setProperty("text",_simulation.translateString("View.ShowSurface.text","Surface"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowSurface.mnemonic","s"))
		.setProperty("foreground","orange")
		.setProperty("tooltip",_simulation.translateString("View.ShowSurface.tooltip","Show surface between both media"))
		;      // ElementCheckBox(ShowSurface)
	getElement("ShowIncidence")
		.setProperty("text",_simulation.translateString("View.ShowIncidence.text","Incidence"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowIncidence.mnemonic","i"))
		.setProperty("foreground","255,128,255,255")
		.setProperty("tooltip",_simulation.translateString("View.ShowIncidence.tooltip","Show plane of incidence"))
		;      // ElementCheckBox(ShowIncidence)
	// ShowAxes is marked selected again, as it is in createControl.
	getElement("ShowAxes")
		.setProperty("selected","true")
		.setProperty("text",_simulation.translateString("View.ShowAxes.text","Axes"))
		.setProperty("mnemonic",_simulation.translateString("View.ShowAxes.mnemonic","a"))
		.setProperty("tooltip",_simulation.translateString("View.ShowAxes.tooltip","Show coordinate axes"))
		;      // ElementCheckBox(ShowAxes)
	getElement("Nvalue")
		.setProperty("format",_simulation.translateString("View.Nvalue.format","N = 0"))
		.setProperty("size",_simulation.translateString("View.Nvalue.size","60,0"))
		.setProperty("tooltip",_simulation.translateString("View.Nvalue.tooltip","Number of vectors"))
		;      // ElementNumberField(Nvalue)
	getElement("Right");      // ElementPanel(Right)
	getElement("Buttons");      // ElementPanel(Buttons)
	getElement("startButton")
		.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation."))
		.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
		.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
		;      // ElementTwoStateButton(startButton)
	getElement("resetButton")
		.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
		.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h"))
		.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings"))
		;      // ElementButton(resetButton)
	// The base reset runs last, after every element has its translated properties back.
	super.reset();
	}

}
