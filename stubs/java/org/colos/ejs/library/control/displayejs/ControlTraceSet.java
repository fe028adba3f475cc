/*
 * Stand-in for the runtime library: a drawable element whose object is a org.opensourcephysics.displayejs.TraceSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;

public class ControlTraceSet extends ControlElement {
  private final org.opensourcephysics.displayejs.TraceSet object = new org.opensourcephysics.displayejs.TraceSet();

  public Object getObject() { return object; }
}
