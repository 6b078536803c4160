/*
 * No-argument function whose invoke returns PreviewContent7.content(). Dispatch id 5814 does the
 * same, and other ids return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier3
        implements Function0 {
  public final Object invoke() {
    return PreviewContent7.content();
  }

  public Object dispatch(int callId, Object... args) {
    return handle(callId, args);
  }

  private Object handle(int callId, Object... args) {
    // call ids are matched modulo 12246
    switch (callId % 12246) {
      case 5814:
        return invoke();
    }
    return null;
  }
}
