/*
 * Contract for mapping a long to a double, plus a code-based dispatch entry point.
 */
package app.ui;

public interface LongToDoubleMapper {
   double mapLong(long value);

   Object dispatch(int code, Object... args);
}
