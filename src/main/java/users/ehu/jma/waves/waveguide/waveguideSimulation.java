/*
 * Connects the waveguide model to a waveguideView as one animated simulation and supplies its
 * window list and translatable labels. The constructor wires things in a fixed order: the tool
 * flag and codebase, then the model and the model's back-reference, then the view, the timing, and
 * finally autoplay around reset(). The window name "Main" is shared by getWindowsList,
 * getMainWindow and the first lookup in setViewLocale. setViewLocale walks the view's elements by
 * name, sets any property that has text to translate, and then defers to the superclass.
 */
package users.ehu.jma.waves.waveguide;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class waveguideSimulation extends Simulation {
  /**
   * _name and _frame are used only to build the view, and _codebase only by setCodebase.
   */
  public waveguideSimulation (waveguide _model, String _name, Frame _frame, URL _codebase, boolean autoplayFirst) {

    // Runs as under the authoring tool only when the property is exactly "true". Any exception reading it, for
    // example in a restricted applet, counts as false.
    try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
    catch (Exception exc) { setUnderEjs( false ); }

    setCodebase(_codebase);
    setModel(_model);
    // Set here so the model can reach the simulation during the rest of this constructor,
    // including the reset() below.
    _model._simulation = this;

    // The view is built with this simulation. The same object goes into the model's _view field
    // and to setView, so the model and the simulation share one view instance.
    setView(_model._view = new waveguideView(this, _name, _frame));
    // 25 frames per second with one step per frame gives 0.25 model time units per second at dt =
    // 0.01. With v = 1.25 and mode 1 one oscillation (1.2 time units) lasts 4.8 seconds.
    setFPS(25);
    setStepsPerDisplay(1);

    // With autoplayFirst, autoplay is set before reset. Without it, it is set after.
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
   * A new one-element list is built on each call, so a caller that changes it does not affect
   * later calls.
   */
  public ArrayList getWindowsList() {
    ArrayList lista= new ArrayList();
    lista.add("Main");
    return lista;
  }

  /**
   * Matches the single entry of getWindowsList and the first element name fetched in
   * setViewLocale.
   */
  public String getMainWindow() { return "Main"; }

  /**
   * The elements in the order of the view's reset(), each with its translated properties.
   */
  protected void setViewLocale() {
    // Each translatable property uses the key View.<element>.<property>, with the English text as
    // the second argument. The frame's size is passed through translateString as a string like its
    // title, so it can differ per language too.
    getView().getElement("Main").setProperty("title",translateString("View.Main.title","Waveguide")).setProperty("size",translateString("View.Main.size","640,480"));
    getView().getElement("Controls");
    getView().getElement("Modes");
    getView().getElement("Mode").setProperty("format",translateString("View.Mode.format","Mode '#'0")).setProperty("tooltip",translateString("View.Mode.tooltip","Mode"));
    getView().getElement("Parameters");
    getView().getElement("vvalue").setProperty("format",translateString("View.vvalue.format","v = 0.##")).setProperty("tooltip",translateString("View.vvalue.tooltip","Horizontal phase velocity"));
    // The doubled backslash is Java's escape for a single backslash, so the default text reads
    // $\Delta$t = 0.######.
    getView().getElement("step").setProperty("format",translateString("View.step.format","$\\Delta$t = 0.######")).setProperty("tooltip",translateString("View.step.tooltip","Animation step"));
    getView().getElement("showZero").setProperty("text",translateString("View.showZero.text","0")).setProperty("mnemonic",translateString("View.showZero.mnemonic","0")).setProperty("tooltip",translateString("View.showZero.tooltip","Show 0 values?"));
    getView().getElement("showNodes").setProperty("text",translateString("View.showNodes.text","Nodes")).setProperty("tooltip",translateString("View.showNodes.tooltip","Show nodes?"));
    getView().getElement("BelowLabel").setProperty("text",translateString("View.BelowLabel.text","Below:")).setProperty("tooltip",translateString("View.BelowLabel.tooltip","Choose below the contour-plot meaning"));
    getView().getElement("ShowWave").setProperty("text",translateString("View.ShowWave.text","u(t,x)")).setProperty("mnemonic",translateString("View.ShowWave.mnemonic","u")).setProperty("tooltip",translateString("View.ShowWave.tooltip","Show wave values"));
    getView().getElement("ShowIntensity").setProperty("text",translateString("View.ShowIntensity.text","I(t,x)")).setProperty("mnemonic",translateString("View.ShowIntensity.mnemonic","i")).setProperty("tooltip",translateString("View.ShowIntensity.tooltip","Show instantaneous intensity"));
    getView().getElement("ShowAverage").setProperty("text",translateString("View.ShowAverage.text","<I>")).setProperty("tooltip",translateString("View.ShowAverage.tooltip","Show average intensity at each point"));
    // The image paths pass through translateString like the tooltip, so each language can name
    // other resources for them. By default imageOn is play.gif and imageOff is pause.gif.
    getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("stepButton").setProperty("image",translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",translateString("View.stepButton.tooltip","Step the simulation."));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
    getView().getElement("Display");
    getView().getElement("Xrange").setProperty("format",translateString("View.Xrange.format","xmax = 0.##")).setProperty("tooltip",translateString("View.Xrange.tooltip","Length of x axis on display"));
    getView().getElement("Guides");
    getView().getElement("Amplitudes");
    // The zero0 to zero8, node, amp and wall elements are looked up here but get no property set.
    getView().getElement("zero0");
    getView().getElement("zero1");
    getView().getElement("zero2");
    getView().getElement("zero3");
    getView().getElement("zero4");
    getView().getElement("zero5");
    getView().getElement("zero6");
    getView().getElement("zero7");
    getView().getElement("zero8");
    getView().getElement("node1");
    getView().getElement("node2");
    getView().getElement("node3");
    getView().getElement("node4");
    getView().getElement("amp0");
    getView().getElement("amp1");
    getView().getElement("amp2");
    getView().getElement("amp3");
    getView().getElement("amp4");
    getView().getElement("amp5");
    getView().getElement("amp6");
    getView().getElement("amp7");
    getView().getElement("amp8");
    getView().getElement("upperWall1");
    getView().getElement("lowerWall1");
    getView().getElement("Values");
    getView().getElement("Colors");
    getView().getElement("node1b");
    getView().getElement("node2b");
    getView().getElement("node3b");
    getView().getElement("node4b");
    // The second set of walls and node markers (the ones with the b suffix) follows the Values and
    // Colors elements, also with no properties set.
    getView().getElement("upperWall2");
    getView().getElement("lowerWall2");
    super.setViewLocale();
  }
}
