/*
 * Stand-in for the runtime library's ControlPanel: a JPanel with a layout and, with a borderType
 * (the views all ask for LOWERED_ETCHED), a lowered etched border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new java.awt.BorderLayout());

  public Component getComponent() { return panel; }
  public Container getContainer() { return panel; }

  public void refresh() {
    super.refresh();
    if (has("borderType")) panel.setBorder(BorderFactory.createEtchedBorder());
  }
}
