/*
 * Holds one Point32, built with a null argument at class load, and getInstance returns it through
 * the static switch.
 */
package app.ui;

public class SharedHolder2 {
  public static final Point32 INSTANCE = new Point32(null);

  public static Point32 getInstance() {
    return (Point32) dispatchStatic(759255);
  }

  public static Object dispatchStatic(int meta, Object... args) {
    switch (meta % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 3: {
        return INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
