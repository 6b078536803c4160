/*
 * Runnable holding a task owner, observer holder and device id; run copies the holder and id into
 * locals and takes no further action.
 */
package app.ui;

public class StringTaskRunnable implements Runnable {
  public StringTaskRunnable(TaskOwner localRef, ObserverHolder holder, String id) {
    this.taskOwner = localRef;
    this.singleObserverHolder = holder;
    this.deviceId = id;
  }

  public final TaskOwner taskOwner;
  public final ObserverHolder singleObserverHolder;
  public final String deviceId;

  @Override
  public void run() {
    final ObserverHolder observerHolder = singleObserverHolder;
    final String id = deviceId;
  }
}
