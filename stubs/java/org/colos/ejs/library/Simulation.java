/*
 * Stand-in for the runtime library's Simulation, written from the project's calls.
 * It holds the model and the view and runs the animation loop on the Swing event thread.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

public abstract class Simulation {
  private static String pathToLibrary = null;

  private AbstractModel model = null;
  private View view = null;
  private final Timer timer;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private boolean underEjs = false;
  private boolean exited = false;
  private int loopDisabled = 0;
  private URL codebase = null;

  public Simulation() {
    timer = new Timer(100, e -> runFrame());
    timer.setCoalesce(true);
  }

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }

  /** Sets the view and applies its translated properties. */
  public void setView(View view) {
    this.view = view;
    if (view != null) setViewLocale();
  }
  public View getView() { return view; }

  /** Frames per second of the animation loop. */
  public void setFPS(int fps) {
    int delay = fps > 0 ? Math.max(1, 1000 / fps) : 100;
    timer.setDelay(delay);
    timer.setInitialDelay(delay);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] args) { }
  public void setParentComponent(Component component) { }
  public void initEmersion() { }

  /** No translation bundle exists, so every key gives its default text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public abstract ArrayList getWindowsList();
  public abstract String getMainWindow();

  /** Sets the translated properties of the view; the subclasses add their own elements. */
  protected void setViewLocale() { }

  // --- The animation loop ---

  public void play() {
    if (exited || model == null) return;
    timer.start();
    updateView();
  }

  public void pause() {
    timer.stop();
    updateView();
  }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** One frame: stepsPerDisplay model steps, each followed by the model's update, then one view update. */
  public void step() {
    if (model == null) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
      model.update();
    }
    updateView();
  }

  private void runFrame() {
    if (loopDisabled > 0 || !timer.isRunning()) return;
    step();
  }

  /** Keeps a frame from running in the middle of a model action. */
  public void disableLoop() { loopDisabled++; }
  public void enableLoop() { if (loopDisabled > 0) loopDisabled--; }

  /** Restores the defaults: the model's reset, initialize and update, then the view's reset and update. */
  public void reset() {
    timer.stop();
    if (model == null) return;
    model.reset();
    model.initialize();
    model.update();
    if (view != null) view.reset();
    updateView();
    if (autoplay) play();
  }

  /** Initial conditions again, keeping the current parameters. */
  public void initialize() {
    if (model == null) return;
    model.initialize();
    model.update();
    updateView();
  }

  /** What the second action of every element runs after a user change. */
  public void updateAfterModelAction() {
    if (model == null) return;
    model.update();
    updateView();
  }

  public void updateView() {
    if (view != null) view.update();
  }

  /** Ends the loop for good; the program itself keeps running. */
  public void onExit() {
    exited = true;
    timer.stop();
  }
}
