package users.ehu.jma.waves.synchronous;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
*
* The applet version of the Ejs application synchronous.
*
*/
public class synchronousApplet extends LauncherApplet {
	  static {
	    // Set once when the class loads, before any instance exists.
	    OSPRuntime.appletMode = true;
	  }
	private  Component mainComponent = null;

	/**
	* Called by the browser to initialize the simulation
	*/
	@Override
	public void init() {
		super.init();

		// Resources are looked up both under the codebase and on the relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
		ResourceLoader.addSearchPath("users/ehu/jma/waves/");

		Simulation.setPathToLibrary(getCodeBase()+"_library");

		// With a parent frame the Main window is captured as the applet's component. Otherwise
		// mainComponent stays null and is passed as null below.
		if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new synchronous("Main", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow((_model.getView()), "Main");
		} else {
			_model = new synchronous(null, null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}

	/**
	* Returns the main component for a popup window.
	*@return the main component for a popup window (if any)
	*/
	@Override
	public Component _getMainComponent() {
		return mainComponent;
	}

	/**
	* The reset method
	*/
	@Override
	public void _reset() {
		((synchronous) _model)._reset();
	}

	/**
	* The initialize method
	*/
	@Override
	public void _initialize() {
		((synchronous) _model)._initialize();
	}

	/**
	* Called by the browser to stop the simulation.
	*/
	@Override
	public void stop() {
		((synchronous) _model)._onExit();
	}


}
