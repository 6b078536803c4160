/*
 * Forwards events from an inner source to a DownstreamEmitter. Each callback passes a call code to
 * dispatchPrivate, whose case is picked by the remainder modulo a divisor from
 * RandomSource.nextInt3(). The cases store a value, forward an error after cancelling, accept the
 * upstream subscription once, or do nothing.
 */
package app.ui;

public final class ObserverAdapter15 implements OnboardingAlertsObserver {
  public final FlatMapObservable parent;
  public final DownstreamEmitter downstreamEmitter;
  private Object dispatchPrivate(int i, Object... objArr) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 6890:
        return null;
      case 7017:
        Throwable th = (Throwable) objArr[0];
        DownstreamEmitter downstreamEmitter = this.downstreamEmitter;
        // The emitter's own subscription is cancelled before the error reaches the actual
        // observer.
        SubscriptionHelper2.cancel(downstreamEmitter.subscription);
        downstreamEmitter.actual.onError(th);
        return null;
      case 7167:
        Object obj = (Object) objArr[0];
        // A value is stored on the emitter with lazySet rather than forwarded to an observer.
        this.downstreamEmitter.lazySet(obj);
        return null;
      case 7371:
        FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
        DownstreamEmitter downstreamEmitter2 = this.downstreamEmitter;
        // Only the first subscription is kept. When it is accepted, unbounded demand of
        // Long.MAX_VALUE is requested.
        if (SubscriptionHelper2.setOnce(downstreamEmitter2.upstream, flowSubscription)) {
          flowSubscription.request(Long.MAX_VALUE);
        }
        return null;
      default:
        return null;
    }
  }

  @Override
  public void onComplete() {
    dispatchPrivate(606944);
  }

  @Override
  public void onError(Throwable th) {
    dispatchPrivate(570333, th);
  }

  @Override
  public void onNext(Object obj) {
    dispatchPrivate(705189, obj);
  }

  @Override
  public void onSubscribe(FlowSubscription flowSubscription) {
    dispatchPrivate(607425, flowSubscription);
  }

  public ObserverAdapter15(FlatMapObservable flatMapObservable, DownstreamEmitter downstreamEmitter) {
    this.parent = flatMapObservable;
    this.downstreamEmitter = downstreamEmitter;
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchPrivate(i, objArr);
  }
}
