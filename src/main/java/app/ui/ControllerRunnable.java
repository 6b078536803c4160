package app.ui;

public final class ControllerRunnable implements Runnable {
  public final Task3 task;

  public ControllerRunnable(Task3 t) {
    task = t;
  }

  // Calls are routed by an ordinal reduced modulo a runtime key.
  private Object dispatchRun(int ord, Object... os) {
    switch(ord % (0xbe4e639f ^ RandomSource.nextInt())) {
      case 8465: // void run()
        Unchecked.run(task);
        return null;
      default:
      return null;
    }

  }

  @Override
  public final void run() {
    dispatchRun(461567);
  }

  public Object dispatch(int ord, Object... os) {
    return dispatchRun(ord, os);
  }
}
