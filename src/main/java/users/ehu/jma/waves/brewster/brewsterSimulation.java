/*
 * Wires a brewster model to a brewsterView and sets up the animation loop and the localized texts
 * of the view. The constructor links model and simulation both ways and builds the view, storing
 * it in the model's _view field. It then sets the frame rate and resets with autoplay off.
 * setViewLocale walks the view elements by name and fills their titles, sizes, number formats,
 * tooltips, mnemonics and images through translateString, each with an English fallback. A single
 * window, "Main", is reported to the library.
 */
package users.ehu.jma.waves.brewster;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

/**
 * Connects the brewster model to its view and supplies the translatable texts for the view elements.
 */
class brewsterSimulation extends Simulation {

	/**
	 * _model._simulation is assigned before the view is built, and the new view is stored in
	 * _model._view in the same expression that passes it to setView, so the model's constructor
	 * finds both fields filled when it reads the view back.
	 */
	public brewsterSimulation(brewster _model,String _viewName,Frame _typicalFrame,URL _htmlFileURL,boolean addToMenu) {
		try {
			// Runs under EJS only when the osp_ejs property is exactly the string "true": a
			// missing property makes equals return false, and any exception thrown while reading
			// it also falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception e) {
			setUnderEjs(false);
		}
		setCodebase(_htmlFileURL);
		// The model is registered before the view exists, so the reset that runs below can reach
		// it.
		setModel (_model);
		_model._simulation = this;
		setView (_model._view = new brewsterView ( this,_viewName,_typicalFrame));
		// At one step per frame, 20 frames per second and dt=0.1, a wave of lambda=10 takes five
		// seconds per period.
		setFPS (20);
		setStepsPerDisplay(1);

		// Both branches leave autoplay off; they differ only in whether the flag is set before or
		// after reset runs.
		if(addToMenu) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	} // end of brewsterSimulation(...)

	/**
	 * Builds a new list on each call, holding one window name, which has to match getMainWindow
	 * and the element looked up first in setViewLocale.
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
	 * Each property is looked up under the key "View.<element>.<property>" and falls back to the
	 * English default given here, in the order of the view's reset.
	 */
	protected void setViewLocale() {
		// Size defaults, here and for Left, Refraction and Nvalue, are two numbers given as one
		// comma-separated string, so a locale can change them like any other text.
		getView().getElement("Main")
				.setProperty("title", translateString("View.Main.title", "Reflection and refraction of electromagnetic waves"))
				.setProperty("size", translateString("View.Main.size", "640,540"));
		getView().getElement("Figure");
		getView().getElement("Alpha")
				.setProperty("tooltip", translateString("View.Alpha.tooltip", "Viewpoint"));
		getView().getElement("Beta")
				.setProperty("tooltip", translateString("View.Beta.tooltip", "Viewpoint"));
		getView().getElement("Space")
				.setProperty("tooltip", translateString("View.Space.tooltip", "Use the mouse to change the viewpoint"));
		getView().getElement("Xaxis");
		getView().getElement("Yaxis");
		getView().getElement("Zaxis");
		getView().getElement("Xlabel")
				.setProperty("text", translateString("View.Xlabel.text", "X"));
		getView().getElement("Ylabel")
				.setProperty("text", translateString("View.Ylabel.text", "Y"));
		getView().getElement("Zlabel")
				.setProperty("text", translateString("View.Zlabel.text", "Z"));
		// These field and ray elements are looked up without setting any property, so they keep
		// whatever the view assigned to them.
		getView().getElement("Eipar");
		getView().getElement("Eiper");
		getView().getElement("Ei");
		getView().getElement("Iray");
		getView().getElement("Efpar");
		getView().getElement("Efper");
		getView().getElement("Ef");
		getView().getElement("Fray");
		getView().getElement("Erpar");
		getView().getElement("Erper");
		getView().getElement("Er");
		getView().getElement("Rray");
		getView().getElement("IncidencePlane");
		getView().getElement("Boundary");
		getView().getElement("Left")
				.setProperty("size", translateString("View.Left.size", "80,15"));
		// In the format strings the text before the number is a label and the rest is a number
		// pattern: 0.## shows up to two decimals, while a bare 0, as for Phase and Nvalue, shows
		// whole numbers.
		getView().getElement("Incidence")
				.setProperty("format", translateString("View.Incidence.format", "$\\theta$1 = 0.##"))
				.setProperty("tooltip", translateString("View.Incidence.tooltip", "Incidence angle"));
		getView().getElement("Refraction")
				.setProperty("format", translateString("View.Refraction.format", "$\\theta$2 = 0.##"))
				.setProperty("size", translateString("View.Refraction.size", "60,20"))
				.setProperty("tooltip", translateString("View.Refraction.tooltip", "Refraction angle"));
		getView().getElement("Bottom");
		getView().getElement("Sliders");
		getView().getElement("n2n1")
				.setProperty("format", translateString("View.n2n1.format", "n2/n1 = 0.##"))
				.setProperty("tooltip", translateString("View.n2n1.tooltip", "Quotient of refraction indexes"));
		getView().getElement("Eparallel")
				.setProperty("format", translateString("View.Eparallel.format", "Epar = 0.##"))
				.setProperty("tooltip", translateString("View.Eparallel.tooltip", "Amplitude of the parallel electric field"));
		getView().getElement("Eperpendicular")
				.setProperty("format", translateString("View.Eperpendicular.format", "Eper = 0.##"))
				.setProperty("tooltip", translateString("View.Eperpendicular.tooltip", "Amplitude of the perpendicular electric field"));
		getView().getElement("Phase")
				.setProperty("format", translateString("View.Phase.format", "$\\delta$ = 0"))
				.setProperty("tooltip", translateString("View.Phase.tooltip", "Phase difference of field components (in degrees)"));
		getView().getElement("Lambda")
				.setProperty("format", translateString("View.Lambda.format", "$\\lambda$ = 0.##"))
				.setProperty("tooltip", translateString("View.Lambda.tooltip", "Wavelength"));
		getView().getElement("dt")
				.setProperty("format", translateString("View.dt.format", "$\\Delta$t = 0.##"))
				.setProperty("tooltip", translateString("View.dt.tooltip", "Animation-step"));
		getView().getElement("Controls");
		getView().getElement("Fields");
		// Each check box has a single-letter mnemonic, and these differ from one another and from
		// the reset button's h.
		getView().getElement("sE")
				.setProperty("text", translateString("View.sE.text", "Total E"))
				.setProperty("mnemonic", translateString("View.sE.mnemonic", "e"))
				.setProperty("tooltip", translateString("View.sE.tooltip", "Show total electric field insted of its components"));
		getView().getElement("ShowSurface")
				.setProperty("text", translateString("View.ShowSurface.text", "Surface"))
				.setProperty("mnemonic", translateString("View.ShowSurface.mnemonic", "s"))
				.setProperty("tooltip", translateString("View.ShowSurface.tooltip", "Show surface between both media"));
		getView().getElement("ShowIncidence")
				.setProperty("text", translateString("View.ShowIncidence.text", "Incidence"))
				.setProperty("mnemonic", translateString("View.ShowIncidence.mnemonic", "i"))
				.setProperty("tooltip", translateString("View.ShowIncidence.tooltip", "Show plane of incidence"));
		getView().getElement("ShowAxes")
				.setProperty("text", translateString("View.ShowAxes.text", "Axes"))
				.setProperty("mnemonic", translateString("View.ShowAxes.mnemonic", "a"))
				.setProperty("tooltip", translateString("View.ShowAxes.tooltip", "Show coordinate axes"));
		getView().getElement("Nvalue")
				.setProperty("format", translateString("View.Nvalue.format", "N = 0"))
				.setProperty("size", translateString("View.Nvalue.size", "60,0"))
				.setProperty("tooltip", translateString("View.Nvalue.tooltip", "Number of vectors"));
		getView().getElement("Right");
		getView().getElement("Buttons");
		// The button images are classpath resource paths, and they also pass through
		// translateString, so a locale can swap the icons.
		getView().getElement("startButton")
				.setProperty("tooltip", translateString("View.startButton.tooltip", "Start and stop the simulation."))
				.setProperty("imageOn", translateString("View.startButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("imageOff", translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("resetButton")
				.setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("mnemonic", translateString("View.resetButton.mnemonic", "h"))
				.setProperty("tooltip", translateString("View.resetButton.tooltip", "Reset initial settings"));
		// The superclass call comes after every element property has been set here.
		super.setViewLocale();
	} // end of setViewLocale()

} // end of class brewsterSimulation
