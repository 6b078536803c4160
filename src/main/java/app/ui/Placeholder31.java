/*
 * Final class with no state and only an empty public constructor.
 */
package app.ui;

public final class Placeholder31 {
  public Placeholder31() {}
}
