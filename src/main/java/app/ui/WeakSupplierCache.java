package app.ui;

import bleshadow.dagger.internal.GwtIncompatible;

import java.lang.ref.WeakReference;
import java.util.Objects;

@GwtIncompatible
public final class WeakSupplierCache<T> implements Provider3<T> {

  public static <T> WeakSupplierCache<T> createAndRegister(
      Provider3<T> delegate, WeakScopeRegistry weakScopeRegistry) {
    Objects.requireNonNull(delegate);
    WeakSupplierCache<T> result = new WeakSupplierCache<T>(delegate);
    weakScopeRegistry.cacheReferences.add(new WeakReference<>(result));
    return result;
  }

  public static final Object ABSENT = new Object();

  /** Supplier that creates the actual object held in this cache. */
  public final Provider3<T> delegate;

  // A non null value of type T, or ABSENT once the delegate returned null
  public volatile Object value;

  public volatile WeakReference<T> cachedRef;

  public WeakSupplierCache(Provider3<T> delegate) {
    this.delegate = delegate;
  }

  private Object cachedValue() {
    Object oldCached = value;
    if (oldCached != null) {
      return oldCached;
    }
    if (cachedRef != null) {
      return cachedRef.get();
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = cachedValue();
    if (result == null) {
      synchronized (this) {
        // recheck after acquiring lock so Provider theoretically never called more than once
        result = cachedValue();
        if (result == null) {
          result = delegate.get();
          if (result == null) {
            result = ABSENT;
          }
          value = result;
        }
      }
    }
    if (result == ABSENT) {
      result = null;
    }
    return (T) result;
  }

  /**
   * Releases the strong reference to the cache value to allow the GC to collect the object if there
   * are no other references to it.
   */
  public void releaseStrong() {
    Object oldCached = value;
    if (oldCached != null && oldCached != ABSENT) {
      synchronized (this) {
        @SuppressWarnings("unchecked")
        T val = (T) oldCached;
        cachedRef = new WeakReference<>(val);
        value = null;
      }
    }
  }

  /**
   * Restores the strong reference to the cache value after it was previously released.
   *
   * <p>If the object has previously been garbage collected, the next call to {@link #get} will
   * recompute the value.
   */
  public void restoreStrong() {
    Object oldCached = value;
    if (cachedRef == null || oldCached != null) {
      // We have not previously been released or we have been restored already
      return;
    }
    synchronized (this) {
      // double check again now that locked
      oldCached = value;
      if (cachedRef == null || oldCached != null) {
        // We have not previously been released or we have been restored already
        return;
      }
      T oldCacheRefValue = cachedRef.get();
      if (oldCacheRefValue != null) {
        value = oldCacheRefValue;
        cachedRef = null;
      }
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return null;
  }
}
