/*
 * Defers a provider's work until the first get, then caches and returns the same value. The static
 * method of wraps a raw provider in one of these, unless it is already this type or a
 * MemoizedProvider, so providers are not wrapped twice.
 */
package app.ui;

import java.util.Objects;

public final class SynchronizedLazy<T> implements Provider3<T>, ValueProvider5<T> {
   /**
    * Sentinel meaning value has not been computed yet. A null returned by the provider is stored
    * and counts as a real result.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider3<T> initializer;
   public volatile Object value;

   public SynchronizedLazy(Provider3<T> initializer) {
      this.initializer = initializer;
      this.value = UNINITIALIZED;
   }

   private Object compute(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 2243:
         Provider3<T> provider = this.initializer;
         if (this.value == UNINITIALIZED) {
            this.value = (T)provider.get();
            // Dropping the initializer after the first call releases it. Later calls find value
            // set and never use the null provider.
            this.initializer = (Provider3)null;
         }

         return (T)this.value;
      default:
         return null;
      }
   }

   public static <P extends Provider3<T>, T> Provider3<T> of(P provider) {
      return (Provider3)wrapProvider(1200111, provider);
   }

   public static Object wrapProvider(int selector, Object... args) {
      switch(selector % (0xbe4e639f ^ _u1ad8u1ad1_6.ࡳ())) {
      case 3:
         Provider3 provider = (Provider3)((Provider3)args[0]);
         if (!(provider instanceof SynchronizedLazy) && !(provider instanceof MemoizedProvider)) {
            // Also reached for a null argument, because instanceof is false for null, so of(null)
            // throws NullPointerException.
            Objects.requireNonNull(provider);
            provider = (Provider3)(new SynchronizedLazy(provider));
         }

         return provider;
      default:
         return null;
      }
   }

   @Override
   public T get() {
      return (T)compute(969677);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.compute(selector, args);
   }
}
