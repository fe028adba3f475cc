/*
 * Starts the emwave model as an applet. init registers resource search paths relative to the code
 * base. When a Frame parent exists, it builds the model with that frame and captures the "Main"
 * window into the applet. It then gives the simulation its parent component. Reset, initialize and
 * stop are forwarded to the model.
 */
package users.ehu.jma.waves.emwave;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class emwaveApplet extends LauncherApplet {
  static { OSPRuntime.appletMode = true;     }

  private Component mainComponent = null;

  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
    ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    Simulation.setPathToLibrary(getCodeBase()+"_library");
    if((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
      _model = new emwave("Main",getParentFrame(),getCodeBase(),this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow (_model.getView(), "Main");
    } else {
      _model = new emwave(null,null,getCodeBase(),this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    // In the frameless branch mainComponent is still null, so the simulation gets a null parent
    // component.
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }

  public Component _getMainComponent () { return mainComponent; }
  public void _reset()         { (( emwave) _model)._reset();          }
  public void _initialize ()   { (( emwave) _model)._initialize();     }
  public void stop() {           (( emwave) _model)._onExit();         }
}
