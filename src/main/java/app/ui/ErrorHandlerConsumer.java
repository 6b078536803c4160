/*
 * Forwards each error it receives to the held BaseWriter's handleError, cast to IOException. Both
 * switch paths return null, and accept discards the result.
 */
package app.ui;

import java.io.IOException;

public final class ErrorHandlerConsumer implements ValueConsumer {
  /**
   * Supplied once at construction; every accepted error goes to this same writer.
   */
  public final BaseWriter handler;

  public ErrorHandlerConsumer(BaseWriter handler) {
    this.handler = handler;
  }

  /** accept(error) */
  private Object invokeImpl(int n, Object... args) {
    switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 420:
        Object error = args[0];
        // A value that is not an IOException throws ClassCastException, and handleError is never
        // reached.
        handler.handleError((IOException) error);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void accept(Object error) {
    invokeImpl(1078068, error);
  }

  @Override
  public Object dispatch(int n, Object... args) {
    return invokeImpl(n, args);
  }
}
