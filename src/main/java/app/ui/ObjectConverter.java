/*
 * Converts strings to target classes; the loader-taking default ignores the loader and delegates.
 */
package app.ui;

public interface ObjectConverter {
  default Object convert(String p0, Class<?> p1, ClassLoader p2) {
    return convert(p0, p1);
  }

  Object convert(String p0, Class<?> p1);

  boolean canConvertTo(Class<?> p0);

  Object dispatch(int p0, Object... p1);
}
