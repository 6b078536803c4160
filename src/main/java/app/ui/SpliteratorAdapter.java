/*
 * Holds a non-null Spliterator and gives it back unchanged through unwrap; adapt is a static
 * shorthand for the constructor, and invokeDispatch always returns null.
 */
package app.ui;

import java.util.Objects;
import java.util.Spliterator;

public final class SpliteratorAdapter<T> implements SpliteratorSource<T> {
   public final Spliterator<T> source;

   public SpliteratorAdapter(Spliterator<T> source) {
      int i = HashConstants.getHash();
      // Fails fast with NullPointerException on a null source, so unwrap never returns null.
      Objects.requireNonNull(source, HealthSystemsScreenKt.decode("", (short)(i ^ 30258)));
      this.source = source;
   }

   public static <E> SpliteratorAdapter<E> adapt(Spliterator<E> s) {
      return new SpliteratorAdapter<>(s);
   }

   @Override
   public Spliterator<T> unwrap() {
      return this.source;
   }

   @Override
   public Object invokeDispatch(int id, Object... args) {
      return null;
   }
}
