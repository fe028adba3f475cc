/*
 * Models a pulse travelling along two joined strings: a left string over [xmin, 0) and a right
 * string from 0 towards xmax, each sampled at n/2 points. start() fills the shared grid arrays
 * xl/xr and picks the pulse shape. evaluate() then fills yl/yr in closed form for the current time
 * t, and each step advances t by dt and evaluates again. The constraint methods clamp user input
 * and derive the right-string speed c2 and the argument scale c12 from the reflection coefficient
 * R, and start() and evaluate() read those values. reset() allocates all four arrays at nmax
 * entries, so n must stay at or below nmax.
 */
package users.ehu.jma.waves.strings;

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
 * A java model written using Easy Java Simulations.
 */

public class strings extends AbstractModel {
  // Variable and method declarations
  public stringsSimulation              _simulation = null;
  public stringsView                    _view       = null;
  public strings                        _model      = this;

  static public String _getEjsModel () { return "users/ehu/jma/waves/strings.xml"; };
  static public Set<String> _getEjsResources ()  { return new HashSet<String>(); };


  /**
   * Launches as a standalone application. The library path is set whether or not the osp_ejs
   * property marks a run under EJS, and a failure to read the property counts as not under EJS.
   */
  static public void main (String[] args) {
    OSPRuntime.javaLookAndFeel = true;
    JFrame.setDefaultLookAndFeelDecorated(true);
    JDialog.setDefaultLookAndFeelDecorated(true);
    ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    boolean underEjs=false;
    try {
        if(System.getProperty("osp_ejs") != null) {
            Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
            underEjs=true;
        }
    } catch(Exception securityException) {
    	underEjs=false;  	
    }
    if(!underEjs) Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); // Java application
    new strings(args);
  }
  public strings () {
    this (null, null, null, null, null, false);
  }
  public strings (String[] args) {
    this (null, null, null, null, args, true);
  }
  public strings (String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] args, boolean autoplayFirst) {
    __theArguments = args;
    __theApplet = _applet; // may be null, but set before initialization
    // Make sure we use a dot as the decimal separator
    NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }
    // The simulation's constructor creates the view and writes it into _view itself, and the cast
    // assumes that view is a stringsView. Command-line arguments are applied only after both
    // exist.
    _simulation = new stringsSimulation (this, _name, _frame, _codebase, autoplayFirst);
    _view  = (stringsView) _simulation.getView();
    _simulation.processArguments(args);
  }
  
  public View getView() {return _view;}

  public Simulation getSimulation() {return _simulation;}

  public void _resetSolvers() {_external.resetIC();}

  public String _externalInitCommand (String _name) {
    StringBuffer _initCommand = new StringBuffer();
    return _initCommand.toString();
  }

  public synchronized void _externalSetValues (boolean _inputOnly, ExternalApp _extApp) {
  }

  public synchronized void _externalGetValues (boolean _all, ExternalApp _extApp) {
  }

  // Variable declarations
  public double t = 0.0;
  /**
   * _constraints1 keeps n within these bounds. nmax is also the length of every grid array
   * allocated in reset(), so the n/2 entries in use fit once n is clamped.
   */
  public int nmin = 1000;
  public int nmax = 5000;
  public int n = 1000;
  /**
   * The pulse occupies [pmin, pmax] at t=0. pmax is recomputed as pmin+L in _constraints1, so a
   * value written to it directly does not last.
   */
  public double pmin = -10.0;
  public double pmax = -7.0;
  public double amp = 2.0;
  public double L = 3.0;
  /**
   * Reflection coefficient at the junction at x=0. R=1 and R=-1 are handled separately because the
   * speed formulas divide by 1-R and 1+R.
   */
  public double R = 0.0;
  public double c = 5.0;
  public double c2 = 5.0;
  public double c12 = 1.0;
  /**
   * Replaces c2 or c12 when their formula would divide by zero. The c2 and mom getters report
   * anything above cmax/2 as infinity.
   */
  public double cmax = 1.0E6;
  public double xmin = -10.0;
  public double xmax = 10.0;
  public double ymin = -3.0;
  public double ymax = 3.0;
  public double dt = 0.01;
  /**
   * start() maps this name to type, and fe() picks the pulse shape from type.
   */
  public String  pulse = "Two maxima";
  public int type = 0;
  /**
   * xl/xr hold grid positions and yl/yr the displacements; only the first n/2 entries are used.
   */
  public double xl[];
  public double xr[];
  public double yl[];
  public double yr[];

  // Variable initialization
  public void _initialization1() {
    start();
  }

  // Evolution code
  public void _evolution1() {
    t+=dt;
    evaluate();
  }

  // Constraints code
  public void _constraints1() {
    if (n<nmin) {
            n=nmin;
    }
    else if (n>nmax) {
            n=nmax;
    }
    if (c<=0) {
            c=1;
    }
    if (dt<=0) {
            dt=0.01;
    }
    if (L<=0) {
            L=0.1;
    }
    else if (L>-xmin) {
            L=-xmin;
    }
    pmax=pmin+L;
  }

  // Constraints code
  public void _constraints2() {
  	// Example: R=0.5 and c=5 give c2=1.5/0.5*5=15 and c12=0.5/1.5≈0.333, so c12 equals c/c2. R=0
  	// leaves c2=c and c12=1.
  	c2=(R==1.0)? cmax : (1+R)/(1-R)*c;
  	c12=(R==-1.0)? cmax : (1-R)/(1+R);
  }

  // Sets up the grid and the pulse type, then evaluates from t=0
  public void start() {
    int k;
    double step;

    // Both halves use the same offsets step*k. With n=1000, step=20/999≈0.02, so xr runs from 0 to
    // about 9.99 and xl from -10 to about -0.01. Dividing by n-1 rather than n/2-1 leaves each
    // half just short of its far end.
    step=(xmax-xmin)/(n-1);
    for (k=0; k<n/2; k++) {
        // The chained assignment stores step*k in xr[k] and reuses that value for xl[k].
        xl[k]=xmin+(xr[k]=step*k);
    }
    if (pulse.equals("Two maxima")) {
            type=0;
    }
    else if (pulse.equals("Triangle")) {
            type=1;
    }
    else if (pulse.equals("Door")) {
            type=2;
    }
    else if (pulse.equals("Square")) {
            type=3;
    }
    else {
            // Any other name falls through to type 4, which fe() turns into a zero pulse.
            type=4;
    }
    t=0;
    evaluate();
  }

  public double twomaxima(double x) {
  	// s is the relative position in the pulse minus 0.5, so s=0 at the centre pmin+L/2. The result
  	// sums Gaussians at s=0, 0.2 and -0.2 weighted 1, 1/3 and 2/3. At the centre with amp=2 it
  	// gives about 2*(1+e^-4)≈2.04.
  	double s=x/L-(pmin/L+0.5), r=0.2;

  	return amp*(Math.exp(-100.0*s*s)+0.333333333*Math.exp(-100*(s-r)*(s-r))+0.666666667*Math.exp(-100*(s+r)*(s+r)));
  }
  
  /**
   * Rises linearly from 0 at pmin to amp at the midpoint, then falls back. With the defaults,
   * x=-7.75 gives 2*(0.75/3)*2=1.
   */
  public double triangle(double x) {
  	if (x<pmin||x>pmax) {
  	   return 0;
  	}
  	else if (x<(pmin+pmax)/2) {
  	   return amp*(x-pmin)/(pmax-pmin)*2;
  	}
  	else {
  	   return amp*(pmax-x)/(pmax-pmin)*2;
  	}
  }
  
  public double door(double x) {
      return ((x>=pmin && x<=pmax)? amp : 0);
  }
  
  /**
   * Gives +amp on the first half and -amp on the second, and the midpoint itself takes -amp.
   */
  public double square(double x) {
  	if (x<pmin||x>pmax) {
  	   return 0;
  	}
  	else if (x<(pmin+pmax)/2) {
  	   return amp;
  	}
  	else {
  	   return -amp;
  	}
  }
  
  public double fe(double x) {
      switch (type) {
      	      case 0: return twomaxima(x);
              case 1: return triangle(x);
              case 2: return door(x);
              case 3: return square(x);
              default: return 0;
      }
  }
  
  /**
   * The reflected wave mirrors the incident shape about x=0 and is scaled by R. evaluate() passes
   * x+c*t, so it moves left.
   */
  public double fi(double x) {
  	return R*fe(-x);
  }
  
  /**
   * The transmitted wave has its amplitude scaled by 1+R and its argument by c12. With R=0.5, a
   * pulse of width 3 appears 3/0.333≈9 wide on the right string.
   */
  public double fr(double x) {
  	return (1+R)*fe(c12*x);
  }

  // Evaluates the displacement on both strings at time t
  public void evaluate() {
    int k;

    // yl is the incident wave plus the reflected one, and yr is the transmitted wave moving at c2.
    // When R==1, every right point copies twice the incident value at the last left point
    // xl[n/2-1].
    for (k=0; k<n/2; k++) {
    	yl[k]=fe(xl[k]-c*t)+fi(xl[k]+c*t);
    	yr[k]=(R==1.0)? 2*fe(xl[n/2-1]-c*t): fr(xr[k]-c2*t);
    }
  }

  // Method for: Drawing action 
  public void _method_for_Drawing_action() {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  }

  // Method for: Sum maxpoints 
  public int _method_for_Sum_maxpoints() {
  // Number of plotted points per string, matching the n/2 entries filled by start() and
  // evaluate().
  return n/2;
  }

  // Method for: Refracted maxpoints 
  public int _method_for_Refracted_maxpoints() {
  return n/2;
  }

  // Method for: Constraint y 
  public double _method_for_Constraint_y() {
  // Height of the right string at its first point, x=0.
  return yr[0];
  }

  // Method for: vc action 
  public void _method_for_vc_action() {
  // The loop is held off while start() rebuilds the grid and restarts from t=0, then re-enabled.
  // Each control handler below uses the same bracket.
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  // Method for: c2 variable 
  public double _method_for_c2_variable() {
  // Shows c2 as infinity once R=1 has set it to cmax.
  return (c2>cmax/2)?Double.POSITIVE_INFINITY:c2;
  }

  // Method for: amp action 
  public void _method_for_amp_action() {
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  // Method for: Length action 
  public void _method_for_Length_action() {
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  // Method for: Type action 
  public void _method_for_Type_action() {
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  // Method for: N action 
  public void _method_for_N_action() {
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  // Method for: mom variable 
  public double _method_for_mom_variable() {
  // Reports c12 squared, or infinity once R=-1 has set c12 to cmax.
  return (c12>cmax/2)?Double.POSITIVE_INFINITY:c12*c12;
  }

  // Method for: startButton action on 
  public void _method_for_startButton_actionOn() {
  _simulation.disableLoop();
  _initialize();
  _play();
  _simulation.enableLoop();
  }

  // Method for: startButton action Off 
  public void _method_for_startButton_actionOff() {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  }

  // Method for: continueButton action 
  public void _method_for_continueButton_action() {
  _simulation.disableLoop();
  _play();
  _simulation.enableLoop();
  }

  // Method for: stepButton action 
  public void _method_for_stepButton_action() {
  _simulation.disableLoop();
  _step();
  _simulation.enableLoop();
  }

  // Method for: resetButton action 
  public void _method_for_resetButton_action() {
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
  }

  // Method for: bR pressaction 
  public void _method_for_bR_pressaction() {
  _simulation.disableLoop();
  _pause();
  _simulation.enableLoop();
  }

  // Method for: bR action 
  public void _method_for_bR_action() {
  _simulation.disableLoop();
  start();
  _simulation.enableLoop();
  }

  /**
   * Restores every default and allocates each array at nmax zero-filled entries. The new arrays
   * replace any old ones.
   */
  synchronized public void reset() {
    t=0.0;
    nmin=1000;
    nmax=5000;
    n=1000;
    pmin=-10.0;
    pmax=-7.0;
    amp=2.0;
    L=3.0;
    R=0.0;
    c=5.0;
    c2=5.0;
    c12=1.0;
    cmax=1.0E6;
    xmin=-10.0;
    xmax=10.0;
    ymin=-3.0;
    ymax=3.0;
    dt=0.01;
    pulse="Two maxima";
    type=0;
    xl=new double[nmax]; 
    for (int i=0; i<nmax; i++) xl[i]=0; 
    xr=new double[nmax]; 
    for (int i=0; i<nmax; i++) xr[i]=0; 
    yl=new double[nmax]; 
    for (int i=0; i<nmax; i++) yl[i]=0; 
    yr=new double[nmax]; 
    for (int i=0; i<nmax; i++) yr[i]=0; 
  }
  
  /**
   * start() builds the grid and pulse before the solvers are reset.
   */
  synchronized public void initialize() {
    _initialization1();
    _resetSolvers();
  }
  
  synchronized public void step() {
    _evolution1();
  }
  
  /**
   * _constraints1 runs first, so c2 and c12 are derived from the clamped c.
   */
  synchronized public void update() {
    _constraints1();
    _constraints2();
  }
  
  /**
   * After this, start() and evaluate() would fail on the null arrays until reset() allocates them
   * again.
   */
  public void _freeMemory() {
    xl = null;
    xr = null;
    yl = null;
    yr = null;
    System.gc();
  }
  
} // End of class strings
