/*
 * Bridges a ReactiveObserver source to a Subscriber. Each observer callback is forwarded to the
 * subscriber, and this object is handed to the subscriber as its FlowSubscription, so that cancel
 * can dispose the source's handle.
 */
package app.ui;

public final class SubscriberSubscription<T> implements ReactiveObserver<T>, FlowSubscription 
{
  public final Subscriber<? super T> subscriber;
  public SubscriptionHandle subscription;

  public SubscriberSubscription(Subscriber<? super T> subscriber) {
    this.subscriber = subscriber;
  }

  // Selects the member body from the token modulo a runtime key.
  private Object dispatch(final int token, final Object... args) {
    switch (token % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 7372: {
        // The handle is stored before the subscriber is notified, so a cancel made from inside
        // onSubscribe finds it. A cancel before any onSubscribe throws NullPointerException on the
        // null field.
        subscription = (SubscriptionHandle) args[0];

        subscriber.onSubscribe(this);  
        {
          return null;
        }

      }
    case 6890: {
        subscriber.onComplete();  
        {
          return null;
        }

      }
    case 989: {
        subscription.dispose();  
        {
          return null;
        }

      }
    case 8312: {
        final long l = (long) args[0];
        break;
      }
    case 7167: {
        final Object o = (Object) args[0];

        // The unchecked cast to T cannot fail at run time; a wrong element type shows up only
        // where the subscriber uses it.
        subscriber.onNext((T) o);  
        {
          return null;
        }

      }
    case 7017: {
        final Throwable error = (Throwable) args[0];

        subscriber.onError(error);  
        {
          return null;
        }

      }
    default:
    }
    return null;
  }

  @Override
  public void cancel() {
    dispatch(989);
  }

  @Override
  public void onComplete() {
    dispatch(496730);
  }

  @Override
  public void onError(Throwable error) {
    dispatch(1145895, error);
  }

  @Override
  public void onNext(T o) {
    dispatch(950109, o);
  }

  @Override
  public void onSubscribe(SubscriptionHandle subscription) {
    dispatch(497212, subscription);
  }

  @Override
  public void request(long n) {
    dispatch(8312, n);
  }

  @Override
  public Object invokeDispatch(final int token, final Object... args) {
    return dispatch(token, args);
  }
}
