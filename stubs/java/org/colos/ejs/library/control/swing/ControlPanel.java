/*
 * Stand-in for the runtime library's ControlPanel: a JPanel with a layout and a border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new java.awt.BorderLayout());

  public Component getComponent() { return panel; }
  public Container getContainer() { return panel; }

  public void refresh() {
    super.refresh();
    if (has("borderType")) {
      String type = string("borderType", "").toUpperCase();
      if (type.contains("ETCHED")) {
        panel.setBorder(BorderFactory.createEtchedBorder(type.startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
      } else if (type.contains("BEVEL")) {
        panel.setBorder(BorderFactory.createBevelBorder(type.startsWith("RAISED") ? 0 : 1));
      }
    }
  }
}
