/*
 * SerializableList subtype that keeps a DoubleArraySource reference given at construction, with a
 * fixed serialization id.
 */
package app.ui;

public class ValueWrapper6<T extends DoubleArraySource> extends SerializableList<T> {
  public static final long VERSION_ID = -3075288519071812288L;

  public final DoubleArraySource source;

  public ValueWrapper6(DoubleArraySource source) {
    this.source = source;
  }
}
