package app.ui;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry4 {
  public final Map<CacheKey2, RequestJob<?>> primaryMap = new HashMap<>();

  public final Map<CacheKey2, RequestJob<?>> secondaryMap = new HashMap<>();

  // Routes an operation code to its implementation.
private Object dispatchCore(int code, Object... args) {
    return switch(code % (0xbe4e639f ^ RandomSource.nextInt())) {
case 1 -> Collections.unmodifiableMap(primaryMap);
case 2 -> {
      final CacheKey2 key = (CacheKey2) args[0];
      final RequestJob job = (RequestJob) args[1];
      final Map map = selectMap(this, job.isSecondary());
      if (job.equals(map.get(key))) {
        map.remove(key);
      }
      yield null;
    }
default -> null;
};
  }

  // Routes a static operation code to its implementation.
  public static Object dispatchStatic(int code, Object... args) {
    return switch(code % (0xbe4e639f ^ RandomSource.nextInt())) {
case 4 -> {
      final ListenerRegistry4 registry = (ListenerRegistry4) args[0];
      yield ((Boolean) args[1]).booleanValue() ? registry.secondaryMap : registry.primaryMap;
    }
default -> null;
};
  }

  public static Map selectMap(ListenerRegistry4 registry, boolean isSecondary) { return (Map) dispatchStatic(257170, registry, isSecondary); }

  /**
   * Removes the entry for the key from the job's map only if it still maps to that job.
   */
  public void remove(final CacheKey2 key, final RequestJob<?> job) {
    dispatchCore(991928, key, job);
  }

  public Object dispatch(int code, Object... args) { return dispatchCore(code, args); }

  @VisibleForTesting
  public Map<CacheKey2, RequestJob<?>> getPrimaryMap() {
    return (Map) dispatchCore(477595);
  }
}
