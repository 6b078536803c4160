/*
 * Subscribes an observer to an array of completable sources in sequence through a
 * ConcatSubscriber, giving the observer its subscription before draining starts.
 */
package app.ui;

public final class ArraySource extends Observable5 {
   public final CompletableSource[] sources;

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.dispatchSubscribe(opcode, args);
   }

   public ArraySource(CompletableSource[] sources) {
      this.sources = sources;
   }

   private Object dispatchSubscribe(int opcode, Object... args) {
      // The case is the opcode modulo a value mixed from RandomSource.nextInt3(); unmatched codes
      // go to the superclass dispatch.
      int code = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (code) {
         case 46:
            CompletableObserver observer = (CompletableObserver)args[0];
            ConcatSubscriber parent = new ConcatSubscriber(observer, this.sources);
            // onSubscribe comes before drain, as the observer contract requires.
            observer.onSubscribe(parent.subscription);
            parent.drain();
            return null;
         default:
            return super.dispatch(code, args);
      }
   }

   @Override
   public void subscribeActual(CompletableObserver observer) {
      this.dispatchSubscribe(12292, observer);
   }
}
