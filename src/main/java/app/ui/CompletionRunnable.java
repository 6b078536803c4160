/*
 * Runnable that completes the parent DelayedObserver's downstream and then disposes the parent's
 * disposable.
 */
package app.ui;

public final class CompletionRunnable implements Runnable {
  public final DelayedObserver parent;

  public CompletionRunnable(DelayedObserver delayedObserver) {
    this.parent = delayedObserver;
  }

  // Routes each call by its id modulo the dispatch key.
  private Object dispatch(final int id, final Object... args) {
    switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
      case 8465:
        try {
          parent.downstream.onComplete();
        } finally {
          parent.disposable.dispose();
        }
        return null;
      default:
        return null;
    }
  }

  @Override
  public void run() {
    dispatch(535043);
  }

  public Object invokeDispatch(int id, Object... args) {
    return dispatch(id, args);
  }
}
