/*
 * Holds four fixed entries, each an enabled flag and a title, built once in the static
 * initializer. Only CHOICE_1 is created enabled, and its title comes from StringCipher.decode.
 * Each other title is built by a loop that walks the source code points. The loop maps each code
 * point to an index through its CharMapper, shifts that index by keys derived from StringKey,
 * StringSalt or StringMask plus the position, and maps it back. Reads go through dispatch, where
 * the seed-reduced event id picks which field to return, and toString yields the title.
 */
package app.ui;

import androidx.annotation.NonNull;

public class Choice {

    //region CHOICE
    public static final Choice CHOICE_1;
    public static final Choice CHOICE_2;
    public static final Choice CHOICE_3;
    public static final Choice CHOICE_4;

    // the titles are stored encoded and decoded when the class loads
    static {
        CHOICE_1 = new Choice(true,
                StringCipher.decode("", (short) (StringKey.value() ^ 0x323c),
                        (short) (StringKey.value() ^ 0x365f)));

        short key2 = (short) (StringKey.value() ^ 0x160c);
        // Sized by the source's char count, which is at least its code point count, so the array
        // can't overflow and new String keeps only the filled prefix of length2.
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            // The shift is twice key2 plus the position, added to the index before the same mapper
            // turns it back into a code point.
            codes2[length2] = mapper.fromIndex(key2 + key2 + length2 + index);
            length2++;
        }
        CHOICE_2 = new Choice(false, new String(codes2, 0, length2));

        short key3 = (short) (StringSalt.value() ^ 0x48b2);
        short offset3 = (short) (StringSalt.value() ^ 0x42e5);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int length3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            // Same scheme as the loop above, but the shift is key3 plus offset3 plus the position,
            // both keys derived from StringSalt.
            codes3[length3] = mapper.fromIndex(key3 + length3 + index + offset3);
            length3++;
        }
        CHOICE_3 = new Choice(false, new String(codes3, 0, length3));

        short key4 = (short) (StringMask.value() ^ 0xffffb55f);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int index = mapper.toIndex(codePoint);
            // The position picks the table entry, so KeyTable.values repeats with a period equal
            // to its length.
            short tableValue = KeyTable.values[length4 % KeyTable.values.length];
            int shifted = key4 + key4 + length4;
            // The table entry is XORed with twice key4 plus the position, and the result is added
            // to the index.
            codes4[length4] = mapper.fromIndex((tableValue ^ shifted) + index);
            length4++;
        }
        CHOICE_4 = new Choice(false, new String(codes4, 0, length4));
    }

    public Choice(boolean isEnabled, String title) {
        this.isEnabled = isEnabled;
        this.title = title;
    }

    /**
     * Case 1 returns isEnabled boxed and case 9584 returns the title; any other reduced key
     * returns null.
     */
    private Object dispatch(int eventId, Object... parameters) {
        Object result;
        switch (eventId % (0xbe4e639f ^ SeedProvider.seed())) {
            case 1:
                result = isEnabled;
                break;
            case 9584:
                result = title;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The reduced key must land on case 1; if dispatch returns null, the unboxing cast throws
     * NullPointerException.
     */
    public boolean isEnabled() {
        return (Boolean) dispatch(918451);
    }
    @NonNull
    @Override
    public String toString() {
        return (String) dispatch(9584);
    }

    public Object handleEvent(int eventId, Object... args) {
        return dispatch(eventId, args);
    }
    //endregion
    public final boolean isEnabled;
    public final String title;

}
