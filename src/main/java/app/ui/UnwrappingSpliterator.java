/*
 * Exposes a SpliteratorSource as a standard java.util.Spliterator. Read-only queries unwrap the
 * source and forward to the result. tryAdvance, forEachRemaining and trySplit instead wrap the
 * source and the consumer in adapter objects and run them through Unchecked helpers. The
 * constructor rejects a null source with Objects.requireNonNull, building the message text at
 * runtime from a short encoded string.
 */
package app.ui;

import java.util.Comparator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public final class UnwrappingSpliterator<T> implements Spliterator<T> {
    public final SpliteratorSource<T> source;

    public UnwrappingSpliterator(SpliteratorSource<T> spliteratorSource) {
        // Decode the obfuscated null-check message
        short key = (short) (CipherKey.value() ^ 0x3717);
        // The array is sized to the string's char length, which bounds how many code points the
        // loop can write.
        int[] codePoints = new int["NNTLUN`P".length()];
        CodePointReader reader = new CodePointReader("NNTLUN`P");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code point depends on its position, because the key is XORed with the
            // running index before the addition.
            codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
            // index += 1, written with bitwise operations
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries form the message. The message is built before the null
        // check, so it is built even when the source is valid.
        this.source = (SpliteratorSource) Objects.requireNonNull(spliteratorSource, new String(codePoints, 0, index));
    }

    @Override // java.util.Spliterator
    public int characteristics() {
        return this.source.unwrap().characteristics();
    }

    @Override // java.util.Spliterator
    public long estimateSize() {
        return this.source.unwrap().estimateSize();
    }

    @Override // java.util.Spliterator
    public void forEachRemaining(Consumer<? super T> consumer) {
        SpliteratorSource<T> spliteratorSource = this.source;
        // Called for its null-check side effect: a null source throws here before the consumer is
        // checked.
        spliteratorSource.getClass();
        Objects.requireNonNull(consumer);
        Unchecked.accept(new SpliteratorConsumerAdapter(spliteratorSource), new ConsumerAdapter7(consumer));
    }

    @Override // java.util.Spliterator
    public Comparator<? super T> getComparator() {
        // Wraps whatever comparator the unwrapped spliterator reports, including null, in a new
        // adapter on each call.
        return new ComparatorAdapter3((TypedComparator) this.source.unwrap().getComparator());
    }

    @Override // java.util.Spliterator
    public long getExactSizeIfKnown() {
        return this.source.unwrap().getExactSizeIfKnown();
    }

    @Override // java.util.Spliterator
    public boolean hasCharacteristics(int i) {
        return this.source.unwrap().hasCharacteristics(i);
    }

    @Override // java.util.Spliterator
    public boolean tryAdvance(Consumer<? super T> consumer) {
        SpliteratorSource<T> spliteratorSource = this.source;
        spliteratorSource.getClass();
        Objects.requireNonNull(consumer);
        // Unboxes the Boolean from Unchecked.apply as the tryAdvance result.
        return ((Boolean) Unchecked.apply(new TryAdvanceFunction(spliteratorSource), new ConsumerAdapter7(consumer))).booleanValue();
    }

    @Override // java.util.Spliterator
    public Spliterator<T> trySplit() {
        SpliteratorSource<T> spliteratorSource = this.source;
        spliteratorSource.getClass();
        // The split result comes back as a SpliteratorSource and is unwrapped into a plain
        // Spliterator.
        return ((SpliteratorSource) Unchecked.get(new SplitSupplierAdapter(spliteratorSource))).unwrap();
    }
}
