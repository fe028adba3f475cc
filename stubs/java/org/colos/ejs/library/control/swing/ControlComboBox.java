/*
 * Stand-in for the runtime library's ControlComboBox: options split on ';', bound to a String variable.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JComboBox;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> box = new JComboBox<String>();
  private String appliedOptions = null;
  private boolean refreshing = false;

  public ControlComboBox() {
    box.addActionListener(e -> {
      if (!refreshing && box.getSelectedItem() != null) userChange("variable", box.getSelectedItem().toString(), "action");
    });
  }

  public Component getComponent() { return box; }

  public void refresh() {
    refreshing = true;
    try {
      super.refresh();
      String options = string("options", null);
      if (options != null && !options.equals(appliedOptions)) {
        appliedOptions = options;
        box.removeAllItems();
        for (String option : options.split(";")) box.addItem(option);
      }
      String selected = string("variable", null);
      if (selected != null) box.setSelectedItem(selected);
    } finally {
      refreshing = false;
    }
  }
}
