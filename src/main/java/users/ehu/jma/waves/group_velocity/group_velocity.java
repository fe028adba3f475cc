package users.ehu.jma.waves.group_velocity;

import java.awt.Frame;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;

public class group_velocity extends AbstractModel
{ 
	/**
	* Load and run the simulation
	*/
	public static void main (String[] args) 
	{
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		boolean underEjs = false;
		// If the osp_ejs property is missing or cannot be read, the run is not treated as an Ejs
		// console run; both branches set the same library path.
		try { if (System.getProperty("osp_ejs")!= null) { 
				org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); 
				underEjs = true; } }
		catch (Exception exc) { underEjs = false; }
		if (!underEjs) {	
			org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
		}
		new group_velocity(args);
	}

	/**
	* Gets the ejs model.
	* @return the resource filename
	*/
	public static String _getEjsModel() { return "users/ehu/jma/waves/group_velocity.xml"; }

	/**
	* Gets the ejs resources filenames (images and strings).
	* @return a set with the resource filenames
	*/
	public static Set<String> _getEjsResources() 
	{ 
		Set<String> resources = new HashSet<String>(); 
		resources.add("images/time.gif");
		return resources; 
	}

    public group_velocitySimulation _simulation = null;
    public group_velocityView _view = null;
    public group_velocity _model = this;

	/**
	* Constructs the group_velocity simulation without arguments.
	*/
	public group_velocity() {
		this(null, null, null, null, null, false);
	}

	/**
	* Constructs the group_velocity simulation with the given arguments.
	* @param _args the command-line arguments
	*/
	public group_velocity(String[] _args) {
		this(null, null, null, null, _args, true);
	}

	/**
	* Constructs the group_velocity simulation.
	* @param _name the name of the main window, or null
	* @param _frame the frame that may contain the main view
	* @param _codebase the code base
	* @param _applet the parent applet if it runs in applet, else null.
	* @param _args the arguments to process
	* @param _isStandAlone passed on to the simulation
	*/
	public group_velocity(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _isStandAlone)
	{
		__theArguments = _args;
		__theApplet = _applet;
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormat = (java.text.DecimalFormat) numberFormat;
			java.text.DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor also assigns _simulation and _view on this model.
		_simulation = new group_velocitySimulation(this, _name, _frame, _codebase, _isStandAlone);
		_view = (group_velocityView) _simulation.getView();
		_simulation.processArguments(_args);
	}
	/**
	*  Gets the view
	*  @return the view
	*/
	public org.colos.ejs.library.View getView() {return _view;}

	/**
	*  Gets the simulation
	*  @return the simulation
	*/
	public Simulation getSimulation() {return _simulation;}

	/**
	*  Initializes the solvers
	*/
	public void _resetSolvers() {
		_external.resetIC();
	}


	/**
	* Generate the commands to reset the external problem solvers
	*  @return the string
	*/
	public String _externalInitCommand(String solver) {
		StringBuffer init = new StringBuffer();
		return init.toString();
	}


	synchronized public void _externalSetValues(boolean inputOnly,ExternalApp externalApp) {
	}

	synchronized public void _externalGetValues(boolean all,ExternalApp externalApp) {
	}

// ------------------------ 
// Variable definitions 
// ------------------------ 

	public int nMaxPoints = 2000;
	public int nPoints = 1000;
	public double t = 0;
	public double[] x; // size of this array is nMaxPoints
	public double[] y; // size of this array is nMaxPoints
	public double A1 = 1;
	public double A2 = 1;
	public double k1 = 5;
	public double k2 = 5.5;
	public double omega1 = 5;
	public double omega2 = 5.5;
	public double xmin = -5;
	public double xmax = 50;
	public double dt = 0.1;
	public double ymax = 0;
	public String time = "time";
	public boolean showTime = true;

// ------------------------ 
// Rule methods 
// ------------------------ 

/**
* Initialization Method _initialization1 (Java)
*/
	public void _initialization1() { 
   // Only time is reset here; wave parameters keep their current values.
   t= 0;

  }


/**
* Inner Loop Method _evolution1 (Java)
*/
	public void _evolution1() { 
   // At the configured 25 frames per second, one step each, dt = 0.1 advances t by 2.5 per second.
   t=t+dt;
  }


/**
* Inner Loop Method _constraints1 (Java)
*/
	public void _constraints1() { 
   // Clamps nPoints to [2, nMaxPoints] so that x and y are never indexed past their length and
   // nPoints-1 in _constraints2 is never zero.
   if(nPoints>nMaxPoints) nPoints=nMaxPoints;
else if(nPoints<2) nPoints=2;
  }


/**
* Inner Loop Method _constraints2 (Java)
*/
	public void _constraints2() { 
   // With the defaults, dx = 55/999, about 0.055, and the last point lands exactly on xmax.
   double dx=(xmax-xmin)/(nPoints-1);	
for(int k=0;k<nPoints;k++)	x[k]=xmin+dx*k;

  }


/**
* Inner Loop Method _constraints3 (Java)
*/
	public void _constraints3() { 
   for(int i=0;i<nPoints;i++) {

    double xaux= x[i];

    // Sum of two cosine waves; the envelope moves at (omega2-omega1)/(k2-k1), with the defaults
    // 0.5/0.5 = 1, and repeats in x every 2*pi/(k2-k1), about 12.57.
    y[i]=A1*Math.cos(k1*xaux-omega1*t)+A2*Math.cos(k2*xaux-omega2*t);

  } 

  }


/**
* Inner Loop Method _constraints4 (Java)
*/
	public void _constraints4() { 
   // Largest possible |y| when both amplitudes are non-negative; with the defaults 1+1 = 2.
   ymax=A1+A2;

  // Shows t with two decimals, e.g. 3.1 becomes "t = 3.10".
  time=_format(t,"t = 0.00");

  }


// ------------------------ 
// Custom methods (Java) 
// ------------------------ 

	public double _method_for_Plot_minimumY(  ) {
 return  -ymax;

	}

	public double _method_for_Plot_maximumY(  ) {
 // The 0.001 keeps the maximum above the minimum when ymax is 0, for example when both amplitudes
 // are 0.
 return  ymax+0.001;

	}

	public double _method_for_timeLabel_y(  ) {
 return  -ymax;

	}

	public void _method_for_Amplitude1_action(  ) {
 // A parameter change restarts time at 0, done while the loop is disabled, as in the other
 // actions.
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_kMin_action(  ) {
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_Omega1_action(  ) {
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_Amplitude2_action(  ) {
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_kMax_action(  ) {
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_Omega2_action(  ) {
 _simulation.disableLoop();
 t=0;	
_simulation.enableLoop();

	}

	public void _method_for_startButton_actionOn(  ) {
 _simulation.disableLoop();
 _play();
_simulation.enableLoop();

	}

	public void _method_for_startButton_actionOff(  ) {
 _simulation.disableLoop();
 _pause();
_simulation.enableLoop();

	}

	public void _method_for_initButton_action(  ) {
 _simulation.disableLoop();
 _initialize();
_simulation.enableLoop();

	}

	public void _method_for_resetButton_action(  ) {
 _simulation.disableLoop();
 _reset();
_simulation.enableLoop();

	}




/**
* Model variables and parameters initialization
*/
  synchronized public void reset() {
			nMaxPoints=2000;
			nPoints=1000;
			t=0;
			// Both arrays have length nMaxPoints; only the first nPoints entries are refreshed,
			// and the rest keep older values.
			x= new double[nMaxPoints];
			for (int i=0; i<nMaxPoints; i++) x[i]= 0;
			y= new double[nMaxPoints];
			for (int i=0; i<nMaxPoints; i++) y[i]= 0;
			A1=1;
			A2=1;
			k1=5;
			k2=5.5;
			omega1=5;
			omega2=5.5;
			xmin=-5;
			xmax=50;
			dt=0.1;
			ymax=0;
			time="time";
			showTime=true;
  }

/**
* Model initialization
*/
  synchronized public void initialize() {
			_initialization1(); // initialize values (Java)
			_resetSolvers();
  }

/**
* Run Method for the simulation (evolution from one step to the next)
*/
  synchronized public void step() {
			_evolution1(); // step values (Java)
  }

/**
* Model variables and parameters update
*/
  synchronized public void update() {
			// The order matters: clamp nPoints, build the grid, evaluate the wave on it, then
			// derive the plot bounds.
			_constraints1(); // update values (Java)
			_constraints2(); // update values (Java)
			_constraints3(); // update values (Java)
			_constraints4(); // update values (Java)

  }

/**
* Releases the model memory
*/
	public void _freeMemory() {
			// After this, update() fails on the null arrays until reset() allocates them again.
			x= null;
			y= null;
		System.gc();
	}

}
