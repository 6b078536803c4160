/*
 * Maps each upstream item to an inner single-result source and forwards only the result of the
 * newest one downstream. A new item disposes the previous inner observer and swaps a fresh one
 * into inner by compare-and-set. Errors gather in errors. Without delayErrors, the first error
 * disposes the inner work and drain emits it at once; with delayErrors, errors wait until upstream
 * is done and no inner is pending. The inherited integer counts drain requests so only one thread
 * emits at a time.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber2<T, R> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
  public static final long serialVersionUID = -5402190102429853762L;

  public final ReactiveObserver<? super R> downstream;
  public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;
  public final boolean delayErrors;

  public final TerminatedReference errors;

  public final AtomicReference<SingleResultObserver2<R>> inner;

  public SubscriptionHandle upstream;

  /**
   * Set by the disposal case; drain checks it first and stops without signalling downstream.
   */
  public volatile boolean cancelled;

  /**
   * Sentinel stored in inner once inner work must stop; it is compared by identity and is never
   * subscribed.
   */
  public static final SingleResultObserver2<Object> CANCELLED;

  static {
    CANCELLED = new SingleResultObserver2<Object>(null);
  }

  /**
   * Set when upstream completes or fails; drain terminates only when this is true and inner is
   * empty.
   */
  public volatile boolean done;

  public SwitchMapSubscriber2(ReactiveObserver<? super R> actual,
      Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper, boolean delayErrors) {
    this.downstream = actual;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.errors = new TerminatedReference();
    this.inner = new AtomicReference<SingleResultObserver2<R>>();
  }

  @Override
  public void onSubscribe(SubscriptionHandle s) {
    dispatchState(484966, s);
  }

  @Override
  public void onNext(T t) {
    dispatchState(337809, t);
  }

  @Override
  public void onError(Throwable t) {
    dispatchState(337659, t);
  }

  @Override
  public void onComplete() {
    dispatchState(655928);
  }

  @Override
  public void dispose() {
    dispatchState(405823);
  }

  @Override
  public boolean isDisposed() {
    return (boolean) dispatchState(936663);
  }

  public void innerError(SingleResultObserver2<R> sender, Throwable t) {
    dispatchState(587811, sender, t);
  }

  public void drain() {
    dispatchState(661286);
  }

  public void disposeInner() {
    dispatchState(257167);
  }

  private Object dispatchState(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 7372: {
        SubscriptionHandle s = (SubscriptionHandle) args[0];
        if (DisposableHelper.validate(this.upstream, s)) {
          this.upstream = s;
          downstream.onSubscribe(this);
        }
        return null;
      }
      case 7167: {
        T t = (T) args[0];
        SingleResultObserver2<R> current = inner.get();
        if (current != null) {
          DisposableHelper.dispose(current);
        }
        SubscribableSource2<? extends R> sub;
        try {
          Object apply = mapper.apply(t);
          int firstKey = HashConstants.getHash();
          int secondKey = HashConstants.getHash();
          String s = TextCodec.decode("",
              (short) (~5221 & firstKey | ~firstKey & 0x1465), (short) ((secondKey | 0x2B80) & (~secondKey | ~11136)));
          sub = (SubscribableSource2<? extends R>) ConstantHolder3.requireNonNull(apply, s);
        } catch (Throwable e) {
          UnexpectedExceptions.report(e);
          upstream.dispose();
          // Storing CANCELLED makes any later item's swap loop exit without subscribing.
          inner.getAndSet((SingleResultObserver2) CANCELLED);
          onError(e);
          return null;
        }
        SingleResultObserver2<R> inner = new SingleResultObserver2<>(this);
        // Retries until the swap succeeds against whatever another thread stored meanwhile; if
        // CANCELLED is present, the new source is never subscribed.
        for (;;) {
          SingleResultObserver2<R> a = this.inner.get();
          if (a == CANCELLED) {
            break;
          }
          if (this.inner.compareAndSet(a, inner)) {
            sub.subscribe(inner);
            break;
          }
        }
        return null;
      }
      case 6890: {
        done = true;
        drain();
        return null;
      }
      case 7017: {
        Throwable t = (Throwable) args[0];
        // If the error cannot be added, it goes to PenDispatcher.reportThrowable instead of
        // downstream.
        if (ExceptionHelper2.addThrowable(errors, t)) {
          if (!delayErrors) {
            disposeInner();
          }
          done = true;
          drain();
        } else {
          PenDispatcher.reportThrowable(t);
        }
        return null;
      }
      case 1705: {
        cancelled = true;
        upstream.dispose();
        disposeInner();
        return null;
      }
      case 5967: {
        return cancelled;
      }
      case 1: {
        // getAndSet makes disposal one-shot: only the caller that takes out a real observer
        // disposes it.
        SingleResultObserver2<R> current = inner.getAndSet((SingleResultObserver2) CANCELLED);
        if (current != null && current != CANCELLED) {
          DisposableHelper.dispose(current);
        }
        return null;
      }
      case 2: {
        // Only the call that moves the counter from zero runs the loop; the others just raise the
        // count so the running loop goes round again. Example: two calls leave the count at 2; the
        // first empty pass lowers it to 1 and loops, and the second lowers it to 0 and exits.
        if (getAndIncrement() != 0) {
          return null;
        }
        ReactiveObserver<? super R> downstream = this.downstream;
        TerminatedReference errors = this.errors;
        AtomicReference<SingleResultObserver2<R>> inner = this.inner;
        int missed = 1;
        for (;;) {
          if (cancelled) {
            return null;
          }
          // Without delayErrors, any recorded error ends the stream at once, even when a result is
          // pending.
          if (errors.get() != null && !delayErrors) {
            downstream.onError(ExceptionHelper2.terminate(errors));
            return null;
          }
          boolean d = done;
          SingleResultObserver2<R> current = inner.get();
          boolean empty = current == null;
          // With delayErrors, gathered errors are emitted only here, after upstream is done and no
          // inner observer remains.
          if (d && empty) {
            Throwable ex = ExceptionHelper2.terminate(errors);
            if (ex != null) {
              downstream.onError(ex);
            } else {
              downstream.onComplete();
            }
            return null;
          }
          // An inner observer with no item yet leaves nothing to emit, so the pass only settles
          // missed requests.
          if (empty || current.item == null) {
            missed = addAndGet(-missed);
            if (missed == 0) {
              break;
            }
            continue;
          }
          // The slot is cleared only if it still holds this observer, so a newer inner swapped in
          // meanwhile is kept.
          inner.compareAndSet(current, null);
          downstream.onNext((R) current.item);
        }
        return null;
      }
      case 3: {
        SingleResultObserver2<R> sender = (SingleResultObserver2<R>) args[0];
        Throwable t = (Throwable) args[1];
        // An error from an inner that is no longer current fails the compare-and-set and is
        // reported through PenDispatcher rather than sent downstream.
        if (inner.compareAndSet(sender, null) && ExceptionHelper2.addThrowable(errors, t)) {
          if (!delayErrors) {
            upstream.dispose();
            disposeInner();
          }
          drain();
        } else {
          PenDispatcher.reportThrowable(t);
        }
        return null;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchState(selector, args);
  }
}
