/*
 * Stand-in for the runtime library: a display3d drawing panel element. It holds the objects of its
 * child elements, sets the box and the camera angles of its panel, and repaints it after each view
 * update, when the children have their values.
 */
package org.colos.ejs.library.control.display3d;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlSwingElement;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final org.opensourcephysics.display3d.core.DrawingPanel3D panel = new org.opensourcephysics.display3d.core.DrawingPanel3D();

  public Component getComponent() { return panel; }

  protected void addChild(ControlElement child) {
    super.addChild(child);
    panel.addElement(child.getObject());
  }

  public void refresh() {
    super.refresh();
    panel.minimumX = number("minimumX", -1);
    panel.maximumX = number("maximumX", 1);
    panel.minimumY = number("minimumY", -1);
    panel.maximumY = number("maximumY", 1);
    panel.minimumZ = number("minimumZ", -1);
    panel.maximumZ = number("maximumZ", 1);
    panel.cameraAzimuth = number("cameraAzimuth", 0);
    panel.cameraAltitude = number("cameraAltitude", 0);
  }

  public void viewUpdated() { panel.repaint(); }
}
