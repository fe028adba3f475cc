/*
 * Stand-in for the runtime library: an element whose component holds the components of its
 * children, laid out by "border", "border:h,v", "grid:r,c,h,v" (either case) or "hbox".
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlContainer extends ControlSwingElement {
  private String appliedLayout = null;

  /** The container the children's components go into. */
  public abstract Container getContainer();

  /** Parses a layout string; unknown values give null. */
  public static LayoutManager parseLayout(String text, Container container) {
    if (text == null) return null;
    String[] parts = text.trim().split(":", 2);
    String kind = parts[0].trim().toLowerCase();
    double[] numbers = parts.length > 1 ? parseNumbers(parts[1]) : new double[0];
    if (numbers == null) numbers = new double[0];
    switch (kind) {
      case "border":
        return numbers.length >= 2 ? new BorderLayout((int) numbers[0], (int) numbers[1]) : new BorderLayout();
      case "grid":
        int rows = numbers.length > 0 ? (int) numbers[0] : 1, columns = numbers.length > 1 ? (int) numbers[1] : 0;
        int hgap = numbers.length > 2 ? (int) numbers[2] : 0, vgap = numbers.length > 3 ? (int) numbers[3] : 0;
        return new GridLayout(rows, columns, hgap, vgap);
      case "hbox":
        return new BoxLayout(container, BoxLayout.X_AXIS);
      default:
        return null;
    }
  }

  protected void propertyChanged(String property) {
    if ("layout".equals(property)) applyLayout();
  }

  private void applyLayout() {
    String layout = string("layout", null);
    if (layout == null || layout.equals(appliedLayout)) return;
    LayoutManager manager = parseLayout(layout, getContainer());
    if (manager == null) return;
    appliedLayout = layout;
    getContainer().setLayout(manager);
    for (ControlElement child : getChildren()) place(child);
  }

  protected void addChild(ControlElement child) {
    super.addChild(child);
    place(child);
  }

  protected void removeChild(ControlElement child) {
    super.removeChild(child);
    if (child instanceof ControlSwingElement) getContainer().remove(((ControlSwingElement) child).getComponent());
  }

  /** Puts a child's component in the container, by its position in a border layout, else in order. */
  private void place(ControlElement child) {
    if (!(child instanceof ControlSwingElement)) return;
    Component component = ((ControlSwingElement) child).getComponent();
    Container container = getContainer();
    container.remove(component);
    if (container.getLayout() instanceof BorderLayout) {
      container.add(component, borderConstraint(child.string("position", "center")));
    } else {
      int index = 0;
      for (ControlElement other : getChildren()) {
        if (other == child) break;
        if (other instanceof ControlSwingElement && ((ControlSwingElement) other).getComponent().getParent() == container) index++;
      }
      container.add(component, Math.min(index, container.getComponentCount()));
    }
    container.revalidate();
  }

  static String borderConstraint(String position) {
    switch (position.trim().toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }
}
