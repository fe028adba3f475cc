/*
 * Stand-in for the runtime library's OSPRuntime: the two flags the project sets.
 */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean appletMode = false;
  public static boolean javaLookAndFeel = false;
}
