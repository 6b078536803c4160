/*
 * Runnable that wraps its UnicastProcessor in a SourceWithFlag with the flag false, puts it on the
 * drainer's queue, and then drains if the drainer reports it is ready.
 */
package app.ui;

public final class QueueOfferTask2 implements Runnable {
  public final QueueDrainer drainer;
  public final UnicastProcessor item;

  public QueueOfferTask2(QueueDrainer drainer, UnicastProcessor item) {
    super();
    this.drainer = drainer;
    this.item = item;
  }

  @Override
  public void run() {
    dispatchLocal(681995);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 8465:
      this.drainer.queue.offer(new SourceWithFlag(item, false));
      // The item is offered before the readiness check, so any drain that does run can already see
      // it.
      if (drainer.isReady()) {
        drainer.drain();
      }
      break;
      default:
    }
    return null;
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
