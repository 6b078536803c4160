/*
 * Declares conversions to several matrix types, plus a dispatch entry that takes an integer
 * selector and arguments.
 */
package app.ui;

public interface ReactiveConverter {
   MatrixView toMatrix();

   MatrixView toCopyMatrix();

   MatrixView toMatrixDefault();

   Matrix2 toMutableMatrix();

   MatrixView toSizedMatrix();

   Object dispatch(int base_offset, Object... args);
}
