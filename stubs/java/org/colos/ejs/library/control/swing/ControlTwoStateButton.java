/*
 * Stand-in for the runtime library's ControlTwoStateButton. Bound to a boolean (_isPaused in the
 * views): while it is true the button shows imageOn and a click runs actionOn, while it is false it
 * shows imageOff and a click runs actionOff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlTwoStateButton() {
    button.addActionListener(e -> runActions(isOn() ? "actionOn" : "actionOff"));
  }

  public Component getComponent() { return button; }

  private boolean isOn() { return bool("variable", true); }

  public void refresh() {
    super.refresh();
    boolean on = isOn();
    String suffix = on ? "On" : "Off";
    if (has("image" + suffix)) button.setIcon(icon(string("image" + suffix, null)));
    if (has("mnemonic" + suffix)) button.setMnemonic(mnemonic(string("mnemonic" + suffix, null)));
  }
}
