/*
 * Runs the owner's flush step when executed. Both run and dispatch go through dispatchImpl, whose
 * key is the id reduced by a modulus computed at runtime from InteractionCallback2.action47().
 */
package app.ui;

public final class DelegatingRunnable implements Task3 {
  public final WrappingOutputStream owner;

  public DelegatingRunnable(WrappingOutputStream owner) {
    this.owner = owner;
  }

  private Object dispatchImpl(int methodId, Object... args) {
    // Only key 8465 acts, passing owner to the static flushOwner$; any other key is a no-op that
    // returns null.
    switch(methodId % (0xbe4e639f ^ InteractionCallback2.action47())) {
      case 8465:
        WrappingOutputStream.flushOwner$(this.owner);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    this.dispatchImpl(877931);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return this.dispatchImpl(methodId, args);
  }
}
