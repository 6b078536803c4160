/*
 * Generic queue contract: offer adds one or two non-null items, and poll may return null.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface ItemQueue<T> {
   boolean offer(@NonNull T item);
   boolean offer(@NonNull T item1, @NonNull T item2);
   @Nullable
   T poll();
   boolean isEmpty();
   void clear();
   Object dispatch(int op, Object... args);
}
