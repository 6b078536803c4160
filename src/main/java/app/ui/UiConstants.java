/*
 * Deprecated holder of member-less annotation types that carry no retention, so they default to
 * class-file retention. The constructor always throws, so the class cannot be instantiated.
 */
package app.ui;

@Deprecated
public final class UiConstants {

    public @interface AdjustableOrientation {
    }

    public @interface BoxLayoutAxis {
    }

    public @interface CalendarMonth {
    }

    public @interface CursorType {
    }

    public @interface FlowLayoutAlignment {
    }

    public @interface FontStyle {
    }

    public @interface HorizontalAlignment {
    }

    public @interface HorizontalScrollBarPolicy {
    }

    public @interface InputEventMask {
    }

    public @interface ListSelectionMode {
    }

    public @interface PatternFlags {
    }

    public @interface TabLayoutPolicy {
    }

    public @interface TabPlacement {
    }

    public @interface TitledBorderJustification {
    }

    public @interface TitledBorderTitlePosition {
    }

    public @interface TreeSelectionMode {
    }

    public @interface VerticalScrollBarPolicy {
    }

    /**
     * Builds an AssertionError message by remapping each code point of a source string, then
     * throws it, so construction never completes.
     */
    public UiConstants() {
        int hash1 = HashConstants.getHash();
        // By Boolean identity this equals hash1 XOR 28909; the next mask is hash2 XOR 8425 in the
        // same way.
        short mask1 = (short) ((hash1 | 28909) & ((hash1 ^ (-1)) | (28909 ^ (-1))));
        int hash2 = HashConstants.getHash();
        short mask2 = (short) ((hash2 | 8425) & ((hash2 ^ (-1)) | (8425 ^ (-1))));
        // The output array is sized to the source string's length, one int per code point read.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            FieldCodec fieldCodec = FieldCodec.of(codePoint);
            // (mask1 & index) + (mask1 | index) equals mask1 + index, so each value is shifted by
            // mask1 plus its position, then by mask2.
            chars[index] = fieldCodec.apply((fieldCodec.mapValue(codePoint) - ((mask1 & index) + (mask1 | index))) - mask2);
            // Equivalent to index + 1; index ends as the count of code points written, which
            // bounds the String below.
            index = (index & 1) + (index | 1);
        }
        String result = new String(chars, 0, index);
        // Always reached after the loop, so no instance is ever returned.
        throw new AssertionError(result);
    }
}
