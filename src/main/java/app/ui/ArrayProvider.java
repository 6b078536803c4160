package app.ui;

/**
 * Provides arrays and matrices of elements.
 */
public interface ArrayProvider<T extends Vector<T>> {
  /** Retrieve a 1-D array. */
  T[] newArray();

  /** Retrieve a 1-D row array. */
  T[] newRowArray();

  /** Retrieve a 2-D matrix. */
  T[][] newMatrix();

  Object dispatch(int id, Object... args);
}
