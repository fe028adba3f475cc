/*
 * Stand-in for the runtime library: a 2D drawing panel. Its element paints on it.
 */
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.function.Consumer;

@SuppressWarnings("serial")
public class DrawingPanel2D extends javax.swing.JPanel {
  private final Consumer<Graphics2D> painter;

  public DrawingPanel2D(Consumer<Graphics2D> painter) {
    this.painter = painter;
    setBackground(Color.WHITE);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    painter.accept(g2);
    g2.dispose();
  }
}
