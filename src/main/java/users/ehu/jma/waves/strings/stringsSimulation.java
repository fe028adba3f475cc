/*
 * Binds a strings model to its stringsView and sets playback to 25 frames per second with one
 * model step per frame and autoplay off. The constructor registers the model and the view with the
 * base class and also writes both back into the model's fields. setViewLocale then applies titles,
 * formats, tooltips and icons to named view elements. Each value is looked up with a key
 * View.<element>.<property>, and the English text given alongside it is the default.
 */
package users.ehu.jma.waves.strings;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

/**
 * A java simulation written using Easy Java Simulations.
 */
class stringsSimulation extends Simulation {

  public stringsSimulation (strings _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {    
    // Reading the osp_ejs property can throw, for example under a security manager, and that case
    // is treated as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _e) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The view is stored in _model._view inside the call, before setView receives it, so the model
    // holds the view as soon as it exists.
    setView(_model._view = new stringsView (this, _name, _frame));
    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches end with autoplay off and one reset; only the order of the two calls depends
    // on _autoplayFirst.
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

  /**
   * A single window, the same name that getMainWindow returns.
   */
  public ArrayList getWindowsList() {
  ArrayList windowsList=new ArrayList();
  windowsList.add("Strings");
  return windowsList;
  }

  public String getMainWindow() {return "Strings";}

  // Overwritten methods
  protected void setViewLocale () {
    // The window defaults to 640 by 360 when no translation entry overrides it.
    getView().getElement("Strings").setProperty("title",translateString("View.Strings.title","Strings")).setProperty("size",translateString("View.Strings.size","640,360"));
    getView().getElement("Drawing").setProperty("tooltip",translateString("View.Drawing.tooltip","Click to stop simulation"));
    // These elements have no translatable property and are only looked up.
    getView().getElement("Sum");
    getView().getElement("Refracted");
    getView().getElement("Constraint");
    getView().getElement("Down");
    getView().getElement("Controls");
    getView().getElement("vc").setProperty("format",translateString("View.vc.format","v1 = 0.##")).setProperty("tooltip",translateString("View.vc.tooltip","Phase velocity in left string"));
    getView().getElement("c2").setProperty("format",translateString("View.c2.format","v2 = 0.###")).setProperty("tooltip",translateString("View.c2.tooltip","Phase velocity in right string"));
    getView().getElement("amp").setProperty("format",translateString("View.amp.format","A = 0.##")).setProperty("tooltip",translateString("View.amp.tooltip","Maximum amplitude of pulse"));
    getView().getElement("Length").setProperty("format",translateString("View.Length.format","L = 0.##")).setProperty("tooltip",translateString("View.Length.tooltip","Pulse width"));
    // Options are separated by semicolons and match the pulse names that start() maps to types 0
    // to 3.
    getView().getElement("Type").setProperty("options",translateString("View.Type.options","Two maxima;Triangle;Door;Square")).setProperty("tooltip",translateString("View.Type.tooltip","Pulse type"));
    getView().getElement("N").setProperty("format",translateString("View.N.format","N = 0.##")).setProperty("tooltip",translateString("View.N.tooltip","Number of discretization points"));
    getView().getElement("mom").setProperty("format",translateString("View.mom.format","m2/m1 = 0.###")).setProperty("tooltip",translateString("View.mom.tooltip","Quotient of mass densities"));
    getView().getElement("dt").setProperty("format",translateString("View.dt.format","$\\Delta$t = 0.##")).setProperty("tooltip",translateString("View.dt.tooltip","Time interval between frames"));
    getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("mnemonicOn",translateString("View.startButton.mnemonicOn","g")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("mnemonicOff",translateString("View.startButton.mnemonicOff","s"));
    getView().getElement("continueButton").setProperty("image",translateString("View.continueButton.image","/org/opensourcephysics/resources/controls/images/continue.gif")).setProperty("mnemonic",translateString("View.continueButton.mnemonic","c")).setProperty("tooltip",translateString("View.continueButton.tooltip","Continue the simulation"));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",translateString("View.stepButton.tooltip","Step the simulation."));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
    getView().getElement("Left");
    // The reflection-coefficient control gets a default size string of "100,0" along with its
    // format and tooltip.
    getView().getElement("bR").setProperty("format",translateString("View.bR.format","R = 0.##")).setProperty("size",translateString("View.bR.size","100,0")).setProperty("tooltip",translateString("View.bR.tooltip","Reflection coefficient"));
    // The base implementation runs after these element properties are set.
    super.setViewLocale();
  }
}
