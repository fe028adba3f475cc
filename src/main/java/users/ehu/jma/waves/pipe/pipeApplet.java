/*
 * Runs the model as an applet, with applet mode switched on when the class loads. init registers
 * resource and library paths relative to the codebase and builds the model with autoplay set
 * before reset. It captures the Main window only when a parent Frame exists.
 */
package users.ehu.jma.waves.pipe;

import org.colos.ejs.library.Simulation;

/**
 * pipeApplet interface class
 */
public class pipeApplet extends org.colos.ejs.library.LauncherApplet {
  private java.awt.Component mainComponent = null;

  static{ org.opensourcephysics.display.OSPRuntime.appletMode = true; }

  public void init() {
    super.init();

    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    Simulation.setPathToLibrary(getCodeBase()+"_library");

    if (getParentFrame() != null && getParentFrame() instanceof java.awt.Frame) {
      _model = new pipe("Main", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(), "Main");
    }
    else {
      _model = new pipe(null, null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // mainComponent is still null here when no parent Frame was found.
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public java.awt.Component _getMainComponent() { return mainComponent; }

  /**
   * This method resets the applet
   */
  public void _reset() {
    ((pipe) _model)._reset();
  }

  /**
   * This method initializes the applet
   */
  public void _initialize() {
    ((pipe) _model)._initialize();
  }

  /**
   * Runs the model's exit handling whenever the applet is stopped.
   */
  public void stop() {
    ((pipe) _model)._onExit();
  }

}
