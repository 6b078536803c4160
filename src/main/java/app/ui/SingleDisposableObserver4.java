/*
 * Counts the items an upstream source emits and reports the total to a single-value downstream as
 * a Long on completion, or forwards the error. Observer callbacks and disposal run through
 * dispatchInternal, which holds the upstream handle and the running count. After a terminal event
 * or disposal, upstream is replaced by DISPOSED. A subscription must arrive first, since every
 * other branch dereferences upstream.
 */
package app.ui;

public final class SingleDisposableObserver4
    implements ReactiveObserver<Object>, SubscriptionHandle {
  public final SingleCallback<? super Long> downstream;

  public SubscriptionHandle upstream;

  /**
   * Running item count, starting at 0 and increased by one per item with no overflow check.
   */
  public long value;

  private Object dispatchInternal(int selector, Object... args) {
    // Only the disposed-query branch sets this; every other branch returns null.
    Boolean result = null;
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1705:
        {
          upstream.dispose();
          upstream = DisposableHelper.DISPOSED;
          break;
        }
      case 5967:
        {
          result = upstream.isDisposed();
          break;
        }
      case 6890:
        {
          // upstream is swapped to DISPOSED before signalling, so a disposed query during or after
          // the callback reports true.
          upstream = DisposableHelper.DISPOSED;
          downstream.onSuccess(value);
          break;
        }
      case 7017:
        {
          final Throwable e = (java.lang.Throwable) args[0];
          upstream = DisposableHelper.DISPOSED;
          downstream.onError(e);
          break;
        }
      case 7167:
        {
          // Item contents are ignored; only their number matters.
          value += 0x1;
          break;
        }
      case 7372:
        {
          final SubscriptionHandle s = (SubscriptionHandle) args[0];
          // The handle is stored and this observer announced downstream only when validate accepts
          // it against the current upstream.
          if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
          }
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public SingleDisposableObserver4(final SingleCallback<? super Long> downstream) {
    super();
    this.downstream = downstream;
  }

  @Override
  public void dispose() {
    this.dispatchInternal(479299);
  }

  @Override
  public boolean isDisposed() {
    return (java.lang.Boolean) this.dispatchInternal(189657);
  }

  @Override
  public void onComplete() {
    this.dispatchInternal(1109030);
  }

  @Override
  public void onError(final Throwable e) {
    this.dispatchInternal(202953, e);
  }

  @Override
  public void onNext(final Object t) {
    this.dispatchInternal(974601, t);
  }

  @Override
  public void onSubscribe(final SubscriptionHandle s) {
    this.dispatchInternal(840100, s);
  }

  @Override
  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
