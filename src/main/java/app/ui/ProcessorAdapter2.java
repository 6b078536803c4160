/*
 * Adapts a ProcessorBridge to the Flow.Processor interface: the four subscriber signals are
 * forwarded as they come, while incoming subscriptions and outgoing subscribers are wrapped so
 * that each side sees its own type.
 */
package app.ui;

import java.util.concurrent.Flow;

public final class ProcessorAdapter2<T, U> implements Flow.Processor<T, U> {

  public final ProcessorBridge<? super T, ? extends U> downstream;

  public ProcessorAdapter2(ProcessorBridge<? super T, ? extends U> downstream) {
    this.downstream = downstream;
  }

  @Override // java.util.concurrent.Flow.Subscriber
  public void onComplete() {
    this.downstream.onComplete();
  }

  @Override // java.util.concurrent.Flow.Subscriber
  public void onError(Throwable t) {
    this.downstream.onError(t);
  }

  @Override // java.util.concurrent.Flow.Subscriber
  public void onNext(T item) {
    this.downstream.onNext(item);
  }

  @Override // java.util.concurrent.Flow.Subscriber
  public void onSubscribe(Flow.Subscription subscription) {
    // A null subscription is passed on as null instead of being wrapped.
    this.downstream.onSubscribe(subscription == null ? null : new SubscriptionWrapper(subscription));
  }

  @Override // java.util.concurrent.Flow.Publisher
  public void subscribe(Flow.Subscriber<? super U> subscriber) {
    // A null subscriber is passed on as null instead of being wrapped.
    this.downstream.subscribe(subscriber == null ? null : new SubscriberAdapter<>(subscriber));
  }
}
