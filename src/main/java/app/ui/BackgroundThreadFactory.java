/*
 * Supplies threads to executors: newThread passes the runnable into a token switch whose case 6645
 * builds a daemon thread through TaskBuilder.
 */
package app.ui;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable p) {
    return (Thread) dispatchLocal(471993, p);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    // Any remainder other than 6645 returns null, and newThread hands that null back to its
    // caller.
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 6645:
      Runnable p = (Runnable) driverArgs[0];
      return TaskBuilder.createDaemonThread(p);
      default:
        return null;
    }
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
