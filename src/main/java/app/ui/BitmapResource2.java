/*
 * Pairs a Bitmap with the BitmapPool it belongs to, and exposes it through the Resource and
 * Initializable contracts. The constructor passes each argument through
 * EventsHistoryScreenKt.wrapValue with a message string built from SeedProviderB values, then
 * stores what comes back. get, getSize, initialize and recycle each route through handle. There
 * they return the bitmap, report its byte count through CollectionUtils2, call prepareToDraw, or
 * put the bitmap back into the pool.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapResource2 implements Resource, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource2(@NonNull Bitmap bitmap2, @NonNull BitmapPool bitmapPool) {
        int r3 = SeedProviderB.next();
        // Computes r3 XOR 13350 using AND, OR and NOT, truncated to 16 bits.
        short s = (short) (~13350 & r3 | ~r3 & 13350);
        short r4 = (short) (SeedProviderB.next() ^ 16002);
        // Decode the obfuscated message string one code point at a time.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // (i4 | s) & (~i4 | ~s) equals i4 XOR s, so each code point is lowered by (index × r4)
            // XOR s. For example, index 0 subtracts s itself.
            int i4 = i * r4;
            codePoints[i] = mapper.encode(value - ((i4 | s) & (~i4 | ~s)));
            i++;
        }
        this.bitmap = (Bitmap) EventsHistoryScreenKt.wrapValue(bitmap2, new String(codePoints, 0, i));
        int r6 = SeedProviderB.next();
        // Same XOR pattern as above, here r6 XOR 31724 kept to 16 bits.
        short s2 = (short) ((r6 | 31724) & (~r6 | ~31724));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int i5 = 0;
        while (iterator2.hasNext()) {
            int codePoint2 = iterator2.nextCodePoint();
            CodePointMapper mapper2 = CodePointMapper.of(codePoint2);
            int value2 = mapper2.decode(codePoint2);
            int i6 = s2 ^ i5;
            // (a & b) + (a | b) equals a + b, so each code point is raised by s2 XOR its index.
            codePoints2[i5] = mapper2.encode((i6 & value2) + (i6 | value2));
            // Equivalent to i5 + 1, and it doubles as the count of characters written.
            i5 = (i5 & 1) + (i5 | 1);
        }
        this.pool = (BitmapPool) EventsHistoryScreenKt.wrapValue(bitmapPool, new String(codePoints2, 0, i5));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return this.bitmap;
            case 4679:
                return CollectionUtils2.getByteCount(this.bitmap);
            case 5689:
                this.bitmap.prepareToDraw();
                return null;
            case 8098:
                // recycle hands the bitmap back to the pool through put rather than freeing it
                // here.
                this.pool.put(this.bitmap);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.Resource
    @NonNull
    public Object get() {
        return handle(712511, new Object[0]);
    }

    @Override // app.ui.Resource
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override // app.ui.Resource
    public int getSize() {
        // Unboxes the Integer returned by handle, so a null result would throw
        // NullPointerException.
        return ((Integer) handle(506765, new Object[0])).intValue();
    }

    @Override // app.ui.Initializable
    public void initialize() {
        handle(887401, new Object[0]);
    }

    @Override // app.ui.Resource
    public void recycle() {
        handle(326494, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
