/*
 * Holds the state of a standing-wave model of air in a tube of length xmax. For a chosen mode n
 * and for open or closed ends, it recomputes the curves, particle positions, node markers and
 * two-dimensional grid that the view draws. The simulation drives it through reset, which restores
 * defaults and allocates every array, then initialize, which fills the fixed x grids. After that
 * come repeated step and update calls: step only advances t, and update derives every displayed
 * array from t and the current settings. The arrays are null until reset runs, so reset must come
 * before initialize and update, and again after _freeMemory.
 */
package users.ehu.jma.waves.pipe;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * pipe computational model
 */
public class pipe extends AbstractModel {

  /**
   * Also assigned from inside the pipeSimulation constructor, so it already holds the simulation
   * when the constructor below stores the same object.
   */
  public pipeSimulation _simulation = null;
  public pipeView _view = null;
  public pipe _model = this;

  public static String _getEjsModel() {
     return "users/ehu/jma/waves/pipe.xml";
  }

  public static Set<String> _getEjsResources() {
     return new HashSet<String>();
  }

  /**
   * Standalone entry point: sets Swing decorations, adds a resource search path and sets the
   * library path. It then builds a model through the array constructor, which sets autoplay before
   * the first reset.
   */
  public static void main(String[] args) {
    org.opensourcephysics.display.OSPRuntime.javaLookAndFeel = true;
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);
    javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);

    ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    boolean underEjs = false;
    // A failing property read, such as a security exception, counts as not running under EJS. The
    // library path is set in both cases.
    try { if(System.getProperty("osp_ejs") != null) {
           Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); 
           underEjs = true;
        }
    }
    catch (Exception exc) { underEjs = false; }
    if(!underEjs)Simulation.setPathToLibrary("C:/prog/Ejs/bin/");

    new pipe(args);
  }

  /**
   * No window name, frame, codebase, applet or arguments are passed.
   */
  public pipe() {
    // Autoplay is set after reset.
    this(null, null, null, null, null,false);
  }

  public pipe (String[] _args) {
    this(null, null, null, null, _args,true);
  }

  /**
   * Stores the arguments and applet first. Creating pipeSimulation then builds the view and stores
   * both in this model, and the arguments are processed only once the view exists.
   */
  public pipe (String _name, java.awt.Frame _frame, java.net.URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst ) {
    __theArguments  = _args;
    __theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if (_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _numberFormat).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new pipeSimulation(this, _name, _frame, _codebase, _autoplayFirst);
    _view = (pipeView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  /**
   * Runs last in initialize, after the x grids are filled.
   */
  public void _resetSolvers() {
    _external.resetIC();
  }

  public String _externalInitCommand(String command) {
    StringBuffer initBuff = new StringBuffer();
    return initBuff.toString();
  }
  public synchronized void _externalSetValues(boolean onInit, org.colos.ejs.library.external.ExternalApp externalApp) {
  }
  public synchronized void _externalGetValues(boolean onInit, org.colos.ejs.library.external.ExternalApp externalApp) {
  }

  
  // -------------------------------------------
  // Variables
  // -------------------------------------------


  public double A = 0.4;
  /**
   * An angular frequency of 2π gives a period of 1 time unit, so with dt 0.01 one oscillation
   * takes 100 steps.
   */
  public double omega = 2*Math.PI;
  public double t = 0;
  /**
   * Mode number, kept at 1 or more by _constraints1.
   */
  public int n = 1;
  /**
   * True gives a sine form whose displacement is zero at x = 0. False gives a cosine form whose
   * pressure is zero there. rightEnd does the same at x = 1.
   */
  public boolean leftEnd = true;
  public boolean rightEnd = true;
  /**
   * Number of intervals, so the arrays hold nField1 = 200 points from 0 to xmax.
   */
  public int nField = 199;
  /**
   * Computed from nField here and again in reset. Changing nField alone does not resize any array.
   */
  public int nField1 = nField + 1;
  /**
   * Positions of the sample points, filled by _initialization2 and not changed by update.
   */
  public double[] xField;
  /**
   * Displacement curve values, which lie within 0.5 ± A.
   */
  public double[] uField;
  public double[] pField;
  public boolean showZero = true;
  public boolean showNodes = false;
  /**
   * First five zeros of the displacement shape counted from x = 0, recomputed by _constraints2.
   */
  public double[] xnode;
  /**
   * Number of gaps between tracked particles, so 30 particles are placed.
   */
  public int nDisp = 29;
  public int nDisp1 = nDisp + 1;
  public double[] xDisp;
  public double[] uDisp;
  /**
   * Particle displacement amplitude in x units, 0.06 of the default tube length of 1.
   */
  public double Adisp = 0.06;
  /**
   * The grid filled by _constraints5 has nx+1 by ny+1 = 180 by 60 samples.
   */
  public int nx = 179;
  public int ny = 59;
  public double[][] space;
  public double dt = 0.01;
  public double xmin = 0;
  public double xmax = 1;
  public String playImage = "images/play.gif";
  public String pauseImage = "images/pause.gif";
  /**
   * Start button image, swapped between playImage and pauseImage by startstop.
   */
  public String startImage = "images/pause.gif";
  /**
   * Values in space stay within this range because each is a cosine times a cosine.
   */
  public double Imin = -1;
  public double Imax = 1;
  public boolean wave = true;
  public boolean pressure = true;
  public double pi = Math.PI;

  public void _initialization1() {
    t = 0;
  } // end of _initialization1 method


  public void _initialization2() {
    // With xmax 1 and nField 199 the spacing is 1/199, so the point at index nField is xmax up to
    // rounding.
    double dx = xmax / nField;
    for (int i = 0; i <= nField; i++) {
      xField[i] = i * dx;
    }
    // Same scheme for the particle rest positions: 30 points spaced 1/29 apart.
    double dxdisp = xmax / nDisp;
    for (int i = 0; i <= nDisp; i++) {
      xDisp[i] = i * dxdisp;
    }
  } // end of _initialization2 method


  public void _evolution1() {
    t = t + dt;
  } // end of _evolution1 method


  /**
   * Runs first in update so every later constraint uses a mode of 1 or more. With n = 0, the
   * divisors in _constraints2 would be zero or negative.
   */
  public void _constraints1() {
    if (n < 1) {
      n = 1;
    }
  } // end of _constraints1 method


  /**
   * Each of the four formulas gives the zeros of the matching displacement shape used below. With
   * both ends closed and n = 3 they are 1/3, 2/3, 1, 4/3 and 5/3, of which only the first two pass
   * the visibility test.
   */
  public void _constraints2() {
    for (int i = 1; i < 6; i++) {
      xnode[i - 1] = leftEnd ?
        (rightEnd ? i / (double) n : i / (n - 0.5)) :
        (rightEnd ? (2 * i - 1) / (2 * n - 1.0) : (2 * i - 1) / (double) (2 * n));
    }
  } // end of _constraints2 method


  /**
   * Both curves are a standing-wave shape times cos(omega t), raised by 0.5. Pressure is zero
   * wherever displacement peaks: at t = 0, with n = 1, both ends closed and x = 0.5, u = 0.5 + 0.4
   * = 0.9 and p = 0.5.
   */
  public void _constraints3() {
    for (int i = 0; i <= nField; i++) {
      uField[i] = 0.5 + A * (leftEnd ?
          (rightEnd ? Math.sin(n * pi * xField[i]) : Math.sin((n - 0.5) * pi * xField[i])) :
          (rightEnd ? Math.cos((n - 0.5) * pi * xField[i]) : Math.cos(n * pi * xField[i]))) *
        Math.cos(omega * t);
      pField[i] = 0.5 + A * (leftEnd ?
          (rightEnd ? -Math.cos(n * pi * xField[i]) : -Math.cos((n - 0.5) * pi * xField[i])) :
          (rightEnd ? Math.sin((n - 0.5) * pi * xField[i]) : Math.sin(n * pi * xField[i]))) *
        Math.cos(omega * t);
    }
  } // end of _constraints3 method


  /**
   * Each particle sits at its rest position plus Adisp times the displacement shape. With both
   * ends closed, the end particles stay at their rest positions up to rounding.
   */
  public void _constraints4() {
    for (int i = 0; i <= nDisp; i++) {
      uDisp[i] = xDisp[i] + Adisp *
        (leftEnd ?
          (rightEnd ?
            Math.sin(n * pi * xDisp[i]) : Math.sin((n - 0.5) * pi * xDisp[i])) :
          (rightEnd ?
            Math.cos((n - 0.5) * pi * xDisp[i]) : Math.cos(n * pi * xDisp[i]))) *
        Math.cos(omega * t);
    }
  } // end of _constraints4 method


  /**
   * Uses the pressure shape times cos(omega t), without the 0.5 offset or A. The value depends
   * only on column i, so every row j in a column holds the same number.
   */
  public void _constraints5() {
    double dx = xmax / nx;
    for (int i = 0; i <= nx; i++) {
      double x = i * dx;
      for (int j = 0; j <= ny; j++) {
        double uij = leftEnd ?
          (rightEnd ? -Math.cos(n * pi * x) : -Math.cos((n - 0.5) * pi * x)) :
          (rightEnd ? Math.sin((n - 0.5) * pi * x) : Math.sin(n * pi * x));
        space[i][j] = uij * Math.cos(omega * t);
      }
    }
  } // end of _constraints5 method

  /**
   * Toggles between play and pause, setting the button image to the action that the next click
   * performs.
   */
  public void startstop() {
  if (_isPlaying()) {
    startImage = playImage;
    _pause();
  }
  else {
    startImage = pauseImage;
    _play();
  }
}


// Methods for actions


  public void _method_for_startButton_actionOn() {
// Each button handler below runs its single action between disableLoop and enableLoop on the
// simulation.
_simulation.disableLoop();
_play();
_simulation.enableLoop();
  } // end of _method_for_startButton_actionOn method


  public void _method_for_startButton_actionOff() {
_simulation.disableLoop();
_pause();
_simulation.enableLoop();
  } // end of _method_for_startButton_actionOff method


  public void _method_for_stepButton_action() {
_simulation.disableLoop();
_step();
_simulation.enableLoop();
  } // end of _method_for_stepButton_action method


  public void _method_for_resetButton_action() {
_simulation.disableLoop();
_reset();
_simulation.enableLoop();
  } // end of _method_for_resetButton_action method


  /**
   * Places the right plot edge 0.1 past xmax, leaving a margin beyond the tube end.
   */
  public double _method_for_UpperDisplay_maximumX() {
    return xmax + 0.1;
  } // end of _method_for_UpperDisplay_maximumX method


  public double _method_for_node1_x() {
    return xnode[0];
  } // end of _method_for_node1_x method


  /**
   * A node is shown only when node display is on and it lies strictly between 0 and 1, so nodes on
   * or past the ends are hidden. With n = 1 and both ends closed, all five are hidden.
   */
  public boolean _method_for_node1_visible() {
    return showNodes && (xnode[0] > 0 && xnode[0] < 1);
  } // end of _method_for_node1_visible method


  public double _method_for_node2_x() {
    return xnode[1];
  } // end of _method_for_node2_x method


  public boolean _method_for_node2_visible() {
    return showNodes && (xnode[1] > 0 && xnode[1] < 1);
  } // end of _method_for_node2_visible method


  public double _method_for_node3_x() {
    return xnode[2];
  } // end of _method_for_node3_x method


  public boolean _method_for_node3_visible() {
    return showNodes && (xnode[2] > 0 && xnode[2] < 1);
  } // end of _method_for_node3_visible method


  public double _method_for_node4_x() {
    return xnode[3];
  } // end of _method_for_node4_x method


  public boolean _method_for_node4_visible() {
    return showNodes && (xnode[3] > 0 && xnode[3] < 1);
  } // end of _method_for_node4_visible method


  public double _method_for_node5_x() {
    return xnode[4];
  } // end of _method_for_node5_x method


  public boolean _method_for_node5_visible() {
    return showNodes && (xnode[4] > 0 && xnode[4] < 1);
  } // end of _method_for_node5_visible method


  public double _method_for_Values_maximumX() {
    return xmax + 0.1;
  } // end of _method_for_Values_maximumX method


  /**
   * This second set of node markers uses the same five positions and visibility test as node1 to
   * node5.
   */
  public double _method_for_node1b_x() {
    return xnode[0];
  } // end of _method_for_node1b_x method


  public boolean _method_for_node1b_visible() {
    return showNodes && (xnode[0] > 0 && xnode[0] < 1);
  } // end of _method_for_node1b_visible method


  public double _method_for_node2b_x() {
    return xnode[1];
  } // end of _method_for_node2b_x method


  public boolean _method_for_node2b_visible() {
    return showNodes && (xnode[1] > 0 && xnode[1] < 1);
  } // end of _method_for_node2b_visible method


  public double _method_for_node3b_x() {
    return xnode[2];
  } // end of _method_for_node3b_x method


  public boolean _method_for_node3b_visible() {
    return showNodes && (xnode[2] > 0 && xnode[2] < 1);
  } // end of _method_for_node3b_visible method


  public double _method_for_node4b_x() {
    return xnode[3];
  } // end of _method_for_node4b_x method


  public boolean _method_for_node4b_visible() {
    return showNodes && (xnode[3] > 0 && xnode[3] < 1);
  } // end of _method_for_node4b_visible method


  public double _method_for_node5b_x() {
    return xnode[4];
  } // end of _method_for_node5b_x method


  public boolean _method_for_node5b_visible() {
    return showNodes && (xnode[4] > 0 && xnode[4] < 1);
  } // end of _method_for_node5b_visible method


  /**
   * Restores every variable to its declared value and allocates the arrays from the restored
   * counts, so array sizes match nField, nDisp, nx and ny afterwards.
   */
  public synchronized void reset() {
    A = 0.4;
    omega = 2*Math.PI;
    t = 0;
    n = 1;
    leftEnd = true;
    rightEnd = true;
    nField = 199;
    nField1 = nField+1;
    xField = new double[nField1];
    for (int i = 0; i < nField1; i++) {
      xField[i] = 0;
    }
    uField = new double[nField1];
    pField = new double[nField1];
    showZero = true;
    showNodes = false;
    xnode = new double[5];
    for (int i = 0; i < 5; i++) {
      xnode[i] = 0;
    }
    nDisp = 29;
    nDisp1 = nDisp+1;
    xDisp = new double[nDisp1];
    for (int i = 0; i < nDisp1; i++) {
      xDisp[i] = 0;
    }
    uDisp = new double[nDisp1];
    for (int i = 0; i < nDisp1; i++) {
      uDisp[i] = 0;
    }
    Adisp = 0.06;
    nx = 179;
    ny = 59;
    space = new double[nx+1][ny+1];
    for (int i = 0; i < nx+1; i++) {
      for (int j = 0; j < ny+1; j++) {
        space[i][j] = 0;
      }
    }
    dt = 0.01;
    xmin = 0;
    xmax = 1;
    playImage = "images/play.gif";
    pauseImage = "images/pause.gif";
    startImage = "images/pause.gif";
    Imin = -1;
    Imax = 1;
    wave = true;
    pressure = true;
    pi = Math.PI;
  }


  /**
   * Fills the x grids before the external reset, which needs the arrays that reset allocated.
   */
  public synchronized void initialize() {
    _initialization1();
    _initialization2();
    _resetSolvers();
  }


  public synchronized void step() {
    _evolution1();
  }


  /**
   * Order matters for _constraints1, which must clamp n before the other four read it. The others
   * also rely on the x grids filled by initialize.
   */
  public synchronized void update() {
    _constraints1();
    _constraints2();
    _constraints3();
    _constraints4();
    _constraints5();
  } // end of update method


  /**
   * After this, update would dereference null arrays until reset allocates them again.
   */
  public void _freeMemory() {
    xField = null;
    uField = null;
    pField = null;
    xnode = null;
    xDisp = null;
    uDisp = null;
    space = null;
    System.gc();
  } // end of _freeMemory method
}
