/*
 * Builds the running simulation for the interference model. The constructor links model and
 * simulation both ways, creates the view and registers it, sets the frame rate, and resets with
 * autoplay left off. The other methods name "Main" as the only window and apply the translatable
 * titles, sizes, number formats, tooltips and button images to the view's elements.
 */
package users.ehu.jma.waves.interference;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

/**
* interferenceSimulation represents the default simulation.
*/
class interferenceSimulation extends Simulation {

	public interferenceSimulation(interference _model, String _name, Frame _parentFrame, URL _codebase, boolean autoplayFirstTime) {
		// System.getProperty can throw a SecurityException under a security manager, and the catch
		// then treats the run as outside EJS.
		try {
			// Only the exact value "true" counts, and an absent property gives false.
			// interference.main instead tests only for non-null.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		// The codebase is stored before the model and view exist.
		setCodebase(_codebase);
		// Aquí esta el puntero al Model
		setModel(_model);
		// ... y aquí al revés, el puntero del Model a esta Simulation
		_model._simulation = this;
		// Monta la VISTA, la interface gráfica de usuario (GUI)
		_model._view = new interferenceView(this, _name, _parentFrame);
		// The view is stored in the model's _view before it is registered, so the model and the
		// simulation hold the same view object.
		setView(_model._view);

		// The simulation asks for 25 frames per second.
		setFPS(25);
		// There is one model step between redraws.
		setStepsPerDisplay(1);

		// Both branches leave autoplay false. They differ only in whether autoplay is set before
		// or after reset.
		if (autoplayFirstTime){
			setAutoplay(false);
			reset();
		}
		else {
            reset();
			setAutoplay(false);	 //do not automatically start the simulation
		}
	}

	/**
	* Gets a list of windows to be translated to other languages
	* @return ArrayList
	*/
	@Override
	public ArrayList getWindowsList() {
		// The raw list holds only "Main", the same name getMainWindow returns.
		ArrayList _list = new ArrayList();
		_list.add("Main");
		return _list;
	}

	/**
	* Gets the main window
	* @return String
	*/
	@Override
	public String getMainWindow() {
		return "Main";
	}

	/**
	* Method to store the current language in the view elements
	*/
	@Override
	protected void setViewLocale() {
		// Each key has the form View.<element>.<property> and is paired with the English text to
		// use by default. Main gets its title and its size as the single string "600,400".
		getView().getElement("Main").setProperty("title", translateString("View.Main.title", "Interference"))
			.setProperty("size", translateString("View.Main.size", "600,400"));
		getView().getElement("Controls").setProperty("size", translateString("View.Controls.size", "100,0"));
		// The amplitude, wavelength, velocity, phase, distance and timing controls each get a
		// format string that labels the value, plus a tooltip.
		getView().getElement("am1").setProperty("format", translateString("View.am1.format", "A1 = 0.##"))
			.setProperty("tooltip", translateString("View.am1.tooltip", "Upper source amplitude"));
		getView().getElement("am2").setProperty("format", translateString("View.am2.format", "A2 = 0.##"))
			.setProperty("tooltip", translateString("View.am2.tooltip", "Lower source amplitude"));
		getView().getElement("omega1").setProperty("format", translateString("View.omega1.format", "$\\lambda$1 = 0.######"))
			.setProperty("tooltip", translateString("View.omega1.tooltip", "Upper source wavelength"));
		getView().getElement("omega2").setProperty("format", translateString("View.omega2.format", "$\\lambda$2 = 0.######"))
			.setProperty("tooltip", translateString("View.omega2.tooltip", "Lower source wavelength"));
		getView().getElement("Velocity").setProperty("format", translateString("View.Velocity.format", "v = 0.###"))
			.setProperty("tooltip", translateString("View.Velocity.tooltip", "Phase velocity"));
		getView().getElement("phase").setProperty("format", translateString("View.phase.format", "$\\Delta$$\\phi$ = 0.##"))
			.setProperty("tooltip", translateString("View.phase.tooltip", "Phase difference (in degrees)"));
		getView().getElement("a").setProperty("format", translateString("View.a.format", "a = 0.######"))
			.setProperty("tooltip", translateString("View.a.tooltip", "Distance between sources"));
		// The tooltip describes 0 as a special value for random.
		getView().getElement("random").setProperty("format", translateString("View.random.format", "random = 0.##"))
			.setProperty("tooltip", translateString("View.random.tooltip", "If not 0, time interval between random phase changes"));
		// The average field's format has no decimal part.
		getView().getElement("avN").setProperty("format", translateString("View.avN.format", "average = 0"))
			.setProperty("tooltip", translateString("View.avN.tooltip", "Number of values to compute average"));
		getView().getElement("dt").setProperty("format", translateString("View.dt.format", "$\\Delta$t = 0.######"))
			.setProperty("tooltip", translateString("View.dt.tooltip", "Time interval between frames"));
		getView().getElement("imax").setProperty("format", translateString("View.imax.format", "Imax = 0.##"))
			.setProperty("tooltip", translateString("View.imax.tooltip", "Maximum intensity to display in white"));
		// The tooltip gives r three behaviours: 0, positive and negative.
		getView().getElement("r").setProperty("format", translateString("View.r.format", "r = 0.##"))
			.setProperty("tooltip", translateString("View.r.tooltip", "Source radius (0 to hide them, negative to show them fixed)"));
		// The start button gets separate on and off images, both taken from the library's control
		// images.
		getView().getElement("startButton").setProperty("tooltip", translateString("View.startButton.tooltip", "Start and stop the simulation."))
			.setProperty("imageOn", translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff", translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
			.setProperty("tooltip", translateString("View.stepButton.tooltip", "Step the simulation."));
		getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("mnemonic", translateString("View.resetButton.mnemonic", "h"))
			.setProperty("tooltip", translateString("View.resetButton.tooltip", "Reset initial settings"));
		// Graphs, Space, Source1, Source2, Interference and Averaged are only looked up and get no
		// property here.
		getView().getElement("Graphs");
		getView().getElement("Drawing").setProperty("size", translateString("View.Drawing.size", "400,0"));
		getView().getElement("Space");
		getView().getElement("Source1");
		getView().getElement("Source2");
		getView().getElement("Diagram").setProperty("size", translateString("View.Diagram.size", "50,0"));
		getView().getElement("Interference");
		getView().getElement("Average").setProperty("size", translateString("View.Average.size", "75,0"));
		getView().getElement("Averaged");
		// The superclass call comes last, after this class has set its own properties.
		super.setViewLocale();
	}

}
