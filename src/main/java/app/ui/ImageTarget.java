/*
 * Base image target with a width and height checked once at construction and one mutable Request2
 * slot. Every interface method goes through handle, whose branch comes from the key reduced modulo
 * a value mixed from RandomSource. Depending on the branch, it stores or returns the request,
 * answers a size callback at once with the stored dimensions, or does nothing.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTarget<T> implements DrawableTarget2<T> {

    @Nullable
    public Request2 request;
    /**
     * Width and height are set only when CollectionUtils2.isValidSize accepts the pair. Otherwise
     * the constructor throws, so an instance never holds a rejected size.
     */
    public final int width;
    public final int height;

    public ImageTarget() {
        // Integer.MIN_VALUE is passed for both dimensions and goes through the same isValidSize
        // check as any other pair.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public ImageTarget(int width, int height) {
        if (CollectionUtils2.isValidSize(width, height)) {
            this.width = width;
            this.height = height;
            return;
        }
        StringBuilder builder = new StringBuilder();
        int seedInt = PcgRandom.getSeedInt();
        // 27089 is 0x69d1, and (s | c) & (~s | ~c) equals s XOR c, so the key is the seed XORed
        // with that constant and cut to 16 bits.
        short key = (short) ((seedInt | 0x69d1) & (~seedInt | ~27089));
        String str = "";
        int[] codePoints = new int[str.length()];
        StringCursor stringCursor = new StringCursor(str);
        int length = 0;
        // Decodes the message prefix one code point at a time
        while (stringCursor.hasNext()) {
            int nextCodePoint = stringCursor.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            // Each code point is lowered by the key XORed with its position, then re-encoded
            // through the FieldCodec chosen for that code point.
            codePoints[length] = forCodePoint.encode(forCodePoint.decode(nextCodePoint) - (key ^ length));
            // Adds 1 to length using XOR and shifted carries. From 3: sum 2 carry 2, then sum 0
            // carry 4, then sum 4 carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        StringBuilder message = builder.append(new String(codePoints, 0, length)).append(width);
        int seed1 = RandomSource.nextInt();
        // Both keys are the seed XORed with a constant (11518 is 0x2cfe, 23024 is 0x59f0), written
        // in and/or form.
        short key1 = (short) (~11518 & seed1 | ~seed1 & 0x2cfe);
        int seed2 = RandomSource.nextInt();
        short key2 = (short) ((seed2 | 0x59f0) & (~seed2 | ~23024));
        String str2 = "";
        int[] codePoints2 = new int[str2.length()];
        StringCursor stringCursor2 = new StringCursor(str2);
        int length2 = 0;
        while (stringCursor2.hasNext()) {
            int nextCodePoint = stringCursor2.nextCodePoint();
            FieldCodec forCodePoint = FieldCodec.forCodePoint(nextCodePoint);
            // (key1 & n) + (key1 | n) equals key1 + n, so each code point drops by key1 plus its
            // position plus key2.
            codePoints2[length2] = forCodePoint.encode(forCodePoint.decode(nextCodePoint) - ((key1 & length2) + (key1 | length2)) - key2);
            // (n & 1) + (n | 1) is n + 1: 2 gives 0 + 3 = 3, and 3 gives 1 + 3 = 4.
            length2 = (length2 & 1) + (length2 | 1);
        }
        // The exception text is the first built part, then the width, then the second built part,
        // then the height. No field is assigned before the throw.
        String text = message.append(new String(codePoints2, 0, length2)).append(height).toString();
        throw new IllegalArgumentException(text);
    }

    @Override
    public final void addSizeCallback(@NonNull Dispatcher6 dispatcher6) {
        handle(647717, dispatcher6);
    }

    @Override
    public final void removeSizeCallback(@NonNull Dispatcher6 dispatcher6) {
        handle(1064085, dispatcher6);
    }

    @Override
    @Nullable
    public final Request2 getRequest() {
        return (Request2) handle(96733, new Object[0]);
    }

    @Override
    public final void setRequest(@Nullable Request2 request2) {
        handle(549864, request2);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        handle(85707, drawable);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        handle(758554, drawable);
    }

    @Override
    public void onDestroy() {
        handle(672694, new Object[0]);
    }

    @Override
    public void onStart() {
        handle(1158466, new Object[0]);
    }

    @Override
    public void onStop() {
        handle(191051, new Object[0]);
    }

    // Routes each call by its key
    private Object handle(int i, Object... objArr) {
        Request2 result = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 7342:
            case 7361:
            case 11410:
                break;
            case 10925:
                {
                    Dispatcher6 dispatcher6 = (Dispatcher6) objArr[0];
                    break;
                }
            case 10929:
                ((Dispatcher6) objArr[0]).onSizeReady(width, height);
                break;
            case 11011:
                // Every other branch leaves result null, so only this branch can return a non-null
                // value, and even here the stored request may be null.
                result = request;
                break;
            case 11040:
                request = (Request2) objArr[0];
                break;
            case 11548:
                {
                    Drawable drawable = (Drawable) objArr[0];
                    break;
                }
            case 12231:
                {
                    Drawable drawable = (Drawable) objArr[0];
                    break;
                }
            default:
                // Unmatched remainders return null, just like the branches that only break.
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return handle(i, objArr);
    }
}
