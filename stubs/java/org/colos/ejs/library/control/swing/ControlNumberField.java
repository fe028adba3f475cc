/*
 * Stand-in for the runtime library's ControlNumberField: a JTextField that shows a variable with its
 * format. Enter commits the typed number, with or without the format's text around it, and runs the
 * action; text that does not parse leaves the variable unchanged.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class ControlNumberField extends ControlSwingElement {
  protected final JTextField field = new JTextField(6);
  private boolean editing = false;

  public ControlNumberField() {
    field.addActionListener(e -> commit());
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() != '\n' && field.isEditable()) editing = true;
      }
    });
  }

  public Component getComponent() { return field; }

  /** The number the text stands for, or null. */
  protected Double parse(String text) { return parseValue(string("format", null), text); }

  /** Commits the text now in the field, as Enter does. */
  public void commit() {
    if (!field.isEditable()) return;
    Double value = parse(field.getText());
    editing = false;
    if (value == null || value.isNaN()) {
      refresh();
      return;
    }
    userChange("variable", value, "action");
    refresh();
  }

  public void refresh() {
    super.refresh();
    if (has("editable")) field.setEditable(bool("editable", true));
    if (editing) return;
    Object value = value("variable");
    if (value instanceof Number) field.setText(formatValue(string("format", null), ((Number) value).doubleValue()));
  }
}
