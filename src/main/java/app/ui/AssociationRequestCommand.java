/*
 * Builds the NFC read request that carries an association response for a pen. The constructor
 * stores a section table and a request type. getFileRequest assembles the response bytes from
 * slices of that table, wraps them in an ApduResponse with the channel's next id, and hands the
 * result to ApduCommandBuilder. Subclasses fix the response type T.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public abstract class AssociationRequestCommand<T extends ApduResponse> extends AbstractReadFile<T> {

    public final SectionTable section;
    public final RequestType type;

    public AssociationRequestCommand(SectionTable section, RequestType type) {
        this.section = section;
        this.type = type;
    }

    @Override
    public ApduRequest<ByteArrayModelData> getFileRequest(NfcTagChannel channel) {
        // Fixed four-byte max-frame field, placed after the section value and before the 34–36
        // slice.
        ByteString maxFrame = ByteString.of(128, 0, 0, 0);
        ByteString header = ByteString.of(0, type.code)
                .concat(section.slice12To14)
                .concat(section.slice14To16)
                .concat(section.slice16To20)
                .append(128, 0)
                .concat(section.slice8To12)
                .concat(section.value)
                .concat(maxFrame)
                .concat(section.slice34To36);

        // Appended in reverse byte order
        ByteString source = section.slice46To50;
        // Example: a slice holding bytes a, b, c, d is written as d, c, b, a, and an empty slice
        // adds nothing.
        int length = source.bytes.length;
        byte[] reversed = new byte[length];
        for (int i = 0; i < length; i++) {
            reversed[i] = source.bytes[length - 1 - i];
        }
        // Ten zero bytes close the payload after the reversed slice.
        ByteString data = header.concat(ByteString.ofBytes(reversed))
                .concat(ByteString.ofBytes(new byte[10]));

        // nextId() is called once per request, so each built request takes a fresh id from the
        // channel.
        ApduResponse resp = new ApduResponse(ApduType.AssociationResponse, channel.nextId(), data);
        ByteArrayFetcherFactory fetcherFactory = new ByteArrayFetcherFactory();
        return ApduCommandBuilder.of(ShortKeyDecoder.decode("", (short) (CipherNonce.value() ^ 0xffff945a)), fetcherFactory).withResponse(resp).toRequest();
    }

}
