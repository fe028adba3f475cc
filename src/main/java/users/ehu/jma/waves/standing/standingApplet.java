/*
 * Runs the standing-wave model as an applet: init adds resource search paths, builds a standing
 * model on the applet's codebase and, when a parent frame exists, keeps the component
 * captureWindow returns for the "Main" window as mainComponent; reset, initialize and stop are
 * forwarded to the model.
 */
package users.ehu.jma.waves.standing;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class standingApplet extends LauncherApplet {
  private Component mainComponent = null;
  static { OSPRuntime.appletMode = true; }

  @Override
  public void init() {
    super.init();
ResourceLoader.addSearchPath(this.getCodeBase()+"users/ehu/jma/waves/"); 
    ResourceLoader.addSearchPath("users/ehu/jma/waves/"); 
    Simulation.setPathToLibrary(this.getCodeBase()+"_library");
    // Without a parent frame, mainComponent stays null and setParentComponent below receives null.
    if ((this.getParentFrame()!=null) && (this.getParentFrame() instanceof Frame))  {
      _model = new standing("Main",this.getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation=_model.getSimulation(); _view=_model.getView();
      mainComponent = captureWindow(_model.getView(),"Main");
    }
    else {
      _model = new standing(null,null,this.getCodeBase(),this,null,true);
      _simulation=_model.getSimulation(); _view=_model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  @Override
  public Component _getMainComponent() {
    return mainComponent;
  }

  @Override
  public void _reset() {
    ((standing)_model)._reset();
  }

  @Override
  public void _initialize() {
    ((standing)_model)._initialize();
  }

  /**
   * Stopping the applet calls the model's _onExit.
   */
  @Override
  public void stop() {
    ((standing)_model)._onExit();
  }

}
