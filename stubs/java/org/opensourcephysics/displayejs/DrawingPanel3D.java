/*
 * Stand-in for the runtime library: a 3D drawing panel.
 */
package org.opensourcephysics.displayejs;

@SuppressWarnings("serial")
public class DrawingPanel3D extends javax.swing.JPanel {
}
