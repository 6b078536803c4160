/*
 * Fills a two-slot SparseArray once, at class load. Slot 0 is built code point by code point from
 * a literal, offset by a seeded short mixed with each position. Slot 1 comes from
 * ScaffoldHelpers.decodeString.
 */
package app.ui;

import android.util.SparseArray;

public class Messages {
    public static final SparseArray<String> messages = new SparseArray<String>(2);

    static {
		int seed = SeedRandom.nextInt();
		short caret = (short) (0x7745 & seed | ~seed & ~0x7745);
		// decode the string
		int[] codePts = new int["34BA".length()];
        StringCursor cursor = new StringCursor("34BA");

		int index = 0;
        while (cursor.hasNext()) {
			int codePoint = cursor.nextCodePoint();
			FieldCodec codec = FieldCodec.lookup(codePoint);
			int bits = codec.bitsOf(codePoint);
			// XOR with index gives each position its own offset before the codec turns the sum
			// back into a code point.
			codePts[index] = codec.decode((caret ^ index) + bits);
			index = index + 1;
        }
		messages.put(0,  new String(codePts, 0, index));

        messages.put(1, ScaffoldHelpers.decodeString("A7", (short)(KeySource.nextInt() ^ 0x3bef)));
    }
}
