package users.ehu.jma.waves.waveguide;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * waveguide computational model
 */
public class waveguide extends AbstractModel {

  public waveguideSimulation _simulation = null;
  public waveguideView _view = null;
  public waveguide _model = this;

  public static String _getEjsModel() {
     return "users/ehu/jma/waves/waveguide.xml";
  }

  public static Set<String> _getEjsResources() {
     return new HashSet<String>();
  }

  public static void main(String[] args) {
    org.opensourcephysics.display.OSPRuntime.javaLookAndFeel = true;
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);
    javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);

    ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    boolean underEjs = false;
    // Any non-null value of osp_ejs counts here, even "false".
    try { if(System.getProperty("osp_ejs") != null) {
           Simulation.setPathToLibrary("C:/prog/Ejs/bin/"); 
           underEjs = true;
        }
    }
    catch (Exception exc) { underEjs = false; }
    // Both outcomes set the same library path.
    if(!underEjs)Simulation.setPathToLibrary("C:/prog/Ejs/bin/");

    new waveguide(args);
  }

  public waveguide() {
    // Autoplay is set after reset.
    this(null, null, null, null, null,false);
  }

  public waveguide (String[] _args) {
    // Stand-alone runs pass true as _autoplayFirst, while the no-argument constructor passes
    // false.
    this(null, null, null, null, _args,true);
  }

  public waveguide (String _name, java.awt.Frame _frame, java.net.URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst ) {
    __theArguments  = _args;
    __theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    // Forces '.' as the decimal separator so numbers are read and shown the same in every locale.
    if (_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _symbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _numberFormat).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new waveguideSimulation(this, _name, _frame, _codebase, _autoplayFirst);
    _view = (waveguideView) _simulation.getView();
    // The arguments are processed only after the simulation has been built.
    _simulation.processArguments(_args);
  }

  public View getView() { return _view; }

  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() {
    _external.resetIC();
  }

  /**
   * Always returns an empty string.
   */
  public String _externalInitCommand(String command) {
    StringBuffer initBuff = new StringBuffer();
    return initBuff.toString();
  }
  /**
   * Both transfer methods are empty, so no values pass to or from an external application.
   */
  public synchronized void _externalSetValues(boolean onInit, org.colos.ejs.library.external.ExternalApp externalApp) {
  }
  public synchronized void _externalGetValues(boolean onInit, org.colos.ejs.library.external.ExternalApp externalApp) {
  }

  
  // -------------------------------------------
  // Variables
  // -------------------------------------------


  /**
   * Horizontal size of the profiles drawn at the nine stations. _constraints2 keeps it at xmax/20,
   * below half the station spacing xmax/8, so neighbouring profiles never cross.
   */
  public double A = 0.15;
  /**
   * k and omega are derived from v and n in _constraints2. With v = 1.25 and n = 1, k = 4π/3, so
   * one wavelength along the guide is 1.5 and xmax = 3 shows two of them.
   */
  public double k = 4 * Math.PI / 3;
  /**
   * omega = v*k: 1.25 * 4π/3 = 5π/3, which matches what _constraints2 derives from the defaults.
   */
  public double omega = 5 * Math.PI / 3;
  public double t = 0;
  public int n = 1;
  /**
   * Horizontal phase velocity omega/k, typed by the user. The wave speed between the plates is 1,
   * so every guided mode has v > 1.
   */
  public double v = 1.25;
  /**
   * The number of spaces between the nine profile stations. The view's curves write it as 8.0.
   */
  public int nLines = 8;
  public boolean showZero = true;
  public boolean showNodes = false;
  /**
   * The grid has (nx+1) × (ny+1) = 180 × 60 points. With xmax = 3, dx = 3/179 and dy = 1/59.
   */
  public int nx = 179;
  public int ny = 59;
  /**
   * reset sizes this array [nx+1][ny+1]. Changing nx or ny without a new reset makes _constraints3
   * index outside it.
   */
  public double[][] space;
  /**
   * The period 2π/omega is 1.2 with the defaults, so one period takes 120 steps.
   */
  public double dt = 0.01;
  public double xmin = 0;
  public double xmax = 3;
  public String playImage = "images/play.gif";
  public String pauseImage = "images/pause.gif";
  public String startImage = "images/pause.gif";
  public double Imin = -1;
  public double Imax = 1;
  /**
   * If more than one of these is true, wave wins over intensity, and intensity wins over average.
   */
  public boolean wave = true;
  public boolean intensity = false;
  public boolean average = false;

  public void _initialization1() {
    t = 0;
  } // end of _initialization1 method


  public void _evolution1() {
    // t grows without bound between resets. Each step only advances it, and update redraws the
    // field from it.
    t = t + dt;
  } // end of _evolution1 method


  /**
   * The view has node lines for modes 1 to 5 only. A guided mode needs v above the wave speed 1;
   * lower values are raised to 1.01.
   */
  public void _constraints1() {
    // n = 0 would give k = 0 and node positions of 1/0.
    if (n < 1) {
      n = 1;
    }
    if (n > 5) {
      n = 5;
    }
    // Written as !(v > 1) so that NaN is also replaced. v = 1 would make the square root in
    // _constraints2 zero and k infinite.
    if (!(v > 1)) {
      v = 1.01;
    }
  } // end of _constraints1 method


  /**
   * Between plates at y = 0 and y = 1 the mode n has omega² = k² + (nπ)². With v = omega/k this gives
   * k = nπ/√(v² - 1), so for a fixed v a higher mode has a shorter wavelength.
   */
  public void _constraints2() {
    // With the floor v = 1.01 and n = 1, √(1.0201 - 1) ≈ 0.142, so k ≈ 22.2 and the wavelength is
    // about 0.28.
    k = n * Math.PI / Math.sqrt(v * v - 1);
    omega = v * k;
    // With xmax = 3 this gives 0.15, the reset value.
    A = xmax / 20;
  } // end of _constraints2 method


  /**
   * Fills the contour map with u = sin(nπy)cos(kx - ωt), its square, or its time average
   * sin²(nπy)/2, and sets Imin..Imax to the span of the quantity shown. When no radio button is on,
   * the wave is shown.
   */
  public void _constraints3() {
    // 0: the wave, 1: the instantaneous intensity, 2: the average intensity.
    int shown = wave ? 0 : (intensity ? 1 : (average ? 2 : 0));
    double dx = xmax / nx;
    double dy = 1 / (double) ny;
    // x runs from 0 to xmax in nx steps, so i covers nx+1 columns and the last one reaches x =
    // xmax.
    for (int i = 0; i <= nx; i++) {
      double x = i * dx;
      for (int j = 0; j <= ny; j++) {
        // s is zero at j = 0 and j = ny, the two plates.
        double s = Math.sin(n * Math.PI * j * dy);
        double u = s * Math.cos(k * x - omega * t);
        // 0.5·s² is the time average of u², since cos² averages to 1/2 over a period. It does not
        // depend on t.
        space[i][j] = shown == 0 ? u : (shown == 1 ? u * u : 0.5 * s * s);
      }
    }
    // u lies in [-1, 1], u² lies in [0, 1] and the average lies in [0, 0.5].
    Imin = shown == 0 ? -1 : 0;
    Imax = shown == 2 ? 0.5 : 1;
  } // end of _constraints3 method


// Methods for actions


  public void _method_for_startButton_actionOn() {
// Each button action runs between disableLoop and enableLoop, in that order.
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
   * Leaves a margin of xmax/16, half the station spacing, on each side for the profiles at x = 0 and
   * x = xmax. The contour panel below uses the same range, so both panels line up.
   */
  public double _method_for_Amplitudes_minimumX() {
    // With xmax = 3 this is -0.1875, and the maximum below is 3.1875.
    return xmin - xmax / 16;
  } // end of _method_for_Amplitudes_minimumX method


  public double _method_for_Amplitudes_maximumX() {
    return xmax + xmax / 16;
  } // end of _method_for_Amplitudes_maximumX method


  /**
   * Station i of the profiles is at i*xmax/8, the zero line of profile i.
   */
  public double _method_for_zero0_x() {
    return 0 * xmax / nLines;
  } // end of _method_for_zero0_x method


  public double _method_for_zero1_x() {
    return 1 * xmax / nLines;
  } // end of _method_for_zero1_x method


  public double _method_for_zero2_x() {
    return 2 * xmax / nLines;
  } // end of _method_for_zero2_x method


  public double _method_for_zero3_x() {
    return 3 * xmax / nLines;
  } // end of _method_for_zero3_x method


  public double _method_for_zero4_x() {
    return 4 * xmax / nLines;
  } // end of _method_for_zero4_x method


  public double _method_for_zero5_x() {
    return 5 * xmax / nLines;
  } // end of _method_for_zero5_x method


  public double _method_for_zero6_x() {
    return 6 * xmax / nLines;
  } // end of _method_for_zero6_x method


  public double _method_for_zero7_x() {
    return 7 * xmax / nLines;
  } // end of _method_for_zero7_x method


  public double _method_for_zero8_x() {
    return 8 * xmax / nLines;
  } // end of _method_for_zero8_x method


  /**
   * sin(nπy) vanishes at y = m/n. The nodes strictly inside the guide are those with m < n, so mode
   * n shows n - 1 lines.
   */
  public double _method_for_node1_y() {
    return 1 / (double) n;
  } // end of _method_for_node1_y method


  public boolean _method_for_node1_visible() {
    return showNodes && 1 < n;
  } // end of _method_for_node1_visible method


  public double _method_for_node2_y() {
    return 2 / (double) n;
  } // end of _method_for_node2_y method


  public boolean _method_for_node2_visible() {
    return showNodes && 2 < n;
  } // end of _method_for_node2_visible method


  public double _method_for_node3_y() {
    return 3 / (double) n;
  } // end of _method_for_node3_y method


  public boolean _method_for_node3_visible() {
    return showNodes && 3 < n;
  } // end of _method_for_node3_visible method


  public double _method_for_node4_y() {
    return 4 / (double) n;
  } // end of _method_for_node4_y method


  public boolean _method_for_node4_visible() {
    return showNodes && 4 < n;
  } // end of _method_for_node4_visible method


  public double _method_for_Values_minimumX() {
    return xmin - xmax / 16;
  } // end of _method_for_Values_minimumX method


  public double _method_for_Values_maximumX() {
    return xmax + xmax / 16;
  } // end of _method_for_Values_maximumX method


  /**
   * Same positions and visibility as node1 to node4.
   */
  public double _method_for_node1b_y() {
    return 1 / (double) n;
  } // end of _method_for_node1b_y method


  public boolean _method_for_node1b_visible() {
    return showNodes && 1 < n;
  } // end of _method_for_node1b_visible method


  public double _method_for_node2b_y() {
    return 2 / (double) n;
  } // end of _method_for_node2b_y method


  public boolean _method_for_node2b_visible() {
    return showNodes && 2 < n;
  } // end of _method_for_node2b_visible method


  public double _method_for_node3b_y() {
    return 3 / (double) n;
  } // end of _method_for_node3b_y method


  public boolean _method_for_node3b_visible() {
    return showNodes && 3 < n;
  } // end of _method_for_node3b_visible method


  public double _method_for_node4b_y() {
    return 4 / (double) n;
  } // end of _method_for_node4b_y method


  public boolean _method_for_node4b_visible() {
    return showNodes && 4 < n;
  } // end of _method_for_node4b_visible method


  /**
   * Allocates the contour array from the current sizes. It must run before update, which writes
   * into it.
   */
  public synchronized void reset() {
    A = 0.15;
    k = 4 * Math.PI / 3;
    omega = 5 * Math.PI / 3;
    t = 0;
    n = 1;
    v = 1.25;
    nLines = 8;
    showZero = true;
    showNodes = false;
    nx = 179;
    ny = 59;
    // Uses the nx and ny just set, so the array always matches the reset sizes.
    space = new double[nx+1][ny+1];
    for (int i = 0; i < nx+1; i++) {
      for (int j = 0; j < ny+1; j++) {
        space[i][j] = 0;
      }
    }
    dt = 0.01;
    xmin = 0;
    xmax = 3;
    playImage = "images/play.gif";
    pauseImage = "images/pause.gif";
    startImage = "images/pause.gif";
    Imin = -1;
    Imax = 1;
    wave = true;
    intensity = false;
    average = false;
  }


  public synchronized void initialize() {
    _initialization1();
    _resetSolvers();
  }


  public synchronized void step() {
    // Only t changes here, and update recomputes the contour values from it.
    _evolution1();
  }


  /**
   * _constraints1 runs first so that n and v are in range before k and omega are derived from them.
   */
  public synchronized void update() {
    _constraints1();
    _constraints2();
    _constraints3();
  } // end of update method


  /**
   * After this call, update would fail on the null array until reset() runs again.
   */
  public void _freeMemory() {
    space = null;
    System.gc();
  } // end of _freeMemory method
}
