/*
 * Contract for objects that route a numeric key and arguments to an operation, plus a reset hook.
 */
package app.ui;

public interface Dispatchable {
   Object dispatch(int key, Object... args);

   void reset();
}
