/*
 * Runs the same model inside an applet. init() registers resource paths relative to the codebase
 * and builds a strings model bound to this applet. When a parent Frame exists, the model's
 * "Strings" window is captured as the applet's main component; otherwise the main component stays
 * null. Reset, initialize and stop are passed on to the model.
 */
package users.ehu.jma.waves.strings;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class stringsApplet extends LauncherApplet {
  static {
    // A static block sets applet mode before any instance or model is created.
    OSPRuntime.appletMode = true;
  }
  private Component mainComponent = null;
  public void init() {
    super.init(); //  Always first
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/ehu/jma/waves/");
    ResourceLoader.addSearchPath("users/ehu/jma/waves/");
    Simulation.setPathToLibrary(this.getCodeBase()+"_library");
    // Create the model, which creates the simulation and the view
    if((this.getParentFrame()!=null) && (this.getParentFrame() instanceof Frame)) {
      _model = new strings ("Strings", this.getParentFrame(), this.getCodeBase(), this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
      mainComponent = captureWindow(_model.getView(),"Strings");
    } else {
      _model = new strings (null, null, this.getCodeBase(), this,null, true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.setParentComponent(mainComponent);
    _simulation.initEmersion();
  }
  
  public Component _getMainComponent() {return mainComponent;}

  public void _reset() { ((strings) _model)._reset(); }
  public void _initialize() { ((strings) _model)._initialize(); }

  public void stop() {
    ((strings) _model)._onExit();
  }
  
} // End of class stringsApplet
