/*
 * Builds an operator that subscribes to its source through an ObserveOnSubscriber built from the
 * downstream observer and the stored Task2. Opcodes with no case here fall through to the parent's
 * dispatch.
 */
package app.ui;

public final class SubscribeOnSingle<T> extends DelegatingWrapper<T, T> {
   public final Task2 task;

   public SubscribeOnSingle(Publisher<T> source, Task2 task) {
      super(source);
      this.task = task;
   }

   private Object dispatchImpl(int opcode, Object... args) {
      int key = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(key) {
      case 202:
         ReactiveObserver observer = (ReactiveObserver)args[0];
         // Every downstream subscription makes its own new subscriber wrapper, so no state is
         // shared between subscribers.
         source.subscribe(new ObserveOnSubscriber<>(observer, task));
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
   public void subscribeActual(ReactiveObserver<? super T> observer) {
      dispatchImpl(477796, observer);
   }
}
