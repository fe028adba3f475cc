/*
 * Stand-in for the runtime library: the base of the elements whose object is a Swing component.
 * It applies the common properties and places the component in its parent container.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  public abstract Component getComponent();

  public Object getObject() { return getComponent(); }

  public void refresh() {
    Component component = getComponent();
    if (has("tooltip") && component instanceof JComponent) ((JComponent) component).setToolTipText(string("tooltip", null));
    if (has("foreground")) component.setForeground(color("foreground", component.getForeground()));
    if (has("background")) component.setBackground(color("background", component.getBackground()));
    if (has("enabled")) component.setEnabled(bool("enabled", true));
    if (has("visible") && !(this instanceof ControlFrame)) component.setVisible(bool("visible", true));
    if (has("size") && !(this instanceof ControlFrame)) {
      double[] size = parseNumbers(string("size", null));
      if (size != null && size.length == 2) {
        Dimension preferred = component.getPreferredSize();
        // A width given is kept no narrower than the minimum, which holds a slider's title.
        component.setPreferredSize(new Dimension(size[0] > 0 ? Math.max((int) size[0], component.getMinimumSize().width) : preferred.width,
            size[1] > 0 ? (int) size[1] : preferred.height));
      }
    }
  }

  /** Fonts look like "Dialog,BOLD,14". */
  public static Font parseFont(String text, Font def) {
    if (text == null) return def;
    String[] parts = text.split(",");
    if (parts.length != 3) return def;
    int style = Font.PLAIN;
    String s = parts[1].trim().toUpperCase();
    if (s.contains("BOLD")) style |= Font.BOLD;
    if (s.contains("ITALIC")) style |= Font.ITALIC;
    try { return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim())); }
    catch (NumberFormatException exc) { return def; }
  }

  /** TeX-like Greek markup such as "$\delta$ = 0" is shown as "δ = 0". */
  public static String greek(String text) {
    if (text == null || text.indexOf('\\') < 0) return text;
    String[][] letters = {
      {"Delta", "\u0394"}, {"delta", "\u03b4"}, {"lambda", "\u03bb"}, {"omega", "\u03c9"}, {"theta", "\u03b8"}, {"phi", "\u03c6"}};
    StringBuilder out = new StringBuilder();
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      if (c == '\\') {
        int j = i + 1;
        while (j < text.length() && Character.isLetter(text.charAt(j))) j++;
        String macro = text.substring(i + 1, j);
        String found = null;
        for (String[] letter : letters) if (letter[0].equals(macro)) found = letter[1];
        if (found != null) { out.append(found); i = j; continue; }
      }
      if (c != '$') out.append(c);
      i++;
    }
    return out.toString();
  }

  /** A DecimalFormat for a format pattern with Greek markup, or null if the pattern is not one. */
  public static java.text.DecimalFormat numberFormat(String pattern) {
    if (pattern == null) return null;
    try {
      java.text.DecimalFormat format = new java.text.DecimalFormat(greek(pattern), java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
      // The minus sign goes after the format's text: "x1 = -5", not "-x1 = 5".
      if (pattern.indexOf(';') < 0) format.setNegativePrefix(format.getPositivePrefix() + "-");
      return format;
    } catch (IllegalArgumentException exc) { return null; }
  }

  /** The value shown with the format, or plainly when there is none. */
  public static String formatValue(String pattern, double value) {
    java.text.DecimalFormat format = numberFormat(pattern);
    if (format != null) return format.format(value);
    return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
  }

  /** Reads a number typed with or without the format's text around it; null if there is none. */
  public static Double parseValue(String pattern, String text) {
    if (text == null) return null;
    String trimmed = text.trim();
    java.text.DecimalFormat format = numberFormat(pattern);
    if (format != null) {
      java.text.ParsePosition position = new java.text.ParsePosition(0);
      Number number = format.parse(trimmed, position);
      if (number != null && position.getIndex() == trimmed.length()) return number.doubleValue();
    }
    try { return Double.parseDouble(trimmed); }
    catch (NumberFormatException exc) { return null; }
  }

  /** The image at a resource path, or null if there is none. */
  public static javax.swing.ImageIcon icon(String path) {
    java.net.URL url = org.opensourcephysics.tools.ResourceLoader.getResource(path);
    return url == null ? null : new javax.swing.ImageIcon(url);
  }

  protected static int alignment(String text, int def) {
    if (text == null) return def;
    switch (text.trim().toUpperCase()) {
      case "CENTER": return javax.swing.SwingConstants.CENTER;
      case "RIGHT": return javax.swing.SwingConstants.RIGHT;
      case "LEFT": return javax.swing.SwingConstants.LEFT;
      default: return def;
    }
  }

  protected static int mnemonic(String text) {
    return text == null || text.trim().isEmpty() ? 0 : java.awt.event.KeyEvent.getExtendedKeyCodeForChar(text.trim().charAt(0));
  }
}
