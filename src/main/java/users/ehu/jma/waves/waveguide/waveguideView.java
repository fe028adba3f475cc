package users.ehu.jma.waves.waveguide;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.drawables.ControlZInterpolatedPlot;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * This class is the view of a simulation
 */
class waveguideView extends EjsControl implements View {
	private waveguideSimulation _simulation = null;
    private waveguide _model = null;

    // Public references to the view elements
    public Component Main;
    public JPanel Controls;
    public JPanel Modes;
    public JSlider Mode;
    public JPanel Parameters;
    public JTextField vvalue;
    public JTextField step;
    public JCheckBox showZero;
    public JCheckBox showNodes;
    public JLabel BelowLabel;
    public JRadioButton ShowWave;
    public JRadioButton ShowIntensity;
    public JRadioButton ShowAverage;
    public JButton startButton;
    public JButton stepButton;
    public JButton resetButton;
    public JPanel Display;
    public JSlider Xrange;
    public JPanel Guides;
    public DrawingPanel2D Amplitudes;
    public InteractiveArrow zero0;
    public InteractiveArrow zero1;
    public InteractiveArrow zero2;
    public InteractiveArrow zero3;
    public InteractiveArrow zero4;
    public InteractiveArrow zero5;
    public InteractiveArrow zero6;
    public InteractiveArrow zero7;
    public InteractiveArrow zero8;
    public InteractiveArrow node1;
    public InteractiveArrow node2;
    public InteractiveArrow node3;
    public InteractiveArrow node4;
    public InteractivePoligon amp0;
    public InteractivePoligon amp1;
    public InteractivePoligon amp2;
    public InteractivePoligon amp3;
    public InteractivePoligon amp4;
    public InteractivePoligon amp5;
    public InteractivePoligon amp6;
    public InteractivePoligon amp7;
    public InteractivePoligon amp8;
    public InteractiveArrow upperWall1;
    public InteractiveArrow lowerWall1;
    public DrawingPanel2D Values;
    public Plot2DWrapper Colors;
    public InteractiveArrow node1b;
    public InteractiveArrow node2b;
    public InteractiveArrow node3b;
    public InteractiveArrow node4b;
    public InteractiveArrow upperWall2;
    public InteractiveArrow lowerWall2;

    /**
     * Constructor waveguideView
     *
     * @param simulation waveguideSimulation
     * @param _name String
     * @param _frame Frame
     */
    public waveguideView(waveguideSimulation simulation, String _name, Frame _frame) {
		super(simulation, _name, _frame);
		_simulation = simulation;
        _model = (waveguide) simulation.getModel();
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize() and before the first update(), so the view's
		// first read of the model sees initial values.
		_model.reset();
        initialize();
    	// No changes will be notified back to the simulation
        setUpdateSimulation(false);
    	// If the jnlp.codebase property is absent, new URL(null) throws MalformedURLException. The
    	// empty catch then leaves the default codebase in place, so running outside a JNLP launch
    	// is not an error.
    	try {
      		setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    	}
    	catch(Exception exc) { // No usable codebase: keep the default one
    	}
		// This first update() runs before createControl(), so model values are already in the view
		// variables when elements bind to them by name.
		update(); // The variables are updated for the first time
		// The GUI is created
	    createControl();
		addElementsMenuEntries();
		// After the elements exist, a second update() pushes the model values into them.
		// Expressions such as "%_model._method_for_zero0_x()%" and "xmax" can only be evaluated
		// once their elements have been created.
		update(); // The variables are updated again to get the correct initialization of the EJS elements
		// Notification is turned back on only after both updates. From here on, edits in the GUI
		// are written to the model through read(String).
		setUpdateSimulation(true);
        // No more initialization calls after this point !!!
		addListener("A","apply(\"A\")"); // References the specified variable to this listener
		addListener("k","apply(\"k\")"); // References the specified variable to this listener
		addListener("omega","apply(\"omega\")"); // References the specified variable to this listener
		addListener("t","apply(\"t\")"); // References the specified variable to this listener
		addListener("n","apply(\"n\")"); // References the specified variable to this listener
		addListener("v","apply(\"v\")"); // References the specified variable to this listener
		addListener("nLines","apply(\"nLines\")"); // References the specified variable to this listener
		addListener("showZero","apply(\"showZero\")"); // References the specified variable to this listener
		addListener("showNodes","apply(\"showNodes\")"); // References the specified variable to this listener
		addListener("nx","apply(\"nx\")"); // References the specified variable to this listener
		addListener("ny","apply(\"ny\")"); // References the specified variable to this listener
		// "space" is a 2D array. It goes through the clamped copy in read(String), not through a
		// plain assignment.
		addListener("space","apply(\"space\")"); // References the specified variable to this listener
		addListener("dt","apply(\"dt\")"); // References the specified variable to this listener
		addListener("xmin","apply(\"xmin\")"); // References the specified variable to this listener
		addListener("xmax","apply(\"xmax\")"); // References the specified variable to this listener
		addListener("playImage","apply(\"playImage\")"); // References the specified variable to this listener
		addListener("pauseImage","apply(\"pauseImage\")"); // References the specified variable to this listener
		addListener("startImage","apply(\"startImage\")"); // References the specified variable to this listener
		addListener("Imin","apply(\"Imin\")"); // References the specified variable to this listener
		addListener("Imax","apply(\"Imax\")"); // References the specified variable to this listener
		addListener("wave","apply(\"wave\")"); // References the specified variable to this listener
		addListener("intensity","apply(\"intensity\")"); // References the specified variable to this listener
		addListener("average","apply(\"average\")"); // References the specified variable to this listener
	}

	/**
	 * Reads the value of a variable and assigns it to the _model data variable
	 *
	 * @param _n String
	 */
	public void read(String _n) { // Reads a variable and assigns its value to the _model variable associated
		// Each test is independent, not an else-if chain. Exactly one branch matches a given name,
		// and an unknown name changes nothing.
		if("A".equals(_n)) _model.A=getDouble("A"); // Gets and assigns the _model value
		if("k".equals(_n)) _model.k=getDouble("k"); // Gets and assigns the _model value
		if("omega".equals(_n)) _model.omega=getDouble("omega"); // Gets and assigns the _model value
		if("t".equals(_n)) _model.t=getDouble("t"); // Gets and assigns the _model value
		// n, nLines, nx and ny are read as int. The Mode slider that edits n is limited to 1..5
		// with "closest" snapping.
		if("n".equals(_n)) _model.n=getInt("n"); // Gets and assigns the _model value
		if("v".equals(_n)) _model.v=getDouble("v"); // Gets and assigns the _model value
		if("nLines".equals(_n)) _model.nLines=getInt("nLines"); // Gets and assigns the _model value
		if("showZero".equals(_n)) _model.showZero=getBoolean("showZero"); // Gets and assigns the _model value
		if("showNodes".equals(_n)) _model.showNodes=getBoolean("showNodes"); // Gets and assigns the _model value
		if("nx".equals(_n)) _model.nx=getInt("nx"); // Gets and assigns the _model value
		if("ny".equals(_n)) _model.ny=getInt("ny"); // Gets and assigns the _model value
		if("space".equals(_n)) {
    		// The incoming array is copied element by element into the existing _model.space and
    		// never replaces it, so the model keeps its own array object and its size. Each
    		// dimension is clamped to the smaller of the two sizes. For example, a 3x5 view array
    		// and a 2x4 model array copy only the 2x4 overlap; the third row and fifth column are
    		// dropped. If the incoming array is smaller, the model cells it does not reach keep
    		// their previous values.
    		double[][] _data = (double[][])getValue("space").getObject();
			int n1 = _data.length;
 			if(n1>_model.space.length) n1 = _model.space.length;
 			for(int i1=0;i1<n1;i1++) {
				// Each row is clamped on its own, so ragged arrays are handled row by row without
				// reading past the end of either one.
				int n2 = _data[i1].length;
   				if(n2>_model.space[i1].length) n2 = _model.space[i1].length;
 				for(int i2=0;i2<n2;i2++) {_model.space[i1][i2] = _data[i1][i2];}
   			}
		}
		if("dt".equals(_n)) _model.dt=getDouble("dt"); // Gets and assigns the _model value
		if("xmin".equals(_n)) _model.xmin=getDouble("xmin"); // Gets and assigns the _model value
		if("xmax".equals(_n)) _model.xmax=getDouble("xmax"); // Gets and assigns the _model value
		if("playImage".equals(_n)) _model.playImage=getString("playImage"); // Gets and assigns the _model value
		if("pauseImage".equals(_n)) _model.pauseImage=getString("pauseImage"); // Gets and assigns the _model value
		if("startImage".equals(_n)) _model.startImage=getString("startImage"); // Gets and assigns the _model value
		if("Imin".equals(_n)) _model.Imin=getDouble("Imin"); // Gets and assigns the _model value
		if("Imax".equals(_n)) _model.Imax=getDouble("Imax"); // Gets and assigns the _model value
		if("wave".equals(_n)) _model.wave=getBoolean("wave"); // Gets and assigns the _model value
		if("intensity".equals(_n)) _model.intensity=getBoolean("intensity"); // Gets and assigns the _model value
		if("average".equals(_n)) _model.average=getBoolean("average"); // Gets and assigns the _model value
    }

	/**
	 * Does nothing: variables are read one at a time by read(String)
	 *
	 */
	public void read() {
    }

	/**
	 * Sends the _model data to the view variables
	 *
	 */
	@Override
	public void propagateValues() { // Gets the data from the _model and sends it to the view variables
		// _isPlaying and _isPaused come from the simulation, not the model. They have no listener
		// or read case, so they flow only from the simulation to the view. startButton is bound to
		// _isPaused.
		setValue("_isPlaying",_simulation.isPlaying()); // Assigns the simulation value to the variable
		setValue("_isPaused",_simulation.isPaused()); // Assigns the simulation value to the variable
		setValue("A",_model.A); // Assigns the simulation value to the variable
		setValue("k",_model.k); // Assigns the simulation value to the variable
		setValue("omega",_model.omega); // Assigns the simulation value to the variable
		setValue("t",_model.t); // Assigns the simulation value to the variable
		setValue("n",_model.n); // Assigns the simulation value to the variable
		setValue("v",_model.v); // Assigns the simulation value to the variable
		setValue("nLines",_model.nLines); // Assigns the simulation value to the variable
		setValue("showZero",_model.showZero); // Assigns the simulation value to the variable
		setValue("showNodes",_model.showNodes); // Assigns the simulation value to the variable
		setValue("nx",_model.nx); // Assigns the simulation value to the variable
		setValue("ny",_model.ny); // Assigns the simulation value to the variable
		// This passes the model's array reference itself. read("space") then copies values into
		// the same model array rather than replacing it.
		setValue("space",_model.space); // Assigns the simulation value to the variable
		setValue("dt",_model.dt); // Assigns the simulation value to the variable
		setValue("xmin",_model.xmin); // Assigns the simulation value to the variable
		setValue("xmax",_model.xmax); // Assigns the simulation value to the variable
		setValue("playImage",_model.playImage); // Assigns the simulation value to the variable
		setValue("pauseImage",_model.pauseImage); // Assigns the simulation value to the variable
		setValue("startImage",_model.startImage); // Assigns the simulation value to the variable
		setValue("Imin",_model.Imin); // Assigns the simulation value to the variable
		setValue("Imax",_model.Imax); // Assigns the simulation value to the variable
		setValue("wave",_model.wave); // Assigns the simulation value to the variable
		setValue("intensity",_model.intensity); // Assigns the simulation value to the variable
		setValue("average",_model.average); // Assigns the simulation value to the variable
    }

	/**
	 * Creates and places all the Control elements
	 *
	 */
	private void createControl() { // Creates and sets up all the control elements
		// Data for element _TOP_SECRET_
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Data for element Main
		{Object property=addElement(new ControlFrame(),"Main")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Main.title","Waveguide")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("size",_simulation.translateString("View.Main.size","640,480")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			// Each element must be added after the element named in its "parent" property. This
			// frame is therefore created first, before the Controls and Display panels that are
			// placed in it.
			Main=(java.awt.Component)property;}
		// Data for element Controls
		{Object property=addElement(new ControlPanel(),"Controls")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Main")
			.setProperty("layout","border")
			.getObject();
			Controls=(javax.swing.JPanel)property;}
		// Data for element Modes
		{Object property=addElement(new ControlPanel(),"Modes")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Controls")
			.setProperty("layout","border")
			.getObject();
			Modes=(javax.swing.JPanel)property;}
		// Data for element Mode
		{Object property=addElement(new ControlSlider(),"Mode")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Modes")
			.setProperty("variable","n")
			.setProperty("minimum","1")
			.setProperty("maximum","5")
			.setProperty("format",_simulation.translateString("View.Mode.format","Mode '#'0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","5")
			.setProperty("closest","true")
			.setProperty("tooltip",_simulation.translateString("View.Mode.tooltip","Mode")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			Mode=(javax.swing.JSlider)property;}
		// Data for element Parameters
		{Object property=addElement(new ControlPanel(),"Parameters")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Controls")
			.setProperty("layout","grid:11,1,0,0")
			.getObject();
			Parameters=(javax.swing.JPanel)property;}
		// Data for element vvalue
		{Object property=addElement(new ControlNumberField(),"vvalue")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","v")
			.setProperty("format",_simulation.translateString("View.vvalue.format","v = 0.##")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.vvalue.tooltip","Horizontal phase velocity")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			vvalue=(javax.swing.JTextField)property;}
		// Data for element step
		{Object property=addElement(new ControlNumberField(),"step")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","dt")
			.setProperty("format",_simulation.translateString("View.step.format","$\\Delta$t = 0.######")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.step.tooltip","Animation step")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			step=(javax.swing.JTextField)property;}
		// Data for element showZero
		{Object property=addElement(new ControlCheckBox(),"showZero")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","showZero")
			.setProperty("text",_simulation.translateString("View.showZero.text","0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.showZero.mnemonic","0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("foreground","0,128,0,255")
			.setProperty("tooltip",_simulation.translateString("View.showZero.tooltip","Show 0 values?")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			showZero=(javax.swing.JCheckBox)property;}
		// Data for element showNodes
		{Object property=addElement(new ControlCheckBox(),"showNodes")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","showNodes")
			.setProperty("text",_simulation.translateString("View.showNodes.text","Nodes")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.showNodes.mnemonic","n")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("foreground","red")
			.setProperty("tooltip",_simulation.translateString("View.showNodes.tooltip","Show nodes?")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			showNodes=(javax.swing.JCheckBox)property;}
		// Data for element BelowLabel
		{Object property=addElement(new ControlLabel(),"BelowLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("text",_simulation.translateString("View.BelowLabel.text","Below:")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.BelowLabel.tooltip","Choose below the contour-plot meaning")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			BelowLabel=(javax.swing.JLabel)property;}
		// Data for element ShowWave
		{Object property=addElement(new ControlRadioButton(),"ShowWave")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","wave")
			.setProperty("text",_simulation.translateString("View.ShowWave.text","u(t,x)")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.ShowWave.mnemonic","u")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowWave.tooltip","Show wave values")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			ShowWave=(javax.swing.JRadioButton)property;}
		// Data for element ShowIntensity
		{Object property=addElement(new ControlRadioButton(),"ShowIntensity")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","intensity")
			.setProperty("text",_simulation.translateString("View.ShowIntensity.text","I(t,x)")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.ShowIntensity.mnemonic","i")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowIntensity.tooltip","Show instantaneous intensity")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			ShowIntensity=(javax.swing.JRadioButton)property;}
		// Data for element ShowAverage
		{Object property=addElement(new ControlRadioButton(),"ShowAverage")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","average")
			.setProperty("text",_simulation.translateString("View.ShowAverage.text","<I>")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowAverage.tooltip","Show average intensity at each point")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			ShowAverage=(javax.swing.JRadioButton)property;}
		// Data for element startButton
		{Object property=addElement(new ControlTwoStateButton(),"startButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("variable","_isPaused")
			.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOn","_model._method_for_startButton_actionOn()")
			.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("actionOff","_model._method_for_startButton_actionOff()")
			.getObject();
			startButton=(javax.swing.JButton)property;}
		// Data for element stepButton
		{Object property=addElement(new ControlButton(),"stepButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_stepButton_action()")
			.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation.")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			stepButton=(javax.swing.JButton)property;}
		// Data for element resetButton
		{Object property=addElement(new ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Parameters")
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("action","_model._method_for_resetButton_action()")
			.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			resetButton=(javax.swing.JButton)property;}
		// Data for element Display
		{Object property=addElement(new ControlPanel(),"Display")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Main")
			.setProperty("layout","border")
			.getObject();
			Display=(javax.swing.JPanel)property;}
		// Data for element Xrange
		{Object property=addElement(new ControlSlider(),"Xrange")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Display")
			.setProperty("variable","xmax")
			.setProperty("minimum","1.0")
			.setProperty("maximum","10.0")
			.setProperty("format",_simulation.translateString("View.Xrange.format","xmax = 0.##")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("ticks","10")
			.setProperty("closest","true")
			.setProperty("tooltip",_simulation.translateString("View.Xrange.tooltip","Length of x axis on display")) // $NON-NLS-1$ //$NON-NLS-2$
			.getObject();
			Xrange=(javax.swing.JSlider)property;}
		// Data for element Guides
		{Object property=addElement(new ControlPanel(),"Guides")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Display")
			.setProperty("layout","grid:2,1,0,0")
			.getObject();
			Guides=(javax.swing.JPanel)property;}
		// Data for element Amplitudes
		{Object property=addElement(new ControlDrawingPanel(),"Amplitudes")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Guides")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_Amplitudes_minimumX()%")
			.setProperty("maximumX","%_model._method_for_Amplitudes_maximumX()%")
			.setProperty("minimumY","-.1")
			.setProperty("maximumY","1.1")
			.setProperty("background","white")
			.getObject();
			Amplitudes=(org.opensourcephysics.drawing.drawing2d.DrawingPanel2D)property;}
		// Data for element zero0
		{Object property=addElement(new ControlArrow(),"zero0")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero0_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero0=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero1
		{Object property=addElement(new ControlArrow(),"zero1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero1_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero1=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero2
		{Object property=addElement(new ControlArrow(),"zero2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero2_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero2=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero3
		{Object property=addElement(new ControlArrow(),"zero3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero3_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero3=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero4
		{Object property=addElement(new ControlArrow(),"zero4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero4_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero4=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero5
		{Object property=addElement(new ControlArrow(),"zero5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero5_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero5=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero6
		{Object property=addElement(new ControlArrow(),"zero6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero6_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero6=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero7
		{Object property=addElement(new ControlArrow(),"zero7")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero7_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero7=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element zero8
		{Object property=addElement(new ControlArrow(),"zero8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","%_model._method_for_zero8_x()%")
			.setProperty("sizex","0.0")
			.setProperty("sizey","1.0")
			.setProperty("visible","showZero")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","0,128,0,255")
			.getObject();
			zero8=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node1
		{Object property=addElement(new ControlArrow(),"node1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("y","%_model._method_for_node1_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node1_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node1=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node2
		{Object property=addElement(new ControlArrow(),"node2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("y","%_model._method_for_node2_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node2_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node2=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node3
		{Object property=addElement(new ControlArrow(),"node3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("y","%_model._method_for_node3_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node3_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node3=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node4
		{Object property=addElement(new ControlArrow(),"node4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("y","%_model._method_for_node4_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node4_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node4=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element amp0
		{Object property=addElement(new ControlAnalyticCurve(),"amp0")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","0.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*0.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp0=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp1
		{Object property=addElement(new ControlAnalyticCurve(),"amp1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","1.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*1.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp1=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp2
		{Object property=addElement(new ControlAnalyticCurve(),"amp2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","2.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*2.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp2=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp3
		{Object property=addElement(new ControlAnalyticCurve(),"amp3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","3.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*3.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp3=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp4
		{Object property=addElement(new ControlAnalyticCurve(),"amp4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","4.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*4.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp4=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp5
		{Object property=addElement(new ControlAnalyticCurve(),"amp5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","5.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*5.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp5=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp6
		{Object property=addElement(new ControlAnalyticCurve(),"amp6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","6.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*6.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp6=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp7
		{Object property=addElement(new ControlAnalyticCurve(),"amp7")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","7.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*7.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp7=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element amp8
		{Object property=addElement(new ControlAnalyticCurve(),"amp8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("points","ny")
			.setProperty("min","0.0")
			.setProperty("max","1.0")
			.setProperty("variable","s")
			.setProperty("functionx","8.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*8.0*xmax/8.0-omega*t)")
			.setProperty("functiony","s")
			.setProperty("javaSyntax","true")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
			amp8=(org.opensourcephysics.displayejs.InteractivePoligon)property;}
		// Data for element upperWall1
		{Object property=addElement(new ControlArrow(),"upperWall1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","0.0")
			.setProperty("y","1.0")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","3")
			.getObject();
			upperWall1=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element lowerWall1
		{Object property=addElement(new ControlArrow(),"lowerWall1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Amplitudes")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","3")
			.getObject();
			lowerWall1=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element Values
		{Object property=addElement(new ControlDrawingPanel(),"Values")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Guides")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","%_model._method_for_Values_minimumX()%")
			.setProperty("maximumX","%_model._method_for_Values_maximumX()%")
			.setProperty("minimumY","-0.1")
			.setProperty("maximumY","1.1")
			.setProperty("background","white")
			.getObject();
			Values=(org.opensourcephysics.drawing.drawing2d.DrawingPanel2D)property;}
		// Data for element Colors
		{Object property=addElement(new ControlZInterpolatedPlot(),"Colors")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("z","space")
			.setProperty("autoscaleZ","false")
			.setProperty("minimumZ","Imin")
			.setProperty("maximumZ","Imax")
			.setProperty("minimumX","0")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","0")
			.setProperty("maximumY","1")
			.setProperty("colormode","GRAYSCALE")
			.setProperty("showgrid","false")
			.getObject();
			Colors=(Plot2DWrapper)property;}
		// Data for element node1b
		{Object property=addElement(new ControlArrow(),"node1b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("y","%_model._method_for_node1b_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node1b_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node1b=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node2b
		{Object property=addElement(new ControlArrow(),"node2b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("y","%_model._method_for_node2b_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node2b_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node2b=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// The remaining elements are added here. Their parent Values was created above, so the
		// order is still parent before child.
		createRemainingControls();
	}

	/**
	 * Creates and places the remaining Control elements
	 *
	 */
	private void createRemainingControls() { // Creates and sets up the remaining control elements
		// Data for element node3b
		{Object property=addElement(new ControlArrow(),"node3b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("y","%_model._method_for_node3b_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node3b_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			// node3b is assigned here.
			node3b=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element node4b
		{Object property=addElement(new ControlArrow(),"node4b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("y","%_model._method_for_node4b_y()%")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0")
			.setProperty("visible","%_model._method_for_node4b_visible()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.getObject();
			node4b=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element upperWall2
		{Object property=addElement(new ControlArrow(),"upperWall2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("x","0.0")
			.setProperty("y","1.0")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","3")
			.getObject();
			upperWall2=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
		// Data for element lowerWall2
		{Object property=addElement(new ControlArrow(),"lowerWall2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Values")
			.setProperty("x","0.0")
			.setProperty("y","0.0")
			.setProperty("sizex","xmax")
			.setProperty("sizey","0.0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","3")
			.getObject();
			lowerWall2=(org.opensourcephysics.displayejs.InteractiveArrow)property;}
	}

	/**
	 * Resets the element values to their defaults
	 *
	 */
	@Override
	public void reset() { // Reset all control elements
		// Data for element Main
		getElement("Main") //$NON-NLS-1$
			.setProperty("title",_simulation.translateString("View.Main.title","Waveguide")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element Controls
		getElement("Controls"); //$NON-NLS-1$
		// Data for element Modes
		getElement("Modes"); //$NON-NLS-1$
		// Data for element Mode
		getElement("Mode") //$NON-NLS-1$
			.setProperty("minimum","1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","5") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.Mode.format","Mode '#'0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("orientation","VERTICAL") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("ticks","5") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("closest","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.Mode.tooltip","Mode")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element Parameters
		getElement("Parameters"); //$NON-NLS-1$
		// Data for element vvalue
		getElement("vvalue") //$NON-NLS-1$
			.setProperty("format",_simulation.translateString("View.vvalue.format","v = 0.##")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.vvalue.tooltip","Horizontal phase velocity")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element step
		getElement("step") //$NON-NLS-1$
			.setProperty("format",_simulation.translateString("View.step.format","$\\Delta$t = 0.######")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.step.tooltip","Animation step")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element showZero
		getElement("showZero") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.showZero.text","0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.showZero.mnemonic","0")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("foreground","0,128,0,255") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.showZero.tooltip","Show 0 values?")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element showNodes
		getElement("showNodes") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.showNodes.text","Nodes")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("foreground","red") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.showNodes.tooltip","Show nodes?")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element BelowLabel
		getElement("BelowLabel") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.BelowLabel.text","Below:")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.BelowLabel.tooltip","Choose below the contour-plot meaning")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element ShowWave
		getElement("ShowWave") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.ShowWave.text","u(t,x)")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.ShowWave.mnemonic","u")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowWave.tooltip","Show wave values")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element ShowIntensity
		getElement("ShowIntensity") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.ShowIntensity.text","I(t,x)")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.ShowIntensity.mnemonic","i")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowIntensity.tooltip","Show instantaneous intensity")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element ShowAverage
		getElement("ShowAverage") //$NON-NLS-1$
			.setProperty("text",_simulation.translateString("View.ShowAverage.text","<I>")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.ShowAverage.tooltip","Show average intensity at each point")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element startButton
		getElement("startButton") //$NON-NLS-1$
			.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","Start and stop the simulation.")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element stepButton
		getElement("stepButton") //$NON-NLS-1$
			.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","Step the simulation.")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element resetButton
		getElement("resetButton") //$NON-NLS-1$
			.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","h")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Reset initial settings")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element Display
		getElement("Display"); //$NON-NLS-1$
		// Data for element Xrange
		getElement("Xrange") //$NON-NLS-1$
			.setProperty("minimum","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximum","10.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("format",_simulation.translateString("View.Xrange.format","xmax = 0.##")) // $NON-NLS-1$ //$NON-NLS-2$
			.setProperty("ticks","10") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("closest","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip",_simulation.translateString("View.Xrange.tooltip","Length of x axis on display")); // $NON-NLS-1$ //$NON-NLS-2$
		// Data for element Guides
		getElement("Guides"); //$NON-NLS-1$
		// Data for element Amplitudes
		getElement("Amplitudes") //$NON-NLS-1$
			.setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY","-.1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumY","1.1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("background","white"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero0
		getElement("zero0") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero1
		getElement("zero1") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero2
		getElement("zero2") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero3
		getElement("zero3") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero4
		getElement("zero4") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero5
		getElement("zero5") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero6
		getElement("zero6") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero7
		getElement("zero7") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element zero8
		getElement("zero8") //$NON-NLS-1$
			.setProperty("sizex","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","0,128,0,255"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node1
		getElement("node1") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node2
		getElement("node2") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node3
		getElement("node3") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node4
		getElement("node4") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp0
		getElement("amp0") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","0.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*0.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp1
		getElement("amp1") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","1.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*1.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp2
		getElement("amp2") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","2.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*2.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp3
		getElement("amp3") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","3.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*3.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp4
		getElement("amp4") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","4.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*4.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp5
		getElement("amp5") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","5.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*5.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp6
		getElement("amp6") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","6.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*6.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp7
		getElement("amp7") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","7.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*7.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element amp8
		getElement("amp8") //$NON-NLS-1$
			.setProperty("min","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("max","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("variable","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functionx","8.0*xmax/8.0+A*Math.sin(n*Math.PI*s)*Math.cos(k*8.0*xmax/8.0-omega*t)") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("functiony","s") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("javaSyntax","true") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element upperWall1
		getElement("upperWall1") //$NON-NLS-1$
			.setProperty("x","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","3"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element lowerWall1
		getElement("lowerWall1") //$NON-NLS-1$
			.setProperty("x","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","3"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element Values
		getElement("Values") //$NON-NLS-1$
			.setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY","-0.1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumY","1.1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("background","white"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element Colors
		getElement("Colors") //$NON-NLS-1$
			.setProperty("autoscaleZ","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumX","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("minimumY","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("maximumY","1") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("colormode","GRAYSCALE") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("showgrid","false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node1b
		getElement("node1b") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node2b
		getElement("node2b") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node3b
		getElement("node3b") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element node4b
		getElement("node4b") //$NON-NLS-1$
			.setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element upperWall2
		getElement("upperWall2") //$NON-NLS-1$
			.setProperty("x","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","1.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","3"); //$NON-NLS-1$ //$NON-NLS-2$
		// Data for element lowerWall2
		getElement("lowerWall2") //$NON-NLS-1$
			.setProperty("x","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("y","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("sizey","0.0") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("stroke","3"); //$NON-NLS-1$ //$NON-NLS-2$
		// super.reset() runs after the fixed properties have been restored.
		super.reset();
	}

}
