/*
 * Stand-in for the runtime library's ControlButton: a JButton that runs its action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> runActions("action"));
  }

  public Component getComponent() { return button; }

  public void refresh() {
    super.refresh();
    if (has("text")) button.setText(greek(string("text", "")));
    if (has("image")) button.setIcon(icon(string("image", null)));
    if (has("mnemonic")) button.setMnemonic(mnemonic(string("mnemonic", null)));
  }
}
