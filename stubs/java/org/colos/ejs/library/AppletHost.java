/*
 * Stand-in for a browser's applet runtime, which plays the page's part: it puts one applet in a
 * Frame, gives it a code base, calls init() and start(), and stop() and destroy() when the Frame
 * closes. Usage: AppletHost <applet class name>
 */
package org.colos.ejs.library;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codeBase;
  private boolean active = false;

  /** The code base is the class-path root the applet class comes from, else the working directory. */
  AppletHost(Class<?> appletClass) throws Exception {
    URL root = appletClass.getProtectionDomain().getCodeSource().getLocation();
    codeBase = root.toString().endsWith("/") ? root : new File("").getAbsoluteFile().toURI().toURL();
  }

  public static void main(String[] args) throws Exception {
    Class<?> appletClass = Class.forName(args[0]);
    AppletHost host = new AppletHost(appletClass);
    EventQueue.invokeAndWait(() -> {
      try {
        host.show((Applet) appletClass.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("Not an applet: " + args[0], exc);
      }
    });
  }

  private void show(Applet applet) {
    Frame frame = new Frame(applet.getClass().getSimpleName());
    frame.add(applet);
    applet.setStub(this);
    applet.init();
    frame.pack();
    frame.setVisible(true);
    active = true;
    applet.start();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        active = false;
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
  }

  public boolean isActive() { return active; }
  /**
   * Gives the code base, unlike a browser, whose document base is the page's URL.
   */
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  /**
   * Returns null for every name, unlike a page with param tags.
   */
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }
}
