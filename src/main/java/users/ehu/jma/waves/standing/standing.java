package users.ehu.jma.waves.standing;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a string's standing waves: up to ten modes, each drawn on its own copy of the string,
 * stacked vertically with fixed ends at x = 0 and x = 1.
 */
public class standing extends AbstractModel {
public standingSimulation _simulation=null;
public standingView _view=null;
public standing _model=this;
public static String _getEjsModel () {
  return "users/ehu/jma/waves/standing.xml";
}
public static Set<String> _getEjsResources () {
Set<String> set = new HashSet<String>(); // List of "paths" to resources need by the model (images, sounds, etc)
  set.add("users/ehu/jma/waves/vibrating.gif");
  set.add("users/ehu/jma/waves/equation.gif");
return set;
}
/** The main method that will be executed when running this model */
public static void main (String[] args) {
  OSPRuntime.javaLookAndFeel=true;
  JFrame.setDefaultLookAndFeelDecorated(true); // To make them look with the OSP style
  JDialog.setDefaultLookAndFeelDecorated(true); // To make them look with the OSP style
	ResourceLoader.addSearchPath("users/ehu/jma/waves/"); 
  boolean usePath = false;
  try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); usePath=true; } } catch (Exception exc) { usePath=false; }
  if (!usePath) Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
  new standing(args);
}
/** Main constructor */
public standing() { this(null,null,null,null,null,false); }
/** Constructor used when executed with arguments */
public standing(String[] _argArray) {
  this(null,null,null,null,_argArray,true);
}
/** Main constructor called by the Main, EJS and the Applet methods */
public standing(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean autoRun) {
  __theArguments = _arguments;
  __theApplet = _applet;
  NumberFormat _format = NumberFormat.getInstance();
  if (_format instanceof DecimalFormat) {
    java.text.DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
    _symbols.setDecimalSeparator('.');
    ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
  }
  // The simulation constructor builds the view and calls reset(), so the view is only fetched
  // afterwards. Arguments are processed last, once the view exists.
  _simulation = new standingSimulation(this,_name,_frame,_codebase, autoRun); // open the simulation
  _view = ((standingView) _simulation.getView()); // note we keep the view
  _simulation.processArguments(_arguments);
}
/** Return the View associated with this model */
public View getView () {
  return _view;
}
/** Return the Simulation associated with this model */
public Simulation getSimulation () {
  return _simulation;
}
public void _resetSolvers() { _external.resetIC(); }
public String _externalInitCommand(String _cmd) { StringBuffer _external_init_buffer = new StringBuffer();
return _external_init_buffer.toString(); }
public synchronized void _externalSetValues(boolean repaint, ExternalApp externalApp) {  }
public synchronized void _externalGetValues(boolean repaint, ExternalApp externalApp) {  }
// Variable declarations 
public double t = 0; // t
/**
 * Length of every x/y array allocated in reset(). nPoints must stay <= nMaxPoints.
 */
public int nMaxPoints = 200; // Maximum number of interal points
/**
 * Length of ys. It must agree with the ten x/y pairs and the ten cases in updateAll.
 */
public int nMaxModes = 10; // Maximum number of modes
public int nPoints = 102; // How many points
public int nModes = 5; // How many modes
public double A = 0d;
/**
 * Pair xk/yk holds mode k+1: x0/y0 is the ground mode and x9/y9 the tenth.
 */
public double[] x0;public double[] y0;
public double[] x1;public double[] y1;
public double[] x2;public double[] y2;
public double[] x3;public double[] y3;
public double[] x4;public double[] y4;
public double[] x5;public double[] y5;
public double[] x6;public double[] y6;
public double[] x7;public double[] y7;
public double[] x8;public double[] y8;
public double[] x9;public double[] y9;
public double PI = Math.PI; // PI
public double xmin = -0.1; // Initial value of xmin
public double xmax = 1.1; // Initial xmax
public double ymin = -0.6; // Initial value of ymin
public double ymax = 0.6; // Initial ymax
public double dt = 0.01; // Initial dt
public int nPoints2 = 100; // How many points
public boolean showStrings = true; // Whether to show the strings reference
/**
 * Indexed by mode - 1, so ys[0] is the ground mode's rest line.
 */
public double[] ys; // Vertical coordinate of the strings rest position
public boolean showAmplitude = false; // Whether to make amplitudes visible
//--------------------
// Methods for the Initialization subtask
//--------------------
public void _initialization1() {
  setInitial();
} //  end of _initialization1() method

//--------------------
// Methods for the Evolution subtask
//--------------------
public void _evolution1() {
  t += dt; //  t
  updateAll(); //  updateAll
} //  end of _evolution1() method

//--------------------
// Methods for the Constraints subtask
//--------------------
public void _constraints1() {
  // constraints
	if(nModes < 1) nModes = 1; else if(nModes > nMaxModes) nModes = nMaxModes;
	// Keeps nPoints2 in [50, nMaxPoints - 2] = [50, 198], so nPoints = nPoints2 + 2 (the interior
	// points plus the two ends) never exceeds the array length nMaxPoints.
	if(nPoints2 < 50) nPoints2 = 50; else if(nPoints2 +2 > nMaxPoints) nPoints2 = nMaxPoints - 2;
	nPoints = nPoints2 + 2;
	// With nPoints2 >= 50 and nModes <= 10 this never fires under the current limits. It only
	// matters if those limits change.
	if(nPoints2 < nModes) nModes = nPoints2;
	
} //  end of _constraints1() method

//--------------------
// Methods for the updateOne subtask
//--------------------
public void updateOne(int mode, double[] x, double[] y) {
  // updates a single mode
	for(int i = 0; i < nPoints; i++) y[i] = ys[mode-1] + A*Math.sin(mode*PI*x[i])*Math.cos(mode*PI*t);
	
} //  end of updateOne(...) method

//--------------------
// Methods for the updateAll subtask
//--------------------
public void updateAll() {
  // calculates the positions of every shown mode (cases fall through)
	switch(nModes) {
	// The cases fall through on purpose: nModes = k updates modes k, k-1, ..., 1. Values outside
	// 1..10 update nothing.
	case 10: updateOne(10, x9, y9); // 10th mode 
	case 9: updateOne(9, x8, y8); // 9th mode 
	case 8: updateOne(8, x7, y7); // 8th mode 
	case 7: updateOne(7, x6, y6); // 7th mode 
	case 6: updateOne(6, x5, y5); // 6th mode 
	case 5: updateOne(5, x4, y4); // 5th mode 
	case 4: updateOne(4, x3, y3); // 4th mode 
	case 3: updateOne(3, x2, y2); // 3rd mode 
	case 2: updateOne(2, x1, y1); // 2nd mode
	case 1: updateOne(1, x0, y0); // ground mode
	case 0: break;
	default: break;
	}
	
} //  end of updateAll() method

//--------------------
// Methods for the setInitial subtask
//--------------------
public void setInitial() {
  // Initial values of time, amplitude, horizontal coordinates and rest positions
	t = 0;
	// Each string gets a vertical band of height 3A, and it swings at most A from the band's
	// centre, so neighbouring strings never overlap. With the defaults, A = (0.6 - (-0.6)) / (3*5)
	// = 0.08. This divides by nModes, so it relies on _constraints1 keeping nModes >= 1.
	A = (ymax - ymin)/(3*nModes);
	for(int i = 0; i < nPoints; i++) {
		// All ten x arrays get the same evenly spaced abscissae from 0 to 1, hidden modes
		// included. With 102 points the spacing is 1/101.
		x9[i] = x8[i] = x7[i] = x6[i] = x5[i] = x4[i] = x3[i] = x2[i] = x1[i] = x0[i] = ((double) i)/(nPoints - 1);
		}
	for(int i = 0; i < nModes; i++) {
		// Rest line of string i is the centre of its band. For 5 modes with A = 0.08: ys[0] = -0.6
		// + 0.12 = -0.48 and ys[4] = -0.6 + 0.96 + 0.12 = 0.48.
		ys[i] = ymin + 3*A*i + 1.5*A;
	}
	// Fills y at t = 0 so the curves are valid before the first step.
	updateAll();
	
} //  end of setInitial() method

/**
 * nModes can only be changed while the simulation is paused.
 */
public boolean _method_for_Nmodes_enabled() { // Enabled for the Nmodes object
  return _isPaused();
} //  end of Nmodes._method_for_Nmodes_enabled() method

/**
 * Stops the loop while setInitial rebuilds A, ys and every curve, so no step runs on half-updated
 * values.
 */
public void _method_for_Nmodes_dragaction() { // Drag action for the Nmodes object
  this._simulation.disableLoop();
  setInitial();
  this._simulation.enableLoop();
} //  end of Nmodes._method_for_Nmodes_dragaction() method

public void _method_for_startButton_actionOn() { // Action for the startButton object in actionOn
  this._simulation.disableLoop();
  _play(); //  play
  this._simulation.enableLoop();
} //  end of startButton._method_for_startButton_actionOn() method

public void _method_for_startButton_actionOff() { // Action for the startButton object in actionOff
  this._simulation.disableLoop();
  _pause(); //  pause
  this._simulation.enableLoop();
} //  end of startButton._method_for_startButton_actionOff() method

public void _method_for_stepButton_action() { // Action for the stepButton object
  this._simulation.disableLoop();
  _step(); //  step
  this._simulation.enableLoop();
} //  end of stepButton._method_for_stepButton_action() method

public void _method_for_resetButton_action() { // Action for the resetButton object
  this._simulation.disableLoop();
  _reset(); //  reset
  this._simulation.enableLoop();
} //  end of resetButton._method_for_resetButton_action() method

/**
 * ModeK is shown exactly when updateAll updates mode K+1, that is when nModes > K.
 */
public boolean _method_for_Mode0_visible() { // Visible for the Mode0 object
  return nModes>0;
} //  end of Mode0._method_for_Mode0_visible() method

public boolean _method_for_Mode1_visible() { // Visible for the Mode1 object
  return nModes>1;
} //  end of Mode1._method_for_Mode1_visible() method

public boolean _method_for_Mode2_visible() { // Visible for the Mode2 object
  return nModes>2;
} //  end of Mode2._method_for_Mode2_visible() method

public boolean _method_for_Mode3_visible() { // Visible for the Mode3 object
  return nModes>3;
} //  end of Mode3._method_for_Mode3_visible() method

public boolean _method_for_Mode4_visible() { // Visible for the Mode4 object
  return nModes>4;
} //  end of Mode4._method_for_Mode4_visible() method

public boolean _method_for_Mode5_visible() { // Visible for the Mode5 object
  return nModes>5;
} //  end of Mode5._method_for_Mode5_visible() method

public boolean _method_for_Mode6_visible() { // Visible for the Mode6 object
  return nModes>6;
} //  end of Mode6._method_for_Mode6_visible() method

public boolean _method_for_Mode7_visible() { // Visible for the Mode7 object
  return nModes>7;
} //  end of Mode7._method_for_Mode7_visible() method

public boolean _method_for_Mode8_visible() { // Visible for the Mode8 object
  return nModes>8;
} //  end of Mode8._method_for_Mode8_visible() method

public boolean _method_for_Mode9_visible() { // Visible for the Mode9 object
  return nModes>9;
} //  end of Mode9._method_for_Mode9_visible() method

synchronized public void reset() {
  // Reset variables to their initial values
	t = 0; // Initial value of time
	// nMaxPoints and nMaxModes must be reset before the arrays below, whose lengths they set.
	nMaxPoints = 200; // set _model.nMaxPoints initial value to 200
	nMaxModes = 10; // set _model.nMaxModes initial value to 10
	nPoints = 102; // set _model.nPoints initial value to 102
	nModes = 5; // set _model.nModes initial value to 5
	A = 0; // initial value for parameter A
	// Arrays are reallocated at full capacity, so changing nPoints or nModes later needs no new
	// allocation.
	x0 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x0[_it] = 0; } // set x0 size to nMaxPoints, initial value to 0
	y0 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y0[_it] = 0; } // set y0 size to nMaxPoints, initial value to 0
	x1 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x1[_it] = 0; } // set x1 size to nMaxPoints, initial value to 0
	y1 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y1[_it] = 0; } // set y1 size to nMaxPoints, initial value to 0
	x2 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x2[_it] = 0; } // set x2 size to nMaxPoints, initial value to 0
	y2 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y2[_it] = 0; } // set y2 size to nMaxPoints, initial value to 0
	x3 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x3[_it] = 0; } // set x3 size to nMaxPoints, initial value to 0
	y3 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y3[_it] = 0; } // set y3 size to nMaxPoints, initial value to 0
	x4 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x4[_it] = 0; } // set x4 size to nMaxPoints, initial value to 0
	y4 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y4[_it] = 0; } // set y4 size to nMaxPoints, initial value to 0
	x5 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x5[_it] = 0; } // set x5 size to nMaxPoints, initial value to 0
	y5 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y5[_it] = 0; } // set y5 size to nMaxPoints, initial value to 0
	x6 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x6[_it] = 0; } // set x6 size to nMaxPoints, initial value to 0
	y6 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y6[_it] = 0; } // set y6 size to nMaxPoints, initial value to 0
	x7 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x7[_it] = 0; } // set x7 size to nMaxPoints, initial value to 0
	y7 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y7[_it] = 0; } // set y7 size to nMaxPoints, initial value to 0
	x8 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x8[_it] = 0; } // set x8 size to nMaxPoints, initial value to 0
	y8 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y8[_it] = 0; } // set y8 size to nMaxPoints, initial value to 0
	x9 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) x9[_it] = 0; } // set x9 size to nMaxPoints, initial value to 0
	y9 = new double[nMaxPoints]; { for( int _it = 0 ; _it < nMaxPoints ; _it++ ) y9[_it] = 0; } // set y9 size to nMaxPoints, initial value to 0
	PI = Math.PI; // set _model.PI initial value to Math.PI
	xmin = -0.1; // set _model.xmin initial value to -0.1
	xmax = 1.1; // set _model.xmax initial value to 1.1
	ymin = -0.6; // set _model.ymin initial value to -0.6
	ymax = 0.6; // set _model.ymax initial value to 0.6
	dt = 0.01; // set _model.dt initial value to 0.01
	nPoints2 = 100; // set _model.nPoints2 initial value to 100
	showStrings = true; // set _model.showStrings initial value to true
	ys = new double[nMaxModes]; { for( int _it = 0 ; _it < nMaxModes ; _it++ ) ys[_it] = 0; } // set ys size to _model.nMaxModes, initial value to 0
	showAmplitude = false; // set _model.showAmplitude initial value to false
} //  end of reset() method

/**
 * Runs after reset(), because setInitial writes into the arrays that reset() allocates.
 */
synchronized public void initialize() {
  // Initialize the evolution
  _initialization1(); //  initialization1
  _resetSolvers();
} //  end of initialize() method

synchronized public void step() {
  // Step
  _evolution1(); //  evolution1
} //  end of step() method

synchronized public void update() {
  // Updating
  _constraints1(); //  constraints1
} //  end of update() method

/**
 * After this every array is null, and setInitial or updateAll would throw until reset()
 * reallocates them.
 */
public void _freeMemory() {
  // Free the Memory used by arrays
   x0 = null; y0 = null;
   x1 = null; y1 = null;
   x2 = null; y2 = null;
   x3 = null; y3 = null;
   x4 = null; y4 = null;
   x5 = null; y5 = null;
   x6 = null; y6 = null;
   x7 = null; y7 = null;
   x8 = null; y8 = null;
   x9 = null; y9 = null;
   ys = null;
   System.gc();
} //  end of _freeMemory() method

} // end of standing class
