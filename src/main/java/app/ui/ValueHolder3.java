package app.ui;

/**
 * Holds a single {@code int} value.
 */
public final class ValueHolder3 implements Tagged3 {
  public final int value;

  public ValueHolder3(int value) {
    this.value = value;
  }
}
