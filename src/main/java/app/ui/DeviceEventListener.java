package app.ui;

import io.reactivex.annotations.NonNull;

public interface DeviceEventListener {
  void notifyEvent(int event, @NonNull Scheduler scheduler);

  Object dispatch(int selector, Object... args);
}
