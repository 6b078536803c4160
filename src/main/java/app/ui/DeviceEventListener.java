/*
 * Callback for an integer event plus a SchedulerWorker, with selector dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface DeviceEventListener {
  void notifyEvent(int event, @NonNull SchedulerWorker scheduler);

  Object dispatch(int selector, Object... args);
}
