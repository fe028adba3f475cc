/*
 * Starts the wave model inside an applet. It adds resource search paths relative to the code base
 * and points the library path there. It then builds the model and, when a parent frame exists,
 * captures the view's Main window as the component shown in the page.
 */
package users.ehu.jma.waves.wave_phasors;

public class wave_phasorsApplet extends org.colos.ejs.library.LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.appletMode = true;
  }

  private java.awt.Component mainComponent = null;

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    org.colos.ejs.library.Simulation.setPathToLibrary(getCodeBase()+"_library");
    
    if ((getParentFrame() != null) && (getParentFrame() instanceof java.awt.Frame))   {
       _model = new wave_phasors("Main",getParentFrame(),getCodeBase(),this, null,true);
       _simulation = _model.getSimulation();
       _view = _model.getView();     
       mainComponent = captureWindow(_model.getView(),"Main");
    } else {
       _model = new wave_phasors(null,null,getCodeBase(),this,null,true);
       _simulation = _model.getSimulation();
       _view = _model.getView(); 
    }
    _simulation.setParentComponent(mainComponent);
    
    _simulation.initEmersion();
  }

  /** getMainComponent. */
  public java.awt.Component _getMainComponent() { return mainComponent; }

  public void _reset() {
        ((wave_phasors) _model)._reset();
  }

  public void _initialize() {
        ((wave_phasors) _model)._initialize();
  }

  /** stop. */
  public void stop() {
    ((wave_phasors) _model)._onExit();
  }

}
