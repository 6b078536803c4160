/*
 * Parses one device record response: the constructor reads a fixed run of ints from the raw bytes,
 * then a payload whose length it has just read, and SpecRecord turns that payload into attributes.
 * getModelList reads the model attribute of that payload as a list of length-prefixed ASCII
 * strings. toString prints every parsed field, followed by the base response's own text.
 */
package app.ui;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DeviceRecord extends ApduResponse {
    public static final long serialVersionUID = 1;
    public int sequence;
    public int flags;
    public HexCodePair kindTag;
    public AttributeDefault kind;
    public int extra;
    public int payloadSize;
    public SpecRecord payload;

    public DeviceRecord(ByteBlock byteBlock) {
        super(byteBlock);
        // The cursor starts at offset 4, so the first four bytes of raw are not read; the reads
        // below must keep this order, since each one advances the cursor.
        FenwickCursor fenwickCursor = new FenwickCursor(this.raw, 4);
        this.sequence = fenwickCursor.readInt();
        this.flags = fenwickCursor.readInt();
        // Java evaluates arguments left to right, so the first of the two ints read here becomes
        // the first half of the pair.
        this.kindTag = new HexCodePair(fenwickCursor.readInt(), fenwickCursor.readInt());
        this.kind = AttributeDefault.fromCode(fenwickCursor.readInt());
        this.extra = fenwickCursor.readInt();
        this.payloadSize = fenwickCursor.readInt();
        // payloadSize both limits how many bytes are read and is passed on to SpecRecord; the
        // payload is parsed with AttributeId.UNKNOWN as its attribute id.
        this.payload = SpecRecord.fromBytes(fenwickCursor.readBytes(this.payloadSize), AttributeId.UNKNOWN, this.kind, this.extra, this.payloadSize);
    }

    public int getSequence() {
        return this.sequence;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getExtra() {
        return this.extra;
    }

    public int getPayloadSize() {
        return this.payloadSize;
    }

    public List<String> getModelList() {
        ArrayList<String> arrayList = new ArrayList();
        FenwickCursor fenwickCursor = new FenwickCursor(this.payload.getAttribute(AttributeId.MDC_ATTR_ID_MODEL));
        // Each entry is an int length followed by that many bytes, and the loop runs until the
        // cursor reaches the end of the attribute. An attribute holding entries of 3 and 5 bytes
        // yields two strings. An attribute with no bytes yields an empty list.
        while (fenwickCursor.position < fenwickCursor.source.bytes.length) {
            ByteBlock byteBlock = fenwickCursor.readBytes(fenwickCursor.readInt());
            arrayList.add(new String(byteBlock.toByteArray(), StandardCharsets.US_ASCII));
        }
        return arrayList;
    }

    public HexCodePair getKindTag() {
        return this.kindTag;
    }

    public SpecRecord getPayload() {
        return this.payload;
    }

    @Override // app.ui.ApduResponse
    public String toString() {
        // The field labels are kept encoded and decoded at runtime
        StringBuilder builder = new StringBuilder();
        int charSeed = CharSeed.value();
        // Fixed labels from the decoder calls are interleaved with kindTag, sequence, flags, kind,
        // extra, payloadSize and payload, and the text of the base class comes last.
        StringBuilder withSequence = builder.append(CharDecoder.decode("", (short) (charSeed ^ 0x527e))).append(this.kindTag)
                .append(TextDecoder.decode("", (short) (TextSeed.value() ^ 0x518))).append(this.sequence);
        int maskSeed = MaskSeed.value();
        short key = (short) ~(maskSeed ^ 0x7881);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Each code point is passed through the codec that forCodePoint picks for it, and the term
        // (index ^ key) is subtracted in between. The result therefore also depends on the code
        // point's position in the string.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            FieldCodec codec = FieldCodec.forCodePoint(codePoint);
            codePoints[index] = codec.toChar(codec.encodedLength(codePoint) - (index ^ key));
            index++;
        }
        // Only the first index entries are used, which is how many code points the loop filled.
        StringBuilder withFlags = withSequence.append(new String(codePoints, 0, index)).append(this.flags);
        int textSeed = TextSeed.value();
        int secondTextSeed = TextSeed.value();
        StringBuilder withExtra = withFlags.append(PairDecoder.decode("", (short) (textSeed ^ 0x6918), (short) (secondTextSeed ^ 0x4f17)))
                .append(this.kind)
                .append(LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc7a8))).append(this.extra);
        int pairSeed = PairSeed.value();
        int secondPairSeed = PairSeed.value();
        StringBuilder withPayload = withExtra.append(TwinKeyDecoder.decode("", (short) (pairSeed ^ 0x5bda), (short) (secondPairSeed ^ 0x61a3)))
                .append(this.payloadSize)
                .append(ShiftDecoder.decode("", (short) (ShiftSeed.value() ^ 0x783b)))
                .append(this.payload);
        int shiftSeed = ShiftSeed.value();
        return withPayload.append(MaskDecoder.decode("", (short) (shiftSeed ^ 0x5da9))).append(super.toString()).toString();
    }
}
