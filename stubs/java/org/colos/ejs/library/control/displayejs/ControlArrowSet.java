/*
 * Stand-in for the runtime library: elementnumber arrows (see ControlArrow), whose object is an ElementSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlArrow {

  public ControlArrowSet() { super(new ElementSet()); }
}
