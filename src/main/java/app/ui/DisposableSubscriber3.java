/*
 * Bridges a completable source to a ReactiveObserver. onSubscribe, onComplete and onError go
 * through handle(), whose branches pass terminal signals to downstream and dispose or query the
 * stored upstream handle. Its queue-style branches hold no items: one yields null and another
 * yields true. Tags that match no case go on to UnsupportedQueue.dispatch.
 */
package app.ui;

public final class DisposableSubscriber3 extends UnsupportedQueue implements CompletableObserver {
   public final ReactiveObserver<?> downstream;
   /**
    * upstream is null until a handle is accepted in the subscribe branch, and the dispose and
    * isDisposed branches dereference it, so reaching them earlier throws NullPointerException.
    */
   public SubscriptionHandle upstream;

   public DisposableSubscriber3(ReactiveObserver<?> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void onSubscribe(SubscriptionHandle d) {
      handle(19618, d);
   }

   @Override
   public void onComplete() {
      handle(178334);
   }

   @Override
   public void onError(Throwable e) {
      handle(1121403, e);
   }

   @Override
   public Object dispatch(int tag$$, Object... $args) {
      return handle(tag$$, $args);
   }

   @Override
   public int requestFusion(int mode) {
      Object $result = handle(375708, Integer.valueOf(mode));
      return (Integer) $result;
   }

   @Override
   public Object poll() {
      Object $result = handle(534231);
      return $result;
   }

   @Override
   public boolean isEmpty() {
      Object $result = handle(397846);
      return (boolean) $result;
   }

   @Override
   public void clear() {
      handle(1029762);
   }

   @Override
   public void dispose() {
      handle(552775);
   }

   @Override
   public boolean isDisposed() {
      Object $result = handle(116181);
      return (boolean) $result;
   }

   private Object handle(int tag$$, Object... $args) {
      Object $result = null;
      final int tag = tag$$ % (0xbe4e639f ^ RandomSource.nextInt3());
      switch (tag) {
         case 1098:
            break;
         case 7017:
            Throwable e = (Throwable) $args[0];
            this.downstream.onError(e);
            break;
         case 7653:
            $result = null;
            break;
         case 1705:
            this.upstream.dispose();
            break;
         case 8328:
            // This is a bitwise form of mode & 2. Since -1 - x equals ~x, the expression is
            // ~(~mode | ~2), which is mode & 2 by De Morgan. For example, mode 3 gives 2 and mode
            // 1 gives 0.
            $result = -1 - (-1 - ((int) $args[0]) | (-1 - 2));
            break;
         case 5974:
            $result = true;
            break;
         case 6890:
            this.downstream.onComplete();
            break;
         case 5967:
            $result = Boolean.valueOf(this.upstream.isDisposed());
            break;
         case 7372:
            SubscriptionHandle d = (SubscriptionHandle) $args[0];
            // The handle is stored only when validate accepts d. This object, not d, is then
            // handed downstream, so downstream disposes through this wrapper.
            if (DisposableHelper.validate(this.upstream, d)) {
               this.upstream = d;
               this.downstream.onSubscribe(this);
            }
            break;
         default:
            return super.dispatch(tag, $args);
      }
      return $result;
   }
}
