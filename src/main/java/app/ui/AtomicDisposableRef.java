/*
 * Holds a downstream single-value callback and an atomic reference to a parent disposable node.
 * dispose and isDisposed both go through one selector-based dispatch method, whose branches either
 * clear that reference and detach this handle from the parent, or test the reference for null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableRef<T> extends AtomicReference<DisposableNode<T>> implements SubscriptionHandle {
  public static final long SERIAL_VERSION = -7650903191002190468L;

  public final SingleCallback<? super T> downstream;

  public AtomicDisposableRef(SingleCallback<? super T> downstream, DisposableNode<T> parent) {
    this.downstream = downstream;
    // This is an ordered write of the starting parent. A null parent here makes the null test
    // report the handle as disposed from the start.
    lazySet(parent);
  }

  private Object dispatch(int selector, Object... args) {
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 1705:
        // getAndSet swaps in null atomically, so among concurrent callers at most one receives the
        // non-null parent and removes this handle from it. Later calls see null and do nothing.
        DisposableNode<T> parent = (DisposableNode) getAndSet(null);
        if (parent != null) {
          parent.remove(this);
        }
        return null;
      case 5967:
        return get() == null;
      default:
        return null;
    }
  }

  @Override
  public void dispose() {
    dispatch(993631);
  }

  @Override
  public boolean isDisposed() {
    return (Boolean) dispatch(1218321);
  }

  @Override
  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
