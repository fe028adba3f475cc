/*
 * Stand-in for the runtime library: a 3D drawing panel element.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.swing.ControlSwingElement;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final org.opensourcephysics.displayejs.DrawingPanel3D panel = new org.opensourcephysics.displayejs.DrawingPanel3D();

  public ControlDrawingPanel3D() {
    panel.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { runActions("action"); }
    });
  }

  public Component getComponent() { return panel; }

  public void refresh() {
    super.refresh();
    panel.repaint();
  }
}
