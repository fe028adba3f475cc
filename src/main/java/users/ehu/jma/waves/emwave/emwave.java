package users.ehu.jma.waves.emwave;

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
 * Model of a plane electromagnetic wave travelling along x. EJS drives it through reset,
 * initialize, update and step.
 */
public class emwave extends AbstractModel {

	/* ------------------------------------------------------------------------------
	 *									Ejs Variables
	 * ------------------------------------------------------------------------------ */
	
	public double t=0;
	public double Ey=10;
	public double Ez=10;
	public double delta=0;
	public double lambda=10;
	/**
	 * Wave number derived from lambda: 2π/10 ≈ 0.628. Anything that changes lambda must recompute
	 * k, as the Lambda action does.
	 */
	public double k=2*Math.PI/lambda;
	/**
	 * Length of every sample array. The arrays are only allocated in reset, so changing N alone
	 * does not resize them.
	 */
	public int N=150;
	public double[] vEy, vEz, vBz, vBy,xPos;
	public double x1=0;
	public double x2=40;
	public double dx=0;
	public boolean showEy=false;
	public boolean showEz=false;
	public boolean showE=true;
	public boolean showBz=false;
	public boolean showBy=false;
	public boolean showB=false;
	public double alpha=1.2;
	public double beta=0.5;
	public double xmin=-2.0;
	public double xmax=42.0;
	public double ymax=7.0;
	public double dt=0.1;
	public double deltaDegrees=0;
	public double xp=x2/2.0;
	public double yp=0.0;
	public double zp=0.0;
	public int Npoint=1000;
	public boolean showField=false;
	public boolean showTraj=false;
	public int point=0;
	public double xc=35; // coordinates of the label for speed of light
	public double yc=0;
	public double zc=12;
	public double dxc=5; // size of the rectangle

	public void _initialization1() {  // _initialization1
		t = 0.0;
		// Grid spacing: (40-0)/149 ≈ 0.268. N must exceed 1, because N=1 makes this double
		// division give an infinite dx.
		dx = (x2-x1)/(N-1);
		for (int i=0; i<N; i++) {
			xPos[i] = dx*i;
		}
	} // end of _initialization1

	public void _evolution1() {  // _evolution1
		t += dt;
	} // end of _evolution1

	public void _constraints1() {  // _constraints1
		for (int i=0; i<N; i++) {
			// The phase k(x - t) moves the wave toward +x at one length unit per time unit.
			vEy[i] = Ey*Math.cos(k*(dx*i-t));
			// delta shifts Ez against Ey. With Ey equal to Ez, 0 gives linear polarization and π/2
			// gives circular.
			vEz[i] = Ez*Math.cos(k*(dx*i-t)+delta);
			// Bz uses the Ey amplitude and the same phase, so it always equals vEy[i].
			vBz[i] = Ey*Math.cos(k*(dx*i-t));
			// Reads vEz[i] written just above, so this line must stay after it.
			vBy[i] = -vEz[i];
		}
	} // end of _constraints1

	public void _constraints2() {  // _constraints2
		// Keeps the probe point inside the sampled range [x1, x2].
		if (xp>x2) xp= x2; else if (xp<x1) xp=x1;
		// Rounds to the nearest sample, so a snapped xp maps back to the same one. For example,
		// xp=30 gives 30/0.268 ≈ 111.75, so point is 112.
		point = (int) Math.round((xp - x1)/dx);
		if (point<0) point=0; else if (point >= N) point = N;
		// Snaps xp onto the grid (112*0.268 ≈ 30.07), so the displayed position matches the sample
		// being read.
		xp = x1 + point*dx;
		// The probe always sits on the x axis.
		zp=0;
		yp=0;
	} // end of _constraints2

	public double _method_for_Alpha_minimum() {  // Alpha: minimum
		return -Math.PI;
	} // end of _method_for_Alpha_minimum

	public double _method_for_Alpha_maximum() {  // Alpha: maximum
		return Math.PI;
	} // end of _method_for_Alpha_maximum

	public double _method_for_Beta_minimum() {  // Beta: minimum
		return -Math.PI;
	} // end of _method_for_Beta_minimum

	public double _method_for_Beta_maximum() {  // Beta: maximum
		return Math.PI;
	} // end of _method_for_Beta_maximum

	public double _method_for_Panel3D_minimumY() {  // Panel3D: minimum Y
		return -ymax;
	} // end of _method_for_Panel3D_minimumY

	public double _method_for_Panel3D_minimumZ() {  // Panel3D: minimum Z
		return -ymax;
	} // end of _method_for_Panel3D_minimumZ

	/**
	 * Indexes by point, so _constraints2 must have run after any change of xp; update does this on
	 * every pass.
	 */
	public double _method_for_Field_sizey() {  // Field: size y
		return vEy[point];
	} // end of _method_for_Field_sizey

	public double _method_for_Field_sizez() {  // Field: size z
		return vEz[point];
	} // end of _method_for_Field_sizez

	public void _method_for_Field_dragaction() {  // Field: drag action
		// Clearing the traces happens with the loop paused so it cannot interleave with a step.
		// The same pattern wraps every action below.
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_Field_dragaction

	public double _method_for_Trajectory_y() {  // Trajectory: y
		return vEy[point];
	} // end of _method_for_Trajectory_y

	public double _method_for_Trajectory_z() {  // Trajectory: z
		return vEz[point];
	} // end of _method_for_Trajectory_z

	public double _method_for_Labelc_x() {  // Labelc: x
		return xc+0.5*dxc;
	} // end of _method_for_Labelc_x

	public double _method_for_Labelc_z() {  // Labelc: z
		return zc+1;
	} // end of _method_for_Labelc_z

	public void _method_for_Ey_action() {  // Ey: action
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_Ey_action

	public void _method_for_Ez_action() {  // Ez: action
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_Ez_action

	public void _method_for_Phase_action() {  // Phase: action
		_simulation.disableLoop();
		// The slider works in degrees and the model in radians. For example, 90 becomes π/2.
		delta = deltaDegrees*Math.PI/180;
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_Phase_action

	public void _method_for_Lambda_action() {  // Lambda: action
		_simulation.disableLoop();
		// Unlike the amplitude and phase actions, this one does not clear the traces.
		k = 2*Math.PI/lambda;
		_simulation.enableLoop();
	} // end of _method_for_Lambda_action

	public void _method_for_xp_action() {  // xp: action
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_xp_action

	public void _method_for_TrajectoryOn_action() {  // TrajectoryOn: action
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_TrajectoryOn_action

	public void _method_for_startButton_actionOn() {  // startButton: action On
		_simulation.disableLoop();
		_play();
		_simulation.enableLoop();
	} // end of _method_for_startButton_actionOn

	public void _method_for_startButton_actionOff() {  // startButton: action Off
		_simulation.disableLoop();
		_pause();
		_simulation.enableLoop();
	} // end of _method_for_startButton_actionOff

	public void _method_for_resetButton_action() {  // resetButton: action
		_simulation.disableLoop();
		_reset();
		_simulation.enableLoop();
	} // end of _method_for_resetButton_action

	/**
	 * Restores every default and reallocates the arrays with length N, so N must be set first.
	 * This must run before _initialization1, which fills xPos.
	 */
	public synchronized void reset() {
		t=0;
		Ey=10;
		Ez=10;
		delta=0;
		lambda=10;
		k=2*Math.PI/lambda;
		N=150;

		vEy = new double[N];
		for (int i = 0; i < N; i++) vEy[i] = 0.0;
		vEz = new double[N];
		for (int i = 0; i < N; i++) vEz[i] = 0.0;
		vBz = new double[N];
		for (int i = 0; i < N; i++) vBz[i] = 0.0;
		vBy = new double[N];
		for (int i = 0; i < N; i++) vBy[i] = 0.0;
		xPos = new double[N];
		for (int i = 0; i < N; i++) xPos[i] = 0.0;
		x1=0;
		x2=40;
		dx=0;
		showEy=false;
		showEz=false;
		showE=true;
		showBz=false;
		showBy=false;
		showB=false;
		alpha=1.2;
		beta=0.5;
		xmin=-2.0;
		xmax=42.0;
		ymax=7.0;
		dt=0.1;
		deltaDegrees=0;
		// Evaluated after x2 is restored, which gives 20.
		xp=x2/2.0;
		yp=0.0;
		zp=0.0;
		Npoint=1000;
		showField=false;
		showTraj=false;
		point=0;
		xc=35;
		yc=0;
		zc=12;
		dxc=5;
	} // end of reset()

	public synchronized void initialize(){
		// Needs the arrays allocated by reset.
		_initialization1();
		_resetSolvers();
	} // end of initialize()

	public synchronized void step() {
		// Only time advances here. The fields are recomputed in update.
		_evolution1();
	} // end of step()

	public synchronized void update() {
		_constraints1();
		_constraints2();
	} // end of update()

	/* ------------------------------------------------------------------------------
	 *									Free memory
	 * ------------------------------------------------------------------------------ */

	public void _freeMemory() {
		// After this, update throws on the null arrays until reset runs again.
		vEy = null;
		vEz = null;
		vBz = null;
		vBy = null;
		xPos = null;
		System.gc();
	} // end of _freeMemory()

	/* ------------------------------------------------------------------------------
	 *									Boilerplate code
	 * ------------------------------------------------------------------------------ */

	public emwaveSimulation _simulation = null;
	public emwaveView _view = null;
	@SuppressWarnings("all")
	public emwave _model = this;

	public static String _getEjsModel() {
		return "users/ehu/jma/waves/emwave.xml";
	} // end of _getEjsModel()

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	} // end of _getEjsResources()

	public static void main(String[] args) {
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		boolean underEjs = false;
		try {
			if (System.getProperty("osp_ejs") != null) {
				Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
				underEjs = true;
			}
		} catch (Exception e) {
			underEjs = false;
		}
		if (!underEjs){
			Simulation.setPathToLibrary("C:/prog/Ejs/bin/");
		}
		new emwave(args);
	} // end of main(String[] args)

	public emwave() {
		// Passes addToMenu false, so the simulation calls reset before setAutoplay.
		this(null,null,null,null,null,false);
	} // end of emwave()

	public emwave(String[] args) {
		// The command-line entry point passes addToMenu true.
		this(null,null,null,null,args,true);
	} // end of emwave(String[] args)

	public emwave(String _viewName,Frame _typicalFrame,URL _htmlFileURL,LauncherApplet _applet,String[] args,boolean addToMenu) {
		__theArguments = args;
		__theApplet = _applet;

		NumberFormat number_format = NumberFormat.getInstance();
		if (number_format instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) number_format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) number_format).setDecimalFormatSymbols(symbols);
		}

		// The simulation constructor also stores itself and its view into _simulation and _view.
		_simulation = new emwaveSimulation(this,_viewName,_typicalFrame,_htmlFileURL,addToMenu);
		_view = (emwaveView) _simulation.getView ();
		// Runs after the view exists, so the arguments can act on it.
		_simulation.processArguments (args);
	} // end of emwave(String _viewName,Frame _typicalFrame,URL _htmlFileURL,LauncherApplet _applet,String[] args,boolean addToMenu)


	public View getView() {
		return _view;
	} // end of getView()

	public Simulation getSimulation() {
		return _simulation;
	} // end of getSimulation()

	public void _resetSolvers() {
		_external.resetIC();
	} // end of _resetSolvers()

	public String _externalInitCommand(String _name) {
		StringBuffer _command = new StringBuffer();
		return _command.toString();
	} // end of _externalInitCommand(String _name)

	public synchronized void _externalSetValues(boolean _forced, ExternalApp _ed) {
	} // end of _externalSetValues(boolean _forced, ExternalApp _ed)

	public synchronized void _externalGetValues(boolean _forced, ExternalApp _ed) {
	} // end of _externalGetValues(boolean _forced, ExternalApp _ed)

} // end of class emwave
