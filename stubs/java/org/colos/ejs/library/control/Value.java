/*
 * Stand-in for the runtime library: the holder returned by EjsControl.getValue.
 */
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
