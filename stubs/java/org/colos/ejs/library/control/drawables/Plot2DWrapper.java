/*
 * Stand-in for the runtime library: the object of a ControlZInterpolatedPlot.
 */
package org.colos.ejs.library.control.drawables;

public class Plot2DWrapper {
}
