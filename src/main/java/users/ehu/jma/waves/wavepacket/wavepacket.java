package users.ehu.jma.waves.wavepacket;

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

/**
 * Wave packet model: y is the sum of nHarmonics cosines with wave numbers from k1 to k2, evaluated
 * on the grid x. update() recomputes y and step() advances t by dt.
 */
public class wavepacket extends AbstractModel
{ 
	/**
	* Load and run the simulation
	*/
	public static void main (String[] args) 
	{
		// These run before any frame is built, because the decoration flags apply only to frames
		// and dialogs created afterwards.
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		boolean underEjs = false;
		// Here any non-null osp_ejs value counts, unlike the exact "true" the simulation
		// constructor requires. Both branches set the same library path.
		try { if (System.getProperty("osp_ejs")!= null) { 
				org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); 
				underEjs = true; } }
		catch (Exception exc) { underEjs = false; }
		if (!underEjs) {	
			org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
		}
		new wavepacket(args);
	}

	/**
	* Gets the model file.
	* @return the resource filename
	*/
	public static String _getEjsModel() { return "users/ehu/jma/waves/wavepacket.xml"; }

	/**
	* Gets the resource filenames (images and strings).
	* @return a set with the resource filenames
	*/
	public static Set<String> _getEjsResources() 
	{ 
		// Always an empty, modifiable set.
		Set<String> resources = new HashSet<String>(); 
		return resources; 
	}

    public wavepacketSimulation _simulation = null;
    public wavepacketView _view = null;
    public wavepacket _model = this;

	/**
	* Constructs the wavepacket simulation without arguments.
	*/
	public wavepacket() {
		// Not stand-alone, so the simulation resets first and then sets autoplay. Autoplay ends up
		// off either way.
		this(null, null, null, null, null, false);
	}

	/**
	* Constructs the wavepacket simulation with the given arguments.
	* @param _args the command-line arguments
	*/
	public wavepacket(String[] _args) {
		this(null, null, null, null, _args, true);
	}

	/**
	* Constructs the wavepacket simulation.
	* @param _name the name of the main window, or null
	* @param _frame the frame that may contain the main view
	* @param _codebase the code base
	* @param _applet the parent applet if it runs in applet, else null.
	* @param _args the arguments to process
	* @param _isStandAlone passed on to the simulation
	*/
	public wavepacket(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _isStandAlone)
	{
		__theArguments = _args;
		__theApplet = _applet;
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		// Only a DecimalFormat has symbols to change; any other format is left as it is.
		if (numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat decimalFormat = (java.text.DecimalFormat) numberFormat;
			java.text.DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			decimalFormat.setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor also assigns _simulation and _view on this model.
		_simulation = new wavepacketSimulation(this, _name, _frame, _codebase, _isStandAlone);
		// The cast matches the view type built in the simulation constructor.
		_view = (wavepacketView) _simulation.getView();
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
		// Always empty, whatever solver is named.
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
	/**
	 * Only the first nPoints entries of x and y are used. _constraints1 keeps nPoints within
	 * 2..nMaxPoints.
	 */
	public int nPoints = 1000;
	public double t = 0;
	public double[] x; // size of this array is nMaxPoints
	public double[] y; // size of this array is nMaxPoints
	/**
	 * k1 need not be below k2. With k1 > k2, dk is negative and the same wave numbers result in
	 * reverse order.
	 */
	public double k1 = 5;
	public double k2 = 6;
	public int nHarmonics = 20;
	public double a = 1;
	public double b = 1;
	public double A = 1;
	public double xmin = -10;
	public double xmax = 50;
	public double tmin = 0;
	public double tmax = 40;
	public double dt = 0.1;
	/**
	 * Set by _constraints4 and stays 0 until the first update().
	 */
	public double ymax = 0;
	public String time = "time";
	public String playImage = "images/play.gif";
	public String pauseImage = "images/pause.gif";
	public String startImage = "images/pause.gif";
	public boolean repeat = true;
	public boolean showTime = true;

// ------------------------ 
// Rule methods 
// ------------------------ 

/**
* Initialization Method _initialization1 (Java)
*/
	public void _initialization1() { 
   // Only time is reset, to t1; wave parameters keep their current values.
   t=tmin;

  }


/**
* Inner Loop Method _evolution1 (Java)
*/
	public void _evolution1() { 
   // With repeat on, the step that first passes tmax resets t to exactly tmin. Any overshoot is
   // dropped, and no frame is drawn with t above tmax.
   t=t+dt;
   // Past t2 time starts again at t1, or, without Repeat, stays at t2 and the run stops.
   if(t>tmax) {
    if(repeat) t=tmin;
    else {
     t=tmax;
     _pause();
    }
   }
  }


/**
* Inner Loop Method _constraints1 (Java)
*/
	public void _constraints1() { 
   // Clamps nPoints to [2, nMaxPoints] so that x and y are never indexed past their length and
   // nPoints-1 in _constraints2 is never zero; at least one harmonic is summed.
   if(nPoints>nMaxPoints) nPoints=nMaxPoints;
else if(nPoints<2) nPoints=2;
   if(nHarmonics<1) nHarmonics=1;
  }


/**
* Inner Loop Method _constraints2 (Java)
*/
	public void _constraints2() { 
   // _constraints1 keeps nPoints >= 2, so the divisor is never zero. Defaults: 60/999 ≈ 0.06006,
   // and x runs from -10 to 50 inclusive. If xmax < xmin, dx is negative and the grid runs
   // backwards.
   double dx=(xmax-xmin)/(nPoints-1);	
for(int k=0;k<nPoints;k++)	x[k]=xmin+dx*k;

  }


/**
* Inner Loop Method _constraints3 (Java)
*/
	public void _constraints3() { 
   // The wave numbers are spaced evenly from k1 to k2 (one harmonic takes the middle one), and
   // each frequency comes from the dispersion relation omega = a k^b.
   double[] k= new double[nHarmonics];
   double[] omega= new double[nHarmonics];
   // With one harmonic, dk is 0, which avoids dividing by zero. Defaults k1 = 5, k2 = 6, N = 20
   // give dk = 1/19 ≈ 0.0526, k[0] = 5 and k[19] = 6.
   double dk= nHarmonics>1 ? (k2-k1)/(nHarmonics-1) : 0;
   for(int j=0;j<nHarmonics;j++) {
    k[j]=(k1+k2)/2+(j-(nHarmonics-1)/2.0)*dk;
    // Math.pow of a negative wave number with a non-integer b is NaN, and that NaN then spreads to
    // every y value.
    omega[j]=a*Math.pow(k[j],b);
   }
   for(int i=0;i<nPoints;i++) {

    double xaux= x[i];

    // All the phases agree at x = 0 when t = 0, where the sum peaks at nHarmonics*A. The envelope
    // moves at the group velocity d(omega)/dk = a b k^(b-1); with b = 1 it keeps its shape and
    // moves at speed a.
    double sum=0;
    for(int j=0;j<nHarmonics;j++) sum+=Math.cos(k[j]*xaux-omega[j]*t);
    y[i]=A*sum;

  } 

  }


/**
* Inner Loop Method _constraints4 (Java)
*/
	public void _constraints4() { 
   // Largest possible |y| when A is non-negative: all harmonics in phase.
   ymax=nHarmonics*A;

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
 // The 0.001 keeps the maximum above the minimum when ymax is 0, for example when A is 0.
 return  ymax+0.001;

	}

	/**
	 * Puts the time label at the lower edge of the plot, the same value as the minimum Y.
	 */
	public double _method_for_timeLabel_y(  ) {
 return  -ymax;

	}

	public void _method_for_kMin_action(  ) {
 // A parameter change restarts time at t1, done while the loop is disabled, as in the other
 // actions.
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_kMax_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_numHarmonics_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_aValue_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_bValue_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_Amplitude_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
_simulation.enableLoop();

	}

	public void _method_for_tMin_action(  ) {
 _simulation.disableLoop();
 t=tmin;	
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

	public void _method_for_stepButton_action(  ) {
 _simulation.disableLoop();
 _step();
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
			// nMaxPoints is set before the arrays are sized from it. x and y are new arrays, so
			// references to the old ones no longer follow the model.
			nMaxPoints=2000;
			nPoints=1000;
			t=0;
			x= new double[nMaxPoints];
			for (int i=0; i<nMaxPoints; i++) x[i]= 0;
			y= new double[nMaxPoints];
			for (int i=0; i<nMaxPoints; i++) y[i]= 0;
			k1=5;
			k2=6;
			nHarmonics=20;
			a=1;
			b=1;
			A=1;
			xmin=-10;
			xmax=50;
			tmin=0;
			tmax=40;
			dt=0.1;
			ymax=0;
			time="time";
			playImage="images/play.gif";
			pauseImage="images/pause.gif";
			startImage="images/pause.gif";
			repeat=true;
			showTime=true;
  }

/**
* Model initialization
*/
  synchronized public void initialize() {
			// Resets only t and the solvers. The grid x and the values y are rebuilt in update().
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
			// The order matters: clamp the counts, build the grid, sum the harmonics on it, then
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
			// Until reset() allocates the arrays again, update() would fail writing x.
			x= null;
			y= null;
		System.gc();
	}

}
