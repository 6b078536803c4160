/*
 * A disposable task that reports completion to a CompletableObserver when it runs. The class is
 * itself the AtomicReference holding the current SubscriptionHandle, so dispose and isDisposed
 * work on its own stored value through DisposableHelper. dispose, isDisposed and run each send a
 * fixed key to dispatchCore, and unmatched keys yield null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRunnable5 extends AtomicReference<SubscriptionHandle> implements SubscriptionHandle, Runnable {
  public final CompletableObserver downstream;

  public static final long serialVersionUID = 3167244060586201109L;

  public DisposableRunnable5(CompletableObserver downstream) {
    this.downstream = downstream;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchCore(int __resolver, Object... __payload) {
    Boolean result = null;
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1705:
        DisposableHelper.dispose(this);
        break;
      case 5967:
        // Checks the handle held by this reference itself, not a separate field.
        result = DisposableHelper.isDisposed(get());
        break;
      case 8465:
        // This branch does not check disposal before signalling completion downstream.
        downstream.onComplete();
        break;
      default:
        return null;
    }
    return result;
  }

  @Override
  public void dispose() {
    dispatchCore(479299);
  }

  @Override
  public boolean isDisposed() {
    return (Boolean) dispatchCore(324363);
  }

  @Override
  public void run() {
    dispatchCore(437075);
  }

  @Override
  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchCore(__resolver, __payload);
  }
}
