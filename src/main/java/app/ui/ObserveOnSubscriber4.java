/*
 * Moves items from an upstream subscription to a conditional downstream on a scheduler worker,
 * using the queue, demand and terminal flags inherited from BaseSubscriber2. onSubscribe
 * negotiates fusion with the upstream and picks the queue, then the drain loops empty it. Each
 * loop ends by subtracting the signals it handled from the inherited counter, and runs again if
 * more signals arrived meanwhile. Every public entry point routes through dispatch, which reduces
 * the code to a branch and passes unknown codes to the base class.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public final class ObserveOnSubscriber4<T> extends BaseSubscriber2<T> {

  public final ConditionalReceiver<? super T> downstream;

  /**
   * Items taken from the queue since the last upstream request, carried across drain passes and
   * poll calls.
   */
  public long produced;

  private Object dispatch(int code, Object... args) {
    Object result = null;
    int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (reduced) {
      case 2: {
        ConditionalReceiver<? super T> subscriber = this.downstream;
        ItemQueue<T> q = this.queue;
        // emitted counts items the downstream accepted and is compared with requested demand;
        // polled counts every item taken and drives upstream replenishment, so an item rejected by
        // tryOnNext costs no demand but still counts toward the next request.
        long emitted = this.consumed;
        long polled = this.produced;
        int missed = 1;
        while (true) {
          long requestedCount = this.requested.get();
          while (emitted != requestedCount) {
            // done is read before polling, so an empty poll seen with done set means nothing more
            // will arrive.
            boolean isDone = this.done;
            Object item;
            boolean empty;
            try {
              item = q.poll();
              empty = item == null;
            } catch (Throwable th) {
              UnexpectedExceptions.throwIfFatal(th);
              this.cancelled = true;
              this.upstream.cancel();
              q.clear();
              subscriber.onError(th);
              this.worker.dispose();
              return result;
            }
            if (check(isDone, empty, subscriber)) {
              return result;
            }
            if (empty) {
              break;
            }
            if (subscriber.tryOnNext((T) item)) {
              emitted++;
            }
            polled++;
            // Replenishes in batches: with limit 3, the third poll requests 3 more from upstream
            // and resets polled to 0.
            if (polled == this.limit) {
              this.upstream.request(polled);
              polled = 0;
            }
          }
          if (emitted == requestedCount && check(this.done, q.isEmpty(), subscriber)) {
            break;
          }
          // If no new signal arrived, progress is saved and the handled count subtracted; a zero
          // result ends the loop, otherwise another pass runs with the newer count.
          int current = get();
          if (missed == current) {
            this.consumed = emitted;
            this.produced = polled;
            missed = addAndGet(-missed);
            if (missed == 0) {
              break;
            }
          } else {
            missed = current;
          }
        }
        return result;
      }
      case 3: {
        int missed = 1;
        do {
          if (this.cancelled) {
            break;
          }
          boolean isDone = this.done;
          // In fused mode the downstream pulls items through poll, so onNext(null) only signals
          // that items may be ready.
          this.downstream.onNext(null);
          if (isDone) {
            this.cancelled = true;
            Throwable error = this.error;
            if (error != null) {
              this.downstream.onError(error);
            } else {
              this.downstream.onComplete();
            }
            this.worker.dispose();
            return result;
          }
          missed = addAndGet(-missed);
        } while (missed != 0);
        return result;
      }
      case 4: {
        ConditionalReceiver<? super T> subscriber = this.downstream;
        ItemQueue<T> q = this.queue;
        long emitted = this.consumed;
        int missed = 1;
        while (true) {
          long requestedCount = this.requested.get();
          while (emitted != requestedCount) {
            Object item;
            try {
              item = q.poll();
            } catch (Throwable th) {
              UnexpectedExceptions.throwIfFatal(th);
              this.cancelled = true;
              this.upstream.cancel();
              subscriber.onError(th);
              this.worker.dispose();
              return result;
            }
            if (this.cancelled) {
              return result;
            }
            // The queue already holds the whole source, so a null poll means it is finished and
            // the downstream completes without waiting for an onComplete.
            if (item == null) {
              this.cancelled = true;
              subscriber.onComplete();
              this.worker.dispose();
              return result;
            }
            if (subscriber.tryOnNext((T) item)) {
              emitted++;
            }
          }
          if (this.cancelled) {
            break;
          }
          // Demand is met, and an empty queue here also marks the end of the source.
          if (q.isEmpty()) {
            this.cancelled = true;
            subscriber.onComplete();
            this.worker.dispose();
            break;
          }
          int current = get();
          if (missed == current) {
            this.consumed = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
              break;
            }
          } else {
            missed = current;
          }
        }
        return result;
      }
      case 7371: {
        FlowSubscription subscription = (FlowSubscription) args[0];
        if (SubscriptionHelper2.validate(this.upstream, subscription)) {
          this.upstream = subscription;
          if (subscription instanceof TypedCallback) {
            FusionObservable queueSubscription = (TypedCallback) subscription;
            // Mode 1 means the subscription is itself a finished queue, so done is set and nothing
            // is requested. Mode 2 means it is a queue filled later, so prefetch items are
            // requested. Any other result falls through to a private bounded queue.
            int requestFusion = queueSubscription.requestFusion(7);
            if (requestFusion == 1) {
              this.sourceMode = 1;
              this.queue = queueSubscription;
              this.done = true;
              this.downstream.onSubscribe(this);
              return result;
            }
            if (requestFusion == 2) {
              this.sourceMode = 2;
              this.queue = queueSubscription;
              this.downstream.onSubscribe(this);
              subscription.request(this.prefetch);
              return result;
            }
          }
          this.queue = new BoundedArrayQueue<>(this.prefetch);
          this.downstream.onSubscribe(this);
          subscription.request(this.prefetch);
        }
        return result;
      }
      // Poll for a fused downstream: outside mode 1, each returned item counts toward limit, and
      // reaching it requests that many from upstream and resets the count.
      case 7653:result = this.queue.poll();
        if (result != null && this.sourceMode != 1) {
          long nextProduced = this.produced + 1;
          if (nextProduced == this.limit) {
            this.produced = 0;
            this.upstream.request(nextProduced);
            return result;
          }
          this.produced = nextProduced;
        }
        return result;
      default:
        return super.callByCode(reduced, args);
    }
  }

  /**
   * Drains a synchronously fused queue and completes the downstream once it runs empty.
   */
  @Override
  public void drainAsync() {
    dispatch(122464);
  }

  /**
   * Drains the queue into the downstream, requesting more from upstream in batches.
   */
  @Override
  public void drainQueue() {
    dispatch(526580);
  }

  @Override
  @Nullable
  public T poll() {
    return (T)dispatch(815889);
  }

  /**
   * Signals the downstream that fused items are available and forwards terminal events.
   */
  @Override
  public void drainFused() {
    dispatch(453105);
  }

  @Override
  public void onSubscribe(FlowSubscription queueSubscription) {
    dispatch(1219725, queueSubscription);
  }

  @Override
  public Object callByCode(int code, Object... args) {
    return dispatch(code, args);
  }

  public ObserveOnSubscriber4(ConditionalReceiver<? super T> toDeliver, Scheduler scheduler, boolean z,
     int i) {
    super(scheduler, z, i);
    this.downstream = toDeliver;
  }
}
