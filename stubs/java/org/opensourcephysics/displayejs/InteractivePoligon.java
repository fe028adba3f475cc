/*
 * Stand-in for the runtime library: the object of a drawable element, filled from its bound values.
 */
package org.opensourcephysics.displayejs;

public class InteractivePoligon {
}
