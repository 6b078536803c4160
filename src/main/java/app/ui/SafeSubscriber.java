/*
 * Wraps a ValueObserver so that exceptions thrown by it or by the upstream FlowSubscription are
 * caught inside the signal methods. Each public method calls dispatch, and each case passes every
 * caught throwable to UnexpectedExceptions.handleFatal first. It then either routes the throwable
 * to the downstream's onError or hands it to PenDispatcher.reportThrowable. The done flag makes
 * termination one-shot, and a null upstream sends items, completion and errors down separate
 * paths.
 */
package app.ui;

public final class SafeSubscriber<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
  /**
   * Receives every signal; the subscription case hands it this wrapper rather than the upstream.
   */
  public final ValueObserver<? super T> downstream;
  /**
   * Null until a subscription is accepted; while it is null, items, completion and errors take the
   * no-upstream branches.
   */
  public FlowSubscription upstream;
  /**
   * Set once a terminal signal is taken or delivery has failed; no path clears it again.
   */
  public boolean done;
  private Object dispatch(int i, Object... objectsArray) {
    switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 8312: {
        long l = (Long) objectsArray[0];
        // A failed request cancels the upstream and reports the error globally rather than to the
        // downstream; if the cancel also fails, both throwables are reported in one
        // CompositeException3.
        try {
          upstream.request(l);
        } catch (Throwable e) {
          UnexpectedExceptions.handleFatal(e);
          try {
            upstream.cancel();
          } catch (Throwable e1) {
            UnexpectedExceptions.handleFatal(e1);
            PenDispatcher.reportThrowable(new CompositeException3(
                new Throwable[] {
              e  ,
              e1  
            }));
            return null;
          }
          PenDispatcher.reportThrowable(e);
        }
        return null;
      }
      case 989: {
        // A failed cancellation is reported globally and is not passed downstream.
        try {
          upstream.cancel();
        } catch (Throwable e) {
          UnexpectedExceptions.handleFatal(e);
          PenDispatcher.reportThrowable(e);
        }
        return null;
      }
      case 7371: {
        FlowSubscription s = (FlowSubscription) objectsArray[0];
        // The new subscription is stored only if SubscriptionHelper2.validate accepts it against
        // the current upstream; otherwise nothing is stored and the downstream is not told.
        if ((SubscriptionHelper2.validate(upstream, s))) {
          this.upstream = s;
          try {
            // The downstream gets this wrapper, so its later request and cancel calls go through
            // the guarded cases of this class.
            downstream.onSubscribe(this);
          } catch (Throwable e) {
            UnexpectedExceptions.handleFatal(e);
            // When the downstream's onSubscribe throws, the wrapper marks itself done and cancels
            // the new subscription; the failure is reported, combined with any cancel failure.
            done = true;
            try {
              s.cancel();
            } catch (Throwable e1) {
              UnexpectedExceptions.handleFatal(e1);
              PenDispatcher.reportThrowable(new CompositeException3(
                  new Throwable[] {
                e  ,
                e1  
              }));
              return null;
            }
            PenDispatcher.reportThrowable(e);
          }
        }
        return null;
      }
      case 7017: {
        Throwable throwable = (Throwable) objectsArray[0];
        // A second terminal signal never reaches the downstream; the late error goes to the global
        // reporter instead.
        if ((done)) {
          PenDispatcher.reportThrowable(throwable);
          return null;
        }
        done = true;
        // With no upstream, the downstream has had no onSubscribe, so it first gets
        // ErrorReporter2.INSTANCE and then a composite of the incoming throwable and a
        // NullPointerException built below.
        if ((upstream == null)) {
          int i1 = (SeedRandom.nextInt());
          short s = (short) (~-4922 & i1 | ~i1 & ~0x1339);
          short s1 = (short) (SeedRandom.nextInt() ^ 0xffffe694);
          // decodes the exception message
          int[] codePoints = new int["".length()];
          CodePointIterator iterator = new CodePointIterator("");
          int index = 0;
          while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (s & index) + (s | index) equals s + index, and the next line adds value the same
            // way: s = 5, index = 2 gives 0 + 7 = 7, and with value 10 the total is 17 before s1
            // is added.
            int sum = (s & index) + (s | index);
            int total = (sum & value) + (sum | value);
            int carry = s1;
            // adds s1 bit by bit
            while (carry != 0) {
              int next = total ^ carry;
              carry = (total & carry) << 1;
              total = next;
            }
            codePoints[index] = codec.encode(total);
            // (index & 1) + (index | 1) equals index + 1: index 2 gives 0 + 3 = 3, and index 3
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
          }
          Throwable e = new NullPointerException(new String(codePoints, 0, index));
          try {
            // If handing over the placeholder subscription fails, no error is sent and all three
            // throwables are reported together.
            downstream.onSubscribe(ErrorReporter2.INSTANCE);
          } catch (Throwable e1) {
            UnexpectedExceptions.handleFatal(e1);
            PenDispatcher.reportThrowable(new CompositeException3(
                new Throwable[] {
              throwable  ,
              e  ,
              e1  
            }));
            return null;
          }
          try {
            downstream.onError(new CompositeException3(
                new Throwable[] {
              throwable  ,
              e  
            }));
          } catch (Throwable e1) {
            UnexpectedExceptions.handleFatal(e1);
            PenDispatcher.reportThrowable(new CompositeException3(
                new Throwable[] {
              throwable  ,
              e  ,
              e1  
            }));
            return null;
          }
          return null;
        }
        // A null error is replaced by a NullPointerException, so the downstream's onError receives
        // a non-null throwable.
        if ((throwable == null)) {
          int i1 = (SeedProviderB.nextSeed());
          throwable = new NullPointerException((StringDecoder2.
              decode("", (short) (((i1 | 18027) & (~i1 | ~18027))))));
        }
        try {
          // If the downstream's own onError throws, that failure is reported together with the
          // error it was handling.
          downstream.onError(throwable);
        } catch (Throwable e) {
          UnexpectedExceptions.handleFatal(e);
          PenDispatcher.reportThrowable(new CompositeException3(
              new Throwable[] {
            throwable  ,
            e  
          }));
        }
        return null;
      }
      case 6890: {
        // Completion after a terminal signal or a failed delivery is dropped silently.
        if ((done)) {
          return null;
        }
        done = true;
        // Without an upstream, completion is not passed downstream; onCompleteNoUpstream handles
        // it instead.
        if ((upstream == null)) {
          onCompleteNoUpstream();
          return null;
        }
        try {
          // A throwing onComplete is only reported; done is already set, so nothing further is
          // delivered.
          downstream.onComplete();
        } catch (Throwable e) {
          UnexpectedExceptions.handleFatal(e);
          PenDispatcher.reportThrowable(e);
        }
        return null;
      }
      // Builds a NullPointerException and sends it after ErrorReporter2.INSTANCE, like the
      // no-upstream branch of the error case but with no incoming throwable; this case leaves done
      // unchanged.
      case 1: {
        int i1 = (SeedProviderB.nextSeed());
        short s = (short) (~62 & i1 | ~i1 & 0x3e);
        // decodes the exception message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          int value = codec.decode(codePoint);
          int sum = s;
          int carry = s;
          // adds s to itself bit by bit
          while (carry != 0) {
            int next = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = next;
          }
          // With s = 3 the loop leaves sum = 6, so at index 2 a decoded value of 10 encodes 6 + 2
          // + 10 = 18.
          codePoints[index] = codec.encode(sum + index + value);
          index++;
        }
        NullPointerException e = new NullPointerException(new String(codePoints, 0, index));
        try {
          downstream.onSubscribe(ErrorReporter2.INSTANCE);
        } catch (Throwable e1) {
          UnexpectedExceptions.handleFatal(e1);
          PenDispatcher.reportThrowable(new CompositeException3(
              new Throwable[] {
            e  ,
            e1  
          }));
          return null;
        }
        try {
          downstream.onError(e);
        } catch (Throwable e1) {
          UnexpectedExceptions.handleFatal(e1);
          PenDispatcher.reportThrowable(new CompositeException3(
              new Throwable[] {
            e  ,
            e1  
          }));
        }
        return null;
      }
      // Same delivery as the case above, but done is set first, so later items and completions are
      // dropped and later errors reach only the global reporter.
      case 2: {
        done = true;
        short s = (short) (RandomSource.nextInt3() ^ 0x72ec);
        int i1 = (RandomSource.nextInt3());
        short s1 = (short) (~15928 & i1 | ~i1 & 0x3e38);
        // decodes the exception message
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short shift = ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length];
          int key = s + s + index * s1;
          // (shift | key) & (~shift | ~key) is shift ^ key, and the next line's sum is mixed +
          // value; for example, shift 6 and key 3 give mixed 5.
          int mixed = (shift | key) & (~shift | ~key);
          codePoints[index] = codec.encode((mixed & value) + (mixed | value));
          index++;
        }
        NullPointerException e = new NullPointerException(new String(codePoints, 0, index));
        try {
          downstream.onSubscribe(ErrorReporter2.INSTANCE);
        } catch (Throwable e1) {
          UnexpectedExceptions.handleFatal(e1);
          PenDispatcher.reportThrowable(new CompositeException3(
              new Throwable[] {
            e  ,
            e1  
          }));
          return null;
        }
        try {
          downstream.onError(e);
        } catch (Throwable e1) {
          UnexpectedExceptions.handleFatal(e1);
          PenDispatcher.reportThrowable(new CompositeException3(
              new Throwable[] {
            e  ,
            e1  
          }));
        }
        return null;
      }
      case 7167: {
        T t = (T) objectsArray[0];
        // Items arriving after done are dropped without any report.
        if ((done)) {
          return null;
        }
        // Before any subscription the item is not delivered; onNextNoUpstream handles the signal
        // instead.
        if ((upstream == null)) {
          onNextNoUpstream();
        } else {
          // A null item cancels the upstream and then goes through this.onError, which sets done
          // and delivers the NullPointerException downstream; a failing cancel adds its throwable
          // to a composite.
          if ((t == null)) {
            int i1 = (PcgRandom.getSeedInt());
            short s = (short) ((i1 | 0x3fb8) & (~i1 | ~16312));
            // decodes the exception message
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
              int codePoint = iterator.nextCodePoint();
              GlyphCodec codec = GlyphCodec.of(codePoint);
              // Because + binds tighter than ^, the amount subtracted is SHIFTS[index % length] ^
              // (s + index).
              codePoints[index] = codec.encode(codec.decode(codePoint) - (ShiftTable.SHIFTS[index % ShiftTable.SHIFTS.length] ^ s + index));
              index = (index & 1) + (index | 1);
            }
            NullPointerException e = new NullPointerException(new String(codePoints, 0, index));
            try {
              upstream.cancel();
            } catch (Throwable e1) {
              UnexpectedExceptions.handleFatal(e1);
              this.onError(new CompositeException3(
                  new Throwable[] {
                e  ,
                e1  
              }));
              return null;
            }
            this.onError(e);
            return null;
          }
          try {
            // If the downstream's onNext throws, the upstream is cancelled and the same error is
            // routed back to the downstream through this.onError, which marks the wrapper done.
            downstream.onNext((T) t);
          } catch (Throwable e) {
            UnexpectedExceptions.handleFatal(e);
            try {
              upstream.cancel();
            } catch (Throwable e1) {
              UnexpectedExceptions.handleFatal(e1);
              this.onError(new CompositeException3(
                  new Throwable[] {
                e  ,
                e1  
              }));
              return null;
            }
            this.onError(e);
            return null;
          }
        }
        return null;
      }
    }
    // Codes matching no case do nothing and return null.
    return null;
  }
  public SafeSubscriber(ValueObserver<? super T> downstream) {
    this.downstream = downstream;
  }
  @Override
  public void cancel() {
    dispatch(1115375);
  }
  @Override
  public void onComplete() {
    dispatch(55874);
  }
  @Override
  public void onError(Throwable t) {
    dispatch(349905, t);
  }
  @Override
  public void onNext(T t) {
    dispatch(105135, t);
  }
  @Override
  public void onSubscribe(FlowSubscription s) {
    dispatch(289029, s);
  }
  @Override
  public void request(long l) {
    // The long is boxed into the varargs array, and the request case unboxes it again.
    dispatch(118526, l);
  }
  /**
   * The completion case calls this when upstream is still null, and the item case calls
   * onNextNoUpstream in the same situation; neither method takes arguments.
   */
  public void onCompleteNoUpstream() {
    dispatch(906205);
  }
  public void onNextNoUpstream() {
    dispatch(85724);
  }
  @Override
  public Object dispatchOp(int i, Object ... objectsArray) {
    return dispatch(i, objectsArray);
  }
}
