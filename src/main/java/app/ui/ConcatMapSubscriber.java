/*
 * Maps each upstream item to a single-result source and subscribes to those sources one at a time,
 * sending each result downstream in upstream order. Upstream items are offered into a
 * single-producer single-consumer queue and trigger a drain pass. The inherited AtomicInteger
 * counts drain requests, so only one thread runs the loop while the others leave it more work.
 * sourceMode tracks the inner source: 0 means idle, 1 means a source is subscribed and pending, 2
 * means a result waits in item. Errors collect in one shared terminal reference, and ErrorMode
 * decides whether they end the stream at once, at the next inner boundary, or only after upstream
 * is done and the queue is empty.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapSubscriber<T, R> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {
   /**
    * Set by cancellation and polled by the drain loop. Once set, the loop discards queued items
    * instead of emitting them.
    */
   public volatile boolean cancelled;
   public volatile boolean done;
   public final ReactiveObserver<? super R> downstream;
   public final ErrorMode errorMode;
   public final TerminatedReference errors;
   public final ResultObserver7<R> inner;
   /**
    * Holds a finished inner result between its arrival and the drain pass that emits it.
    */
   public R item;
   public final Mapper2<? super T, ? extends ResultSource<? extends R>> mapper;
   public final PollSource<T> queue;
   /**
    * Volatile because the inner side and the drain loop read and write it from different threads.
    */
   public volatile int sourceMode;
   public SubscriptionHandle upstream;

   public ConcatMapSubscriber(ReactiveObserver<? super R> downstream,
         Mapper2<? super T, ? extends ResultSource<? extends R>> mapper, int capacityHint,
         ErrorMode errorMode) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.errors = new TerminatedReference();
      this.inner = new ResultObserver7<>(this);
      this.queue = new SpscQueue2<>(capacityHint);
   }

   // Every public member is routed through this selector-based switch.
   public Object dispatch(int selector, Object... args) {
      Boolean result = null;
      // The selector is reduced modulo a runtime value, and each case holds the body of one public
      // member. A selector that matches no case returns null.
      switch(selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1: {
         // Only the caller that moves the counter from 0 runs the loop. Concurrent callers just
         // raise the counter, which forces another pass.
         if (getAndIncrement() != 0) {
            break;
         }
         ReactiveObserver<? super R> observer = this.downstream;
         ErrorMode mode = this.errorMode;
         PollSource<T> pending = this.queue;
         AtomicReference errorRef = this.errors;
         int missed = 1;
         while (true) {
            step: {
               // Drops pending items and any held result so nothing is emitted after cancellation.
               // Control then falls through to the missed check.
               if (this.cancelled) {
                  pending.clear();
                  this.item = null;
               } else {
                  int state = this.sourceMode;
                  // IMMEDIATE stops on any recorded error. BOUNDARY stops only while no inner
                  // source is active, which lets a running inner source finish first.
                  if (errorRef.get() != null && (mode == ErrorMode.IMMEDIATE
                        || mode == ErrorMode.BOUNDARY && state == 0)) {
                     pending.clear();
                     this.item = null;
                     observer.onError(ExceptionHelper2.terminate(errorRef));
                     break;
                  }
                  if (state == 0) {
                     // done is read before polling. If it is true and the queue is still empty, no
                     // further item can follow, so termination is final.
                     boolean finished = this.done;
                     T value = pending.poll();
                     boolean empty = value == null;
                     if (finished && empty) {
                        Throwable error = ExceptionHelper2.terminate(errorRef);
                        if (error == null) {
                           observer.onComplete();
                           break;
                        }
                        observer.onError(error);
                        break;
                     }
                     if (!empty) {
                        Throwable error;
                        mapFailed: {
                           Object mapped;
                           try {
                              mapped = this.mapper.apply(value);
                           } catch (Throwable ex) {
                              error = ex;
                              break mapFailed;
                           }
                           // Builds the message used when the mapper returns null.
                           short base = (short)(MapperKeySource.value() ^ 0x5816);
                           int key = MapperKeySource.value();
                           short shift = (short)((key | 0x53c2) & (~key | ~21442));
                           int[] chars = new int["".length()];
                           Cipher cipher = new Cipher("");
                           int length = 0;
                           while (cipher.hasNext()) {
                              int next = cipher.nextIndex();
                              CodeUnit unit = CodeUnit.of(next);
                              chars[length] = unit.toChar(unit.codeOf(next) - (base + length) + shift);
                              length = (length & 1) + (length | 1);
                           }
                           String message = new String(chars, 0, length);
                           checkFailed: {
                              ResultSource source;
                              try {
                                 source = (ResultSource)NullChecks.requireNonNull(mapped, message);
                              } catch (Throwable ex) {
                                 error = ex;
                                 break checkFailed;
                              }
                              // Marks an inner source as active before subscribing. break step
                              // then skips to the missed check, and the loop waits for the inner
                              // side to signal.
                              this.sourceMode = 1;
                              source.subscribe(this.inner);
                              break step;
                           }
                        }
                        // Fatal errors are rethrown. Any other mapping failure cancels upstream,
                        // clears the queue, merges the error with earlier ones and terminates
                        // downstream.
                        FatalErrors.throwIfFatal(error);
                        this.upstream.dispose();
                        pending.clear();
                        ExceptionHelper2.addThrowable(errorRef, error);
                        observer.onError(ExceptionHelper2.terminate(errorRef));
                        break;
                     }
                  } else if (state == 2) {
                     // Emits the stored result and resets to idle. continue starts a new pass
                     // without consuming missed, so the next queued item is mapped right away.
                     R current = this.item;
                     this.item = null;
                     observer.onNext(current);
                     this.sourceMode = 0;
                     continue;
                  }
               }
            }
            // Example: if two more drain calls arrive during a pass, the counter goes from 1 to 3.
            // addAndGet(-1) gives 2, so the loop runs again. The next addAndGet(-2) gives 0 and
            // the loop exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
               break;
            }
         }
         break;
      }
      case 1705:
         // Clears the queue only if no drain is running; a running drain sees cancelled and clears
         // the queue itself.
         this.cancelled = true;
         this.upstream.dispose();
         DisposableHelper.dispose(this.inner);
         if (getAndIncrement() == 0) {
            this.queue.clear();
            this.item = null;
         }
         break;
      case 5967:
         result = this.cancelled;
         break;
      case 6890:
         this.done = true;
         this.drain();
         break;
      case 7017: {
         Throwable error = (Throwable)args[0];
         // addThrowable fails once the errors are already terminated, and that late error is
         // reported globally instead. IMMEDIATE also disposes the inner source so its pending
         // result is dropped.
         if (ExceptionHelper2.addThrowable(this.errors, error)) {
            if (this.errorMode == ErrorMode.IMMEDIATE) {
               DisposableHelper.dispose(this.inner);
            }
            this.done = true;
            this.drain();
            break;
         }
         PenDispatcher.reportThrowable(error);
         break;
      }
      case 7167:
         this.queue.offer((T)args[0]);
         this.drain();
         break;
      case 7372: {
         SubscriptionHandle handle = (SubscriptionHandle)args[0];
         // Accepts the upstream handle only if none is set yet, then announces itself downstream
         // as the subscription.
         if (DisposableHelper.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
         }
         break;
      }
      default:
         return null;
      }

      return result;
   }

   public void drain() {
      this.dispatch(24493);
   }

   @Override
   public void dispose() {
      this.dispatch(50689);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean)this.dispatch(838695);
   }

   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public void onComplete() {
      this.dispatch(741650);
   }

   @Override
   public void onError(Throwable error) {
      this.dispatch(1084665, error);
   }

   @Override
   public void onNext(T value) {
      this.dispatch(558237, value);
   }

   @Override
   public void onSubscribe(SubscriptionHandle handle) {
      this.dispatch(631918, handle);
   }
}
