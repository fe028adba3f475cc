/*
 * Connects the standing model to a standingView and the simulation loop: the constructor records
 * codebase and model, creates the view, sets frame rate and steps per display, then calls reset
 * with autoplay off in both branches. A single window, "Main", is listed, and setViewLocale pushes
 * translated titles, sizes, formats, tooltips, mnemonics and images onto named view elements
 * before delegating to the superclass.
 */
package users.ehu.jma.waves.standing;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

/** The simulation class as required by EJS */

class standingSimulation extends Simulation {

  public standingSimulation (standing _model, String _name, Frame _frame, URL _codebase, boolean autoRun) {
    // The flag is true only when the osp_ejs property equals "true"; any exception while reading
    // it, such as a security restriction, leaves it false.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch (Exception ex) { this.setUnderEjs(false); }
    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model's fields point at this simulation and its view before reset runs below, which
    // happens while the standing constructor is still inside new standingSimulation.
    _model._simulation = this; 
    _model._view = new standingView(this,_name,_frame);
    this.setView(_model._view);
  // Initial values
      setFPS(25);
      setStepsPerDisplay(1);

  // AutoPlay
    if (autoRun) {
      // Both branches end with autoplay false; they differ only in whether it is set before or
      // after reset.
      this.setAutoplay(false);
      reset();
    }
    else {
      reset();
      this.setAutoplay(false);
    }
  }

  /**
   *  The list of views associated with this simulation
   */
  public ArrayList getWindowsList() {
    // "Main" is the only window listed and the one getMainWindow names.
    ArrayList list = new ArrayList();
    list.add("Main");
    return list;
  }

  public String getMainWindow() {
    return "Main";
  }

  /**
   *  Changes the language using the locale
   */
  protected void setViewLocale () {
getView().getElement("Main").setProperty("title",translateString("View.Main.title","Standing waves in the vibrating string")).setProperty("size",translateString("View.Main.size","640,400"));
getView().getElement("Controls").setProperty("size",translateString("View.Controls.size","70,0"));
getView().getElement("Sliders");
// Nmodes is the control whose drag action reruns setInitial in the model and which is enabled only
// while paused.
getView().getElement("Nmodes").setProperty("format",translateString("View.Nmodes.format","0 modes")).setProperty("tooltip",translateString("View.Nmodes.tooltip","How many modes are shown"));
getView().getElement("Buttons");
getView().getElement("dt").setProperty("format",translateString("View.dt.format","$\\Delta$t = 0.######")).setProperty("tooltip",translateString("View.dt.tooltip","Animation step length"));
getView().getElement("ShowStrings").setProperty("text",translateString("View.ShowStrings.text","String?")).setProperty("mnemonic",translateString("View.ShowStrings.mnemonic","s")).setProperty("tooltip",translateString("View.ShowStrings.tooltip","Show string rest position?"));
getView().getElement("ShowAmplitude").setProperty("mnemonic",translateString("View.ShowAmplitude.mnemonic","a")).setProperty("tooltip",translateString("View.ShowAmplitude.tooltip","Show amplitude?"));
// The startButton's on action calls _play and its off action calls _pause in the model.
getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",translateString("View.stepButton.tooltip","Step the simulation."));
getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
getView().getElement("Drawings");
getView().getElement("Strings");
getView().getElement("Amplitude0");
getView().getElement("Amplitude1");
getView().getElement("Amplitude2");
getView().getElement("Amplitude3");
getView().getElement("Amplitude4");
getView().getElement("Amplitude5");
getView().getElement("Amplitude6");
getView().getElement("Amplitude7");
getView().getElement("Amplitude8");
getView().getElement("Amplitude9");
getView().getElement("Amplitude0m");
getView().getElement("Amplitude1m");
getView().getElement("Amplitude2m");
getView().getElement("Amplitude3m");
getView().getElement("Amplitude4m");
getView().getElement("Amplitude5m");
getView().getElement("Amplitude6m");
getView().getElement("Amplitude7m");
getView().getElement("Amplitude8m");
getView().getElement("Amplitude9m");
getView().getElement("Mode0");
getView().getElement("Mode1");
getView().getElement("Mode2");
getView().getElement("Mode3");
getView().getElement("Mode4");
getView().getElement("Mode5");
getView().getElement("Mode6");
getView().getElement("Mode7");
getView().getElement("Mode8");
getView().getElement("Mode9");
    super.setViewLocale();
  }
} // end of standingSimulation class
