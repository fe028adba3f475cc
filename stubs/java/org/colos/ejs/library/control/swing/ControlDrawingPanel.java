/*
 * Stand-in for the runtime library: a 2D drawing panel element.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.swing.ControlSwingElement;

public class ControlDrawingPanel extends ControlSwingElement {
  private final org.opensourcephysics.drawing.drawing2d.DrawingPanel2D panel = new org.opensourcephysics.drawing.drawing2d.DrawingPanel2D();

  public ControlDrawingPanel() {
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
