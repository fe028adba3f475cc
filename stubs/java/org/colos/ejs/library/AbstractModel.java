/*
 * Stand-in for the runtime library's AbstractModel, written from the project's calls.
 */
package org.colos.ejs.library;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;

public abstract class AbstractModel {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  protected ExternalAppsHandler _external = new ExternalAppsHandler();

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void _resetSolvers();
  public abstract String _externalInitCommand(String solver);
  public abstract void _externalSetValues(boolean inputOnly, ExternalApp externalApp);
  public abstract void _externalGetValues(boolean all, ExternalApp externalApp);

  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public void _freeMemory() { }

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }
  public void _onExit() { getSimulation().onExit(); }
  public boolean _isPlaying() { return getSimulation().isPlaying(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }

  /** Formats a number with a DecimalFormat pattern, for example "t = 0.00". */
  public String _format(double value, String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
  }
}
