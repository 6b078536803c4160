/*
 * Reduces every item of an upstream flow to one value and reports it when the flow ends.
 * onSubscribe stores the subscription, announces this object downstream and requests an unbounded
 * count. onNext keeps the first item and folds each later one into the stored value with the
 * reducer. On completion the value goes downstream through onSuccess, or onComplete is called when
 * no item arrived. The done flag shared by these paths turns later items and terminal events into
 * no-ops.
 */
package app.ui;

public final class ReduceSubscriber<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
   public final ResultObserver10<? super T> downstream;
   /**
    * Set by dispose, error, completion or a failed reduction; once true, items are ignored and
    * further errors go to PenDispatcher.reportThrowable instead of downstream.
    */
   public boolean done;
   public final ValueCombiner2<T, T, T> reducer;
   public FlowSubscription upstream;
   /**
    * Running result; it stays null until the first item, which is how completion tells an empty
    * flow apart from one with a result.
    */
   public T value;

   public ReduceSubscriber(ResultObserver10<? super T> actual, ValueCombiner2<T, T, T> reducer) {
      this.downstream = actual;
      this.reducer = reducer;
   }

   private Object switchDispatch(int n, Object... args) {
      Object object = null;
      switch (n % (0xbe4e639f ^ PaddingUtils.nextInt3())) {
         case 1705:
            // Reads upstream directly, so dispose needs onSubscribe to have run; marking done also
            // stops a later completion from delivering anything.
            this.upstream.cancel();
            this.done = true;
            break;
         case 5967:
            object = this.done;
            break;
         case 7371:
            FlowSubscription flowSubscription = (FlowSubscription) args[0];
            // When validate rejects the new subscription against the current one, nothing is
            // stored, announced or requested.
            if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
               this.upstream = flowSubscription;
               this.downstream.onSubscribe(this);
               // All items are requested at once, because the reduction has to see the whole flow
               // before it can emit.
               flowSubscription.request(Long.MAX_VALUE);
               break;
            } else {
               break;
            }
         case 7017:
            Throwable th = (Throwable) args[0];
            if (this.done) {
               PenDispatcher.reportThrowable(th);
               break;
            } else {
               this.done = true;
               this.downstream.onError(th);
               break;
            }
         case 7167:
            // With a summing reducer, items 1, 2 and 3 leave value at 1, then 3, then 6, and
            // completion emits 6 through onSuccess.
            T t = (T) args[0];
            if (!this.done) {
               T t2 = this.value;
               if (t2 == null) {
                  this.value = t;
                  break;
               } else {
                  Throwable th2;
                  reduce: {
                     Object reduced;
                     try {
                        // A throwing reducer jumps straight to the failure path with its
                        // exception.
                        reduced = this.reducer.apply(t2, t);
                     } catch (Throwable e) {
                        th2 = e;
                        break reduce;
                     }
                     // builds the message string from its encoded form
                     short seed = (short) (PaddingUtils.nextInt3() ^ 0x3048);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int count = 0;
                     while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        short key = KeyTable.values[count % KeyTable.values.length];
                        codes[count] = codec.fromCode((key ^ (seed + seed + count)) + code);
                        count++;
                     }
                     String message = new String(codes, 0, count);
                     try {
                        // A null reduction result is rejected by requireNonNull and handled the
                        // same way as a reducer exception.
                        this.value = (T) ConstantHolder3.requireNonNull(reduced, message);
                        break;
                     } catch (Throwable e) {
                        th2 = e;
                     }
                  }
                  // The upstream is cancelled before onError so no more items arrive; onError then
                  // sets done and forwards the throwable.
                  UnexpectedExceptions.wrapAsRuntime(th2);
                  this.upstream.cancel();
                  onError(th2);
                  break;
               }
            } else {
               break;
            }
         case 6890:
            if (!this.done) {
               this.done = true;
               T v = this.value;
               if (v != null) {
                  this.downstream.onSuccess(v);
               } else {
                  this.downstream.onComplete();
               }
            }
            break;
      }
      return object;
   }

   @Override
   public void dispose() {
      switchDispatch(136411);
   }

   @Override
   public Object dispatch(int n, Object... args) { return switchDispatch(n, args); }

   @Override
   public boolean isDisposed() {
      return (Boolean) switchDispatch(201903);
   }

   @Override
   public void onComplete() {
      switchDispatch(570206);
   }

   @Override
   public void onError(Throwable th) {
      switchDispatch(264183, th);
   }

   @Override
   public void onNext(T t) {
      switchDispatch(350055, t);
   }

   @Override
   public void onSubscribe(FlowSubscription flowSubscription) {
      switchDispatch(974805, flowSubscription);
   }
}
