/*
 * Stand-in for the runtime library's LauncherApplet: the applet that embeds a program in a page.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

@SuppressWarnings({ "serial", "removal" })
public class LauncherApplet extends java.applet.Applet {
  protected AbstractModel _model = null;
  protected Simulation _simulation = null;
  protected View _view = null;

  public void init() { }

  /** The Frame that holds this applet, or null if there is none. */
  public Frame getParentFrame() {
    Component c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  public Component captureWindow(View view, String windowName) { return null; }

  public Component _getMainComponent() { return null; }
  public void _reset() { if (_model != null) _model._reset(); }
  public void _initialize() { if (_model != null) _model._initialize(); }
}
