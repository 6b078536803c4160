/*
 * Buffers items from an upstream source into collections whose boundaries come from a second
 * source. Subscribing goes through dispatchLocal, which wraps the downstream observer in
 * SubscriberWrapper4 and subscribes a BufferBoundarySubscriber, built from both suppliers, to the
 * upstream source.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferBoundaryFlowable<T, U extends Collection<? super T>, B> extends AbstractOperator2<T, U> {
   public final Callable<? extends Source3<B>> boundarySupplier;
   public final Callable<U> bufferSupplier;

   private Object dispatchLocal(int n, Object... argv) {
      // The selector is reduced modulo a value mixed from RandomSource, so the case reached
      // depends on that value at run time. Selectors that match no case here fall through to the
      // superclass dispatch.
      int index = n % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (index) {
      case 221:
         ValueObserver subscriber = (ValueObserver) argv[0];
         this.source.subscribe(new BufferBoundarySubscriber<>(new SubscriberWrapper4<>(subscriber), this.bufferSupplier, this.boundarySupplier));
         return null;
      default:
         return super.dispatch(index, argv);
      }
   }

   @Override
   public Object dispatch(int ln, Object... argv) {
      return this.dispatchLocal(ln, argv);
   }

   public BufferBoundaryFlowable(ObservableSource6<T> source, Callable<? extends Source3<B>> boundarySupplier, Callable<U> bufferSupplier) {
      super(source);
      this.boundarySupplier = boundarySupplier;
      this.bufferSupplier = bufferSupplier;
   }

   @Override
   public void subscribeActual(ValueObserver<? super U> valueObserver) {
      this.dispatchLocal(1016639, valueObserver);
   }
}
