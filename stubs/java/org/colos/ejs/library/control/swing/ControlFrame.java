/*
 * Stand-in for the runtime library's ControlFrame: a JFrame with title, size, location, layout
 * and visibility. With exit=true, closing it runs onExit and then ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlContainer {
  private final JFrame frame = new JFrame();
  private boolean shown = false;
  private boolean showPending = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.getContentPane().setLayout(new java.awt.BorderLayout());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        if (bool("exit", false)) {
          runAction("onExit");
          System.exit(0);
        }
      }
    });
  }

  public Component getComponent() { return frame; }
  public Container getContainer() { return frame.getContentPane(); }
  public JFrame getFrame() { return frame; }

  /** The view was built for embedding under this window's name: its own window stays hidden. */
  public boolean isEmbedded() {
    return control != null && name != null && name.equals(control.getViewName()) && control.getParentFrame() != null;
  }

  public void refresh() {
    super.refresh();
    if (has("title")) frame.setTitle(greek(string("title", "")));
    if (has("background")) frame.getContentPane().setBackground(color("background", frame.getContentPane().getBackground()));
  }

  /** Shown after a view update, when the whole view is built and every element has its values and sizes. */
  public void viewUpdated() {
    boolean visible = bool("visible", false);
    if (!visible) {
      showPending = false;
      if (frame.isVisible()) frame.setVisible(false);
    } else if (!frame.isVisible() && !showPending && !isEmbedded()) {
      showPending = true;
      SwingUtilities.invokeLater(this::show);
    }
  }

  private void show() {
    if (!showPending || isEmbedded()) return;
    showPending = false;
    frame.pack();
    double[] size = parseNumbers(string("size", null));
    if (size != null && size.length == 2) {
      Dimension packed = frame.getSize();
      frame.setSize(size[0] > 0 ? (int) size[0] : packed.width, size[1] > 0 ? (int) size[1] : packed.height);
    }
    double[] location = parseNumbers(string("location", null));
    if (location != null && location.length == 2 && location[0] >= 0 && location[1] >= 0) {
      frame.setLocation((int) location[0], (int) location[1]);
    } else if (!shown) {
      frame.setLocationRelativeTo(null);
    }
    shown = true;
    frame.setVisible(true);
  }
}
