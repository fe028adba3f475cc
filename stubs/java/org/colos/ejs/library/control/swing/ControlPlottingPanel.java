/*
 * Stand-in for the runtime library: a 2D plotting panel element.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.swing.ControlSwingElement;

public class ControlPlottingPanel extends ControlSwingElement {
  private final org.opensourcephysics.drawing.drawing2d.PlottingPanel2D panel = new org.opensourcephysics.drawing.drawing2d.PlottingPanel2D();

  public ControlPlottingPanel() {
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
