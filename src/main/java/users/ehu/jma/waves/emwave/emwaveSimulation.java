/*
 * Connects the emwave model to the EJS Simulation runtime. The constructor links the model and the
 * simulation in both directions, creates the view, sets the playback rates and resets.
 * setViewLocale then applies translatable titles, formats, tooltips, mnemonics and image paths to
 * named view elements. The window list and the main window both name only "Main", the same name
 * the applet captures.
 */
package users.ehu.jma.waves.emwave;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class emwaveSimulation extends Simulation {

	public emwaveSimulation(emwave _model,String _viewName,Frame _typicalFrame,URL _htmlFileURL,boolean addToMenu) {
		try {
			// Only the exact string "true" in the osp_ejs property marks an EJS run. If reading
			// the property throws, for example a SecurityException, the code treats it as not
			// under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception e) {
			setUnderEjs(false);
		}
		setCodebase(_htmlFileURL);
		setModel (_model);
		// Both back-references are set before reset() runs below, so the model's _simulation and
		// _view are already non-null by then. The model's _view is assigned in the same expression
		// that registers the view.
		_model._simulation = this;
		setView (_model._view = new emwaveView ( this,_viewName,_typicalFrame));
		// At 20 frames per second with one step per display, step() runs about 20 times a second
		// at full rate. Each step adds dt to t, so with dt=0.1 the wave time advances by about 2
		// units per second.
		setFPS (20);
		setStepsPerDisplay(1);

		// Both branches call reset() with autoplay off. They differ only in whether autoplay is
		// switched off before or after the reset.
		if(addToMenu) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	} // end of emwaveSimulation(...)

	/**
	 * "Main" is the only window listed. It matches what getMainWindow returns and the first
	 * element setViewLocale looks up.
	 */
	public ArrayList getWindowsList() {
		ArrayList list = new ArrayList();
		list.add("Main");
		return list;
	} // end of getWindowsList()

	public String getMainWindow() {
		return "Main";
	} // end of getMainWindow()

	/**
	 * Each translateString call uses a "View.<element>.<property>" key and passes the text after
	 * it as the default. Lines that only call getElement set no properties.
	 */
	protected void setViewLocale() {
		getView().getElement("Main")
				.setProperty("title", translateString("View.Main.title", "Electromagnetic wave"))
				.setProperty("size", translateString("View.Main.size", "640,540"));
		getView().getElement("Figure");
		getView().getElement("Alpha")
				.setProperty("tooltip", translateString("View.Alpha.tooltip", "Orientation"));
		getView().getElement("Beta")
				.setProperty("tooltip", translateString("View.Beta.tooltip", "Orientation"));
		getView().getElement("Panel3D")
				.setProperty("tooltip", translateString("View.Panel3D.tooltip", "Use the mouse to change the projection direction and the point where the field will be displayed"));
		getView().getElement("vEy");
		getView().getElement("vEz");
		getView().getElement("vE");
		getView().getElement("vBz");
		getView().getElement("vBy");
		getView().getElement("vB");
		getView().getElement("Field");
		getView().getElement("Trajectory");
		getView().getElement("Light");
		getView().getElement("Labelc")
				.setProperty("text", translateString("View.Labelc.text", "c"));
		getView().getElement("Bottom");
		getView().getElement("Sliders");
		getView().getElement("Ey")
				.setProperty("format", translateString("View.Ey.format", "Ey = 0.##"))
				.setProperty("tooltip", translateString("View.Ey.tooltip", "Amplitude for field Ey"));
		getView().getElement("Ez")
				.setProperty("format", translateString("View.Ez.format", "Ez = 0.##"))
				.setProperty("tooltip", translateString("View.Ez.tooltip", "Amplitude for field Ez"));
		getView().getElement("Phase")
				.setProperty("format", translateString("View.Phase.format", "$\\delta$ = 0"))
				.setProperty("tooltip", translateString("View.Phase.tooltip", "Phase for field Ez (in degrees)"));
		getView().getElement("Lambda")
				.setProperty("format", translateString("View.Lambda.format", "$\\lambda$ = 0.##"))
				.setProperty("tooltip", translateString("View.Lambda.tooltip", "Wavelength"));
		getView().getElement("dt")
				.setProperty("format", translateString("View.dt.format", "$\\Delta$t = 0.##"))
				.setProperty("tooltip", translateString("View.dt.tooltip", "Animation step"));
		getView().getElement("Controls");
		getView().getElement("Fields");
		getView().getElement("sEy")
				.setProperty("mnemonic", translateString("View.sEy.mnemonic", "y"))
				.setProperty("tooltip", translateString("View.sEy.tooltip", "Show Ey?"));
		getView().getElement("Label1")
				.setProperty("text", translateString("View.Label1.text", "+"));
		getView().getElement("sEz")
				.setProperty("mnemonic", translateString("View.sEz.mnemonic", "z"))
				.setProperty("tooltip", translateString("View.sEz.tooltip", "Show Ez?"));
		getView().getElement("Label2")
				.setProperty("text", translateString("View.Label2.text", "="));
		getView().getElement("sE")
				.setProperty("text", translateString("View.sE.text", "E"))
				.setProperty("mnemonic", translateString("View.sE.mnemonic", "e"))
				.setProperty("tooltip", translateString("View.sE.tooltip", "Show total E?"));
		getView().getElement("Space1");
		getView().getElement("sBz")
				.setProperty("text", translateString("View.sBz.text", "Bz"))
				.setProperty("tooltip", translateString("View.sBz.tooltip", "Show Bz?"));
		getView().getElement("Label4")
				.setProperty("text", translateString("View.Label4.text", "+"));
		getView().getElement("sBy")
				.setProperty("text", translateString("View.sBy.text", "By"))
				.setProperty("tooltip", translateString("View.sBy.tooltip", "Show By?"));
		getView().getElement("Label5")
				.setProperty("text", translateString("View.Label5.text", "="));
		getView().getElement("sB")
				.setProperty("text", translateString("View.sB.text", "B"))
				.setProperty("mnemonic", translateString("View.sB.mnemonic", "b"))
				.setProperty("tooltip", translateString("View.sB.tooltip", "Show total B?"));
		getView().getElement("Space2");
		getView().getElement("Right");
		getView().getElement("Options");
		getView().getElement("Label")
				.setProperty("text", translateString("View.Label.text", "Point x ="))
				.setProperty("tooltip", translateString("View.Label.tooltip", "Point to show electric field"));
		// The "00" format shows xp as a whole number. The model snaps xp to grid points spaced
		// 40/149 ≈ 0.268 apart, so a value of about 30.07 is displayed as 30.
		getView().getElement("xp")
				.setProperty("format", translateString("View.xp.format", "00"))
				.setProperty("tooltip", translateString("View.xp.tooltip", "x coordinate of point for field"));
		getView().getElement("Point")
				.setProperty("text", translateString("View.Point.text", "Show Field"))
				.setProperty("mnemonic", translateString("View.Point.mnemonic", "s"))
				.setProperty("tooltip", translateString("View.Point.tooltip", "Show electric field at a point"));
		getView().getElement("TrajectoryOn")
				.setProperty("text", translateString("View.TrajectoryOn.text", "Trajectory"))
				.setProperty("tooltip", translateString("View.TrajectoryOn.tooltip", "Show trajectory of the electric field at a point"));
		getView().getElement("Buttons");
		getView().getElement("panel");
		// The play image belongs to the "On" state and the pause image to the "Off" state. They
		// pair with the model's actionOn, which calls _play, and actionOff, which calls _pause.
		getView().getElement("startButton")
				.setProperty("tooltip", translateString("View.startButton.tooltip", "Start and stop the simulation."))
				.setProperty("imageOn", translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("imageOff", translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("panel2");
		getView().getElement("resetButton")
				.setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("mnemonic", translateString("View.resetButton.mnemonic", "h"))
				.setProperty("tooltip", translateString("View.resetButton.tooltip", "Reset initial settings"));
		// The base implementation runs after every element above has had its properties applied.
		super.setViewLocale();
	} // end of setViewLocale()

} // end of class emwaveSimulation
