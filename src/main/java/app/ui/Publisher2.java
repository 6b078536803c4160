/*
 * Declares a subscribe hook that receives an Emitter4, plus a generic code-based dispatch method.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Publisher2<T> {
   void subscribe(@NonNull Emitter4<T> emitter);

   Object dispatch(int operation, Object... args);
}
