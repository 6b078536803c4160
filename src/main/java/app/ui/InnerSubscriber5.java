/*
 * Tracks one inner source for a ParentSubscriber; the upstream handle is kept in this
 * AtomicReference itself, and DISPOSED stored there marks this inner as finished. The first
 * onNext, onComplete or onError that finds the reference not yet DISPOSED stores DISPOSED and
 * reports to the parent with index. Later completions are dropped, and later errors go to
 * UnexpectedExceptions.onError. onSubscribe has to run before onNext, because onNext disposes the
 * stored handle.
 */
package app.ui;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber5<T, C extends Collection<? super T>> extends AtomicReference<SubscriptionHandle>
implements ReactiveObserver<Object>, SubscriptionHandle {

public static final long serialVersionUID = -8498650778633225126L;

public final ParentSubscriber<T, C, ?, ?> parent;

/**
 * Passed back through parent.innerComplete so the parent can tell which inner source finished.
 */
public final long index;

/**
 * @param parent 所属的父订阅者
 * @param index 本订阅者的序号
 */
public InnerSubscriber5(ParentSubscriber<T, C, ?, ?> parent, long index) {
  this.parent = parent;
  this.index = index;
}

/**
 * 建立关联并记录上游句柄（只设置一次）。
 */
@Override
public void onSubscribe(SubscriptionHandle d) {
  handleEvent(582934, d);
}

/**
 * 收到任一数据即取消上游并通知父订阅者本项已结束。
 */
@Override
public void onNext(Object t) {
  handleEvent(129627, t);
}

/**
 * 上游信号异常，转交父订阅者；若已结束则交给全局错误处理。
 */
@Override
public void onError(Throwable t) {
  handleEvent(447873, t);
}

/**
 * 上游结束，通知父订阅者本项已结束。
 */
@Override
public void onComplete() {
  handleEvent(1145768);
}

/**
 * 请求取消订阅并释放底层资源。
 */
@Override
public void dispose() {
  handleEvent(981385);
}

/**
 * 判断当前资源是否已被取消。
 * @return 布尔标志
 */
@Override
public boolean isDisposed() {
  return ((Boolean) handleEvent(30459));
}

/** 按调用码分派到各成员的实现。 */
private Object handleEvent(int __event_code, Object... __args) {
  switch (__event_code % (0xbe4e639f ^ DispatchKey.value())) {
    case 6890://onComplete()
      // Checking for DISPOSED first means that a completion after onNext or dispose is ignored,
      // not reported a second time.
      if (get() != DisposableHelper.DISPOSED) {
        lazySet(DisposableHelper.DISPOSED);
        parent.innerComplete(this, index);
      }
      return null;
    case 7017: {//onError(Throwable)
      Throwable e = (Throwable) __args[0];

      if (get() != DisposableHelper.DISPOSED) {
        lazySet(DisposableHelper.DISPOSED);
        parent.innerError(this, e);
      } else {
        UnexpectedExceptions.onError(e);
      }
      return null;
    }
    case 7167: {//onNext(Object)
      Object value = __args[0];

      // The handle is read before it is overwritten so that the upstream can still be disposed.
      // One item counts as completion, so the value itself is never used.
      SubscriptionHandle s = this.get();
      if (s != DisposableHelper.DISPOSED) {
        this.lazySet(DisposableHelper.DISPOSED);
        s.dispose();

        parent.innerComplete(this, index);
      }
      return null;
    }
    case 5967://isDisposed()
      return get() == DisposableHelper.DISPOSED;

    case 1705://dispose()
      DisposableHelper.dispose(this);
      return null;
    case 7372: {//onSubscribe(SubscriptionHandle)
      SubscriptionHandle s1 = (SubscriptionHandle) __args[0];

      // Stored through DisposableHelper.setOnce, not a plain set, which keeps the one-time
      // assignment.
      DisposableHelper.setOnce(this, s1);
      return null;
    }

    default:
      return null;
  }
}

/** {@inheritDoc} */
@Override
public Object dispatch(int __event_code, Object... __args) {
  return handleEvent(__event_code, __args);
}
}
