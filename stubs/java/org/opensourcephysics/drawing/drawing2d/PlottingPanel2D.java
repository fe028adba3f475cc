/*
 * Stand-in for the runtime library: a 2D drawing panel with axes and titles.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics2D;
import java.util.function.Consumer;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {

  public PlottingPanel2D(Consumer<Graphics2D> painter) { super(painter); }
}
