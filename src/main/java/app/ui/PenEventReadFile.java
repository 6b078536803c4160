/*
 * Reads a pen's event segment over NFC. getFileRequest encodes a confirmed action that triggers
 * transfer of the segment described by the SegmentRecord. The inherited execute runs the request,
 * and handleResponse parses the reply into a PenEventRecord. readFile combines construction and
 * execution in one call.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public class PenEventReadFile extends AbstractReadFile {

    public final SegmentRecord fileSpec;

    public PenEventReadFile(SegmentRecord fileSpec) {
        this.fileSpec = fileSpec;
    }

    @Override
    public ApduResponse execute(NfcTagChannel channel) {
        return (ApduResponse) super.execute(channel);
    }

    @Override
    public ApduRequest<?> getFileRequest(NfcTagChannel channel) {
        // Layout: a two-byte type, the action code pair, the spec length as two bytes, the
        // trigger-transfer category, then the segment's instance number as two bytes.
        ByteString message = ByteString.of(0, 36)
                .concat(new HexCodePair(AttributeId.roivCmipConfirmedAction, 8).toByteString())
                .concat(ByteString.encodeInt(fileSpec.length, 2))
                .concat(CategoryCode.MDC_ACT_SEG_TRIG_XFER.toByteArray())
                .concat(ByteString.encodeInt(fileSpec.attributes.getAttribute(AttributeKey.MDC_ATTR_ID_INSTNO).getValue(0), 2).build())
                .build();

        ApduResponse resp = new ApduResponse(ApduType.PresentationAPDU, channel.nextId(), message);
        ByteArrayFetcherFactory fetcherFactory = new ByteArrayFetcherFactory();

        // The request name is restored from its encoded form one code point at a time
        short nameKey = (short) (CipherMask.value() ^ 0x792f);
        int[] name = new int["".length()];
        CodePointIterator nameChars = new CodePointIterator("");
        int nameCount = 0;
        while (nameChars.hasNext()) {
            int codePoint = nameChars.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // The shift grows by one per code point: position 0 moves back by twice the key,
            // position 1 by one more, and so on.
            int shift = nameKey + nameKey + nameCount;
            name[nameCount] = mapper.fromIndex(index - shift);
            nameCount++;
        }

        return ApduCommandBuilder.of(new String(name, 0, nameCount), fetcherFactory).withResponse(resp).toRequest();
    }

    @Override
    public ApduResponse handleResponse(ByteString data) {
        return new PenEventRecord(data);
    }

    public static PenEventRecord readFile(NfcTagChannel channel, SegmentRecord fileSpec) {
        // The cast relies on execute returning what handleResponse builds.
        return (PenEventRecord) new PenEventReadFile(fileSpec).execute(channel);
    }
}
