/*
 * Stand-in for the runtime library's ControlParsedNumberField: a number field that also takes an
 * arithmetic expression. The views only show it read-only, so here it is a plain number field.
 */
package org.colos.ejs.library.control.swing;

public class ControlParsedNumberField extends ControlNumberField {
}
