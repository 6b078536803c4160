/*
 * Forwards subscription and success signals unchanged to a downstream callback, but on error it
 * first passes the throwable to the parent's onError consumer. If that consumer throws, the
 * failure goes through UnexpectedExceptions.wrapAsRuntime and is then combined with the original
 * error in a CompositeException3, so downstream still gets one error that carries both.
 */
package app.ui;

public final class CatchingObserver implements SingleCallback {
  public final SingleCallback downstream;
  public final ObservableDoOnError parent;

  public CatchingObserver(
      ObservableDoOnError parent,
      SingleCallback downstream) {
    this.parent = parent;
    this.downstream = downstream;
  }

  private Object compute(int action, Object... args) {
    switch (action % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 7017: {
        Throwable throwable = (Throwable) args[0];
        Throwable e = throwable;
        try {
          parent.onError.accept(e);
        } catch (Throwable failure) {
          UnexpectedExceptions.wrapAsRuntime(failure);
          e = new CompositeException3(throwable, failure);
        }

        // Downstream receives either the original error or the composite, never the consumer's
        // failure by itself.
        downstream.onError(e);
        break;
      }
      case 7372: {
        SubscriptionHandle s = (SubscriptionHandle) args[0];
        this.downstream.onSubscribe(s);
        break;
      }
      case 7383: {
        Object t = (Object) args[0];
        this.downstream.onSuccess(t);
        break;
      }
    }
    return null;
  }

  @Override
  public void onError(Throwable e) {
    compute(570333, e);
  }

  @Override
  public void onSubscribe(SubscriptionHandle s) {
    compute(546196, s);
  }

  @Override
  public void onSuccess(Object t) {
    compute(827865, t);
  }

  @Override
  public Object dispatch(int action, Object... args) {
    return compute(action, args);
  }
}
