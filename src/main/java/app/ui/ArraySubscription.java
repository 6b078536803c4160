/*
 * Serves the elements of an array as a subscription that can also be drained like a queue. Each
 * public method sends a token to dispatch, whose cases mark cancellation, jump to the end, report
 * emptiness, hand out the next element, record demand, or answer a fusion mode. Remainders without
 * a case go to the superclass dispatch. The index field is the shared cursor: one case advances
 * it, another sets it to array.length, and the emptiness case compares against that length.
 * Subclasses supply emitValue and emitComplete, which the demand case chooses between.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

public abstract class ArraySubscription<T> extends UnsupportedOfferQueue<T> {

  public final T[] array;

  /**
   * Next position to hand out, from 0 to array.length; equal to array.length means nothing is
   * left.
   */
  public int index;

  /**
   * Volatile, so a write on one thread is visible to reads on another.
   */
  public volatile boolean cancelled;

  public ArraySubscription(T[] array) {
    this.array = array;
  }

  @Override
  public Object dispatch(int token, Object... state) {
    int caseId = token % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (caseId) {
      case 989:
        cancelled = true;
        return null;

      case 1098:
        index = array.length;
        return null;

      case 5974:
        return index == array.length;

      case 7653:
        // Returns null without moving the cursor once it has reached the end. Example: with length
        // 2 and index 1 it returns array[1] and sets index to 2, so the next call returns null.
        int i = index;
        if (i == array.length) {
          return null;
        }
        index = i+1;
        T value = array[i];
        short base = (short) (RandomSource.nextInt3() ^ 0x3e1b);
        short step = (short) (RandomSource.nextInt3() ^ 0x69e);
        // decode the null-value message
        int[] decoded = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int n = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CharCodec codec = CharCodec.of(ch);
          int code = codec.decode(ch);
          short key = XorKeyTable.keys[n % XorKeyTable.keys.length];
          decoded[n] = codec.encode(code - (key ^ (n * step + base)));
          n++;
        }
        return ConstantHolder3.requireNonNull(value, new String(decoded, 0, n));

      case 8312:
        long r = (long) state[0];
        if (SubscriptionHelper2.validate(r)) {
          // Emission starts only when getAndAddRequested returns 0L. Long.MAX_VALUE selects
          // emitComplete, and any other amount selects emitValue(r).
          if (SaturatingLongMath.getAndAddRequested(this, r) == 0L) {
            if (r == Long.MAX_VALUE) {
              emitComplete();
            } else {
              emitValue(r);
            }
          }
        }
        return null;

      case 8328:
        int mode = (int) state[0];
        // only synchronous fusion is supported
        return mode & 1;

      default:
        // The already reduced caseId is passed on, not the original token.
        return super.dispatch(caseId, state);
    }
  }

  public abstract void emitValue(long emitted);

  public abstract void emitComplete();

  @Override
  public final void request(long n) {
    dispatch(118526, n);
  }

  @Override
  public final void cancel() {
    dispatch(989);
  }

  @Override
  public final int requestFusion(int mode) {
    return (int) dispatch(1122714, mode);
  }

  @Override
  @Nullable
  public final T poll() {
    return (T) this.dispatch(840381);
  }

  @Override
  public final boolean isEmpty() {
    return (boolean) this.dispatch(422338);
  }

  @Override
  public final void clear() {
    this.dispatch(258264);
  }
}
