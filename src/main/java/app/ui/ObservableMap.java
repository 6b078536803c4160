/*
 * An operator wrapper around an upstream Publisher. When an observer subscribes, the transformer
 * wraps it, the result is null-checked with a message naming the transformer, and the upstream is
 * subscribed with the wrapped observer. Failures other than NullPointerException pass through
 * throwIfFatal and PenDispatcher.reportThrowable, then are rethrown as a NullPointerException
 * whose cause is the failure. Keys this switch does not handle go to the parent's dispatch.
 */
package app.ui;

public final class ObservableMap<R, T> extends DelegatingWrapper<T, R> {
   /**
    * Applied once per subscription to the downstream observer.
    */
   public final OperatorTransformer<? extends R, ? super T> transformer;

   public ObservableMap(Publisher<T> source, OperatorTransformer<? extends R, ? super T> transformer) {
      super(source);
      this.transformer = transformer;
   }

   private Object dispatchOp(int op, Object... args) {
      // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so dispatch
      // needs no throws clause.
      try {
         // The operation key is reduced by a runtime seed to select the case.
         int modulus = DispatchSeed.nextInt3() ^ 0xbe4e639f;
         int key = op % modulus;
         switch (key) {
            case 202: {
               ReactiveObserver observer = (ReactiveObserver)args[0];
               Throwable ex;
               failed: {
                  ReactiveObserver t;
                  StringBuilder message;
                  try {
                     t = this.transformer.apply(observer);
                     message = new StringBuilder();
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     ex = e;
                     break failed;
                  }
                  int seed = SeedProvider2.getSeed();
                  // The prefix is unscrambled with a key equal to the seed XOR a constant, and the
                  // transformer's string form is appended after it.
                  String prefix = UnscramblerKt.unscramble("", (short)((seed | 21651) & (~seed | ~21651)));
                  StringBuilder prefixed;
                  try {
                     prefixed = message.append(prefix).append(this.transformer);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     ex = e;
                     break failed;
                  }
                  int keySeed = DispatchSeed.nextInt3();
                  // (~a & b) | (a & ~b) is also a ^ b, another way of mixing the seed with a
                  // constant.
                  short shift = (short)(~204 & keySeed | ~keySeed & 204);
                  // Decode the obfuscated text.
                  int[] decoded = new int["".length()];
                  StringCursor cursor = new StringCursor("");
                  int i = 0;

                  while(cursor.hasMore()) {
                     int codePoint = cursor.nextCodePoint();
                     CodeUnit unit = CodeUnit.forCodePoint(codePoint);
                     int encoded = unit.encode(codePoint);
                     int sum = shift;
                     int carry = shift;

                     // Doubles shift by carry addition, so offset = 2 * shift + shift = 3 * shift;
                     // for example, shift 2 gives offset 6.
                     while(carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }

                     int offset = (sum & shift) + (sum | shift);
                     decoded[i] = unit.decode(encoded - ((offset & i) + (offset | i)));
                     // (i & 1) + (i | 1) equals i + 1, so this line is a plain increment.
                     i = (i & 1) + (i | 1);
                  }

                  String suffix = new String(decoded, 0, i);
                  subscribed: {
                     ReactiveObserver checked;
                     try {
                        // Fails when the transformer returned null; the message is the prefix,
                        // then the transformer, then the decoded suffix.
                        checked = ConstantHolder3.requireNonNull(t, prefixed.append(suffix).toString());
                     } catch (NullPointerException e) {
                        throw e;
                     } catch (Throwable e) {
                        ex = e;
                        break subscribed;
                     }
                     // Only a non-null wrapped observer reaches the upstream, after which the case
                     // returns null.
                     this.source.subscribe(checked);
                     return null;
                  }
               }
               UnexpectedExceptions.throwIfFatal(ex);
               PenDispatcher.reportThrowable(ex);
               int firstSeed;
               int secondSeed;
               // Reached only after a failure that was not a NullPointerException; that failure
               // becomes the cause of the NullPointerException thrown here.
               Throwable npe = new NullPointerException(MessageUnscrambler.unscramble("",
                     (short)(~13159 & (firstSeed = MessageSeed.getSeed()) | ~firstSeed & 13159),
                     (short)(~4889 & (secondSeed = MessageSeed.getSeed()) | ~secondSeed & 4889)));
               npe.initCause(ex);
               throw npe;
            }
            default:
               // Unhandled cases pass the already reduced key to DelegatingWrapper.dispatch, not
               // the original op.
               return super.dispatch(key, args);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object dispatch(int op, Object... args) {
      return this.dispatchOp(op, args);
   }

   @Override
   public void subscribeActual(ReactiveObserver<? super R> observer) {
      this.dispatchOp(1090096, observer);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      // The cast to E is erased and checks nothing at runtime; the declared return only lets
      // callers write throw at the call site.
      throw (E)thrown;
   }
}
