/*
 * Consumer that reacts to receiving a connection object by pushing true into the connector's
 * connecting subject and then completing that subject.
 */
package app.ui;

public final class ConnectingObserver implements Consumer {
  public final DeviceConnection connector;

  public ConnectingObserver(DeviceConnection connector) {
    this.connector = connector;
  }

  private Object handle(final int _detector, Object... _arguments) {
    switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
      case 420:
        {
          BleConnection bleConnection = (BleConnection) _arguments[0];

          connector.connectingSubject.onNext(Boolean.TRUE);
          // Completion follows the single true value, so subscribers waiting for the subject to
          // terminate finish right after seeing it.
          connector.connectingSubject.onComplete();

          return null;
        }
    }
    return null;
  }

  @Override
  public final void accept(Object p1) {
    handle(294324, p1);
  }

  @Override
  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }
}
