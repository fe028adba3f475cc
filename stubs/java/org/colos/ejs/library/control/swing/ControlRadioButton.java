/*
 * Stand-in for the runtime library's ControlRadioButton: a JRadioButton bound to a boolean.
 * The radio buttons of one parent form a group: selecting one sets its variable and clears the others'.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlSwingElement {
  private final JRadioButton button = new JRadioButton();
  private boolean refreshing = false;

  public ControlRadioButton() {
    button.addActionListener(e -> select());
  }

  public Component getComponent() { return button; }

  private void select() {
    if (refreshing) return;
    button.setSelected(true);
    ControlElement parent = getParentElement();
    if (parent != null) {
      for (ControlElement sibling : parent.getChildren()) {
        if (sibling != this && sibling instanceof ControlRadioButton) {
          String variable = sibling.variableOf("variable");
          if (variable != null) control.userSetValue(variable, false);
        }
      }
    }
    userChange("variable", true, "action");
  }

  public void refresh() {
    refreshing = true;
    try {
      super.refresh();
      if (has("text")) button.setText(greek(string("text", "")));
      if (has("mnemonic")) button.setMnemonic(mnemonic(string("mnemonic", null)));
      if (has("variable")) button.setSelected(bool("variable", button.isSelected()));
    } finally {
      refreshing = false;
    }
  }
}
