/*
 * Stand-in for the runtime library: the object of a drawable element of a display3d panel, filled from its bound values.
 */
package org.opensourcephysics.display3d.core;

public class Group {
}
