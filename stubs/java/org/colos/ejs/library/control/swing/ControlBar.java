/*
 * Stand-in for the runtime library's ControlBar: a JProgressBar that shows a double variable
 * between minimum and maximum, with its formatted value as the bar's text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JProgressBar;

public class ControlBar extends ControlSwingElement {
  private static final int RESOLUTION = 1000;
  private final JProgressBar bar = new JProgressBar(0, RESOLUTION);

  public Component getComponent() { return bar; }

  public void refresh() {
    super.refresh();
    double min = number("minimum", 0), max = number("maximum", 1), value = number("variable", min);
    double fraction = max > min ? (value - min) / (max - min) : 0;
    bar.setValue((int) Math.round(Math.max(0, Math.min(1, fraction)) * RESOLUTION));
    if (has("format")) {
      bar.setStringPainted(true);
      bar.setString(formatValue(string("format", null), value));
    }
  }
}
