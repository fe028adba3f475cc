package users.ehu.jma.waves.group_velocity;

import java.awt.Frame;

/**
 * This class describes the group_velocity simulation as an applet
 */

public class group_velocityApplet extends org.colos.ejs.library.LauncherApplet {
	/**
	 * Runs once when the class loads, so applet mode is set before any model or view exists.
	 */
	static
	{
		org.opensourcephysics.display.OSPRuntime.appletMode = true;
	}
	private java.awt.Component mainComponent = null;

	/**
	* Creates the model and captures its main window if there is a parent frame.
	*/
	public void init()
	{
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"users/ehu/jma/waves/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		org.colos.ejs.library.Simulation.setPathToLibrary(this.getCodeBase()+"_library");

		// Without a Frame parent, no window is captured and mainComponent stays null, so
		// setParentComponent gets null.
		if (this.getParentFrame()==null || !(this.getParentFrame() instanceof Frame)) {
			_model = new group_velocity(null,null,this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		else {
			_model = new group_velocity("Main",this.getParentFrame(),this.getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			// "Main" has to match the window name the simulation reports in getMainWindow.
			mainComponent = captureWindow(_model.getView(),"Main");
		}
		this._simulation.setParentComponent(mainComponent);
		this._simulation.initEmersion();
	}

	public java.awt.Component _getMainComponent() { return mainComponent; }

	/**
	* Resets the applet.
	*/
	public void _reset() { ((group_velocity) this._model)._reset(); }


	/**
	* Initializes the applet.
	*/
	public void _initialize() { ((group_velocity) this._model)._initialize(); }

	/**
	*  Stops the applet
	*/
	public void stop()
	{ 
		((group_velocity) this._model)._onExit();
	}


}
