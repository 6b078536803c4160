/*
 * Builds an operator that re-subscribes to its source whenever a trigger stream, built by the
 * mapper, signals. On subscribe it creates a subject, passes it to the mapper to get the trigger,
 * and wires a deferred subscriber between the source, the trigger and the downstream observer.
 * Errors from the mapper, or a null trigger, go to the observer instead of being thrown. Opcodes
 * with no case here fall through to the parent's dispatch.
 */
package app.ui;

public final class SelectMapObservable<T> extends AbstractOperator2<T, T> {
   public final Mapper2<? super ObservableSource6<Object>, ? extends Source3<?>> mapper;

   public SelectMapObservable(ObservableSource6<T> source, Mapper2<? super ObservableSource6<Object>, ? extends Source3<?>> mapper) {
      super(source);
      this.mapper = mapper;
   }

   private Object dispatchImpl(int opcode, Object... args) {
      int key = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(key) {
      case 221:
         ValueObserver observer = (ValueObserver)args[0];
         // Wraps the downstream observer so signals coming from several paths reach it through one
         // object.
         SubscriberWrapper4 subj = new SubscriberWrapper4(observer);
         AbstractSubject processorQueueSubscription = DrainState.create(8).build();

         Object mapped;
         Throwable error;
         Source3 trigger;
         try {
            // The mapper receives the subject, so the trigger it returns can react to events that
            // later go into that subject.
            mapped = ((Mapper2)mapper).apply(processorQueueSubscription);
         } catch (Throwable ex) {
            error = ex;
            // Fatal errors are rethrown; others go to the observer, and subscription stops.
            UnexpectedExceptions.throwIfFatal(error);
            ErrorReporter2.error(error, observer);
            return null;
         }

         int keyA = MersenneTwister.nextInt();
         int keyB = MersenneTwister.nextInt();
         String decoded = CountryOfResidenceScreen.decode("", (short)((keyA | 0x2a60) & (~keyA | ~10848)), (short)(~20572 & keyB | ~keyB & 0x505c));

         try {
            // A null trigger fails here with the message built just above, and is reported the
            // same way as a mapper error.
            trigger = (Source3)ConstantHolder3.requireNonNull(mapped, decoded);
         } catch (Throwable ex) {
            error = ex;
            UnexpectedExceptions.throwIfFatal(error);
            ErrorReporter2.error(error, observer);
            return null;
         }

         DeferredSubscriber mds = new DeferredSubscriber(this.source);
         // The observer gets its subscription before the trigger connects, so any later signals
         // find it ready.
         observer.onSubscribe(mds.inner = new ErrorAwareSubscriber(subj, processorQueueSubscription, mds));
         trigger.subscribe(mds);
         // The initial onNext(0) reaches the deferred subscriber only after both the downstream
         // and the trigger are connected.
         mds.onNext(0);
         return null;
      default:
         return super.dispatch(key, args);
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }

   @Override
   public void subscribeActual(ValueObserver<? super T> observer) {
      dispatchImpl(514553, observer);
   }
}
