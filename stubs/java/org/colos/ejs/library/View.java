/*
 * Stand-in for the runtime library's View interface, written from the project's calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What a simulation needs from its view: its elements, updates and resets. */
public interface View {
  ControlElement getElement(String name);
  void update();
  void reset();
  void resetTraces();
}
