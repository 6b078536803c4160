/*
 * Continuation whose resumeSuccess and resumeFailure each send a fixed code through handle. A
 * reduced code of 1 completes the observer and 3 releases it. Any other reduced value, not the
 * original code, goes to the base class's dispatch.
 */
package app.ui;

public final class ResumableContinuation<T> extends CancellableContinuationBase<T> {
   public ResumableContinuation(ValueObserver<? super T> observer, Source3<?> owner) {
      super(observer, owner);
   }

   private Object handle(int operator, Object... args) {
      int reduced = operator % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (reduced) {
         case 1:
            this.observer.onComplete();
            break;
         case 3:
            this.release();
            break;
         default:
            return super.dispatch(reduced, args);
      }
      return null;
   }

   @Override
   public Object dispatch(int operator, Object... args) {
      return this.handle(operator, args);
   }

   @Override
   public void resumeSuccess() {
      this.handle(416365);
   }

   @Override
   public void resumeFailure() {
      this.handle(146955);
   }
}
