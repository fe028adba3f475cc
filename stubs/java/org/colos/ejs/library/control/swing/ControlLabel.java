/*
 * Stand-in for the runtime library's ControlLabel: a JLabel.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  public Component getComponent() { return label; }

  public void refresh() {
    super.refresh();
    if (has("text")) label.setText(greek(string("text", "")));
    if (has("alignment")) label.setHorizontalAlignment(alignment(string("alignment", null), label.getHorizontalAlignment()));
  }
}
