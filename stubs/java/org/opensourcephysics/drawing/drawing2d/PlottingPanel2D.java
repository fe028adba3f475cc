/*
 * Stand-in for the runtime library: a 2D drawing panel with axes and titles.
 */
package org.opensourcephysics.drawing.drawing2d;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {
}
