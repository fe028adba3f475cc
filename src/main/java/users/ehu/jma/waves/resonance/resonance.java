package users.ehu.jma.waves.resonance;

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
 * This class is the model for the Open Source Physics simulation of Resonance in a taut string
 */
public class resonance extends AbstractModel {
//----------------------------------------------
// References to associated classes
//----------------------------------------------
	public resonanceSimulation _simulation = null;
	public resonanceView _view = null;
	public resonance _model = this;

//----------------------------------------------
// Class information
//----------------------------------------------
	/**
	 * Returns the name of the Easy Java Simulation file that constructed this
	 * model.
	 *
	 * @return java.lang.String
	 */
	public static String _getEjsModel()
	{
		return "users/ehu/jma/waves/resonance.xml";
	}

	/**
	 * Returns a set of the names of all resources required by this model.
	 *
	 * @return java.util.Set
	 */

	public static Set<String> _getEjsResources()
	{
		Set<String> resources = new HashSet<String>();
		resources.add ("users/ehu/jma/waves/vibrating.gif");
		return resources;
	}

	/**
	 * The main method
	 *
	 * @param _args java.lang.String[]
	 */

 	public static void main (String[] _args)
	{
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);

		ResourceLoader.addSearchPath("users/ehu/jma/waves/");

		// Check if running under EJS
		boolean isEjs = false;
		try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); isEjs = true;}}
		catch (Exception exc) { isEjs = false; }

		// Otherwise set the library path here

		if (!isEjs)	Simulation.setPathToLibrary("C:/prog/Ejs/bin/");

		new resonance (_args);
	}

//----------------------------------------------
// Constructors
//----------------------------------------------
 	public resonance () { this (null, null, null, null, null, false); }
 	/**
 	 * The command-line path passes true for _autoplayFirst.
 	 */
 	public resonance (String[] _args) { this (null, null, null, null, _args, true); }

// ----------------------------------------------
// Main constructor
// ----------------------------------------------
 	/**
 	 * The main constructor for the resonance model
 	 *
	 * @param _name java.lang.String
	 * @param _frame java.awt.Frame
	 * @param _codebase java.net.URL
	 * @param _applet org.colos.ejs.library.LauncherApplet
	 * @param _arg java.lang.String[]
	 * @param _autoplayFirst boolean
	 */
 	public resonance (String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arg, boolean _autoplayFirst)
	{
		// Arguments, applet
		__theArguments = _arg; __theApplet = _applet;

		// Default decimal separator
		NumberFormat _nf = NumberFormat.getInstance();
		if (_nf instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols _symbols = ((DecimalFormat) _nf).getDecimalFormatSymbols();
			_symbols.setDecimalSeparator('.');
			((DecimalFormat) _nf).setDecimalFormatSymbols(_symbols);
		}

		// Initialize simulator
		_simulation = new resonanceSimulation (this, _name, _frame, _codebase, _autoplayFirst);
		// The view was created and stored inside the simulation constructor, so this cast gets
		// that same object.
		_view = (resonanceView) _simulation.getView();

		// Runs only after the simulation and view both exist.
		_simulation.processArguments (_arg);

	} // end of main constructor

//--------------------------------------------------------
// Aggregation methods for the model, simulation and view
//--------------------------------------------------------
	/**
	 * Get the view.
	 *
	 * @return org.colos.ejs.library.View
	 */
	public View getView () { return _view; }

	/**
	 * Get the simulation.
	 *
	 * @return org.colos.ejs.library.Simulation
	 */
	public Simulation getSimulation () {   return _simulation; }
	
//----------------------------------------------
// Solvers and external applications
//----------------------------------------------
	/**
	 * Resets the solver
	 */
	public void _resetSolvers () {
		_external.resetIC();
	}

	public String _externalInitCommand (String _name)
	{
		StringBuffer _buff = new StringBuffer();
		return _buff.toString();
	}

	public synchronized void _externalSetValues (boolean _isReload, ExternalApp _application) {
	}

	public synchronized void _externalGetValues (boolean _isCleanup, ExternalApp _application) {
	}


// ----------------------------------------------------
// Declaration and initialization of variables
// ----------------------------------------------------
	/*Time*/
	public double t= 0;
	/*Space discretization points, set to N*/
	public int nmin=1000;
	public int nmax=5000;
	public int n=nmin;
public double A=0.2,omega=0.5;

public double Amax;

public double xmin=0.,xmax=1.,ymin=-3.,ymax=3.;

public double dt=5.e-2;





public double x[];



public double y[],Ax[];

public double Pi=Math.PI;

public boolean showAmplitude=false,showRest=false;



// ----------------------------------------------------
// Initialization method
// ----------------------------------------------------
	public void _initialization1() {
		start();
	}

// ----------------------------------------------------
// Evolution
// ----------------------------------------------------
	public void _evolution1() {
		// The state is a closed-form function of t, so dt only sets the frame spacing and no error
		// builds up over steps.
		t=t+dt;
	
	
		evaluate();
	
}	


// ----------------------------------------------------
// Constraints
// ----------------------------------------------------
public void _constraints1() {
	// Keeps sin(omega*Pi) away from zero, which would make A/sin(omega*Pi) in start() and
	// evaluate() blow up at resonance. The integer test runs first, so omega = 0 becomes 1.e-5
	// rather than 0.01, and only non-integer values at or below zero reach the 0.01 branch.
	if(Math.abs(omega-Math.round(omega))<1.e-5) {omega=omega+1.e-5;} 

	  else if(omega<=0.)    {omega=0.01;}
	

}

public void start(){
	
	
	// Scales the profile so the left end (x = 0) has amplitude exactly A and the right end (x = 1)
	// stays at zero. For example, omega = 0.5 gives sin(Pi/2) = 1, so Aom = 0.2 = A.
	double Aom=A/(Math.sin(omega*Pi));
	// n must be at least 2: n = 1 gives an infinite dx and a NaN x[0]. n also must not exceed
	// nmax, the array length set in reset(). For n = 1000, dx = 1/999, about 0.001.
	double dx=(xmax-xmin)/(n-1);

for(int m=0;m<n;m++) {
	x[m]=xmin+dx*m;
	
	// Ax holds the time-independent amplitude envelope, the outline shown when showAmplitude is
	// on.
	Ax[m]=Aom*Math.sin(omega*Pi*(1.-x[m]));
	
	}
	// Amax is the largest envelope magnitude, |Aom|, which is reached only when
	// |sin(omega*Pi*(1-x))| = 1 somewhere on the string.
	Amax=Math.abs(Aom);
	
	// Restarting at t = 0 makes cos(omega*t) = 1, so the first frame after start() equals the
	// envelope Ax.
	t=0.;
	
	evaluate();
	
	}

public void evaluate(){
	
	
	double Aom=A/(Math.sin(omega*Pi));
	// Only the time factor changes per step. The period is 2*Pi/omega, e.g. about 12.57 time units
	// for omega = 0.5.
	double xom=Aom*Math.cos(omega*t);
	
	
	for(int m=0;m<n;m++) {
		
	
	// Recomputed from x rather than from Ax, so y is always Aom*cos(omega*t) times the same
	// spatial shape.
	y[m]=xom*Math.sin(omega*Pi*(1.-x[m]));
}
}

// ----------------------------------------------------
// User methods
// ----------------------------------------------------

	public double _method_for_Drawing_minimumX() {
		// Leaves a 0.1 margin on each side of the string in the drawing.
		return xmin-0.1;
	}
	public double _method_for_Drawing_maximumX() {
		return xmax+0.1;
	}
	public double _method_for_Drawing_minimumY() {
		// The vertical range is symmetric about zero and is set by ymax.
		return -ymax;
	}
	public void _method_for_Drawing_action() {
		// Stops the animation loop while the model state changes, so a step cannot run midway
		// through the action.
		_simulation.disableLoop();_pause();_simulation.enableLoop();
	}

	public double _method_for_End_sizey() {
		// Returns the driven left end, whose displacement is A*cos(omega*t).
		return y[0];
	}
	public void _method_for_Omega_action() {
		// Changing omega, A or N rebuilds the grid and envelope and restarts time at zero.
		_simulation.disableLoop();start();_simulation.enableLoop();
	}
	public void _method_for_amp_action() {
		_simulation.disableLoop();start();_simulation.enableLoop();
	}
	public void _method_for_N_action() {
		_simulation.disableLoop();start();_simulation.enableLoop();
	}
	public void _method_for_startButton_actionOn() {
		_simulation.disableLoop();_play();_simulation.enableLoop();
	}
	public void _method_for_startButton_actionOff() {
		_simulation.disableLoop();_pause();_simulation.enableLoop();
	}
	public void _method_for_stepButton_action() {
		_simulation.disableLoop();_step();_simulation.enableLoop();
	}
	public void _method_for_resetButton_action() {
		_simulation.disableLoop();_reset();_simulation.enableLoop();
	}

//----------------------------------------------
// Reset and initialize
//----------------------------------------------

	public synchronized void reset () {
		t=0;
		nmin=1000;
		nmax=5000;
		n=nmin;
		A=0.2;
		omega=0.5;
		xmin=0.;
		xmax=1.;
		ymin=-3.;
		ymax=3.;
		dt=5.e-2;
		// Arrays are sized for nmax, so N can range up to nmax without reallocation.
		x=new double[nmax];
		for(int is=0;is<nmax;is++) {x[is]=0.;}
		y=new double[nmax];
		for(int is=0;is<nmax;is++) {y[is]=0.;}
		Ax=new double[nmax];

		Pi=Math.PI;
		showAmplitude=false;
		showRest=false;
} // end of reset()

	/**
	 * Initializes the model (_initialization + solver reset)
	 */
	public synchronized void initialize () {
		_initialization1();
		_resetSolvers();
	} // end of initialize()

//----------------------------------------------
// Method to advance one step in time
//----------------------------------------------

/**
 * Advances the simulation in time by calling _evolution
 */
public synchronized void step () {
	_evolution1();
}

/**
 * Updates the model state according to simulation parameters by calling _constraints
 */
public synchronized void update () {	
	_constraints1();
}

//----------------------------------------------
// Method to free memory
//----------------------------------------------
	public void _freeMemory() {
		// After this call, start() and evaluate() fail until reset() allocates the arrays again.
		x = null;
		y = null;
		Ax = null;
		System.gc();
	}
} // end of resonance class
