/*
 * Stand-in for the runtime library: a 3D drawing panel. Its element paints on it, as on a 2D one.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

@SuppressWarnings("serial")
public class DrawingPanel3D extends DrawingPanel2D {

  public DrawingPanel3D(Consumer<Graphics2D> painter) { super(painter); }
}
