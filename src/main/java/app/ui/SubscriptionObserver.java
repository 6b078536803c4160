/*
 * Watches a second source on behalf of a parent observer. The first item or completion makes the
 * parent finish. An error is sent downstream only if this call is the one that disposes the
 * parent, and otherwise it is reported globally. The subscription is stored in the atomic
 * reference this class extends.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver<U> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<U> {
   public static final long serialVersionUID = -1266041316834525931L;
   public final AtomicDisposableObserver2<?, U> parent;

   public SubscriptionObserver(AtomicDisposableObserver2<?, U> parent) {
      this.parent = parent;
   }

   public void onComplete() {
      this.parent.finish();
   }

   public void onError(Throwable error) {
      AtomicDisposableObserver2<?, U> parent = this.parent;
      // Without this check, an error arriving after the parent had already ended would reach
      // downstream a second time.
      if (DisposalSupport.dispose(parent)) {
         parent.downstream.onError(error);
      } else {
         PenDispatcher.reportThrowable(error);
      }
   }

   public void onNext(Object value) {
      // An item ends the parent the same way completion does, after the subscription held here is
      // cancelled.
      SubscriptionSupport.cancel(this);
      this.parent.finish();
   }

   public void onSubscribe(FlowSubscription subscription) {
      // Long.MAX_VALUE requests items without bound, and setOnce is given this reference to hold
      // the subscription.
      SubscriptionSupport.setOnce(this, subscription, Long.MAX_VALUE);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return null;
   }
}
