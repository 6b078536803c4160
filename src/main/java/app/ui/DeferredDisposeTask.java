/*
 * Runnable that, when run, tells the owner's worker to release, passing along the force flag
 * captured when the task was built.
 */
package app.ui;

public class DeferredDisposeTask implements Runnable {
  public final ResourceOwner owner;
  public final boolean force;

  public DeferredDisposeTask(ResourceOwner owner, boolean force) {
    this.owner = owner;
    this.force = force;
  }

  private Object handle(final int _detector, Object... _arguments) {
    switch (_detector % (0xbe4e639f ^ HashConstants.getHash())) {
      case 8465:
        {
          // The force flag is final, so a task keeps its original choice however long it waits
          // before running.
          owner.worker.release(force);
          return null;
        }
    }
    return null;
  }

  @Override
  public void run() {
    handle(584027);
  }

  public Object dispatch(int _detector, Object... _arguments) {
    return handle(_detector, _arguments);
  }
}
