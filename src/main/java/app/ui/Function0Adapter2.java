/*
 * Zero-argument Kotlin function: when the token reduces to case 5814 it returns
 * EventsContentLambda.get(), and any other remainder makes invoke return null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Adapter2 implements Function0 {
  @Override
  public final Object invoke() {
    return dispatchLocal(826296);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 5814:
        return EventsContentLambda.get();
      default:
        return null;
    }
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
