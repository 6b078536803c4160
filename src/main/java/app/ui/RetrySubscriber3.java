/*
 * Runs a consumer on each item before passing it downstream, and asks a handler what to do when
 * the consumer throws: retry, skip the item, stop with completion, or fail. test does the work and
 * says whether the item was emitted; onNext calls it and requests a replacement item when it was
 * not. The done flag ensures downstream sees at most one terminal signal.
 */
package app.ui;

public final class RetrySubscriber3<T> implements ValueFilter<T>, FlowSubscription {
   /**
    * Set in onSubscribe; cancel and request use it, so onSubscribe has to come first.
    */
   public FlowSubscription upstream;
   /**
    * Blocks a second terminal signal and makes items that arrive after termination be dropped.
    */
   public boolean done;
   public final ValueObserver<? super T> downstream;
   public final Consumer2<? super T> consumer;
   /**
    * Called with the attempt number (1 for an item's first failure) and the consumer's error; its
    * answer decides the item's fate.
    */
   public final ValueCombiner2<? super Long, ? super Throwable, RetryAction> handler;

   public RetrySubscriber3(ValueObserver<? super T> valueObserver, Consumer2<? super T> consumer2, ValueCombiner2<? super Long, ? super Throwable, RetryAction> valueCombiner2) {
      this.downstream = valueObserver;
      this.consumer = consumer2;
      this.handler = valueCombiner2;
   }

   private Object handle(int i, Object... objArr) {
      Boolean bool = null;
      switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 989:
            this.upstream.cancel();
            break;
         case 6890:
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            break;
         case 7017: {
            Throwable th = (Throwable) objArr[0];
            if (this.done) {
               // After termination an error is not forwarded downstream; it is reported globally
               // instead.
               PenDispatcher.reportThrowable(th);
            } else {
               this.done = true;
               this.downstream.onError(th);
            }
            break;
         }
         case 7167:
            if (!test((T) (Object) objArr[0])) {
               // A dropped item used one unit of demand without reaching downstream, so one more
               // item is requested to replace it.
               this.upstream.request(1);
            }
            break;
         case 7371:
            FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
            if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
               this.upstream = flowSubscription;
               this.downstream.onSubscribe(this);
            }
            break;
         case 8312:
            long longValue2 = (Long) objArr[0];
            this.upstream.request(longValue2);
            break;
         case 10749: {
            T t = (T) objArr[0];
            // Stays false unless the item reaches downstream, which is what onNext checks.
            bool = false;
            if (!this.done) {
               long longValue3 = 0;
               while (true) {
                  try {
                     this.consumer.accept(t);
                  } catch (Throwable th) {
                     UnexpectedExceptions.throwIfFatal(th);
                     Throwable th2;
                     // left only when the handler itself fails
                     handlerFailed: {
                        Object action;
                        try {
                           ValueCombiner2<? super Long, ? super Throwable, RetryAction> valueCombiner2 = this.handler;
                           // Adds one to the attempt count, since (a & 1) + (a | 1) equals a + 1.
                           // The first failure passes 1, and a retry that fails again passes 2.
                           longValue3 = (longValue3 & 1) + (longValue3 | 1);
                           action = valueCombiner2.apply(longValue3, th);
                        } catch (Throwable th3) {
                           th2 = th3;
                           break handlerFailed;
                        }
                        String message = StringDecoder2.decode("", (short) (MersenneTwister.nextInt() ^ 0xd4a));
                        RetryAction retryAction;
                        try {
                           retryAction = (RetryAction) ConstantHolder3.requireNonNull(action, message);
                        } catch (Throwable th3) {
                           th2 = th3;
                           break handlerFailed;
                        }
                        // RETRY runs the consumer again on the same item; SKIP drops it; STOP
                        // cancels upstream and completes; any other answer cancels and fails with
                        // the consumer's error. Every case except RETRY leaves the loop without
                        // emitting the item.
                        switch (retryAction) {
                           case RETRY:
                              continue;
                           case SKIP:
                              break;
                           case STOP:
                              cancel();
                              onComplete();
                              break;
                           default:
                              cancel();
                              onError(th);
                              break;
                        }
                        break;
                     }
                     UnexpectedExceptions.throwIfFatal(th2);
                     cancel();
                     // A failing handler ends the flow with both the consumer's error and the
                     // handler's error.
                     onError(new CompositeException3(th, th2));
                     break;
                  }
                  // Reached only once the consumer has accepted the item without throwing.
                  this.downstream.onNext(t);
                  bool = true;
                  break;
               }
            }
            break;
         }
         default:
            return null;
      }
      return bool;
   }

   @Override
   public void cancel() {
      handle(1054145, new Object[0]);
   }

   @Override
   public void onComplete() {
      handle(153842, new Object[0]);
   }

   @Override
   public void onError(Throwable th) {
      handle(288675, th);
   }

   @Override
   public void onNext(T t) {
      handle(19413, t);
   }

   @Override
   public void onSubscribe(FlowSubscription flowSubscription) {
      handle(289029, flowSubscription);
   }

   @Override
   public void request(long j) {
      handle(20558, Long.valueOf(j));
   }

   @Override
   public boolean test(T t) {
      return (Boolean) handle(696525, t);
   }

   @Override
   public Object dispatch(int i, Object... objArr) {
      return handle(i, objArr);
   }
}
