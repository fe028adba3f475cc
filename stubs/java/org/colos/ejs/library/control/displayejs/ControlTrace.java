/*
 * Stand-in for the runtime library: at each view update, while visible, the point (x,y,z) is
 * appended, keeping at most maxpoints; with norepeat a point equal to the last is skipped. The
 * points are drawn joined, in color; resetTraces empties the trace.
 * ControlTraceSet keeps elementnumber traces fed from arrays, appended while active.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.drawables.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  private final List<List<double[]>> traces = new ArrayList<List<double[]>>();

  public ControlTrace() { super(new InteractiveTrace()); }

  protected ControlTrace(Object object) { super(object); }

  protected boolean appending() { return bool("visible", true); }

  public void viewUpdated() {
    if (!appending()) return;
    int n = elements(), max = has("maxpoints") ? integer("maxpoints", 0) : Integer.MAX_VALUE;
    while (traces.size() < n) traces.add(new ArrayList<double[]>());
    while (traces.size() > n) traces.remove(traces.size() - 1);
    for (int i = 0; i < n; i++) {
      List<double[]> trace = traces.get(i);
      double[] point = { number("x", i, 0), number("y", i, 0), number("z", i, 0) };
      if (!(bool("norepeat", false) && !trace.isEmpty() && Arrays.equals(point, trace.get(trace.size() - 1)))) trace.add(point);
      while (trace.size() > Math.max(0, max)) trace.remove(0);
    }
  }

  public void resetTraces() { traces.clear(); }

  public void draw(Graphics2D g, Projection projection) {
    g.setColor(lineColor());
    setStroke(g);
    for (List<double[]> trace : traces) {
      double[][] points = trace.toArray(new double[0][]);
      drawLine(g, projection, points, points.length);
    }
  }
}
