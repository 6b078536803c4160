/*
 * Holds the numbers for one confirmed event report frame and encodes them into bytes. build reads
 * only the stored final fields, so one builder yields the same frame every time it is called.
 */
package app.ui;

public class DataFrameBuilder {

    public final int offset;
    public final int padding;
    public final int lengthLimit;
    public final int flags;
    public final int maximum;
    public final int length;
    public final int value;

    public DataFrameBuilder( FieldDescriptor field, int value, int length) {
        this.offset = field.getOffset();
        this.padding = field.padding;
        this.lengthLimit = field.lengthLimit;
        this.flags = field.length;
        this.maximum = field.maximum;
        this.length = value;
        this.value = length;
    }

    // Encodes a confirmed event report carrying the stored fields in nested blocks
    public ByteString build() {
        // Blocks nest from the inside out: the maximum/offset/flags block ends with the length and
        // value pair, the padding block wraps it, and the outer frame starts with lengthLimit as
        // two bytes.
        return ByteString.encodeInt(lengthLimit, 2)
                .concat(AttributeId.rorsCmipConfirmedEventReport.toByteArray())
                .concat(ByteString.encodeInt(padding, 2).append(255, 255, 255, 255).append(13, 33)
                        .concat(ByteString.encodeInt(maximum, 2).append(0, 0)
                                .concat(ByteString.encodeInt(offset, 2)).append(0, 0)
                                .concat(ByteString.encodeInt(flags, 2)).append(length, value).build())
                        .build())
                .build();
    }
}
