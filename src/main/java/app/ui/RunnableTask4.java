/*
 * A Task2 whose run and toString share one selector switch. run discards the switch result.
 * toString returns null or a string built by StatusBannerUi.decode, depending on which case the
 * reduced selector reaches.
 */
package app.ui;

public final class RunnableTask4 implements Task2 {
  private Object dispatchImpl(int selector, Object... args) {
    // Never assigned, so the case that returns it yields null, the same as the default.
    String text = null;
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8465:
        return text;
      case 9584:
        return StatusBannerUi.decode("", (short) (HashConstants.getHash() ^ 0x4df3), (short) (HashConstants.getHash() ^ 0x309f));
      default:
        return null;
    }
  }

  @Override
  public void run() {
    dispatchImpl(1208573, new Object[0]);
  }

  @Override
  public String toString() {
    return (String) dispatchImpl(193274, new Object[0]);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }
}
