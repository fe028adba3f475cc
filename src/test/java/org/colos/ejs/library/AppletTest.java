/*
 * Launches the strings program through AppletHost as an applet. It checks that the start button
 * sits inside the applet while the program's own frame stays hidden, then starts the run, closes
 * the host window, and checks that the loop stopped and time no longer advances.
 */
package org.colos.ejs.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.ehu.jma.waves.Gui;
import users.ehu.jma.waves.strings.strings;
import users.ehu.jma.waves.strings.stringsApplet;

/** strings is the applet whose window is not called Main: it captures "Strings". */
class AppletTest {
  private LauncherApplet applet;

  @AfterEach
  void close() {
    // The null checks let cleanup run even when the test stopped before the applet or its model
    // existed.
    if (applet != null && applet._model != null) Gui.edt(() -> applet._model._onExit());
    Gui.disposeAll();
  }

  private JFrame window() { return ((ControlFrame) applet._view.getElement("Strings")).getFrame(); }
  private JButton startButton() { return (JButton) applet._view.getElement("startButton").getObject(); }

  @Test
  void theHostRunsTheProgramInsideTheAppletAndStopEndsItsLoop() throws Exception {
    AppletHost.main(new String[] { "users.ehu.jma.waves.strings.stringsApplet" });
    Frame host = Gui.call(() -> {
      // The host is the showing frame whose only child is the stringsApplet.
      for (Frame f : Frame.getFrames()) if (f.isShowing() && f.getComponentCount() == 1 && f.getComponent(0) instanceof stringsApplet) return f;
      return null;
    });
    applet = (LauncherApplet) host.getComponent(0);
    // An empty task on the event thread waits for the events already queued, so the checks below
    // see the finished layout.
    Gui.edt(() -> { });
    assertFalse(Gui.call(() -> window().isShowing()), "the program's own window stays hidden");
    assertTrue(Gui.call(() -> Gui.contains(applet, startButton()) && startButton().isShowing()));
    strings model = (strings) applet._model;
    Gui.edt(() -> startButton().doClick());
    Gui.pause(400);
    assertTrue(Gui.call(() -> applet._simulation.isPlaying()));
    assertTrue(model.t > 0);
    Gui.edt(() -> host.dispatchEvent(new WindowEvent(host, WindowEvent.WINDOW_CLOSING)));
    assertFalse(Gui.call(() -> host.isDisplayable()));
    assertFalse(Gui.call(() -> applet._simulation.isPlaying()));
    // If the loop has really stopped, t must stay exactly the same over the next 300 ms.
    double t = model.t;
    Gui.pause(300);
    assertEquals(t, model.t);
  }
}
