/*
 * Captures an observer and an error so that running it later delivers the error to that observer's
 * downstream.
 */
package app.ui;

public final class ErrorDispatcher implements Runnable {

  public ErrorDispatcher(ScheduledSingleObserver parent, Throwable error) {
    this.parent = parent;
    this.error = error;
  }

  public final ScheduledSingleObserver parent;
  public final Throwable error;

  @Override
  public void run() {
      this.parent.downstream.onError(this.error);
  }

}
