/*
 * Maps each value queued from upstream to an inner source and subscribes to these sources one at a
 * time, forwarding their items to downstream. The drain loop runs on one thread at a time, guarded
 * by wip2. The counter read by get, compareAndSet and getAndIncrement keeps an item emission and
 * an error delivery from overlapping. Errors from upstream, from the mapper and from inner sources
 * gather in errors, and downstream receives their combined terminal form. The public methods each
 * pass a fixed code to handle.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber7<T, R> extends MappingPrefetchSubscriber<T, R> {
  
  public final ValueObserver<? super R> downstream;

  /**
   * This counter is separate from the one read by get() and compareAndSet, which guards emission
   * to downstream.
   */
  public final AtomicInteger wip2;

  public FlatMapSubscriber7(ValueObserver<? super R> actual, Mapper2<? super T, ? extends ObservableSource<? extends R>> mapper, int prefetch) {
    super(mapper, prefetch);
    this.downstream = actual;
    this.wip2 = new AtomicInteger();
  }

  private Object handle(int code, Object ... args) {
    int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (key) {
      case 1:
        // drain loop: maps queued values to inner sources and subscribes to them one at a time
        if (wip2.getAndIncrement() == 0) {
          while (!cancelled) {
            // The loop sets done when it starts an inner source, and while done is set nothing is
            // polled.
            if (!done) {
              // upstreamDone is read before the poll, so completion is signalled only if upstream
              // had already finished and the queue was still empty afterwards.
              boolean finished = upstreamDone;
              Object polled;
              try {
                polled = queue.poll();
              } catch (Throwable e) {
                // Failures in poll, mapping, the null check and the callable call all take this
                // path: cancel upstream, record the error, send the combined error downstream and
                // stop draining.
                UnexpectedExceptions.reportError(e);
                upstream.cancel();
                ExceptionHelper2.addThrowable(errors, e);
                downstream.onError(ExceptionHelper2.terminate(errors));
                return (Object) null;
              }
              boolean empty = polled == null;
              if (finished && empty) {
                downstream.onComplete();
                return (Object) null;
              }
              if (!empty) {
                Object mapped;
                try {
                  mapped = mapper.apply((T) polled);
                } catch (Throwable e) {
                  UnexpectedExceptions.reportError(e);
                  upstream.cancel();
                  ExceptionHelper2.addThrowable(errors, e);
                  downstream.onError(ExceptionHelper2.terminate(errors));
                  return (Object) null;
                }
                int firstSeed = RandomSource.nextInt3();
                int secondSeed = RandomSource.nextInt3();
                String message = CountryOfResidenceScreen.decode("",
                    (short) ((firstSeed | 0x3ff3) & (~firstSeed | ~16371)),
                    (short) (~17751 & secondSeed | ~secondSeed & 0x4557));
                ObservableSource<? extends R> source;
                try {
                  source = (ObservableSource<? extends R>) ConstantHolder3.requireNonNull(mapped, message);
                } catch (Throwable e) {
                  UnexpectedExceptions.reportError(e);
                  upstream.cancel();
                  ExceptionHelper2.addThrowable(errors, e);
                  downstream.onError(ExceptionHelper2.terminate(errors));
                  return (Object) null;
                }
                // requests the next batch from upstream once a full batch has been consumed
                if (fusionMode != 1) {
                  // In fusion mode 1 no request is made here. Otherwise, with a limit of 3, the
                  // third consumed value resets consumed to 0 and requests 3 more.
                  int consumedCount = consumed + 1;
                  if (consumedCount == limit) {
                    consumed = 0;
                    upstream.request(consumedCount);
                  } else {
                    consumed = consumedCount;
                  }
                }
                if (source instanceof Callable) {
                  Callable<?> callable = (Callable<?>) source;
                  Object value;
                  try {
                    value = callable.call();
                  } catch (Throwable e) {
                    UnexpectedExceptions.reportError(e);
                    upstream.cancel();
                    ExceptionHelper2.addThrowable(errors, e);
                    downstream.onError(ExceptionHelper2.terminate(errors));
                    return (Object) null;
                  }
                  // A callable source that yields null is treated as empty, and the loop goes on
                  // to the next queued value.
                  if (value == null) {
                    continue;
                  }
                  // With a fused inner subscriber, the value goes downstream only if no other
                  // emission or error holds the guard. If an error changed the guard during
                  // onNext, the combined error is sent instead.
                  if (innerSubscriber.fused) {
                    if (get() == 0 && compareAndSet(0, 1)) {
                      downstream.onNext((R) value);
                      if (!compareAndSet(1, 0)) {
                        downstream.onError(ExceptionHelper2.terminate(errors));
                        return (Object) null;
                      }
                    }
                    continue;
                  }
                  done = true;
                  ForwardingSubscriber2<R> inner = innerSubscriber;
                  // The value is wrapped as a single-value subscription for the inner subscriber,
                  // and done stops further polling.
                  inner.setSubscription(new SingleValueSubscription<R>((R) value, inner));
                } else {
                  done = true;
                  source.subscribe(innerSubscriber);
                }
              }
            }
            if (wip2.decrementAndGet() == 0) {
              break;
            }
          }
        }
        return (Object) null;
      case 2:
        downstream.onSubscribe(this);
        return (Object) null;
      case 989:
        // Only the first cancel cancels the inner source and upstream, and later calls do nothing.
        if (!cancelled) {
          cancelled = true;
          innerSubscriber.cancel();
          upstream.cancel();
        }
        return (Object) null;
      case 7017:
        Throwable error = (Throwable) args[0];
        // When the error is recorded it cancels the inner source, and it goes downstream only if
        // the guard was free. When addThrowable returns false, the throwable goes to
        // PenDispatcher.reportThrowable instead.
        if (ExceptionHelper2.addThrowable(errors, error)) {
          innerSubscriber.cancel();
          if (getAndIncrement() == 0) {
            downstream.onError(ExceptionHelper2.terminate(errors));
          }
        } else {
          PenDispatcher.reportThrowable(error);
        }
        return (Object) null;
      case 8312:
        long requested = (Long) args[0];
        // Requests go to the inner subscriber, because upstream is requested in batches by the
        // drain loop.
        innerSubscriber.request(requested);
        return (Object) null;
      case 11507:
        Object item = (Object) args[0];
        if (get() == 0 && compareAndSet(0, 1)) {
          downstream.onNext((R) item);
          if (!compareAndSet(1, 0)) {
            downstream.onError(ExceptionHelper2.terminate(errors));
          }
        }
        return (Object) null;
      case 12033:
        Throwable innerFailure = (Throwable) args[0];
        // This matches the outer error path, except that an inner failure cancels upstream rather
        // than the inner source.
        if (ExceptionHelper2.addThrowable(errors, innerFailure)) {
          upstream.cancel();
          if (getAndIncrement() == 0) {
            downstream.onError(ExceptionHelper2.terminate(errors));
          }
        } else {
          PenDispatcher.reportThrowable(innerFailure);
        }
        return (Object) null;
      default:
        return super.dispatch(key, args);
    }
  }

  @Override
  public void cancel() {
    handle(943931);
  }

  @Override
  public void onError(final Throwable t) {
    handle(949959, t);
  }

  @Override
  public void request(final long n) {
    handle(179756, n);
  }

  @Override public Object dispatch(int code, Object ... args) {
    return handle(code, args);
  }

  @Override
  public void innerNext(final R t) {
    handle(1150385, t);
  }

  @Override
  public void drain() {
    handle(661285);
  }

  @Override
  public void subscribeDownstream() {
    handle(661286);
  }

  @Override
  public void innerError(final Throwable t) {
    handle(1212141, t);
  }

}
