/*
 * Singleton provider whose instance get() and static getKey() both just return
 * RetryCountModule.provideRetryCount(), with get() handing it back as an Object.
 */
package app.ui;

public final class DefaultBindingComponentProvider implements Provider {
  public static final DefaultBindingComponentProvider INSTANCE = new DefaultBindingComponentProvider();

  public static DefaultBindingComponentProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return RetryCountModule.provideRetryCount();
  }

  public static int getKey() {
    return RetryCountModule.provideRetryCount();
  }
}
