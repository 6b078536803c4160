/*
 * A Flowable that emits byte arrays drawn from a wrapped array. The constructor requires a
 * positive length and otherwise throws with a message ending in that length. On subscription, case
 * 221 builds a ByteBufferPublisher over this source. It wraps the publisher in a GeneratorAdapter
 * and feeds it to Flowable.combine with a null initial state and an ignoring state callback. The
 * combined stream is then subscribed to the given observer. Other ids are passed to the superclass
 * dispatcher.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class ByteBufferSource extends Flowable<byte[]> {
  @NonNull
  public final ByteBuffer buffer;
  /**
   * The constructor only stores it after checking it is at least 1.
   */
  public final int length;

  public ByteBufferSource(@NonNull byte[] byteArray, int length) {
    // Zero and negative lengths both take the exception branch.
    if (length > 0) {
      this.buffer = ByteBuffer.wrap(byteArray);
      this.length = length;
    } else {
      StringBuilder builder = new StringBuilder();
      short key = (short) (TextKey.value() ^ 0x1b64);
      // Decodes the message prefix one character at a time.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.next();
        CharCodec codec = CharCodec.forChar(ch);
        // Each character's shift is the key XOR its position. For example, position 0 uses the key
        // unchanged and position 1 flips its lowest bit.
        codes[index] = codec.encode(codec.decode(ch) - (key ^ index));
        index++;
      }
      throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(length).toString());
    }
  }

  private Object dispatchPrivate(int lev,Object... intListarray) {
    int reduced = lev % (0xbe4e639f ^ SwitchKey.value());
    switch(reduced) {
      case 221: {
        ValueObserver observer = (ValueObserver) intListarray[0];
        ByteBufferPublisher publisher = new ByteBufferPublisher(this);
        short first = (short) (PcgRandom.getSeedInt() ^ 0x1619);
        int seed = PcgRandom.getSeedInt();
        // The second argument is the message used if the publisher is null.
        NullChecks.requireNonNull(publisher, Utils.decode("", first, (short) (seed ^ 0x7fd5)));
        Flowable.combine(StateFunctions.nullState(), new GeneratorAdapter<>(publisher), StateFunctions.IGNORE)
            .subscribe(observer);
        return null;
      }
      default:
      // The already-reduced id is forwarded, not the original.
      return super.dispatch(reduced,intListarray);
    }
  }

  @Override
  public  Object dispatch(int RandomDynamicPrimes,Object... intListarray) {
    return  ((Object) dispatchPrivate(RandomDynamicPrimes,intListarray));
  }

  @Override
  public void subscribeTo(ValueObserver<? super byte[]> one) {
    dispatchPrivate(943163,one);
  }
}
