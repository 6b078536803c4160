/*
 * Pairs a value with a width and height as a key and recycles instances through a shared static
 * queue. obtain takes a key from the queue, or makes a new one, and overwrites all three fields;
 * release puts the key back. A key should not be used after release, because a later obtain can
 * give the same object to another caller with new fields.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

import java.util.Queue;

/**
 * Wraps a model together with a width and a height for use as a key. Instances are pooled.
 */
@VisibleForTesting
public final class PoolableKey<A> {
  /**
   * Shared by every key type; access goes through synchronized blocks on this queue in both obtain
   * and release.
   */
  public final static Queue<PoolableKey<?>> pool = CollectionUtils2.createQueue(0);

  public int width;
  public int height;
  public A value;

  public static <A> PoolableKey<A> obtain(A value, int width, int height) {
	return (PoolableKey<A>) dispatchStatic(195940,value,width,height);
  }

  public static Object dispatchStatic(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 4: {
				Object value = (Object) __args[0];
				int width = (int) __args[1];
				int height = (int) __args[2];
				PoolableKey<Object> result;
				// The lock covers only the poll, so the fields are filled in outside it.
				synchronized (pool) {
				result = (PoolableKey<Object>) pool.poll();
				}
				if (result == null) {
				result = new PoolableKey<>();
				}
				result.value = value;
				result.width = width;
				result.height = height;
			 
				return result;
			
			}
			default:
				return null;
		}
	}
  private Object dispatchInstance(int __op, Object... __args) {
		switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 1: {
			 synchronized (pool) {
			pool.offer(this);
			}
			return null;
			}
			case 1930: {
				Object o = (Object) __args[0];
				if (o instanceof PoolableKey) {
				PoolableKey<?> other = (PoolableKey<?>) o;
				// Keys are equal when width, height and value all match. value.equals is called
				// directly, so a key whose value is null throws NullPointerException here.
				return width == other.width
					&& height == other.height
					&& value.equals(other.value);
				}
			 
				return false;
			
			}
			case 5601: {
				// Mixes height, width and the value's hash with factor 31; for height 2, width 3
				// and a value hashing to 5: 2*31+3=65, then 65*31+5=2020.
				int result = height;
				result = 31 * result + width;
				result = 31 * result + value.hashCode();
			 
				return result;
			
			}
			default:
				return null;
		}
	}

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatchInstance(161128, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchInstance(740361);
  }

  /** Returns this key to the pool. */
  public void release() {
    dispatchInstance(306151);
  }

  public Object dispatch(int __op, Object... __args) {
    return dispatchInstance(__op, __args);
  }
}
