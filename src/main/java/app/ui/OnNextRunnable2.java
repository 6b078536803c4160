/*
 * Delivers one stored value to the parent DelayedObserver's downstream when run. run routes
 * through handle with a fixed code, and only the matching remainder calls onNext.
 */
package app.ui;

public final class OnNextRunnable2 implements Runnable {
  public OnNextRunnable2(DelayedObserver parent, Object value) {
    this.parent = parent;
    this.value = value;
  }

  public final DelayedObserver parent;

  public final Object value;

  @Override
  public void run() {
    handle(633011);
  }

  private Object handle(int code, Object... args) {
    switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465: {
          parent.downstream.onNext(value);
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int bcFnctn, Object... args) {
    return handle(bcFnctn, args);
  }
}
