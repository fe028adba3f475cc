package users.ehu.jma.waves.resonance;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

/**
 * This class is the simulator for the Open Source Physics
 * Simulation of Resonance in a taut string
 */
class resonanceSimulation extends Simulation {
//----------------------------------------------
// Constructor
//----------------------------------------------
	public resonanceSimulation (resonance _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst)
	{
		// Here only the exact value "true" counts as running under EJS. The model's main() treats
		// any non-null value as set.
		try { setUnderEjs (("true".equals (System.getProperty("osp_ejs"))));
		} catch (Exception exc) { setUnderEjs (false); }

		setCodebase (_codebase);
		// The model link and the back-reference come before the view, because the view is built
		// with this simulation. The same assignment also fills the model's _view.
		setModel (_model); // Set up the relationship between the model and this simulation
		_model._simulation = this; // needed to set the simulation for the generated model
		setView (_model._view = new resonanceView (this, _name, _frame)); // define view and cross reference
		
		// 25 frames per second at one step per frame, with dt = 0.05, advance 1.25 time units per
		// second. At omega = 0.5 one oscillation therefore takes about 10 seconds.
		setFPS(25);	setStepsPerDisplay(1);
				
		// Autoplay stays off in both cases; only the order of the calls differs
		if (_autoplayFirst) {			
			setAutoplay (false);
			reset(); // calls model.reset
		}
		else {	
			reset(); // calls model.reset
			setAutoplay (false);
		}
	} // end of resonanceSimulation() constructor

	/**
	 * Get this simulation's list of window objects that are subject to being hidden and restored.
	 */
	@Override
	public ArrayList getWindowsList () {
		// Names here must match the view's window names; "Main" is also the main window and the
		// name the applet captures.
		ArrayList _list = new ArrayList ();
		_list.add ("Main");
		return _list;
	}

	/**
	 * Get the name of the simulation's main window.
	 */
	@Override
	public String getMainWindow () {
		return "Main";
	}

	/**
	 * Set the text for each view in its proper locale
	 * While it is optional, it is good for other code to use this method
	 * to ensure proper localization of dynamic texts
	 * Note that the Simulation super class has a similar method
	 */
	@Override
	protected void setViewLocale () {
		// Each translateString call looks up its key and falls back to the given default text. The
		// size is passed as a single "width,height" string.
		getView().getElement ("Main").setProperty ("title",translateString ("View.Main.title","Resonance in a taut string")).
				setProperty ("size",translateString ("View.Main.size","640,320"));
		getView().getElement ("Drawing").setProperty ("tooltip",translateString ("View.Drawing.tooltip","Click to pause the simulation"));
		getView().getElement ("Rest");
		getView().getElement ("Amplit");
		getView().getElement ("Amplit2");
		getView().getElement ("String");
		getView().getElement ("End");
		getView().getElement ("Zoom").setProperty ("tooltip",translateString ("View.Zoom.tooltip","Zoom"));
		getView().getElement ("Down");
		getView().getElement ("Controls");
		// The pattern after the label sets how many decimals are shown, e.g. 0.### displays at
		// most three.
		getView().getElement ("Omega").setProperty ("format",translateString ("View.Omega.format","$\\omega$ = 0.###")).
				setProperty ("tooltip",translateString ("View.Omega.tooltip","Dimensionless frequency"));
		getView().getElement ("amp").setProperty ("format",translateString ("View.amp.format","A = 0.###")).
				setProperty ("tooltip",translateString ("View.amp.tooltip","Amplitude at the left end"));
		getView().getElement ("N").setProperty ("format",translateString ("View.N.format","N = 0")).
				setProperty ("tooltip",translateString ("View.N.tooltip","Number of discretization points"));
		getView().getElement ("dt").setProperty ("format",translateString ("View.dt.format","$\\Delta$t = 0.##")).
				setProperty ("tooltip",translateString ("View.dt.tooltip","Interval between animation frames"));
		getView().getElement ("SAmax").setProperty ("format",translateString ("View.SAmax.format","Amax = 0.###")).
				setProperty ("tooltip",translateString ("View.SAmax.tooltip","Maximum oscillation amplitude"));
		getView().getElement ("Symax").setProperty ("format",translateString ("View.Symax.format","Ymax = 0.###")).
				setProperty ("tooltip",translateString ("View.Symax.tooltip","Maximum displayed value of y"));
		getView().getElement ("ShowRest").setProperty ("text",translateString ("View.ShowRest.text","Equilibrium")).
				setProperty ("mnemonic",translateString ("View.ShowRest.mnemonic","e")).
				setProperty ("tooltip",translateString ("View.ShowRest.tooltip","Show equilibrium position?"));
		getView().getElement ("ShowAmp").setProperty ("text",translateString ("View.ShowAmp.text","Amplitude")).
				setProperty ("mnemonic",translateString ("View.ShowAmp.mnemonic","a")).
				setProperty ("tooltip",translateString ("View.ShowAmp.tooltip","Show oscillation amplitude?"));
		getView().getElement ("panel");
		getView().getElement ("startButton").setProperty ("tooltip",translateString ("View.startButton.tooltip","Start and stop the simulation.")).
				setProperty ("imageOn",translateString ("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).
				setProperty ("imageOff",translateString ("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement ("stepButton").setProperty ("image",translateString ("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).
				setProperty ("tooltip",translateString ("View.stepButton.tooltip","Step the simulation."));
		getView().getElement ("resetButton").setProperty ("image",translateString ("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).
				setProperty ("mnemonic",translateString ("View.resetButton.mnemonic","h")).
				setProperty ("tooltip",translateString ("View.resetButton.tooltip","Reset initial settings"));
		// Keep this call last so the superclass's own locale handling still runs after these
		// element texts are set.
		super.setViewLocale(); // IMPORTANT
	}
} // end of resonanceSimulation class
