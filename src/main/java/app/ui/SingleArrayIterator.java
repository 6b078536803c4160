/*
 * Yields exactly one element, the int[] given at construction, as a whole; the first flag records
 * whether it has been handed out, and one branch refuses removal with
 * UnsupportedOperationException.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that only returns a single array as the only element.
 */
public class SingleArrayIterator implements Iterator<int[]> {
  public boolean first = true;
  public final int[] array;

  public SingleArrayIterator(int[] array) {
    this.array = array;
  }

  @Override
  public boolean hasNext() {
    return (boolean) handle(397367);
  }

  @Override
  public int[] next() {
    return (int[]) handle(569966);
  }

  @Override
  public void remove() {
    handle(755193);
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  private Object handle(int code, Object... params) {
    switch (code % (0xbe4e639f ^ DispatchKey.value())) {
      case 5495:
        return first;
      case 6650:
        if (!first) {
          throw new NoSuchElementException();
        }
        // Clearing the flag before returning makes any later call of this branch throw
        // NoSuchElementException; the same reference is returned, not a copy.
        first = false;
        return array;
      case 8187:
        throw new UnsupportedOperationException();
      default:
        return null;
    }
  }
}
