/*
 * Adapts a ReactiveSource into a Completable and a ScopedProvider. Every public method passes a
 * call code to invoke. One branch there subscribes a CompletableObserver to the source through a
 * DisposableSingleObserver2; the other wraps the source in a SubscribeOperator and hands it to
 * EventsHistoryScreenKt.resolveOptional.
 */
package app.ui;

public final class ProcessorAdapter<T> extends Completable implements ScopedProvider<T> {
   public final ReactiveSource<T> source;

   public ProcessorAdapter(ReactiveSource<T> source) {
      this.source = source;
   }

   // Runs the body selected by the call code reduced against the runtime key.
   private Object invoke(int code, Object... args) {
      int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reduced) {
         case 46:
            CompletableObserver observer = (CompletableObserver) args[0];
            this.source.subscribe(new DisposableSingleObserver2<>(observer));
            return null;
         case 10750:
            return EventsHistoryScreenKt.resolveOptional(new SubscribeOperator<>(this.source));
      }
      // Codes that match neither branch go to the superclass dispatch with the already reduced
      // value rather than the original code.
      return super.dispatch(reduced, args);
   }

   @Override
   public ActionConfig<T> toOptional() {
      return (ActionConfig<T>) invoke(451606);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return invoke(code, args);
   }

   @Override
   public void subscribeActual(CompletableObserver observer) {
      invoke(698068, observer);
   }
}
