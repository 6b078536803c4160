/*
 * Contract pairing a by-name experiment check with a generic code-keyed dispatch entry.
 */
package app.ui;

public interface Dispatcher2 {
  boolean isEnabled(String experiment);

  Object dispatch(int key, Object... args);
}
