/*
 * Models a travelling wave along a string as a row of rotating phasors. reset fills the variables
 * with their defaults and allocates the three phasor arrays. setZero restarts time, derives the
 * wavelength and spreads the first N phasors evenly in x. step advances t, and update clamps N and
 * recomputes each phasor's two transverse components from its x position and t. The view reads
 * these public fields and calls the _method_for_ hooks for visibility, tick counts and control
 * actions, and the control actions pause the simulation loop around their work.
 */
package users.ehu.jma.waves.wave_phasors;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;

public class wave_phasors extends AbstractModel {

  static public String _getEjsModel () { return "users/ehu/jma/waves/wave_phasors.xml"; }

  static public java.util.Set<String> _getEjsResources (){
    Set<String> theResources = new HashSet<String>();
    return theResources;
  }

  static public void main (String[] arguments) {
    org.opensourcephysics.display.OSPRuntime.javaLookAndFeel = true; // Java look and feel
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);
    javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    boolean underEjs = false;
    try {
      if (System.getProperty("osp_ejs") != null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
        underEjs = true;
      }
    } catch (Exception exc) {
      underEjs = false;
    }
    if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
    new wave_phasors(arguments); 
  }

  public wave_phasorsSimulation _simulation = null;
  public wave_phasorsView _view = null;
  public wave_phasors _model = this;

  public wave_phasors () { this(null,null,null,null,null,false); }

  public wave_phasors (String[] arguments) { this(null, null, null, null,arguments,true); }

  /**
   * Builds the simulation first, which creates the view and resets the variables, then takes the
   * view from it, and only afterwards applies the command-line arguments, so the arguments act on
   * an already reset model.
   */
  public wave_phasors (String _title, java.awt.Frame _frame, java.net.URL _codebase, 
        org.colos.ejs.library.LauncherApplet _applet, 
        String[] _arguments, boolean _isStandAlone)  {
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if (_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat)_numberFormat).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat)_numberFormat).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new wave_phasorsSimulation(this,_title,_frame,_codebase,_isStandAlone);
    _view = (wave_phasorsView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }
  
  public void _resetSolvers() {
      _external.resetIC();
  }

/** Returns the external initial command for execution in a shell. */
  public String _externalInitCommand(String _appName) {
      StringBuffer _cmd = new StringBuffer();
      return _cmd.toString();
  }

/** Sets the values from the model for a given external application. */
  public synchronized void _externalSetValues(boolean repaint,ExternalApp _app) {
  }

/** Gets the values from the external application and puts them on the model. */
  public synchronized void _externalGetValues(boolean repaint,ExternalApp _app) {
  }


  // --------------------------
  // Variable definitions
  // --------------------------

public double A = 30.0;
public double PI2 = 6.283185307179586;
/**
 * Not set by hand: setZero overwrites it with v*T, which is 15*4 = 60 with the defaults.
 */
public double lambda = 0.0;
public double T = 4.0;
public double v = 15.0;
public double t = 0.0;
public double xmin = -25.0;
public double xmax = 225.0;
public double ymin = -25.0;
public double ymax = 25.0;
public double zmin = -25.0;
public double zmax = 25.0;
/**
 * Time added by each step; with T = 4 one full period takes 40 steps.
 */
public double dt = 0.1;
public double x1 = -50.0;
public double x2 = 250.0;
public int points = 200;
public double alpha = -1.15;
public double beta = 0.25;
public boolean equilibrium = true;
/**
 * Capacity of phx, phy and phz, which reset allocates with nMax entries; only the first N entries
 * are used.
 */
public int nMax = 64;
public int N = 16;
public double phx[];
public double phy[];
public double phz[];
public int nTraj = 50;
public boolean complex = false;

  // ----------------------------------------------
  // Method definitions that may be called by the _simulation
  // ----------------------------------------------

public void _initialization1() {
      setZero();
  }

public void _evolution1() {
      t += dt;
  }

/**
 * Keeps N in 0..nMax, because the loop in _constraints2 uses N as its bound over arrays that are
 * nMax long.
 */
public void _constraints1() {
      if(N<0) N=0; else if(N>nMax) N=nMax;
  }

/**
 * Each phase is the phasor's x in wavelengths minus the elapsed time in periods. With lambda 60
 * and T 4, the angle held at x = -50 when t = 0 is found at x = -35 when t = 1, so the pattern
 * moves 15 units per time unit, which is v.
 */
public void _constraints2() {
  	double angle, afase;
  	int i;
  			for(i=0; i<N; i++) {
          afase = phx[i]/lambda;
          angle = PI2*(afase-t/T);
          // phy and phz are the cosine and sine components, so every phasor has length A.
          phy[i] = A*Math.cos(angle);
          phz[i] = A*Math.sin(angle);
  			}
  }

/**
 * Resets t, sets lambda = v*T and places phasors evenly from x1 to x2. With the defaults the
 * spacing is (250 - -50)/15 = 20, giving -50, -30, ..., 250. A single phasor sits at the midpoint
 * 100, which avoids dividing by N-1 = 0. Because it clears the view's traces, _view must already
 * exist.
 */
public void setZero() {
      t = 0.0;
      lambda = v*T;
      
      for(int i=0; i<N; i++) {
         phx[i] = (N>1)?x1+(x2-x1)/(N-1)*i:0.5*(x1+x2);
      }
      _view.resetTraces();
  }

/**
 * The complex wave is sampled at twice the points value, 400 with the defaults.
 */
public int _method_for_complexWave_points() {
  	return 2*points;
    }

/**
 * The phasor, projection and point elements are hidden whenever N is 0.
 */
public boolean _method_for_Fasoreak_visible() {
  	return N>0;
    }

public boolean _method_for_Projections_visible() {
  	return N>0;
    }

public boolean _method_for_Points_visible() {
  	return N>0;
    }

public boolean _method_for_Trajectories_active() {
  	return nTraj>0;
    }

/**
 * Trajectories are shown only if there is at least one phasor and a positive trajectory length.
 * The active flag depends on nTraj alone.
 */
public boolean _method_for_Trajectories_visible() {
  	return N>0 && nTraj>0;
    }

public boolean _method_for_Trajectories2_active() {
  	return nTraj>0;
    }

public boolean _method_for_Trajectories2_visible() {
  	return N>0 && nTraj>0;
    }

/**
 * Changing A, T, v, N or nTraj restarts the wave through setZero with the loop disabled, so no
 * step runs between the new value and the recomputed lambda and positions.
 */
public void _method_for_A_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

public void _method_for_T_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

public void _method_for_v_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

/**
 * Gives one tick for each allowed N from 0 through nMax, which is 65 ticks with the default nMax
 * of 64.
 */
public int _method_for_N_ticks() {
  	return nMax+1;
    }

public void _method_for_N_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

public boolean _method_for_nTraj_enabled() {
  	return N>0;
    }

public void _method_for_nTraj_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

public void _method_for_startButton_actionOn() {
      _simulation.disableLoop();
      _play();
      _simulation.enableLoop();
  }

public void _method_for_startButton_actionOff() {
      _simulation.disableLoop();
      _pause();
      _simulation.enableLoop();
  }

public void _method_for_resetButton_action() {
      _simulation.disableLoop();
      _reset();
      _simulation.enableLoop();
  }

/**
 * Clears only the drawn traces; time and phasor positions are kept.
 */
public void _method_for_Clear_action() {
      _simulation.disableLoop();
      _view.resetTraces();	
      _simulation.enableLoop();
  }


  // ------------------------------------------
  // method to reset all variables
  // ------------------------------------------

synchronized public void reset () {
    A = 30.0;
    PI2 = 6.283185307179586;
    lambda = 0.0;
    T = 4.0;
    v = 15.0;
    t = 0.0;
    xmin = -25.0;
    xmax = 225.0;
    ymin = -25.0;
    ymax = 25.0;
    zmin = -25.0;
    zmax = 25.0;
    dt = 0.1;
    x1 = -50.0;
    x2 = 250.0;
    points = 200;
    alpha = -1.15;
    beta = 0.25;
    equilibrium = true;
    nMax = 64;
    N = 16;
    phx = new double[nMax];
    for (int i = 0; i < nMax; i++) { phx[i] = 0.0; }
    phy = new double[nMax];
    for (int i = 0; i < nMax; i++) { phy[i] = 0.0; }
    phz = new double[nMax];
    for (int i = 0; i < nMax; i++) { phz[i] = 0.0; }
    nTraj = 50;
    complex = false;
}

  // ----------------------------------------------
  // Methods to interact with the _simulation: initialize, step, update, reset, 
  // ----------------------------------------------

  /** initialization. */
  synchronized public void initialize () {
    _initialization1();
    _resetSolvers();
  }

  /** step. */
  synchronized public void step () {
    _evolution1();
  }

  /** update. */
  synchronized public void update () {
    // N is clamped before the phasor loop uses it as a bound.
    _constraints1();
    _constraints2();
  }


  // ----------------------------------------------
  // Method called before garbage collection
  // ----------------------------------------------

public void _freeMemory() {
    phx = null;  // free memory for garbage collection
    phy = null;  // free memory for garbage collection
    phz = null;  // free memory for garbage collection
    System.gc(); // free memory for garbage collection
}


}
