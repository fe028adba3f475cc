/*
 * Stand-in for the runtime library: a display3d drawing panel. It paints the elements added to it
 * inside the box minimum..maximum, seen in perspective from a camera at cameraAzimuth about Z
 * (0 on the X axis) and cameraAltitude above the XY plane, looking at the centre of the box. The
 * box's largest side spans the panel; nearer pieces are painted over farther ones.
 */
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * In this stub DrawingPanel3D is a concrete JPanel that holds its own bounds and camera angles in
 * public fields and paints its elements itself, unlike the Open Source Physics library, where
 * org.opensourcephysics.display3d.core.DrawingPanel3D is an interface that an implementation panel
 * provides.
 */
@SuppressWarnings("serial")
public class DrawingPanel3D extends javax.swing.JPanel {
  /** Planes are painted in tiles, so that their pieces sort by depth with the lines near them. */
  private static final int TILES = 10;

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double cameraAzimuth = 0, cameraAltitude = 0;
  private final List<Object> elements = new ArrayList<Object>();

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Object element) { if (!elements.contains(element)) elements.add(element); }

  /** Panel x and y of a point, and its depth: larger is nearer the camera. */
  public double[] project(double x, double y, double z) {
    double dx = x - (minimumX + maximumX) / 2, dy = y - (minimumY + maximumY) / 2, dz = z - (minimumZ + maximumZ) / 2;
    double ca = Math.cos(cameraAzimuth), sa = Math.sin(cameraAzimuth);
    double cb = Math.cos(cameraAltitude), sb = Math.sin(cameraAltitude);
    double right = -sa * dx + ca * dy;
    double up = -sb * ca * dx - sb * sa * dy + cb * dz;
    double depth = cb * ca * dx + cb * sa * dy + sb * dz;
    double half = 0.5 * Math.max(maximumX - minimumX, Math.max(maximumY - minimumY, maximumZ - minimumZ));
    if (!(half > 0)) half = 1;
    double distance = 4 * half;
    double scale = 0.5 * Math.min(getWidth(), getHeight()) / half * distance / Math.max(distance - depth, 0.1 * half);
    return new double[] {getWidth() / 2.0 + scale * right, getHeight() / 2.0 - scale * up, depth};
  }

  private static class Piece {
    double depth;
    Shape shape;
    Color color;
    float width; // 0 fills the shape
    String text;
    double x, y;
    boolean smooth = true; // tiles are not, so that neighbours meet without seams
  }

  private void line(List<Piece> pieces, double x, double y, double z, double sx, double sy, double sz,
                    Color color, float width, boolean head) {
    double[] a = project(x, y, z), b = project(x + sx, y + sy, z + sz);
    double length = Math.hypot(b[0] - a[0], b[1] - a[1]);
    if (!(length >= 0.5)) return;
    Piece piece = new Piece();
    piece.shape = new Line2D.Double(a[0], a[1], b[0], b[1]);
    piece.depth = (a[2] + b[2]) / 2;
    piece.color = color;
    piece.width = Math.max(width, 0.5f);
    pieces.add(piece);
    if (!head) return;
    double h = Math.min(6 + 2 * width, 0.4 * length), ux = (b[0] - a[0]) / length, uy = (b[1] - a[1]) / length;
    Path2D.Double triangle = new Path2D.Double();
    triangle.moveTo(b[0], b[1]);
    triangle.lineTo(b[0] - h * ux - 0.4 * h * uy, b[1] - h * uy + 0.4 * h * ux);
    triangle.lineTo(b[0] - h * ux + 0.4 * h * uy, b[1] - h * uy - 0.4 * h * ux);
    triangle.closePath();
    Piece tip = new Piece();
    tip.shape = triangle;
    tip.depth = b[2];
    tip.color = color;
    pieces.add(tip);
  }

  private void collect(Object element, List<Piece> pieces) {
    if (element instanceof ElementArrow) {
      ElementArrow a = (ElementArrow) element;
      if (a.visible) line(pieces, a.x, a.y, a.z, a.sizeX, a.sizeY, a.sizeZ, a.lineColor, a.lineWidth, true);
    } else if (element instanceof Group) {
      Group s = (Group) element;
      if (!s.visible) return;
      int n = Math.min(Math.min(Math.min(s.x.length, s.y.length), Math.min(s.z.length, s.sizeX.length)), Math.min(s.sizeY.length, s.sizeZ.length));
      for (int i = 0; i < n; i++) line(pieces, s.x[i], s.y[i], s.z[i], s.sizeX[i], s.sizeY[i], s.sizeZ[i], s.lineColor, 1, false);
    } else if (element instanceof ElementPlane) {
      ElementPlane p = (ElementPlane) element;
      if (!p.visible) return;
      for (int i = 0; i < TILES; i++) for (int j = 0; j < TILES; j++) {
        Path2D.Double tile = new Path2D.Double();
        double depth = 0;
        double[][] corners = {{i, j}, {i + 1, j}, {i + 1, j + 1}, {i, j + 1}};
        for (int c = 0; c < 4; c++) {
          double[] point = p.point(corners[c][0] / TILES - 0.5, corners[c][1] / TILES - 0.5);
          double[] screen = project(point[0], point[1], point[2]);
          if (c == 0) tile.moveTo(screen[0], screen[1]); else tile.lineTo(screen[0], screen[1]);
          depth += screen[2] / 4;
        }
        tile.closePath();
        Piece piece = new Piece();
        piece.shape = tile;
        piece.depth = depth;
        piece.color = p.fillColor;
        piece.smooth = false;
        pieces.add(piece);
      }
    } else if (element instanceof ElementText) {
      ElementText t = (ElementText) element;
      if (!t.visible || t.text == null) return;
      double[] at = project(t.x, t.y, t.z);
      Piece piece = new Piece();
      piece.text = t.text;
      piece.x = at[0];
      piece.y = at[1];
      piece.depth = at[2];
      piece.color = getForeground();
      pieces.add(piece);
    }
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    List<Piece> pieces = new ArrayList<Piece>();
    for (Object element : elements) collect(element, pieces);
    pieces.sort(Comparator.comparingDouble(p -> p.depth));
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    FontMetrics metrics = g2.getFontMetrics();
    for (Piece piece : pieces) {
      g2.setColor(piece.color);
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, piece.smooth ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
      if (piece.text != null) {
        g2.drawString(piece.text, (float) (piece.x - metrics.stringWidth(piece.text) / 2.0), (float) (piece.y + metrics.getAscent() / 2.0));
      } else if (piece.width > 0) {
        g2.setStroke(new BasicStroke(piece.width));
        g2.draw(piece.shape);
      } else {
        g2.fill(piece.shape);
      }
    }
    g2.dispose();
  }
}
