/*
 * Holds a Runnable in a DisposableReference and runs whatever Runnable accept receives. toString
 * joins key-decoded text with isDisposed() and get(), and dispatch maps numeric codes to accept,
 * toString or the superclass.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public final class DisposableRunnableTask extends DisposableReference {
    public DisposableRunnableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public String toString() {
        // The seed is mixed with a fixed mask by bitwise selection and narrowed to short, giving
        // the key that ScaffoldHelpers.apply receives.
        int prefixSeed = SeededRandom2.nextSecureInt();
        StringBuilder builder = new StringBuilder()
                .append(ScaffoldHelpers.apply("", (short) (~173 & prefixSeed | ~prefixSeed & 0xad)))
                .append(this.isDisposed());

        // decode the text placed between the two values
        int middleSeed = RandomSource.nextInt3();
        short middleKey = (short) (~20060 & middleSeed | ~middleSeed & 0x4e5c);
        // The array is sized to the source string's char length, which is never less than its code
        // point count, so the loop cannot overrun it.
        int[] middle = new int["".length()];
        CodePointReader middleReader = new CodePointReader("");
        int middleLength = 0;
        while (middleReader.hasNext()) {
            int codePoint = middleReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by the key plus its position and mapped back through the
            // same CharCodec, so equal characters at different positions can give different
            // output.
            middle[middleLength] = codec.fromValue(middleKey + middleLength + codec.toValue(codePoint));
            middleLength++;
        }
        // Only the first middleLength entries are used, since the array may be longer than the
        // number of code points read.
        builder.append(new String(middle, 0, middleLength)).append(get());

        // decode the closing text
        short suffixKey = (short) (SeedProviderB.seed() ^ 0x9e6);
        int[] suffix = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is subtracted, and it mixes the key with the position by XOR instead
            // of adding them.
            suffix[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey ^ suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public void accept(@NonNull Object o) {
        ((Runnable) o).run();
    }

    // Routes an encoded call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Unmatched codes go to DisposableReference.dispatch with this reduced key, not the
        // original code.
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 1:
                accept(args[0]);
                return null;
            case 9584:
                return toString();
            default:
                return super.dispatch(key, args);
        }
    }
}
