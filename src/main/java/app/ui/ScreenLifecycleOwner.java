/*
 * LifecycleOwner whose getLifecycle returns the shared NoOpLifecycle.INSTANCE through a
 * numbered-operation switch; it keeps no state of its own.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenLifecycleOwner implements LifecycleOwner {
  private Object dispatchLocal(final int __operationId, final Object... args) {
    // Reduced id 3704 is the only case; any other id returns null.
    switch (__operationId % (0xbe4e639f ^ DispatchKey.value())) {
      case 3704: {
        return NoOpLifecycle.INSTANCE;
      }
      default:
        return null;
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    return (Lifecycle) dispatchLocal(762956);
  }

  public Object dispatch(final int __operationId, final Object... args) {
    return dispatchLocal(__operationId, args);
  }
}
