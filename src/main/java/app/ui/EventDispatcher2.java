/*
 * Contract for objects that route numeric-key operations and expose a BindingContract.
 */
package app.ui;

public interface EventDispatcher2 {
   Object dispatch(int key, Object... params);

   BindingContract contract();
}
