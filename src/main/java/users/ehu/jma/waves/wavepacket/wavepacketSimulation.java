/*
 * Connects the wavepacket model to a wavepacketView as a simulation at 25 frames a second, and
 * supplies its one window name and the translatable texts of its controls. The constructor links
 * the model and the simulation both ways, builds the view and stores it in the model, then calls
 * reset(). Both constructor branches pass false to setAutoplay. _isStandAlone is true from
 * wavepacket(String[]) and false from the no-argument constructor, and it only decides whether
 * that call comes before or after reset(). setViewLocale gives each control its translatable
 * format, tooltip, text, mnemonic or image, then calls the superclass.
 */
package users.ehu.jma.waves.wavepacket;

import java.util.ArrayList;

/**
 * This class implements a Simulation class
 */

class wavepacketSimulation extends org.colos.ejs.library.Simulation 
{

    public wavepacketSimulation(wavepacket _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone)
	{
		super();
	    try { 
			// When the property is absent, getProperty returns null and "true".equals(null) is
			// false, so no null check is needed.
			this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) { this.setUnderEjs(false); }
		this.setCodebase(_codebase);
		this.setModel(_model);
		// The model's action methods call _simulation.disableLoop() and enableLoop(), so this
		// field must be set before any of them runs. It is assigned here, ahead of building the
		// view and reset().
		_model._simulation = this;
		// The assignment inside the call stores the new view in _model._view. The wavepacket
		// constructor later reads the same object back through getView().
		this.setView(_model._view = new wavepacketView(this,_name,_frame));			
	    // With one step of dt = 0.1 per displayed frame, t advances 2.5 units a second. The
	    // default run from tmin = 0 to tmax = 40 therefore lasts 16 seconds before Repeat sends it
	    // back.
	    this.setFPS(25);
	    this.setStepsPerDisplay(1);
		if (_isStandAlone) { this.setAutoplay(false); this.reset(); }
		else { this.reset(); this.setAutoplay(false); }
	}
	
	/**
	 * A fresh list on each call, holding the same "Main" that getMainWindow returns and that
	 * setViewLocale fetches first.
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
		// Keys follow View.<element>.<property>, with the English text as the second argument. The
		// size is a string passed through translateString as well.
		getView().getElement("Main")
			.setProperty("title",translateString("View.Main.title","Wave packet"))
			.setProperty("size",translateString("View.Main.size","1054,345"));
		getView().getElement("Plot")
			.setProperty("title",translateString("View.Plot.title","Wave packet"))
			.setProperty("titleY",translateString("View.Plot.titleY","u(t,x)"));
		getView().getElement("timeLabel");
		getView().getElement("Wave");
		getView().getElement("Bottom");
		getView().getElement("Controls");
		// The names kMin, kMax, numHarmonics, aValue, bValue, Amplitude and tMin are the names in
		// the model's _method_for_<name>_action methods. Each of those sets t back to tmin between
		// disableLoop() and enableLoop(). The buttons below match the model's play, pause, step,
		// initialize and reset actions in the same way.
		getView().getElement("kMin")
			.setProperty("format",translateString("View.kMin.format","k1 = 0.###"))
			.setProperty("tooltip",translateString("View.kMin.tooltip","Minimum wave number"));
		getView().getElement("kMax")
			.setProperty("format",translateString("View.kMax.format","k2 = 0.###"))
			.setProperty("tooltip",translateString("View.kMax.tooltip","Maximum wave number"));
		getView().getElement("numHarmonics")
			.setProperty("format",translateString("View.numHarmonics.format","N = 0"))
			.setProperty("tooltip",translateString("View.numHarmonics.tooltip","Number of harmonic waves"));
		getView().getElement("aValue")
			.setProperty("format",translateString("View.aValue.format","a = 0.###"))
			.setProperty("tooltip",translateString("View.aValue.tooltip","a coefficient in the dispersion relation omega = a k^b"));
		// Both tooltips quote omega = a k^b, the relation the model's _constraints3 uses to get
		// each harmonic's frequency from its wave number.
		getView().getElement("bValue")
			.setProperty("format",translateString("View.bValue.format","b = 0.###"))
			.setProperty("tooltip",translateString("View.bValue.tooltip","b exponent in the dispersion relation omega = a k^b"));
		getView().getElement("Amplitude")
			.setProperty("format",translateString("View.Amplitude.format","A = 0.###"))
			.setProperty("tooltip",translateString("View.Amplitude.tooltip","Amplitude"));
		getView().getElement("tMin")
			.setProperty("format",translateString("View.tMin.format","t1 = 0.###"))
			.setProperty("tooltip",translateString("View.tMin.tooltip","Initial time"));
		getView().getElement("tMax")
			.setProperty("format",translateString("View.tMax.format","t2 = 0.###"))
			.setProperty("tooltip",translateString("View.tMax.tooltip","Last time"));
		// The doubled backslash is Java's escape for one backslash, so the default text is
		// $\Delta$t followed by the pattern.
		getView().getElement("dT")
			.setProperty("format",translateString("View.dT.format","$\\Delta$t = 0.#######"))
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
		// The model's repeat field decides what happens once t passes tmax: it either jumps back
		// to tmin, or it stays at tmax and the run pauses.
		getView().getElement("Repeat")
			.setProperty("text",translateString("View.Repeat.text","Repeat"))
			.setProperty("mnemonic",translateString("View.Repeat.mnemonic","r"))
			.setProperty("tooltip",translateString("View.Repeat.tooltip","Start again when t2 is reached?"));
		getView().getElement("ShowTime")
			.setProperty("text",translateString("View.ShowTime.text","Time"))
			.setProperty("mnemonic",translateString("View.ShowTime.mnemonic","d"))
			.setProperty("tooltip",translateString("View.ShowTime.tooltip","Show time values?"));
		getView().getElement("startButton")
			.setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation."))
			.setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
			.setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("stepButton")
			.setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
			.setProperty("tooltip",translateString("View.stepButton.tooltip","Step the simulation."));
		getView().getElement("initButton")
			.setProperty("image",translateString("View.initButton.image","/org/opensourcephysics/resources/controls/images/initial.gif"))
			.setProperty("mnemonic",translateString("View.initButton.mnemonic","i"))
			.setProperty("tooltip",translateString("View.initButton.tooltip","Set t = 0"));
		getView().getElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
			.setProperty("mnemonic",translateString("View.resetButton.mnemonic","h"))
			.setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
		super.setViewLocale();
   }
}
