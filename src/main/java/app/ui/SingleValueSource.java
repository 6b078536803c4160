/*
 * Wraps one value fixed at construction as a source that emits it exactly once. subscribeActual
 * hands the observer an empty disposable and then delivers the value through onSuccess, while call
 * returns the value directly. Both paths pass through dispatchPrivate, and unmatched remainders go
 * to the superclass dispatcher.
 */
package app.ui;

public final class SingleValueSource<T> extends ActionConfig<T> implements TaskCallable<T> {
   public final T value;

   public SingleValueSource(T value) {
      this.value = value;
   }

   private Object dispatchPrivate(int nativeFuncId, Object... args) {
      int selector = nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(selector) {
         case 57:
            ResultObserver10 downstream = (ResultObserver10)args[0];
            // onSubscribe comes before onSuccess so the observer holds its disposable before any
            // value arrives.
            downstream.onSubscribe(EmptyDisposable.INSTANCE);
            downstream.onSuccess(this.value);
            return null;
         case 970:
            return this.value;
         default:
            return super.dispatch(selector, args);
      }
   }

   @Override
   public T call() {
      return (T) this.dispatchPrivate(49954);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }

   @Override
   public void subscribeActual(ResultObserver10<? super T> observer) {
      this.dispatchPrivate(1016475, observer);
   }
}
