/*
 * Observable source of Long values between start and start + count. subscribeActual passes the
 * observer to dispatch, which hands it a subscription built on start and end; the emitting is done
 * by the subscription, not here.
 */
package app.ui;

public final class LongRangePublisher extends ObservableSource6<Long> {
  public final long start;
  public final long end;

  public LongRangePublisher(long start, long count) {
    this.start = start;
    this.end = start + count;
  }

  @Override
  public void subscribeActual(ValueObserver<? super Long> observer) {
 dispatch(588029, observer);
 }

  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }

  public Object dispatch(int algoId, Object... args) {
    final int key = algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue());
    switch (key) {
      case 221:
        {
          final ValueObserver<? super Long> observer = (ValueObserver<? super Long>)((Object)args[0]);
          // Observers that are ValueFilter get the RangeSubscription3 variant, and all other
          // observers get a RangeEmitter.
          if (observer instanceof ValueFilter) {
            observer.onSubscribe(new RangeSubscription3(
                (ValueFilter)observer, start, end));
          } else {
            observer.onSubscribe(new RangeEmitter(observer, start, end));
          }
          return null;
        }
      // Any other key goes to the superclass dispatch already reduced by the modulus, not as the
      // original id.
      default: return super.dispatch(key, args);
    }
  }

  } // class LongRangePublisher
