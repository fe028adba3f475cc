/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.InteractivePoligon.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlAnalyticCurve extends ControlElement {
  private final org.opensourcephysics.displayejs.InteractivePoligon object = new org.opensourcephysics.displayejs.InteractivePoligon();

  public Object getObject() { return object; }
}
