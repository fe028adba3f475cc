/*
 * Stand-in for the runtime library's LauncherApplet: the applet that embeds a program in a page.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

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

  /**
   * Moves the content of the view's window of that name into this applet, at the window's size,
   * and keeps the window hidden. Returns the content, or null if the view has no such window.
   */
  public Component captureWindow(View view, String windowName) {
    ControlElement element = view == null ? null : view.getElement(windowName);
    if (!(element instanceof ControlFrame)) return null;
    ControlFrame window = (ControlFrame) element;
    JFrame frame = window.getFrame();
    frame.setVisible(false);
    // The content pane stays the window's container, so the view's elements keep finding it.
    Container content = frame.getContentPane();
    double[] size = ControlElement.parseNumbers(window.string("size", null));
    if (size != null && size.length == 2 && size[0] > 0 && size[1] > 0) setPreferredSize(new Dimension((int) size[0], (int) size[1]));
    setLayout(new BorderLayout());
    add(content, BorderLayout.CENTER);
    validate();
    return content;
  }

  public Component _getMainComponent() { return null; }
  public void _reset() { if (_model != null) _model._reset(); }
  public void _initialize() { if (_model != null) _model._initialize(); }
}
