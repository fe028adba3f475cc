package users.ehu.jma.waves.brewster;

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
 * Model of a plane electromagnetic wave reflected and refracted at the boundary z=0 between two
 * media. The plane of incidence is YZ: the parallel component of the field lies in it and the
 * perpendicular component points along X. The simulation drives it through reset, initialize, update and
 * step.
 */
public class brewster extends AbstractModel {

	/* ------------------------------------------------------------------------------
	 *									Model Variables
	 * ------------------------------------------------------------------------------ */
	
	public double t=0;
	/**
	 * Amplitudes of the parallel (YZ) and perpendicular (X) components of the incident field. An
	 * amplitude of zero also hides the matching reflected arrow, because the 1% test then becomes
	 * 0 > 0.
	 */
	public double Epar=10;
	public double Eper=10;
	/**
	 * Phase of the perpendicular component relative to the parallel one, in radians. Only
	 * _initialization1 and the Phase action derive it from deltaDegrees.
	 */
	public double delta=0;
	public double lambda=10;
	/**
	 * Wave number in the first medium, derived from lambda. Anything that changes lambda must
	 * recompute k, as the Lambda action does.
	 */
	public double k=2*Math.PI/lambda;
	/**
	 * Angles in radians, derived in _constraints1 from thetaiDegrees and Snell's law. thetar is
	 * held at π/2 under total reflection.
	 */
	public double thetai=0;
	public double thetar=0;
	/**
	 * Quotient n2/n1 of the refraction indexes: the first medium is taken as n1=1.
	 */
	public double n2=1.5;
	/**
	 * Length of every sample array. N, which the user can type, is kept within 2..Nmax.
	 */
	public int Nmax=200;
	public int N=50;
	/**
	 * Field components and positions of the incident (i), refracted (f) and reflected (r) samples.
	 * Each array holds Nmax entries, and only the first N are written.
	 */
	public double[] Eix, Eiy, Eiz, Efx, Efy, Efz, Erx, Ery, Erz;
	public double[] yi, zi, yf, zf, yr, zr;
	/**
	 * Length of each drawn ray. The N samples are spread evenly over it.
	 */
	public double length=30;
	public boolean showE=false;
	public boolean totalReflection=false;
	public double alpha=6.283185307154326E-5;
	public double beta=0.3;
	public double xmin=-15.0;
	public double xmax=15.0;
	public double ymax=30.0;
	public double dt=0.1;
	public double deltaDegrees=0;
	public double thetaiDegrees=45;
	public double thetarDegrees=0;
	/**
	 * Cosines and sines of thetai and thetar, kept by _constraints1 for _constraints2 and for the
	 * ray sizes.
	 */
	public double csi=0;
	public double sni=0;
	public double csr=0;
	public double snr=0;
	public boolean showSurface=false;
	public boolean showIncidence=false;
	public boolean showAxes=true;
	/**
	 * Fresnel coefficients of the perpendicular (s) and parallel (p) components, and the phases
	 * of the reflected components, which are not zero only under total reflection.
	 */
	public double rs=0;
	public double rp=0;
	public double ts=0;
	public double tp=0;
	public double phases=0;
	public double phasep=0;

	public void _initialization1() {  // _initialization1
		t = 0.0;
		k = 2*Math.PI/lambda;
		delta = deltaDegrees*Math.PI/180;
	} // end of _initialization1

	public void _evolution1() {  // _evolution1
		t += dt;
	} // end of _evolution1

	public void _constraints1() {  // _constraints1
		// N can be typed in, while the arrays hold Nmax samples.
		if (N>Nmax) N = Nmax; else if (N<2) N = 2;
		thetai = thetaiDegrees*Math.PI/180;
		csi = Math.cos(thetai);
		sni = Math.sin(thetai);
		// Snell's law with n1=1: sin(thetai) = n2*sin(thetar).
		snr = sni/n2;
		totalReflection = snr>1;
		if (totalReflection) {
			// No refracted wave: the angle shown is the grazing limit.
			snr = 1;
			csr = 0;
			thetar = Math.PI/2;
			// Both components are fully reflected, each with its own phase shift.
			double b = Math.sqrt(sni*sni-n2*n2);
			rs = 1;
			rp = 1;
			ts = 0;
			tp = 0;
			// A csi of zero makes the quotient infinite, and atan of that is π/2, so the phase
			// reaches -π without an exception.
			phases = -2*Math.atan(b/csi);
			phasep = -2*Math.atan(b/(n2*n2*csi));
		}
		else {
			csr = Math.sqrt(1-snr*snr);
			thetar = Math.asin(snr);
			// For n2=1.5 at normal incidence, rs = (1-1.5)/2.5 = -0.2, rp = 0.2 and ts = tp = 0.8.
			double ds = csi+n2*csr, dp = n2*csi+csr;
			// At grazing incidence both sums are zero only when n2=1: the limit is a full reflection.
			rs = ds>0 ? (csi-n2*csr)/ds : -1;
			ts = ds>0 ? 2*csi/ds : 0;
			// rp is zero at the Brewster angle, where tan(thetai) = n2.
			rp = dp>0 ? (n2*csi-csr)/dp : -1;
			tp = dp>0 ? 2*csi/dp : 0;
			phases = 0;
			phasep = 0;
		}
		thetarDegrees = thetar*180/Math.PI;
	} // end of _constraints1

	public void _constraints2() {  // _constraints2
		// _constraints1 must run first because it keeps N at least 2, so the divisor is never
		// zero. With length=30 and N=50 the spacing is about 0.612.
		double ds = length/(N-1);
		for (int j=0; j<N; j++) {
			// Incident samples run up to the origin, the reflected and refracted ones away from it,
			// so the phases meet there. The wave is n2 times shorter in the second medium.
			double s = j*ds;
			double phii = k*(s-length-t), phir = k*(s-t), phif = k*(n2*s-t);
			// At s=0 the incident sample is at the start of its ray. At s=length it reaches the
			// origin, where the reflected and refracted samples start.
			yi[j] = (s-length)*sni;
			zi[j] = (length-s)*csi;
			Eix[j] = Eper*Math.cos(phii+delta);
			// The parallel field (csi, sni) in YZ is at right angles to the incident direction
			// (sni, -csi), since their dot product is zero.
			Eiy[j] = Epar*csi*Math.cos(phii);
			Eiz[j] = Epar*sni*Math.cos(phii);
			yr[j] = s*sni;
			zr[j] = s*csi;
			// Under total reflection the reflected components carry phases and phasep. Otherwise
			// both phases are zero.
			Erx[j] = rs*Eper*Math.cos(phir+delta+phases);
			// The sign flip keeps (-csi, sni) at right angles to the reflected direction (sni,
			// csi).
			Ery[j] = -rp*Epar*csi*Math.cos(phir+phasep);
			Erz[j] = rp*Epar*sni*Math.cos(phir+phasep);
			yf[j] = s*snr;
			zf[j] = -s*csr;
			// Under total reflection ts and tp are zero, so every refracted sample is zero.
			Efx[j] = ts*Eper*Math.cos(phif+delta);
			Efy[j] = tp*Epar*csr*Math.cos(phif);
			Efz[j] = tp*Epar*snr*Math.cos(phif);
		}
	} // end of _constraints2

	public double _method_for_Alpha_minimum() {  // Alpha: minimum
		return -Math.PI;
	} // end of _method_for_Alpha_minimum

	public double _method_for_Alpha_maximum() {  // Alpha: maximum
		return Math.PI;
	} // end of _method_for_Alpha_maximum

	public double _method_for_Beta_minimum() {  // Beta: minimum
		return -Math.PI/2;
	} // end of _method_for_Beta_minimum

	public double _method_for_Beta_maximum() {  // Beta: maximum
		return Math.PI/2;
	} // end of _method_for_Beta_maximum

	public double _method_for_Space_minimumX() {  // Space: minimum X
		return -xmax;
	} // end of _method_for_Space_minimumX

	public double _method_for_Space_minimumY() {  // Space: minimum Y
		return -ymax;
	} // end of _method_for_Space_minimumY

	public double _method_for_Space_minimumZ() {  // Space: minimum Z
		// Y and Z share ymax, so each medium is drawn ymax deep.
		return -ymax;
	} // end of _method_for_Space_minimumZ

	public double _method_for_Xaxis_sizeX() {  // Xaxis: size X
		return xmax;
	} // end of _method_for_Xaxis_sizeX

	public double _method_for_Yaxis_sizeY() {  // Yaxis: size Y
		return ymax;
	} // end of _method_for_Yaxis_sizeY

	public double _method_for_Zaxis_sizeZ() {  // Zaxis: size Z
		return ymax;
	} // end of _method_for_Zaxis_sizeZ

	public double _method_for_Xlabel_x() {  // Xlabel: x
		// Each label sits 10% beyond the end of its axis.
		return 1.1*xmax;
	} // end of _method_for_Xlabel_x

	public double _method_for_Ylabel_y() {  // Ylabel: y
		return 1.1*ymax;
	} // end of _method_for_Ylabel_y

	public double _method_for_Zlabel_z() {  // Zlabel: z
		return 1.1*ymax;
	} // end of _method_for_Zlabel_z

	public boolean _method_for_Eipar_visible() {  // Eipar: visible
		return !showE;
	} // end of _method_for_Eipar_visible

	public boolean _method_for_Eiper_visible() {  // Eiper: visible
		return !showE;
	} // end of _method_for_Eiper_visible

	/**
	 * The incident ray starts length away from the origin and ends there.
	 */
	public double _method_for_Iray_y() {  // Iray: y
		return -length*sni;
	} // end of _method_for_Iray_y

	public double _method_for_Iray_z() {  // Iray: z
		return length*csi;
	} // end of _method_for_Iray_z

	public double _method_for_Iray_sizeY() {  // Iray: size Y
		return length*sni;
	} // end of _method_for_Iray_sizeY

	public double _method_for_Iray_sizeZ() {  // Iray: size Z
		return -length*csi;
	} // end of _method_for_Iray_sizeZ

	public boolean _method_for_Efpar_visible() {  // Efpar: visible
		return !showE && !totalReflection;
	} // end of _method_for_Efpar_visible

	public boolean _method_for_Efper_visible() {  // Efper: visible
		return !showE && !totalReflection;
	} // end of _method_for_Efper_visible

	/**
	 * The refracted ray has no visibility of its own, so under total reflection it shrinks to
	 * nothing.
	 */
	public double _method_for_Fray_sizeY() {  // Fray: size Y
		return totalReflection ? 0 : length*snr;
	} // end of _method_for_Fray_sizeY

	public double _method_for_Fray_sizeZ() {  // Fray: size Z
		return totalReflection ? 0 : -length*csr;
	} // end of _method_for_Fray_sizeZ

	public boolean _method_for_Erpar_visible() {  // Erpar: visible
		// Hidden at the Brewster angle: the reflected wave is then polarized perpendicularly. The
		// incidence slider moves in whole degrees, so the Brewster angle atan(n2) is seldom hit
		// exactly: a reflected component under 1% of the incident one counts as vanished.
		return !showE && Math.abs(rp*Epar)>0.01*Epar;
	} // end of _method_for_Erpar_visible

	public boolean _method_for_Erper_visible() {  // Erper: visible
		// Same 1% threshold as the parallel arrow. With n2=1, rs is zero and this arrow is hidden.
		return !showE && Math.abs(rs*Eper)>0.01*Eper;
	} // end of _method_for_Erper_visible

	public boolean _method_for_Er_visible() {  // Er: visible
		// The total reflected field is shown only while the reflected ray is visible.
		return showE && _method_for_Rray_visible();
	} // end of _method_for_Er_visible

	public double _method_for_Rray_sizeY() {  // Rray: size Y
		return length*sni;
	} // end of _method_for_Rray_sizeY

	public double _method_for_Rray_sizeZ() {  // Rray: size Z
		return length*csi;
	} // end of _method_for_Rray_sizeZ

	public boolean _method_for_Rray_visible() {  // Rray: visible
		// The ray is hidden only when both components fall under 1%, as at the Brewster angle with
		// Eper=0.
		return Math.abs(rp*Epar)>0.01*Epar || Math.abs(rs*Eper)>0.01*Eper;
	} // end of _method_for_Rray_visible

	/**
	 * The plane of incidence is turned a quarter turn about Y, so its size X lies along Z and it
	 * spans both media.
	 */
	public double _method_for_IncidencePlane_sizeX() {  // IncidencePlane: size X
		return 2*ymax;
	} // end of _method_for_IncidencePlane_sizeX

	public double _method_for_IncidencePlane_sizeY() {  // IncidencePlane: size Y
		return 2*ymax;
	} // end of _method_for_IncidencePlane_sizeY

	public double _method_for_IncidencePlane_sizeZ() {  // IncidencePlane: size Z
		return 0;
	} // end of _method_for_IncidencePlane_sizeZ

	public double _method_for_Boundary_sizeX() {  // Boundary: size X
		return 2*xmax;
	} // end of _method_for_Boundary_sizeX

	public double _method_for_Boundary_sizeY() {  // Boundary: size Y
		return 2*ymax;
	} // end of _method_for_Boundary_sizeY

	public void _method_for_Eperpendicular_action() {  // Eperpendicular: action
		// Traces drawn with the old amplitude are cleared. The loop is paused so that no step runs
		// during the change.
		_simulation.disableLoop();
		_view.resetTraces();
		_simulation.enableLoop();
	} // end of _method_for_Eperpendicular_action

	public void _method_for_Phase_action() {  // Phase: action
		_simulation.disableLoop();
		// The slider works in degrees and the model in radians. For example, 90 becomes π/2.
		delta = deltaDegrees*Math.PI/180;
		_simulation.enableLoop();
	} // end of _method_for_Phase_action

	public void _method_for_Lambda_action() {  // Lambda: action
		_simulation.disableLoop();
		// k must follow lambda. With lambda=10, k = 2π/10 ≈ 0.628.
		k = 2*Math.PI/lambda;
		_simulation.enableLoop();
	} // end of _method_for_Lambda_action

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
	 * Restores every default and allocates the arrays with length Nmax. The view calls this before
	 * it exists, so it must not touch _view.
	 */
	public synchronized void reset() {
		t=0;
		Epar=10;
		Eper=10;
		delta=0;
		lambda=10;
		// k is recomputed from the lambda just restored, so it does not keep its old value.
		k=2*Math.PI/lambda;
		thetai=0;
		thetar=0;
		n2=1.5;
		Nmax=200;
		N=50;

		// The arrays are sized to Nmax once, so N can change within 2..Nmax without reallocating.
		Eix = new double[Nmax];
		Eiy = new double[Nmax];
		Eiz = new double[Nmax];
		Efx = new double[Nmax];
		Efy = new double[Nmax];
		Efz = new double[Nmax];
		Erx = new double[Nmax];
		Ery = new double[Nmax];
		Erz = new double[Nmax];
		yi = new double[Nmax];
		zi = new double[Nmax];
		yf = new double[Nmax];
		zf = new double[Nmax];
		yr = new double[Nmax];
		zr = new double[Nmax];
		length=30;
		showE=false;
		totalReflection=false;
		alpha=6.283185307154326E-5;
		beta=0.3;
		xmin=-15.0;
		xmax=15.0;
		ymax=30.0;
		dt=0.1;
		deltaDegrees=0;
		thetaiDegrees=45;
		thetarDegrees=0;
		csi=0;
		sni=0;
		csr=0;
		snr=0;
		showSurface=false;
		showIncidence=false;
		showAxes=true;
		rs=0;
		rp=0;
		ts=0;
		tp=0;
		phases=0;
		phasep=0;
	} // end of reset()

	public synchronized void initialize(){
		// The derived values k and delta are rebuilt here from lambda and deltaDegrees.
		_initialization1();
		_resetSolvers();
	} // end of initialize()

	public synchronized void step() {
		// Only time advances here. The fields are recomputed in update.
		_evolution1();
	} // end of step()

	/**
	 * The Incidence, n2n1, Eparallel and Nvalue controls have no action, so everything that
	 * depends on them is recomputed here, after every step and every user change.
	 */
	public synchronized void update() {
		// _constraints1 clamps N and sets the angles and coefficients that _constraints2 reads.
		// Reversing the two calls would sample with the previous update's values.
		_constraints1();
		_constraints2();
	} // end of update()

	/* ------------------------------------------------------------------------------
	 *									Free memory
	 * ------------------------------------------------------------------------------ */

	public void _freeMemory() {
		Eix = null;
		Eiy = null;
		Eiz = null;
		Efx = null;
		Efy = null;
		Efz = null;
		Erx = null;
		Ery = null;
		Erz = null;
		yi = null;
		zi = null;
		yf = null;
		zf = null;
		yr = null;
		zr = null;
		// Until reset runs again, _constraints2 would fail on the null arrays.
		System.gc();
	} // end of _freeMemory()

	/* ------------------------------------------------------------------------------
	 *									Boilerplate code
	 * ------------------------------------------------------------------------------ */

	public brewsterSimulation _simulation = null;
	public brewsterView _view = null;
	@SuppressWarnings("all")
	public brewster _model = this;

	public static String _getEjsModel() {
		return "users/ehu/jma/waves/brewster.xml";
	} // end of _getEjsModel()

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	} // end of _getEjsResources()

	public static void main(String[] args) {
		OSPRuntime.javaLookAndFeel = true;
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		ResourceLoader.addSearchPath("users/ehu/jma/waves/");
		// Both branches set the same library path. The property only decides underEjs.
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
		new brewster(args);
	} // end of main(String[] args)

	public brewster() {
		this(null,null,null,null,null,false);
	} // end of brewster()

	public brewster(String[] args) {
		this(null,null,null,null,args,true);
	} // end of brewster(String[] args)

	public brewster(String _viewName,Frame _typicalFrame,URL _htmlFileURL,LauncherApplet _applet,String[] args,boolean addToMenu) {
		__theArguments = args;
		__theApplet = _applet;

		NumberFormat number_format = NumberFormat.getInstance();
		if (number_format instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) number_format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) number_format).setDecimalFormatSymbols(symbols);
		}

		// The simulation builds the view and stores it on the model. The view is read back here,
		// and arguments are processed only after that.
		_simulation = new brewsterSimulation(this,_viewName,_typicalFrame,_htmlFileURL,addToMenu);
		_view = (brewsterView) _simulation.getView ();
		_simulation.processArguments (args);
	} // end of brewster(String _viewName,Frame _typicalFrame,URL _htmlFileURL,LauncherApplet _applet,String[] args,boolean addToMenu)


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

} // end of class brewster
