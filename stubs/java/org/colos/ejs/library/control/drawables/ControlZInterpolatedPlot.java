/*
 * Stand-in for the runtime library: a drawable element whose object is a org.colos.ejs.library.control.drawables.Plot2DWrapper.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlZInterpolatedPlot extends ControlElement {
  private final org.colos.ejs.library.control.drawables.Plot2DWrapper object = new org.colos.ejs.library.control.drawables.Plot2DWrapper();

  public Object getObject() { return object; }
}
