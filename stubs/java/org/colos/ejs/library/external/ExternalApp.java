/*
 * Stand-in for the runtime library: an external application a model may exchange values with.
 * The project only names the type; none is ever connected here.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
