/*
 * Action whose run hands the empty notification from Notification2.empty() to the stored consumer,
 * so no value travels with it; a selector that misses the single case does nothing.
 */
package app.ui;

/** Passes a notification to the given consumer when run. */
public final class ValueEmitter<T> implements Action3 {

  public final Consumer2<? super Notification2<T>> emitter;

  public ValueEmitter(Consumer2<? super Notification2<T>> emitter) {
    this.emitter = emitter;
  }

  @Override
  public void run() {
    dispatch(265631, new Object[0]);
  }

  @Override
  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 8465:
                this.emitter.accept(Notification2.empty());
                return null;
            default:
                return null;
        }
  }
}
