/*
 * Stand-in for the runtime library's ControlParsedNumberField: a number field that also takes an
 * arithmetic expression, evaluated with exp4j.
 */
package org.colos.ejs.library.control.swing;

import net.objecthunter.exp4j.ExpressionBuilder;

public class ControlParsedNumberField extends ControlNumberField {

  protected Double parse(String text) {
    Double value = super.parse(text);
    if (value != null) return value;
    try {
      return new ExpressionBuilder(text.trim()).variables("pi", "e").build()
          .setVariable("pi", Math.PI).setVariable("e", Math.E).evaluate();
    } catch (RuntimeException exc) {
      return null;
    }
  }
}
