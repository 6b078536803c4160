/*
 * Contract for objects that answer an integer-keyed dispatch call and accept a long clock start
 * value.
 */
package app.ui;

public interface Dispatcher {
   Object dispatch(int id, Object... args);

   void setClockStart(long start);
}
