/*
 * Runs the resonance model inside an applet. init reads the applet parameters, registers resource
 * and library paths relative to the code base, then builds the model and fetches its simulation
 * and view. With a parent frame, the model gets the name "Main" and that window is captured as the
 * main component; otherwise it is built without name or frame. Reset, initialize and stop forward
 * to the model.
 */
package users.ehu.jma.waves.resonance;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the Applet for a resonance string
 */
public class resonanceApplet extends LauncherApplet {
	private Component mainComponent = null;

	static {
		// Runs once when the class loads, so applet mode is set before any init call.
		OSPRuntime.appletMode = true;
	}

// ----------------------------------------------
// Applet initialization
// ----------------------------------------------
 	public void init() {
		super.init(); //now the parameters have been read

		// Get the PATH for libraries
	  	ResourceLoader.addSearchPath(getCodeBase()+"users/ehu/jma/waves/");
	  	ResourceLoader.addSearchPath("users/ehu/jma/waves/");

		Simulation.setPathToLibrary(getCodeBase()+ "_library");

		if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
			_model = new resonance ("Main", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow (_model.getView(), "Main");
		}
		else {
			_model = new resonance (null, null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		// In the branch without a frame, mainComponent is still null here.
		_simulation.setParentComponent (mainComponent);
		_simulation.initEmersion();

	} // end of init() method

	public Component _getMainComponent() { return mainComponent; }

	public void _reset() { ((resonance) _model)._reset();	}

	public void _initialize() { ((resonance) _model)._initialize(); }

	public void stop() { ((resonance) _model)._onExit();	}


} // end of resonanceApplet class
