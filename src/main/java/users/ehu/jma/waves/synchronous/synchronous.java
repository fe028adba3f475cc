package users.ehu.jma.waves.synchronous;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
*
* The default model accompanying the Ejs application synchronous.
*
*/
public class synchronous extends AbstractModel {
	/**
	 * synchronousSimulation's constructor also assigns both fields, before the constructor below
	 * reads the view back.
	 */
	public synchronousSimulation _simulation = null;
	public synchronousView _view = null;
	public synchronous _model = this;

	public static String _getEjsModel() {
		return "users/ehu/jma/waves/synchronous.xml";
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<>();
	}

	/**
	* The main entry point for the simulation when running stand alone
	* @param args String[] The arguments passed to the simulation
	*/
	public static void main(String args[]) {

		// Le pide que use el Look and Feel oficial Java
		OSPRuntime.javaLookAndFeel = true;
		// Decora mejor (con los bordes del sistema) las ventanas
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);

		ResourceLoader.addSearchPath("users/ehu/jma/waves/");

		boolean under_ejs = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
				under_ejs = true;
			}
		} catch (Exception exc) {
			under_ejs = false;
		}

		if (!under_ejs) {
			// Si NO está "osp_ejs" ejecutando bajo Ejs
			Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
		}

		new synchronous(args);

	}

	/**
	* The default constructor that is used when no arguments are sent.
	*/
	public synchronous() {
		this(null, null, null, null, null, false);
	}

	/**
	* A constructor sending the arguments to the simulation
	* @param args The arguments to be passed to the simulation
	*/
	public synchronous(String args[]) {
		this(null, null, null, null, args, true);
	}

	/**
	* A constructor that passes some initialization parameters to the default simulation
	* @param name String A name for the simulation
	* @param parentFrame Frame A parent frame let to null when running stand alone
	* @param _codebase URL The URL where the simulation is running; null if it is not running in a web page
	* @param _applet LauncherApplet for accessing some URL-dependent actions
	* @param args String[] The arguments passed to the simulation when running stand alone
	* @param autoplayFirstTime Boolean to control the autoplaying of the simulation
	*/
	public synchronous(String name, Frame parentFrame, URL _codebase, LauncherApplet _applet, String args[], boolean autoplayFirstTime) {
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) nf).setDecimalFormatSymbols(symbols);
		}
		// The simulation stores itself and the view it builds on this model. The view is read back
		// here, and arguments are processed only once it exists.
		_simulation = new synchronousSimulation(this, name, parentFrame, _codebase, autoplayFirstTime);
		_view = (synchronousView) _simulation.getView();
		_simulation.processArguments(args);
	}

	/**
	* The method that passes the application view to the simulation
	* @return View The application view
	*/
	@Override
	public View getView() {
		return _view;
	}

	/**
	* The method that passes the application simulation to the simulation
	* @return Simulation The application simulation
	*/
	@Override
	public Simulation getSimulation() {
		return _simulation;
	}

	/**
	* Called when running stand alone to reset the ODE solvers
	*/
	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}

	/**
	* The method for initializing an external application
	* @param _applicationName String
	* @return String
	*/
	@Override
	public String _externalInitCommand(String _applicationName) {
		StringBuffer externalCommand = new StringBuffer();

		return externalCommand.toString();
	}

	/**
	* The method that transfers object values to an external application
	* @param isInputOutput boolean
	* @param _ext ExternalApp
	*/
	@Override
	public synchronized void _externalSetValues(boolean isInputOutput, ExternalApp _ext) {
	}

	/**
	* The method that transfers values to the object values from an external application
	* @param isInputOutput boolean
	* @param _ext ExternalApp
	*/
	@Override
	public synchronized void _externalGetValues(boolean isInputOutput, ExternalApp _ext) {
	}

	public double lambda=0.003;
	public double t=0;
	public double dt=0.001;
	public double d=1;
	public double a=0.01;
	public int nSources=3;
	public double y0=0;
	/**
	 * Grid size. space is n by n and diagram and avDiagram are 2 by n, and those arrays are sized
	 * only in reset().
	 */
	public int n=100;
	public double space[][];
	public double diagram[][];
	public double v=1;
	public double pi2=2*Math.PI;
	public double k=0;
	public double avDiagram[][];
	public double average[][];
	/**
	 * Row count of average and upper bound for avN.
	 */
	public int avMax=1000;
	public int avN=50;
	public int avCur=0;
	public boolean avDone=false;
	public double dx=1;
	public double dy=0;
	public double xmin=-0.6;
	public double xmax=0.6;
	public double ymin=-0.6;
	public double ymax=0.6;
	public double dmin=0;
	public double dmax=0.2;
	public double imax=4;
	public double imax0=4;
	public int maxSources=20;

	public void _initialization1(){
	set_zero();
	}

	/**
	 * Advances t by dt and recomputes the intensity s*s on the grid from nSources in-phase cosine
	 * waves. The last grid row also feeds diagram and the running average.
	 */
	public void _evolution1(){
	t+=dt;
	// Coordinates are advanced before use, so they start one step before -d/2: row i lies at
	// x = -d/2 + i*dx and column j at y = -d/2 + j*dy, both from -d/2 to d/2.
	double xx=-0.5*d-dx;
	for (int i=0;i<n;i++){
	xx+=dx;
	double yy=-d/2-dy;
	for (int j=0;j<n;j++) {
	yy+=dy;
	double s=0;
	for(int i2=0;i2<nSources;i2+=1){
	// Source i2 sits at (0, y0 + i2*a), so hypot gives its distance to (xx, yy).
	double yw=y0+i2*a;
	// The waves have unit amplitude, so s lies in [-nSources, nSources] and s*s peaks at nSources
	// squared.
	s+=Math.cos(k*(hypot(yy-yw,xx)-v*t));
	}
	space[i][j]=s*s;
	if (i==(n-1))
	{
	// Only the last row feeds the strips, and both rows of each two-row array get the same value.
	diagram[0][j]=diagram[1][j]=s*s;
	// An avN of zero turns averaging off, which also keeps the modulus below from dividing by
	// zero.
	if (avN>0){
	// average is a ring buffer of avN rows, and avCur is the row being written.
	average[avCur][j]=s*s;
	// The buffer counts as full once its last row starts being written, so averaging starts at j =
	// 0 of that pass.
	if (j==0 && avCur>=avN-1)
	{
	avDone=true;
	}
	if (avDone){
	double S=0;
	for(int i2=0;i2<avN;i2++){
	S+=average[i2][j];
	}
	// Mean of the last avN intensities. For avN=2 and samples 1 and 3 this is 2.
	avDiagram[0][j]=avDiagram[1][j]=S/avN;
	}
	// avCur moves on only after the whole row is written, and wraps at avN.
	if (j==n-1){
	avCur=(avCur+1)%avN;
	}
	}
	}
	}
	}
	}

	public  void _constraints1(){
	  // Keeps nSources between 1 and maxSources.
	  if (nSources<1){
	  nSources=1;
	  }
	  else if (nSources>maxSources){
	  nSources=maxSources;
	  }
	}

	public  void _constraints2(){
	// Spacing so that n points span d. With d=1 and n=100 it is 1/99.
	dx=dy=d/(n-1);
	// Wavenumber. A lambda of 0.003 gives k of about 2094.4.
	k=pi2/lambda;
	// Keeps imax in the same ratio to nSources squared, the peak of s*s, whenever nSources
	// changes. Going from 2 to 3 sources turns 4 into 9.
	if (imax0!=nSources*nSources){
	imax*=nSources*nSources/imax0;
	}
	imax0=nSources*nSources;
	// Centres the sources on y = 0. Three sources with a=0.01 give y0=-0.01, so they sit at -0.01,
	// 0 and 0.01. Four give y0=-0.015.
	y0=(nSources%2)==0?-(nSources/2-0.5)*a:-(nSources/2)*a;
	}

	public  void _constraints3(){
	// avN must stay within the avMax rows of average.
	if (avN<0){
	avN=0;
	}
	else if (avN>avMax){
	avN=avMax;
	}
	}

	public final double HYPOTMIN=0.0001;

	/**
	 * Absolute values come first. The ratio of the smaller to the larger is at most 1, so squaring
	 * it cannot overflow.
	 */
	public double hypot(double x, double y){
	double g,t;
	x=(x<0)?-x:x;
	y=(y<0)?-y:y;
	if(x>y){g=x;t=y;}else {g=y;t=x;}
	if ((t=t/g)<HYPOTMIN) return g+0.5*t*t*g;
	else return g*Math.sqrt(1+t*t);
	}

	/**
	 * Restarts time and the running average but keeps the grid arrays.
	 */
	public void set_zero()
	{
	avCur=0;
	avDone=false;
	t=0;
	}

	/**
	 * A parameter change restarts time and averaging, so samples from the old settings do not
	 * enter the average.
	 */
	public void _method_for_a_action() {
	_simulation.disableLoop();
	set_zero();
	_simulation.enableLoop();
	}

	public void _method_for_Lambda_action() {
	_simulation.disableLoop();
	set_zero();
	_simulation.enableLoop();
	}

	public void _method_for_Velocity_action() {
	_simulation.disableLoop();
	set_zero();
	_simulation.enableLoop();
	}

	public void _method_for_avN_action() {
	_simulation.disableLoop();
	  // Restart the averaging without resetting the time
	avCur=0;
	avDone=false;
	_simulation.enableLoop();
	}

	public void _method_for_dt_action() {
	_simulation.disableLoop();
	set_zero();
	_simulation.enableLoop();
	}

	public void _method_for_startButton_actionOn() {
	_simulation.disableLoop();
	  // Edit _play to change the actions done when the simulation starts
	_play();
	_simulation.enableLoop();
	}

	public void _method_for_startButton_actionOff() {
	_simulation.disableLoop();
	  // Edit _pause to change the actions done when the simulation is paused
	_pause();
	_simulation.enableLoop();
	}

	public void _method_for_stepButton_action() {
	_simulation.disableLoop();
	_step();
	_simulation.enableLoop();
	}

	public void _method_for_resetButton_action() {
	_simulation.disableLoop();
	_reset();
	_simulation.enableLoop();
	}

	/**
	 * The plots span the same -d/2 to d/2 range as the grid.
	 */
	public double _method_for_Space_minimumX() {
	  return -d/2;
	}

	public double _method_for_Space_maximumX() {
	  return d/2;
	}

	public double _method_for_Space_minimumY() {
	  return -d/2;
	}

	public double _method_for_Space_maximumY() {
	  return d/2;
	}

	public double _method_for_Interference_minimumY() {
	  return -d/2;
	}

	public double _method_for_Interference_maximumY() {
	  return d/2;
	}

	public double _method_for_Averaged_minimumY() {
	  return -d/2;
	}

	public double _method_for_Averaged_maximumY() {
	  return d/2;
	}

////////////////////////////////////////////////////////////////////////////////
/////////////////// Methods that have to do with Ejs model ////////////////////
////////////////////////////////////////////////////////////////////////////////

	/**
	* The method called by Ejs to reset the simulation values to their original default values
	*/
	public synchronized void reset() {
		lambda= 0.003;
		t= 0.000;
		dt= 0.001;
		d= 1.000;
		a= 0.010;
		nSources= 3;
		y0= 0.000;
		n= 100;
		// Arrays are sized from the n in force at this point.
		space= new double[n][n];
  // Initializates a 2D array
		for (int i= 0; i<n; i++) {
			for (int j= 0; j<n; j++) {
				space[i][j]= 0.000;
			}
		}


		diagram= new double[2][n];
  // Initializates a 2D array
		for (int i= 0; i<2; i++) {
			for (int j= 0; j<n; j++) {
				diagram[i][j]= 0.000;
			}
		}


		v= 1.000;
		pi2= 2*Math.PI;
		k= 0.000;
		avDiagram= new double[2][n];
  // Initializates a 2D array
		for (int i= 0; i<2; i++) {
			for (int j= 0; j<n; j++) {
				avDiagram[i][j]= 0.000;
			}
		}


		// Sized with avMax as it stands here, before avMax is reassigned below.
		average= new double[avMax][n];
  // Initializates a 2D array
		for (int i= 0; i<avMax; i++) {
			for (int j= 0; j<n; j++) {
				average[i][j]= 0.000;
			}
		}


		avMax= 1000;
		avN= 50;
		avCur= 0;
		avDone= false;
		dx= 1.000;
		dy= 0.000;
		xmin= -0.600;
		xmax= 0.600;
		ymin= -0.600;
		ymax= 0.600;
		dmin= 0.000;
		dmax= 0.200;
		imax= 4.000;
		imax0= 4.000;
		maxSources= 20;
	}

	/**
	* The method called by Ejs to initialize the simulation
	*/
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	/**
	* The method called by Ejs to execute a simulation step
	*/
	public synchronized void step() {
		_evolution1();
	}

	/**
	* The method called by Ejs to apply the constraints to the current variable values
	*/
	public synchronized void update() {
		// Order matters: nSources is clamped before _constraints2 uses it for imax and y0.
		_constraints1();
		_constraints2();
		_constraints3();
	}

	/**
	* Called by Ejs to free up memory objects and image resources
	*/
	public void _freeMemory() {
		// step() indexes these arrays, so it needs reset() to run again after this.
		space= null;
		diagram= null;
		avDiagram= null;
		average= null;
		System.gc();
	}




}
