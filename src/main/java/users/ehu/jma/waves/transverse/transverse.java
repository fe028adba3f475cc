package users.ehu.jma.waves.transverse;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;

/**
 * Model of a transverse wave travelling along x, with y = Ay cos(2π(x/λ - t/T)) and z = Az
 * cos(2π(x/λ - t/T) + δ). With the default Az = 0 the wave is linearly polarised along Y. With Az
 * = Ay and a phase of 90 degrees, each point traces a circle.
 */
public class transverse extends AbstractModel {

  static public String _getEjsModel () { return "users/ehu/jma/waves/transverse.xml"; }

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
    // Any non-null value of osp_ejs counts here, even "false", unlike the exact "true" test in
    // transverseSimulation.
    try {
      if (System.getProperty("osp_ejs") != null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
        underEjs = true;
      }
    } catch (Exception exc) {
      // A SecurityException from getProperty lands here, and the library path is still set just
      // below.
      underEjs = false;
    }
    if (!underEjs) org.colos.ejs.library.Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
    new transverse(arguments); 
  }

  public transverseSimulation _simulation = null;
  public transverseView _view = null;
  public transverse _model = this;

  public transverse () { this(null,null,null,null,null,false); }

  /**
   * Stand-alone runs pass true, so transverseSimulation calls setAutoplay before reset.
   */
  public transverse (String[] arguments) { this(null, null, null, null,arguments,true); }

  public transverse (String _title, java.awt.Frame _frame, java.net.URL _codebase, 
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
    _simulation = new transverseSimulation(this,_title,_frame,_codebase,_isStandAlone);
    _view = (transverseView) _simulation.getView();
    // Arguments are processed only after the simulation has been built and reset.
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }
  
  public void _resetSolvers() {
      _external.resetIC();
  }

/** Returns the external initial command for execution in a shell. */
  public String _externalInitCommand(String _appName) {
      // Always returns an empty string, so no external command is used.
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

public double Ay = 30.0;
public double Az = 0.0;
public double PI2 = 6.283185307179586;
public double lambda = 60.0;
public double T = 4.0;
public double v = 15.0;
public double t = 0.0;
public double delta = 0.0;
public double phase = 0.0;
public double xmin = -25.0;
public double xmax = 225.0;
public double ymin = -25.0;
public double ymax = 25.0;
public double zmin = -25.0;
public double zmax = 25.0;
/**
 * With T = 4 a period takes 40 steps. At the 15 frames per second of transverseSimulation that is
 * about 2.7 seconds.
 */
public double dt = 0.1;
public double x1 = -50.0;
public double x2 = 250.0;
public double points = 200.0;
public double alpha = -1.15;
public double beta = 0.25;
public boolean displacement = false;
public boolean trajectory = false;
public double xp = 100.0;
public boolean equilibrium = true;

  // ----------------------------------------------
  // Method definitions that may be called by the _simulation
  // ----------------------------------------------

public void _initialization1() {
      setZero();
  }

/**
 * t grows without bound, and only setZero and reset set it back to 0.
 */
public void _evolution1() {
      t += dt;
  }

public void _constraints1() {
      // The wavelength follows the period and the phase velocity: 4*15 = 60 with the defaults.
      // As in wave_phasors, T = 0 (the slider's first tick) makes the phases infinite or NaN.
      lambda = v*T;
      // The slider named delta works in degrees and writes phase; the wave reads delta in radians.
      delta = phase*PI2/360;
  }

/**
 * Restarts time and clears the trajectory, so the trace shows only the figure of the current
 * amplitudes and phase.
 */
public void setZero() {
      t = 0.0;
      _view.resetTraces();
  }

/** The Y and Z components at x = xp are the view's wave expressions evaluated at s = xp. */
public double _method_for_displacement_sizey() {
  	return Ay*Math.cos(PI2*(xp/lambda-t/T));
    }

public double _method_for_displacement_sizez() {
  	return Az*Math.cos(PI2*(xp/lambda-t/T)+delta);
    }

/**
 * The trajectory uses the same formulas as the displacement vector, so its trace follows the tip
 * of that vector.
 */
public double _method_for_traject_y() {
  	return Ay*Math.cos(PI2*(xp/lambda-t/T));
    }

public double _method_for_traject_z() {
  	return Az*Math.cos(PI2*(xp/lambda-t/T)+delta);
    }

/**
 * Changing Ay, Az, T, v or the phase restarts time and clears the trace, because the old figure
 * belongs to the previous values.
 */
public void _method_for_ay_action() {
      _simulation.disableLoop();
      setZero();
      _simulation.enableLoop();
  }

public void _method_for_az_action() {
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

public void _method_for_delta_action() {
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


  // ------------------------------------------
  // method to reset all variables
  // ------------------------------------------

synchronized public void reset () {
    // Ay, Az, T and v equal the values the view's reset gives their sliders.
    Ay = 30.0;
    Az = 0.0;
    PI2 = 6.283185307179586;
    // This equals v*T with the reset values (15*4), so lambda already agrees with _constraints1
    // before the first update.
    lambda = 60.0;
    T = 4.0;
    v = 15.0;
    t = 0.0;
    delta = 0.0;
    phase = 0.0;
    xmin = -25.0;
    xmax = 225.0;
    ymin = -25.0;
    ymax = 25.0;
    zmin = -25.0;
    zmax = 25.0;
    dt = 0.1;
    x1 = -50.0;
    x2 = 250.0;
    points = 200.0;
    alpha = -1.15;
    beta = 0.25;
    displacement = false;
    trajectory = false;
    xp = 100.0;
    equilibrium = true;
}

  // ----------------------------------------------
  // Methods to interact with the _simulation: initialize, step, update, reset, 
  // ----------------------------------------------

  /** initialization. */
  synchronized public void initialize () {
    // _initialization1 calls setZero, which needs _view to be set already.
    _initialization1();
    _resetSolvers();
  }

  /** step. */
  synchronized public void step () {
    _evolution1();
  }

  /** update. */
  synchronized public void update () {
    _constraints1();
  }


  // ----------------------------------------------
  // Method called before garbage collection
  // ----------------------------------------------

public void _freeMemory() {
    System.gc(); // free memory for garbage collection
}


}
