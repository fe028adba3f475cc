/*
 * Ties the model to its view and sets the run rate. The constructor registers the model, builds
 * the view, links both back into the model's fields and then resets. setViewLocale pushes
 * translated titles, formats, tooltips, mnemonics and images onto the named view elements. Each
 * property falls back to the English text given beside its key.
 */
package users.ehu.jma.waves.wave_phasors;

class wave_phasorsSimulation extends org.colos.ejs.library.Simulation {

  public wave_phasorsSimulation(wave_phasors _model,
           String _title,
           java.awt.Frame _frame,
           java.net.URL _codebase,
           boolean _standAlone) {
    // System.getProperty can throw a SecurityException in restricted environments, so any failure
    // here leaves underEjs false.
    try { 
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { 
      setUnderEjs(false); 
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's _simulation and _view fields are set before reset, so that setZero, which calls
    // _view.resetTraces, finds the view.
    _model._simulation = this;
    _model._view = new wave_phasorsView(this,_title,_frame);
    setView(_model._view);
    // At 15 frames per second, one step per frame and dt = 0.1, model time advances 1.5 units per
    // second, so a period of T = 4 lasts about 2.7 seconds.
    setFPS(15);
    setStepsPerDisplay(1);
    
    // Stand-alone runs switch autoplay on before resetting, while embedded runs reset first and
    // then switch it on.
    if (_standAlone) { setAutoplay(true); reset(); }
    else { reset(); setAutoplay(true); }
  }

  /**
   * The single window name matches getMainWindow and the name the applet captures.
   */
  public java.util.ArrayList getWindowsList() {
    java.util.ArrayList _list = new java.util.ArrayList();
    _list.add("Main");
    return _list;
  }

  public String getMainWindow() { return "Main"; }

  /** 
  * setViewLocale.
  */
  protected void setViewLocale() {
    getView().getElement("Main").setProperty("title",translateString("View.Main.title","Wave and phasors")).setProperty("size",translateString("View.Main.size","640,400"));
    getView().getElement("d3").setProperty("tooltip",translateString("View.d3.tooltip","Use the mouse to change the projection direction, the position and the zoom"));
    getView().getElement("string");
    getView().getElement("complexWave");
    getView().getElement("wave");
    getView().getElement("Fasoreak");
    getView().getElement("Projections");
    getView().getElement("Points");
    getView().getElement("Trajectories");
    getView().getElement("Trajectories2");
    getView().getElement("controls");
    getView().getElement("values");
    getView().getElement("A").setProperty("format",translateString("View.A.format","A = 0")).setProperty("tooltip",translateString("View.A.tooltip","Amplitude"));
    getView().getElement("T").setProperty("format",translateString("View.T.format","T = 0")).setProperty("tooltip",translateString("View.T.tooltip","Period"));
    getView().getElement("v").setProperty("format",translateString("View.v.format","v = 0")).setProperty("tooltip",translateString("View.v.tooltip","Phase velocity"));
    getView().getElement("N").setProperty("format",translateString("View.N.format","0 phasor(s)")).setProperty("tooltip",translateString("View.N.tooltip","Number of phasors"));
    getView().getElement("nTraj").setProperty("format",translateString("View.nTraj.format","0 point(s)")).setProperty("tooltip",translateString("View.nTraj.tooltip","Number of trajectory points"));
    getView().getElement("buttons");
    getView().getElement("equilibrium").setProperty("text",translateString("View.equilibrium.text","Equilibrium")).setProperty("mnemonic",translateString("View.equilibrium.mnemonic","e")).setProperty("tooltip",translateString("View.equilibrium.tooltip","Show the equilibrium position of the string?"));
    getView().getElement("Complex").setProperty("text",translateString("View.Complex.text","Complex wave")).setProperty("mnemonic",translateString("View.Complex.mnemonic","c")).setProperty("tooltip",translateString("View.Complex.tooltip","Show complex wave?"));
    getView().getElement("lambda").setProperty("format",translateString("View.lambda.format","$\\lambda$ = 0.##")).setProperty("tooltip",translateString("View.lambda.tooltip","Wavelength"));
    getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
    getView().getElement("Clear").setProperty("image",translateString("View.Clear.image","/org/opensourcephysics/resources/controls/images/erase.gif")).setProperty("mnemonic",translateString("View.Clear.mnemonic","l")).setProperty("tooltip",translateString("View.Clear.tooltip","Erase trajectories"));
    getView().getElement("beta").setProperty("tooltip",translateString("View.beta.tooltip","Projection direction"));
    getView().getElement("alpha").setProperty("tooltip",translateString("View.alpha.tooltip","Projection direction"));
    super.setViewLocale();
  }

}
