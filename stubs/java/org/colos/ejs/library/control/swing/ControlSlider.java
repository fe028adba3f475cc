/*
 * Stand-in for the runtime library's ControlSlider: a JSlider over a double variable from minimum to
 * maximum. With ticks, closest snaps the value to the nearest tick. The formatted value is shown as
 * the slider's title. dragaction runs while dragging, action on release and pressaction on press;
 * a change made in one go (the keyboard) runs dragaction, then action. With closest, the arrow keys
 * move from tick to tick; without, they move an integer variable by one. The slider is as wide as
 * its title.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class ControlSlider extends ControlSwingElement {
  private static final int RESOLUTION = 1000;
  private final JSlider slider = new JSlider(0, RESOLUTION, 0) {
    public Dimension getPreferredSize() { return wide(super.getPreferredSize()); }
    public Dimension getMinimumSize() { return wide(super.getMinimumSize()); }
  };
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private boolean refreshing = false;
  private double lastValue = Double.NaN;

  public ControlSlider() {
    slider.setBorder(title);
    slider.addChangeListener(e -> moved());
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { if (slider.isEnabled()) runActions("pressaction"); }
      public void mouseReleased(MouseEvent e) { if (slider.isEnabled()) runActions("action"); }
    });
  }

  public Component getComponent() { return slider; }

  /** A size as wide as the title: the border's minimum spaces it 2 pixels from each side, it paints it 5 in. */
  private Dimension wide(Dimension size) {
    return new Dimension(Math.max(size.width, title.getMinimumSize(slider).width + 6), size.height);
  }

  private double minimum() { return number("minimum", 0); }
  private double maximum() { return number("maximum", 1); }

  /** The value for a slider position, snapped to the nearest tick when closest is set. */
  public double valueAt(int position) {
    double min = minimum(), max = maximum();
    double value = min + (max - min) * position / RESOLUTION;
    return snap(value);
  }

  /** Snaps a value to the nearest of the ticks when closest is true. */
  public double snap(double value) {
    int ticks = integer("ticks", 0);
    double min = minimum(), max = maximum();
    if (!bool("closest", false) || ticks < 2 || max == min) return value;
    double spacing = (max - min) / (ticks - 1);
    double snapped = min + Math.round((value - min) / spacing) * spacing;
    return Math.max(Math.min(min, max), Math.min(Math.max(min, max), snapped));
  }

  private int positionOf(double value) {
    double min = minimum(), max = maximum();
    if (max == min) return 0;
    double fraction = (value - min) / (max - min);
    return (int) Math.round(Math.max(0, Math.min(1, fraction)) * RESOLUTION);
  }

  private void moved() {
    if (refreshing) return;
    double value = valueAt(slider.getValue());
    // An arrow key moves the thumb one position, which an integer variable would round away. With
    // closest a key moves a tick, and a move of one is Swing snapping the thumb onto a tick.
    if (EventQueue.getCurrentEvent() instanceof KeyEvent && !slider.getSnapToTicks() && value("variable") instanceof Integer) {
      int step = slider.getValue() - positionOf(lastValue);
      if (Math.abs(step) == 1) value = lastValue + step;
    }
    showValue(value);
    if (value == lastValue) return;
    lastValue = value;
    if (slider.getValueIsAdjusting()) userChange("variable", value, "dragaction");
    else userChange("variable", value, "dragaction", "action");
  }

  private void showValue(double value) {
    if (has("format")) {
      title.setTitle(formatValue(string("format", null), value));
      slider.revalidate();
      slider.repaint();
    }
  }

  public void refresh() {
    refreshing = true;
    try {
      super.refresh();
      if (has("orientation")) slider.setOrientation("VERTICAL".equalsIgnoreCase(string("orientation", "")) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
      int ticks = integer("ticks", 0);
      if (ticks > 1) {
        slider.setMajorTickSpacing(Math.max(1, RESOLUTION / (ticks - 1)));
        slider.setPaintTicks(true);
      } else {
        slider.setPaintTicks(false);
      }
      slider.setSnapToTicks(ticks > 1 && bool("closest", false));
      double value = has("variable") ? number("variable", minimum()) : number("value", minimum());
      lastValue = value;
      if (!slider.getValueIsAdjusting()) slider.setValue(positionOf(value));
      showValue(value);
    } finally {
      refreshing = false;
    }
  }
}
