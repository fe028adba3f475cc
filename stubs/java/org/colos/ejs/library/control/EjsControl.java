/*
 * Stand-in for the runtime library's EjsControl, written from the project's calls.
 * It keeps the table of view variables, the targets of actions and the elements of a view.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private static final Pattern CALL = Pattern.compile("\\s*(?:(\\w+)\\s*\\.\\s*)?(\\w+)\\s*\\(\\s*(?:\"(\\w*)\")?\\s*\\)\\s*;?\\s*");

  private final Object simulation;
  private final String viewName;
  private final Frame parentFrame;
  private URL userCodebase = null;
  private boolean updateSimulation = true;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, Method> methods = new HashMap<String, Method>();

  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.viewName = name;
    this.parentFrame = frame;
    if (simulation != null) targets.put("_simulation", simulation);
  }

  /** The window name given when the view is embedded, null otherwise. */
  public String getViewName() { return viewName; }
  public Frame getParentFrame() { return parentFrame; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void initialize() { }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  public void addElementsMenuEntries() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Listeners are strings such as apply("var"): a user change of var is read into the model. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  // --- Overridden by the views ---
  public void read() { }
  public void read(String variable) { }
  public void propagateValues() { }

  /** Pushes the model into the view variables, refreshes every element, then tells each the view is updated. */
  public void update() {
    propagateValues();
    List<ControlElement> all = new ArrayList<ControlElement>(elements.values());
    for (ControlElement element : all) element.refresh();
    for (ControlElement element : all) element.viewUpdated();
  }

  public void reset() {
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.reset();
  }

  public void resetTraces() {
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.resetTraces();
  }

  // --- Elements ---
  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  // --- Variables ---
  public void setValue(String name, boolean value) { variables.put(name, value); }
  public void setValue(String name, int value) { variables.put(name, value); }
  public void setValue(String name, double value) { variables.put(name, value); }
  public void setValue(String name, String value) { variables.put(name, value); }
  public void setValue(String name, double[] value) { variables.put(name, value); }
  public void setValue(String name, double[][] value) { variables.put(name, value); }

  public boolean hasVariable(String name) { return variables.containsKey(name); }
  public Object getVariable(String name) { return variables.get(name); }
  public Value getValue(String name) { return new Value(variables.get(name)); }

  public double getDouble(String name) { return toDouble(variables.get(name)); }
  public int getInt(String name) { return (int) Math.round(toDouble(variables.get(name))); }

  public boolean getBoolean(String name) {
    Object value = variables.get(name);
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    return value != null && Boolean.parseBoolean(value.toString().trim());
  }

  public String getString(String name) {
    Object value = variables.get(name);
    return value == null ? null : value.toString();
  }

  static double toDouble(Object value) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
    if (value == null) return 0;
    try { return Double.parseDouble(value.toString().trim()); }
    catch (NumberFormatException exc) { return 0; }
  }

  /**
   * A control changed a variable: the value is stored with the variable's own type and, once
   * updates to the simulation are on, the listeners of the variable read it into the model and
   * the model's update applies its constraints.
   */
  public void userSetValue(String name, Object value) {
    Object old = variables.get(name);
    if (old instanceof Integer && value instanceof Number) value = (int) Math.round(((Number) value).doubleValue());
    else if (old instanceof Double && value instanceof Number) value = ((Number) value).doubleValue();
    else if (old instanceof String && value != null) value = value.toString();
    variables.put(name, value);
    if (!updateSimulation) return;
    List<String> actions = listeners.get(name);
    if (actions == null) return;
    for (String action : actions) invoke(action);
    if (simulation instanceof Simulation && ((Simulation) simulation).getModel() != null) ((Simulation) simulation).getModel().update();
  }

  // --- Actions and %..% methods ---

  /**
   * Calls a method named by a string such as "_model.m()", "_simulation.m()", "m()" or apply("v"),
   * and returns its result. A method with no target is the simulation's.
   */
  public Object invoke(String call) {
    Matcher m = CALL.matcher(call);
    if (!m.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    String targetName = m.group(1), method = m.group(2), argument = m.group(3);
    if ("apply".equals(method) && targetName == null && argument != null) {
      read(argument);
      return null;
    }
    Object target = targetName != null ? targets.get(targetName) : simulation;
    if (target == null) throw new IllegalArgumentException("Unknown target in " + call);
    Method found = findMethod(target, method);
    if (found == null) throw new IllegalArgumentException("No method for " + call);
    try {
      return found.invoke(target);
    } catch (java.lang.reflect.InvocationTargetException exc) {
      Throwable cause = exc.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new IllegalStateException(cause);
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  private Method findMethod(Object target, String name) {
    String key = target.getClass().getName() + "#" + name;
    if (methods.containsKey(key)) return methods.get(key);
    Method found = null;
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == 0) { found = method; break; }
    }
    if (found != null) {
      try { found.setAccessible(true); } catch (RuntimeException exc) { /* public anyway */ }
    }
    methods.put(key, found);
    return found;
  }
}
