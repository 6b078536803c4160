/*
 * Combines two consumers into one: accept passes each value through dispatchImpl, which hands it
 * to first and then to second.
 */
package app.ui;

public final class ChainedConsumer implements ConsumerBridge {
   public final ConsumerBridge second;
   public final ConsumerBridge first;

   public ChainedConsumer(ConsumerBridge first, ConsumerBridge secondDelegate) {
      this.first = first;
      this.second = secondDelegate;
   }

   private Object dispatchImpl(int opcode, Object... args) {
      switch(opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420:
         Object value = (Object)args[0];
         ConsumerBridge secondDelegate = second;
         ConsumerBridge firstDelegate = first;
         // First runs before second; if first throws, second never sees the value.
         firstDelegate.accept(value);
         secondDelegate.accept(value);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void accept(Object value) {
      dispatchImpl(624966, value);
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return dispatchImpl(opcode, args);
   }
}
