package users.ehu.jma.waves;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.AbstractModel;

/**
 * Test helper: runs code on the Swing event thread, where the programs run, and drives controls
 * the way a user does.
 */
public final class Gui {
  private Gui() { }

  public interface Action { void run() throws Exception; }

  /** Runs on the event thread and waits; exceptions are rethrown. */
  public static void edt(Action action) {
    call(() -> { action.run(); return null; });
  }

  /**
   * Runs the task directly when already on the event thread, because invokeAndWait throws if
   * called from that thread.
   */
  public static <T> T call(Callable<T> callable) {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Throwable> error = new AtomicReference<Throwable>();
    Runnable runnable = () -> {
      // Catching Throwable brings failures, assertion errors included, back to the calling thread
      // instead of the event thread's handler.
      try { result.set(callable.call()); } catch (Throwable t) { error.set(t); }
    };
    try {
      if (SwingUtilities.isEventDispatchThread()) runnable.run();
      else SwingUtilities.invokeAndWait(runnable);
    } catch (Exception exc) {
      // Covers an interrupt or a failure of invokeAndWait itself. Failures of the callable are
      // held in error instead.
      throw new IllegalStateException(exc);
    }
    // Unchecked exceptions and errors are rethrown unchanged; checked exceptions are wrapped.
    if (error.get() instanceof RuntimeException) throw (RuntimeException) error.get();
    if (error.get() instanceof Error) throw (Error) error.get();
    if (error.get() != null) throw new IllegalStateException(error.get());
    return result.get();
  }

  /** Builds a program the way its main does, on the event thread, and lets its windows show. */
  public static <T> T start(Callable<T> constructor) {
    T model = call(constructor);
    // The empty task runs after the events the constructor queued.
    edt(() -> { });
    return model;
  }

  /** Types text into a number field and presses Enter. */
  public static void type(JTextField field, String text) {
    // postActionEvent fires the field's action listeners, as pressing Enter does.
    edt(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Moves a slider to a position of its 0..1000 scale, as a release at that point does. */
  public static void slide(JSlider slider, int position) {
    edt(() -> slider.setValue(position));
  }

  /** Waits for the animation timer to run a while. */
  public static void pause(long millis) {
    try { Thread.sleep(millis); } catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    // Ends by waiting on the event thread, so work queued during the sleep is finished before the
    // test reads any state.
    edt(() -> { });
  }

  public static boolean contains(Container root, Component component) {
    // Walks up the parent chain. A component counts as inside itself.
    for (Component c = component; c != null; c = c.getParent()) if (c == root) return true;
    return false;
  }

  /** Paints a component, at its own size, into a picture. */
  public static BufferedImage paint(Component component) {
    return call(() -> {
      // A zero width or height makes BufferedImage throw, so the component must already have a
      // size.
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      component.paint(g);
      g.dispose();
      return image;
    });
  }

  /** Gives a component a size, then paints it into a picture. */
  public static BufferedImage paint(Component component, int width, int height) {
    edt(() -> component.setSize(width, height));
    return paint(component);
  }

  /** The text a field shows. */
  public static String text(JTextField field) { return call(field::getText); }

  /** The value a slider shows as its title. */
  public static String title(JSlider slider) { return call(() -> ((TitledBorder) slider.getBorder()).getTitle()); }

  /** Ends a program's loop, if there is one, and closes every window the test opened. */
  public static void close(AbstractModel model) {
    if (model != null) edt(model::_onExit);
    disposeAll();
  }

  /** Closes every window the test opened, without running their exit actions. */
  public static void disposeAll() {
    // Frame.getFrames lists every frame of the application, including ones the test did not open
    // itself.
    edt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }
}
