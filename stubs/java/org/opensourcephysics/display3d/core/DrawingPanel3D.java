/*
 * Stand-in for the runtime library: a display3d drawing panel.
 */
package org.opensourcephysics.display3d.core;

@SuppressWarnings("serial")
public class DrawingPanel3D extends javax.swing.JPanel {
}
