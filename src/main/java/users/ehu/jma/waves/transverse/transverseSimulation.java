/*
 * Builds the running simulation for the transverse wave model. The constructor registers the
 * codebase and the model, gives the model a back reference, creates the view and registers it,
 * sets 15 frames per second, and resets with autoplay on. The other methods name "Main" as the
 * only window and push translatable titles, formats, tooltips, texts and mnemonics to the view's
 * elements.
 */
package users.ehu.jma.waves.transverse;

class transverseSimulation extends org.colos.ejs.library.Simulation {

  public transverseSimulation(transverse _model,
           String _title,
           java.awt.Frame _frame,
           java.net.URL _codebase,
           boolean _standAlone) {
    try { 
      // Only the exact value "true" counts here. transverse.main sets the library path whenever
      // the property merely exists.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { 
      setUnderEjs(false); 
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's action methods call _simulation.disableLoop and enableLoop, so they depend on
    // this back reference.
    _model._simulation = this;
    // The view must be in _model._view before reset, which runs setZero and so _view.resetTraces.
    _model._view = new transverseView(this,_title,_frame);
    setView(_model._view);
    // The model advances t by dt = 0.1 per step, with one step per frame. At 15 frames per second
    // that is about 1.5 time units each second, so the default period T = 4 lasts roughly 2.7
    // seconds, if the frame rate holds.
    setFPS(15);
    setStepsPerDisplay(1);
    
    // _standAlone is true when transverse is built from main's arguments and false from its
    // no-argument constructor. Both branches turn autoplay on and differ only in the order
    // relative to reset.
    if (_standAlone) { setAutoplay(true); reset(); }
    else { reset(); setAutoplay(true); }
  }

  public java.util.ArrayList getWindowsList() {
    java.util.ArrayList _list = new java.util.ArrayList();
    _list.add("Main");
    return _list;
  }

  /**
   * The name matches the element whose title and size setViewLocale sets.
   */
  public String getMainWindow() { return "Main"; }

  /** 
  * setViewLocale.
  */
  protected void setViewLocale() {
    // The Main window defaults to the title "Transverse wave" and the size string "640,400".
    getView().getElement("Main").setProperty("title",translateString("View.Main.title","Transverse wave")).setProperty("size",translateString("View.Main.size","640,400"));
    getView().getElement("d3").setProperty("tooltip",translateString("View.d3.tooltip","Use the mouse to change position, point of view and zoom"));
    // These elements are only looked up and get no property.
    getView().getElement("string");
    getView().getElement("wave");
    getView().getElement("displacement");
    getView().getElement("traject");
    getView().getElement("controls");
    getView().getElement("values");
    getView().getElement("ay").setProperty("format",translateString("View.ay.format","Ay = 0")).setProperty("tooltip",translateString("View.ay.tooltip","Amplitude in the Y direction"));
    getView().getElement("az").setProperty("format",translateString("View.az.format","Az = 0")).setProperty("tooltip",translateString("View.az.tooltip","Amplitude in the Z direction"));
    getView().getElement("T").setProperty("format",translateString("View.T.format","T = 0")).setProperty("tooltip",translateString("View.T.tooltip","Wave period"));
    getView().getElement("v").setProperty("format",translateString("View.v.format","v = 0")).setProperty("tooltip",translateString("View.v.tooltip","Phase velocity"));
    // In the model, the slider named delta writes phase in degrees, and _constraints1 converts it
    // to the radian value delta.
    getView().getElement("delta").setProperty("format",translateString("View.delta.format","$\\delta$ = 0")).setProperty("tooltip",translateString("View.delta.tooltip","Phase advance of the Z component"));
    getView().getElement("buttons");
    getView().getElement("equilibrium").setProperty("text",translateString("View.equilibrium.text","Equilibrium")).setProperty("mnemonic",translateString("View.equilibrium.mnemonic","e")).setProperty("tooltip",translateString("View.equilibrium.tooltip","Display equilibrium position"));
    getView().getElement("displacementOn").setProperty("text",translateString("View.displacementOn.text","Position")).setProperty("mnemonic",translateString("View.displacementOn.mnemonic","p")).setProperty("tooltip",translateString("View.displacementOn.tooltip","Display the position vector of one point"));
    getView().getElement("traj").setProperty("text",translateString("View.traj.text","Trajectory")).setProperty("tooltip",translateString("View.traj.tooltip","Display the trajectory of one point"));
    // The model recomputes lambda as v*T, so the defaults show 60.
    getView().getElement("lambda").setProperty("format",translateString("View.lambda.format","$\\lambda$ = 0.##")).setProperty("tooltip",translateString("View.lambda.tooltip","Wavelength"));
    getView().getElement("panel");
    getView().getElement("startButton").setProperty("tooltip",translateString("View.startButton.tooltip","Start and stop the simulation.")).setProperty("imageOn",translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("mnemonic",translateString("View.resetButton.mnemonic","h")).setProperty("tooltip",translateString("View.resetButton.tooltip","Reset initial settings"));
    // Beta and alpha receive only a tooltip here.
    getView().getElement("beta").setProperty("tooltip",translateString("View.beta.tooltip","Change point of view"));
    getView().getElement("alpha").setProperty("tooltip",translateString("View.alpha.tooltip","Change point of view"));
    // The superclass call runs after this class's own properties are set.
    super.setViewLocale();
  }

}
