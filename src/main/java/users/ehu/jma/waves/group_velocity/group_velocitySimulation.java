/*
 * Builds the Simulation that drives the group_velocity model. The constructor links the model,
 * this simulation and the view to each other, sets the frame pacing, and resets. It reports a
 * single window named "Main". setViewLocale sets translated titles, number formats, tooltips and
 * images on named view elements, then hands over to the superclass.
 */
package users.ehu.jma.waves.group_velocity;

import java.util.ArrayList;

/**
 * This class implements a Simulation class
 */

class group_velocitySimulation extends org.colos.ejs.library.Simulation 
{

    public group_velocitySimulation(group_velocity _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone)
	{
		super();
	    try { 
			// Only the exact string "true" marks the run as under Ejs; a missing property gives
			// false, and any exception while reading it also falls back to false.
			this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// The model's back-reference is set before the view is built, so the model already points
		// at this simulation when the view is created; the next line stores the new view on the
		// model and registers it here in one expression.
		_model._simulation = this;
		this.setView(_model._view = new group_velocityView(this,_name,_frame));			
	    // At 25 frames per second with one step per frame and the model's default dt of 0.1, model
	    // time advances 2.5 units per second of wall-clock time, provided the target rate is held.
	    this.setFPS(25);
	    this.setStepsPerDisplay(1);
		// Both branches reset and turn autoplay off; they differ only in order: stand-alone turns
		// autoplay off before resetting, otherwise the reset comes first.
		if (_isStandAlone) { this.setAutoplay(false); this.reset(); }
		else { this.reset(); this.setAutoplay(false); }
	}
	
	/**
	 * A new list is built on each call, holding only "Main", the same name getMainWindow returns.
	 */
	public ArrayList getWindowsList() {
	    ArrayList list= new ArrayList();
	    list.add("Main");
	    return list;
	}
	public String getMainWindow() { return "Main"; }

	/**
	 * To set the simulation locale
	 */
	protected void setViewLocale ()
	{ 
		// Each key follows the pattern View.<element>.<property> and is paired with literal
		// English text.
		getView().getElement("Main")
			.setProperty("title",translateString("View.Main.title","Group velocity"))
			.setProperty("size",translateString("View.Main.size","640,360"));
		getView().getElement("Plot")
			.setProperty("title",translateString("View.Plot.title","Wave packet"))
			.setProperty("titleY",translateString("View.Plot.titleY","u(t,x)"));
		// These four lookups set no properties, so nothing is localized for these elements.
		getView().getElement("timeLabel");
		getView().getElement("Wave");
		getView().getElement("Bottom");
		getView().getElement("Controls");
		getView().getElement("Amplitude1")
			.setProperty("format",translateString("View.Amplitude1.format","A1 = 0.###"))
			.setProperty("tooltip",translateString("View.Amplitude1.tooltip","First amplitude"));
		getView().getElement("kMin")
			.setProperty("format",translateString("View.kMin.format","k1 = 0.###"))
			.setProperty("tooltip",translateString("View.kMin.tooltip","First wave number"));
		getView().getElement("Omega1")
			.setProperty("format",translateString("View.Omega1.format","$\\omega$1 = 0.###"))
			.setProperty("tooltip",translateString("View.Omega1.tooltip","First frequency"));
		// The time-step field shows up to seven decimals, finer than the three used by the other
		// numeric fields.
		getView().getElement("dT")
			.setProperty("format",translateString("View.dT.format","$\\delta$t = 0.#######"))
			.setProperty("tooltip",translateString("View.dT.tooltip","Animation step"));
		getView().getElement("xMin")
			.setProperty("format",translateString("View.xMin.format","x1 = 0.###"))
			.setProperty("tooltip",translateString("View.xMin.tooltip","Minimum x"));
		getView().getElement("xMax")
			.setProperty("format",translateString("View.xMax.format","x2 = 0.###"))
			.setProperty("tooltip",translateString("View.xMax.tooltip","Maximum x"));
		getView().getElement("numPoints")
			.setProperty("format",translateString("View.numPoints.format","0 points"))
			.setProperty("tooltip",translateString("View.numPoints.tooltip","Number of points"));
		getView().getElement("Amplitude2")
			.setProperty("format",translateString("View.Amplitude2.format","A2 = 0.###"))
			.setProperty("tooltip",translateString("View.Amplitude2.tooltip","Second amplitude"));
		getView().getElement("kMax")
			.setProperty("format",translateString("View.kMax.format","k2 = 0.###"))
			.setProperty("tooltip",translateString("View.kMax.tooltip","Second wave number"));
		getView().getElement("Omega2")
			.setProperty("format",translateString("View.Omega2.format","$\\omega$2 = 0.###"))
			.setProperty("tooltip",translateString("View.Omega2.tooltip","Second frequency"));
		getView().getElement("ShowTime")
			.setProperty("text",translateString("View.ShowTime.text","Show Time"))
			.setProperty("selectedimage",translateString("View.ShowTime.selectedimage","images/time.gif"))
			.setProperty("mnemonic",translateString("View.ShowTime.mnemonic","d"))
			.setProperty("tooltip",translateString("View.ShowTime.tooltip","Show time values?"));
		getView().getElement("Options")
			.setProperty("tooltip",translateString("View.Options.tooltip","Other options"));
		// The play and pause images are absolute classpath resources inside the library, not files
		// under the model's search path.
		getView().getElement("startButton")
			.setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation."))
			.setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("initButton")
			.setProperty("image",translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif"))
			.setProperty("tooltip",translateString("View.initButton.tooltip","Set t = 0 and select the initial conditions"));
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("mnemonic",translateString("View.resetButton.mnemonic","h"))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
		// The superclass call comes last, after every element property above has been set.
		super.setViewLocale();
   }
}
