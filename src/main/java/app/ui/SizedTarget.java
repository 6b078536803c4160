/*
 * Target with a fixed width and height that answers a size request at once instead of measuring
 * anything. requestSize hands valid dimensions to the dispatcher and otherwise throws an
 * IllegalArgumentException whose message embeds both numbers. removeSizeCallback does nothing, as
 * no callback is kept.
 */
package app.ui;

import androidx.annotation.NonNull;

@Deprecated
public abstract class SizedTarget<Z> extends ResourceTarget<Z> {
    public final int height;
    public final int width;

    @Override
    public void removeSizeCallback(@NonNull Dispatcher6 dispatcher6) {
    }

    public SizedTarget() {
        // Both dimensions default to Integer.MIN_VALUE; whether requestSize accepts that is
        // decided by CollectionUtils2.areValidDimensions.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final void requestSize(@NonNull Dispatcher6 dispatcher6) {
        // Valid dimensions are delivered synchronously and the method returns; anything else falls
        // through to building the exception message.
        if (CollectionUtils2.areValidDimensions(this.width, this.height)) {
            dispatcher6.onSizeReady(this.width, this.height);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The message parts are stored encoded and decoded code point by code point.
        short firstMask = (short) (XorSeed.value() ^ 3913);
        int[] firstCodePoints = new int["".length()];
        CodePointIterator firstChars = new CodePointIterator("");
        int firstLength = 0;
        while (firstChars.hasNext()) {
            int codePoint = firstChars.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            firstCodePoints[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstMask ^ firstLength));
            firstLength++;
        }
        sb.append(new String(firstCodePoints, 0, firstLength));
        // The message is assembled as first part, width, second part, height, third part.
        sb.append(this.width);
        short secondMask = (short) (OffsetSeed.value() ^ 12345);
        short secondOffset = (short) (OffsetSeed.value() ^ 28183);
        int[] secondCodePoints = new int["".length()];
        CodePointIterator secondChars = new CodePointIterator("");
        int secondLength = 0;
        while (secondChars.hasNext()) {
            int codePoint = secondChars.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // This part subtracts mask plus index and then a separate offset from every code
            // point.
            secondCodePoints[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondMask + secondLength) - secondOffset);
            secondLength++;
        }
        sb.append(new String(secondCodePoints, 0, secondLength));
        sb.append(this.height);
        short thirdMask = (short) (ShiftSeed.value() ^ -2638);
        int[] thirdCodePoints = new int["".length()];
        CodePointIterator thirdChars = new CodePointIterator("");
        int thirdLength = 0;
        while (thirdChars.hasNext()) {
            int codePoint = thirdChars.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // This part adds the mask twice plus the index to every code point.
            thirdCodePoints[thirdLength] = codec.fromValue(codec.toValue(codePoint) + thirdMask + thirdMask + thirdLength);
            thirdLength++;
        }
        sb.append(new String(thirdCodePoints, 0, thirdLength));
        throw new IllegalArgumentException(sb.toString());
    }
}
