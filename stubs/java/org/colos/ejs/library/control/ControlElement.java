/*
 * Stand-in for the runtime library: the element of a view that setProperty and getObject act on.
 *
 * A property value that names a view variable binds the property to that variable, "%var%" does
 * the same, "%_model.m()%" is computed by that method at every update, and anything else is a
 * constant. Values are resolved again at each refresh.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ControlElement {
  private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_]\\w*");
  private static final Pattern METHOD = Pattern.compile("%\\s*(\\w+\\s*\\.\\s*)?\\w+\\s*\\(\\s*\\)\\s*%");
  /** Properties that always take their value literally, never from a variable of the same name. */
  private static final Set<String> LITERAL = new HashSet<String>(Arrays.asList(
      "parent", "position", "layout", "text", "title", "titleX", "titleY", "tooltip", "format",
      "image", "imageOn", "imageOff", "selectedimage", "mnemonic", "mnemonicOn", "mnemonicOff",
      "options", "functionx", "functiony", "functionz", "style", "size", "location", "font",
      "colormode", "borderType", "alignment", "orientation", "elementposition", "decoration",
      "decorationType", "displayMode", "projectionMode", "transformation", "resolution", "gutters",
      "action", "actionOn", "actionOff", "dragaction", "pressaction", "onExit", "_ejs_SecondAction_"));
  private static final Map<String, Color> COLORS = new HashMap<String, Color>();
  static {
    COLORS.put("red", Color.RED); COLORS.put("blue", Color.BLUE); COLORS.put("black", Color.BLACK);
    COLORS.put("gray", Color.GRAY); COLORS.put("lightgray", Color.LIGHT_GRAY); COLORS.put("magenta", Color.MAGENTA);
    COLORS.put("orange", Color.ORANGE); COLORS.put("pink", Color.PINK); COLORS.put("green", Color.GREEN);
    COLORS.put("white", Color.WHITE); COLORS.put("yellow", Color.YELLOW); COLORS.put("cyan", Color.CYAN);
    COLORS.put("darkgray", Color.DARK_GRAY);
  }

  protected EjsControl control = null;
  protected String name = null;
  private ControlElement parentElement = null;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  private final List<ControlElement> children = new ArrayList<ControlElement>();

  /** The visual object: a Swing component or a drawable. */
  public abstract Object getObject();

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
  }

  public ControlElement getParentElement() { return parentElement; }
  public List<ControlElement> getChildren() { return new ArrayList<ControlElement>(children); }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) {
      if (parentElement != null) parentElement.removeChild(this);
      parentElement = control == null ? null : control.getElement(value);
      if (parentElement != null) parentElement.addChild(this);
    } else if ("position".equals(property) && parentElement != null) {
      parentElement.removeChild(this);
      parentElement.addChild(this);
    }
    propertyChanged(property);
    refresh();
    return this;
  }

  // --- Hooks for the subclasses ---

  /** Called after a property is set, before the refresh. */
  protected void propertyChanged(String property) { }
  /** Applies the current values of the properties to the object. */
  public void refresh() { }
  /** Called after the refresh of each view update, not after setting a property. */
  public void viewUpdated() { }
  /** The view's reset. */
  public void reset() { }
  /** Empties the traces this element keeps. */
  public void resetTraces() { }
  /** Whether the value of this property can name a variable; subclasses may add literal ones. */
  protected boolean isLiteral(String property) { return LITERAL.contains(property); }

  protected void addChild(ControlElement child) { children.add(child); }
  protected void removeChild(ControlElement child) { children.remove(child); }

  // --- Reading properties ---

  public boolean has(String property) { return properties.containsKey(property); }
  public String raw(String property) { return properties.get(property); }

  /** The variable a property is bound to, or null. */
  public String variableOf(String property) {
    String value = properties.get(property);
    if (value == null || control == null) return null;
    String trimmed = value.trim();
    if (trimmed.length() > 2 && trimmed.startsWith("%") && trimmed.endsWith("%")) {
      String inner = trimmed.substring(1, trimmed.length() - 1).trim();
      return IDENTIFIER.matcher(inner).matches() ? inner : null;
    }
    if (!isLiteral(property) && IDENTIFIER.matcher(trimmed).matches() && control.hasVariable(trimmed)) return trimmed;
    return null;
  }

  /** The current value: a variable's value, a method's result, or the constant string. */
  public Object value(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    String variable = variableOf(property);
    if (variable != null) return control.getVariable(variable);
    String trimmed = value.trim();
    if (control != null && METHOD.matcher(trimmed).matches()) {
      try {
        return control.invoke(trimmed.substring(1, trimmed.length() - 1));
      } catch (RuntimeException exc) {
        exc.printStackTrace();
        return null;
      }
    }
    return value;
  }

  public String string(String property, String def) {
    Object value = value(property);
    return value == null ? def : value.toString();
  }

  public double number(String property, double def) {
    Object value = value(property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof String) {
      try { return Double.parseDouble(((String) value).trim()); }
      catch (NumberFormatException exc) { return def; }
    }
    return def;
  }

  public int integer(String property, int def) { return (int) Math.round(number(property, def)); }

  public boolean bool(String property, boolean def) {
    Object value = value(property);
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof String) {
      String text = ((String) value).trim();
      if ("true".equalsIgnoreCase(text)) return true;
      if ("false".equalsIgnoreCase(text)) return false;
    }
    return def;
  }

  /** An array value, or null when the property holds a single value. */
  public double[] numbers(String property) {
    Object value = value(property);
    return value instanceof double[] ? (double[]) value : null;
  }

  /** Element i of an array property, or the single value shared by all elements. */
  public double number(String property, int i, double def) {
    double[] array = numbers(property);
    if (array == null) return number(property, def);
    return i < array.length ? array[i] : def;
  }

  public Color color(String property, Color def) { return parseColor(string(property, null), def); }

  /** Names, "r,g,b" or "r,g,b,a"; anything else gives def. */
  public static Color parseColor(String text, Color def) {
    if (text == null) return def;
    String trimmed = text.trim();
    Color named = COLORS.get(trimmed.toLowerCase());
    if (named != null) return named;
    String[] parts = trimmed.split(",");
    if (parts.length == 3 || parts.length == 4) {
      try {
        int r = Integer.parseInt(parts[0].trim()), g = Integer.parseInt(parts[1].trim()), b = Integer.parseInt(parts[2].trim());
        int a = parts.length == 4 ? Integer.parseInt(parts[3].trim()) : 255;
        return new Color(r, g, b, a);
      } catch (IllegalArgumentException exc) { return def; }
    }
    return def;
  }

  /** Two or more numbers separated by commas, as in size "640,360"; null if they do not parse. */
  public static double[] parseNumbers(String text) {
    if (text == null) return null;
    String[] parts = text.trim().split(",");
    double[] result = new double[parts.length];
    try {
      for (int i = 0; i < parts.length; i++) result[i] = Double.parseDouble(parts[i].trim());
    } catch (NumberFormatException exc) { return null; }
    return result;
  }

  // --- Writing back and actions ---

  /**
   * A user change: the value is written into the bound variable and read into the model, then the
   * given actions run, then the second action.
   */
  protected void userChange(String property, Object newValue, String... actions) {
    String variable = variableOf(property);
    if (variable != null && control != null) control.userSetValue(variable, newValue);
    runActions(actions);
  }

  /** Runs the named action properties, then the second action. */
  protected void runActions(String... actions) {
    for (String action : actions) runAction(action);
    runAction("_ejs_SecondAction_");
  }

  /** Runs the method named by an action property, if it is set. */
  protected void runAction(String property) {
    String call = properties.get(property);
    if (call == null || call.trim().isEmpty() || control == null) return;
    try {
      control.invoke(call);
    } catch (RuntimeException exc) {
      exc.printStackTrace();
    }
  }
}
