/*
 * Connects a pipe model to its view and animation settings. The constructor records whether it
 * runs under EJS, links model and simulation both ways and creates the view. It then sets the
 * frame rate and steps per frame, and resets with autoplay set before or after as requested.
 * setViewLocale supplies the view elements' texts, images and tooltips by translation key with
 * English defaults, and Main is the only window listed.
 */
package users.ehu.jma.waves.pipe;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class pipeSimulation extends Simulation {
  public pipeSimulation (pipe _model, String _name, Frame _frame, URL _codebase, boolean autoplayFirst) {

    // Only the exact string true counts as running under EJS. A missing property, or an exception
    // while reading it, counts as not.
    try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
    catch (Exception exc) { setUnderEjs( false ); }

    setCodebase(_codebase);
    setModel(_model);
    // The model receives its simulation reference here, during construction, before the model's
    // own constructor stores the same object.
    _model._simulation = this;

    // One expression both stores the new view in the model's _view and registers it with the
    // simulation.
    setView(_model._view = new pipeView(this, _name, _frame));
    // 25 frames per second with one step each, so with dt 0.01 model time advances 0.25 per second
    // and a period of 1 at omega 2π lasts 4 seconds.
    setFPS(25);
    setStepsPerDisplay(1);

    // With autoplayFirst, autoplay is set before reset. Without it, it is set after. The two
    // orders differ only here.
    if(autoplayFirst) {
       setAutoplay(true);
       reset();
    }
    else {
       reset();
       setAutoplay(true);
    }

  }

  /**
   * Returns a new list on each call, holding only the name Main.
   */
  public ArrayList getWindowsList() {
    ArrayList lista= new ArrayList();
    lista.add("Main");
    return lista;
  }

  public String getMainWindow() { return "Main"; }

  /**
   * Each translateString call looks up its key and falls back to the English text given. Elements
   * without texts are only fetched, and the superclass method runs last.
   */
  protected void setViewLocale() {
    // The default window size is 640 by 480, written as a comma-separated string.
    getView().getElement("Main").setProperty("title",translateString("View.Main.title","Standing waves in a pipe")).setProperty("size",translateString("View.Main.size","640,480"));
    getView().getElement("Controls");
    getView().getElement("Modes");
    getView().getElement("Mode").setProperty("format",translateString("View.Mode.format","Mode '#'0")).setProperty("tooltip",translateString("View.Mode.tooltip","Mode"));
    getView().getElement("Parameters");
    getView().getElement("step").setProperty("format",translateString("View.step.format","$\\Delta$t = 0.######")).setProperty("tooltip",translateString("View.step.tooltip","Animation step"));
    getView().getElement("showNodes").setProperty("text",translateString("View.showNodes.text","Nodes")).setProperty("tooltip",translateString("View.showNodes.tooltip","Show nodes?"));
    getView().getElement("ShowWave").setProperty("text",translateString("View.ShowWave.text","u(t,x)")).setProperty("mnemonic",translateString("View.ShowWave.mnemonic","u")).setProperty("tooltip",translateString("View.ShowWave.tooltip","Show displacement field"));
    getView().getElement("ShowPressure").setProperty("text",translateString("View.ShowPressure.text","p(t,x)")).setProperty("mnemonic",translateString("View.ShowPressure.mnemonic","p")).setProperty("tooltip",translateString("View.ShowPressure.tooltip","Show pressure"));
    // Button images are resource paths, and translation keys can replace them like any text.
    getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",translateString("View.stepButton.tooltip","Step the simulation."));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
    getView().getElement("Display");
    getView().getElement("Guides");
    getView().getElement("UpperGraph");
    getView().getElement("caption");
    getView().getElement("captionU").setProperty("text",translateString("View.captionU.text","u(t,x) displacement"));
    getView().getElement("captionP").setProperty("text",translateString("View.captionP.text","p(t,x) pressure"));
    getView().getElement("UpperDisplay");
    getView().getElement("zero0");
    getView().getElement("node1");
    getView().getElement("node2");
    getView().getElement("node3");
    getView().getElement("node4");
    getView().getElement("node5");
    getView().getElement("ufield");
    getView().getElement("pfield");
    getView().getElement("upperWall1");
    getView().getElement("lowerWall1");
    getView().getElement("leftWall1");
    getView().getElement("rightWall1");
    getView().getElement("LowerGraph");
    getView().getElement("ends");
    getView().getElement("LeftEnd").setProperty("text",translateString("View.LeftEnd.text","closed")).setProperty("mnemonic",translateString("View.LeftEnd.mnemonic","l")).setProperty("tooltip",translateString("View.LeftEnd.tooltip","Left end closed?"));
    getView().getElement("RightEnd").setProperty("text",translateString("View.RightEnd.text","closed")).setProperty("mnemonic",translateString("View.RightEnd.mnemonic","o")).setProperty("tooltip",translateString("View.RightEnd.tooltip","Right end closed?"));
    getView().getElement("Values");
    getView().getElement("Colors");
    getView().getElement("node1b");
    getView().getElement("node2b");
    getView().getElement("node3b");
    getView().getElement("node4b");
    getView().getElement("node5b");
    getView().getElement("Displacements");
    getView().getElement("upperWall2");
    getView().getElement("lowerWall2");
    getView().getElement("leftWall2");
    getView().getElement("rightWall2");
    super.setViewLocale();
  }
}
