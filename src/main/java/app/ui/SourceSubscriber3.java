/*
 * Reactive source wrapper that subscribes each observer to the wrapped source through a
 * FallbackObserver built with the upstream, and exposes the wrapped source through getSource. The
 * subscribeActual, getSource and dispatch methods go through routeCall, and remainders that
 * routeCall does not handle go to the superclass dispatch.
 */
package app.ui;

public final class SourceSubscriber3<T> extends Observable6<T> implements DelegatingSource<T> {
   public final ReactiveSource<T> source;
   public final SubscribableSource2<? extends T> upstream;

   public SourceSubscriber3(ReactiveSource<T> source, SubscribableSource2<? extends T> upstream) {
      this.source = source;
      this.upstream = upstream;
   }

   private Object routeCall(int selector, Object... args) {
      ReactiveSource<T> result = null;
      int index = selector % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(index) {
      case 54:
         // A new FallbackObserver is made for every subscription, pairing that observer with the
         // same upstream. This case returns null.
         SingleCallback observer = (SingleCallback)args[0];
         // Subscribes to the source, handing the upstream along as the fallback.
         this.source.subscribe(new FallbackObserver<>(observer, this.upstream));
         break;
      case 11721:
         // Returns the source given at construction, unchanged.
         result = this.source;
         break;
      default:
         return super.dispatch(index, args);
      }

      return result;
   }

   @Override
   public void subscribeActual(SingleCallback<? super T> observer) {
      this.routeCall(930750, observer);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.routeCall(selector, args);
   }

   @Override
   public ReactiveSource<T> getSource() {
      return (ReactiveSource)this.routeCall(1040385);
   }
}
