/*
 * Stand-in for the runtime library: elementnumber traces (see ControlTrace) fed from the x, y, z
 * arrays, appended only while active; the object is a TraceSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlTrace {

  public ControlTraceSet() { super(new TraceSet()); }

  protected boolean appending() { return bool("active", true); }
}
