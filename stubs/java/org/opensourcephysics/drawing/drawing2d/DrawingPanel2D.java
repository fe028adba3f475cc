/*
 * Stand-in for the runtime library: a 2D drawing panel.
 */
package org.opensourcephysics.drawing.drawing2d;

@SuppressWarnings("serial")
public class DrawingPanel2D extends javax.swing.JPanel {
}
