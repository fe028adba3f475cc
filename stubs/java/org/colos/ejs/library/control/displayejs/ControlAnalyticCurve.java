/*
 * Stand-in for the runtime library: the curve (functionx, functiony, functionz) at `points`
 * values of `variable` from min to max, evaluated with exp4j. Other names in the expressions take
 * the values of the view's variables when the curve is drawn. With javaSyntax true or absent the
 * Java forms such as Math.sin and Math.PI are accepted. An expression that does not evaluate draws
 * nothing.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class ControlAnalyticCurve extends ControlPoligon {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*");
  private final Map<String, Expression> expressions = new HashMap<String, Expression>();

  protected double[][] points() {
    String variable = raw("variable").trim();
    // A curve that does not say how many points it has is sampled finely enough to look smooth.
    int n = Math.max(0, integer("points", 200));
    double min = number("min", 0), max = number("max", 1);
    String[] functions = { "functionx", "functiony", "functionz" };
    Expression[] parsed = new Expression[3];
    for (int k = 0; k < 3; k++) {
      parsed[k] = expression(string(functions[k], "0"), variable);
      if (parsed[k] == null) return null;
    }
    double[][] points = new double[n][3];
    try {
      for (int i = 0; i < n; i++) {
        double s = n > 1 ? min + (max - min) * i / (n - 1) : min;
        for (int k = 0; k < 3; k++) points[i][k] = parsed[k].setVariable(variable, s).evaluate();
      }
    } catch (RuntimeException exc) {
      return null;
    }
    return points;
  }

  /** The expression with the view's current values set, or null if it does not parse. */
  private Expression expression(String text, String variable) {
    String source = text;
    if (bool("javaSyntax", true)) {
      source = source.replaceAll("Math\\.PI\\b", "pi").replaceAll("Math\\.(\\w+)", "$1");
    }
    Expression expression = expressions.get(source);
    if (expression == null) {
      Set<String> names = new HashSet<String>();
      Matcher matcher = NAME.matcher(source);
      while (matcher.find()) {
        String name = matcher.group();
        if (name.equals(variable) || control.getVariable(name) instanceof Number) names.add(name);
      }
      try {
        expression = new ExpressionBuilder(source).variables(names).build();
      } catch (RuntimeException exc) {
        return null;
      }
      expressions.put(source, expression);
    }
    for (String name : expression.getVariableNames()) {
      Object value = control.getVariable(name);
      if (!name.equals(variable) && value instanceof Number) expression.setVariable(name, ((Number) value).doubleValue());
    }
    return expression;
  }
}
