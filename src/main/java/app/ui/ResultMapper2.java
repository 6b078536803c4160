/*
 * Turns a Timeout2 into a service discovery result: it schedules discovery on the source's
 * discovery component with the timeout's amount and unit, submits that operation to the source
 * executor, and blocks until await returns.
 */
package app.ui;

public class ResultMapper2 implements Mapper2 {
  public final GattConnectionManager source;

  public ResultMapper2(final GattConnectionManager source) {
    super();
    this.source = source;
  }

  @Override
  public Object apply(final Object argument) {
    return dispatchLocal(1041618, argument);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 708:
      // Any other argument type fails this cast.
      Timeout2 timeout = (Timeout2) driverArgs[0];
      final ServiceDiscoveryOperation discOp = source.discovery.scheduleDiscovery(timeout.timeout, timeout.unit);
      return source.executor.submit(discOp).await();
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
