/*
 * Observer that takes one success value, pairs it with the value already held in first, and hands
 * the combiner's result to downstream. Errors and completion pass straight through. It extends
 * AtomicReference so that the subscription handle is stored in the object itself.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/** Combines the stored first value with the incoming success value and passes the result downstream. */
public final class ZipWithSubscriber<T, U, R> extends AtomicReference<SubscriptionHandle>
    implements ResultObserver10<U> {

  public final ResultObserver10<? super R> downstream;

  public final ValueCombiner2<? super T, ? super U, ? extends R> combiner;

  /**
   * Read and cleared by onSuccess; if it was never set, the combiner receives null.
   */
  public T first;

  public ZipWithSubscriber(
      ResultObserver10<? super R> downstream,
      ValueCombiner2<? super T, ? super U, ? extends R> combiner) {
    this.downstream = downstream;
    this.combiner = combiner;
  }

  @Override
  public void onSuccess(U value) {
    T v = first;
    // Clearing it before combining keeps this object from holding the value after use.
    first = null;
    R combined;
    try {
      combined = combiner.apply(v, value);
    } catch (Throwable ex) {
      UnexpectedExceptions.reportUnexpected(ex);
      downstream.onError(ex);
      return;
    }
    short key = (short) (KeySeed3.get() ^ 0x51f2);
    short step = (short) (KeySeed3.get() ^ 0x11aa);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      short mask = KeyTable.values[length % KeyTable.values.length];
      codes[length] = codec.encode(codec.decode(codePoint) - (mask ^ (length * step + key)));
      length++;
    }
    String text = new String(codes, 0, length);
    R r;
    try {
      // A failure of the null check is handled the same way, so each call sends downstream either
      // one error or one result.
      r = ConstantHolder3.requireNonNull(combined, text);
    } catch (Throwable ex) {
      UnexpectedExceptions.reportUnexpected(ex);
      downstream.onError(ex);
      return;
    }
    downstream.onSuccess(r);
  }

  @Override
  public void onSubscribe(SubscriptionHandle d) {
    DisposableSlots.setOnce(this, d);
  }

  @Override
  public void onError(Throwable e) {
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    downstream.onComplete();
  }
}
