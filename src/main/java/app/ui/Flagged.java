/*
 * Self-typed flag contract: withFlag returns the implementing type, so calls chain.
 */
package app.ui;

public interface Flagged<R extends Flagged<R>> {
  boolean isActive();

  R withFlag(int flag);

  Object dispatch(int code, Object... args);
}
