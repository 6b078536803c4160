/*
 * Holds a Resources.NotFoundException and, when run, passes it to
 * ReflectiveDispatcher2.throwFailure on whichever thread executes this Runnable.
 */
package app.ui;

import android.content.res.Resources;

public final class ResourceNotFoundRunnable implements Runnable {
  public final Resources.NotFoundException exception;

  public ResourceNotFoundRunnable(Resources.NotFoundException exception) {
    super();
    this.exception = exception;
  }

  @Override
  public final void run() {
    ReflectiveDispatcher2.throwFailure(this.exception);
  }
}
