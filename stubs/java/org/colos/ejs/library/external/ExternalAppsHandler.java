/*
 * Stand-in for the runtime library: the handler of a model's external applications.
 * No external application is connected here, so resetting their initial conditions does nothing.
 */
package org.colos.ejs.library.external;

public class ExternalAppsHandler {
  public void resetIC() { }
}
