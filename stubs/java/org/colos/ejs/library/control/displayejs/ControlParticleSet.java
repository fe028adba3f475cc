/*
 * Stand-in for the runtime library: elementnumber particles (see ControlParticle), whose object is an ElementSet.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlParticle {

  public ControlParticleSet() { super(new ElementSet()); }
}
