package app.ui;

import java.io.Serializable;

/**
 * Basic immutable double-valued point.
 */
@Deprecated
public class DoublePoint implements Serializable {

  /**
   * The x coordinate.
   */
  public final double x;

  /**
   * The y coordinate.
   */
  public final double y;

  /**
   * Serial version id.
   */
  public static final long serialVersionUID = 1003888396256744753L;

  /**
   * Constructor with coordinates.
   *
   * @param x Coordinate.
   * @param y Coordinate.
   */
  public DoublePoint(double x, double y) {
    // Both fields are final, so a point never changes after construction. Any double, including
    // NaN, is stored as given.
    this.x = x;
    this.y = y;
  }
}
