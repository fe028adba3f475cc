/*
 * Stand-in for the runtime library's ControlCheckBox: a JCheckBox bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();
  private boolean refreshing = false;

  public ControlCheckBox() {
    box.addItemListener(e -> {
      if (!refreshing) userChange("variable", box.isSelected(), "action");
    });
  }

  public Component getComponent() { return box; }

  public void refresh() {
    refreshing = true;
    try {
      super.refresh();
      if (has("text")) box.setText(greek(string("text", "")));
      if (has("mnemonic")) box.setMnemonic(mnemonic(string("mnemonic", null)));
      if (has("alignment")) box.setHorizontalAlignment(alignment(string("alignment", null), box.getHorizontalAlignment()));
      if (has("selectedimage")) box.setSelectedIcon(icon(string("selectedimage", null)));
      if (has("variable")) box.setSelected(bool("variable", box.isSelected()));
    } finally {
      refreshing = false;
    }
  }
}
