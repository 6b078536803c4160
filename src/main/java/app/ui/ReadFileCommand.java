/*
 * Adapts the SDK's file-read command to two cases chosen at construction: with a FieldDescriptor
 * it builds a presentation-type request whose payload comes from that descriptor and waits 0 ms
 * afterwards, and without one it sends a request with an empty payload and no APDU type, then
 * waits 100 ms. The SDK base class drives the flow through execute, getFileRequest,
 * waitAfterGetFileRequestInMillis and handleResponse, and dispatch offers the same four steps by
 * numeric selector.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public class ReadFileCommand extends AbstractReadFile {
    public final FieldDescriptor descriptor;
    public final long waitMillis;

    /**
     * Delegates with a null descriptor, so waitMillis becomes 100.
     */
    public ReadFileCommand() {
        this(null);
    }

    /**
     * @param descriptor the known file information, or null; without one the command waits 100 ms
     *                   after the file request
     */
    public ReadFileCommand(FieldDescriptor descriptor) {
        this.descriptor = descriptor;
        // Set once here and returned unchanged by waitAfterGetFileRequestInMillis.
        this.waitMillis = descriptor == null ? 100 : 0;
    }

    @Override
    public ApduResponse execute(NfcTagChannel channel) {
        return super.execute(channel);
    }

    @Override
    public ApduRequest<?> getFileRequest(NfcTagChannel channel) {
        if (descriptor == null) {
            // Without a descriptor the response has no APDU type and an empty buffer, and is
            // placed at the channel's current position.
            ApduResponse response = new ApduResponse(null, channel.getPosition(), ByteString.create());
            int firstKey = StringKey.value();
            int secondKey = StringKey.value();
            return ApduCommandBuilder.create(DoubleKeyDecoder.decode("",
                    (short) (~-22233 & firstKey | ~firstKey & ~0x56d8),
                    (short) (~-1329 & secondKey | ~secondKey & ~0x530)),
                    new ByteArrayFetcherFactory())
                    .withResponse(response)
                    .toRequest();
        }
        int length = descriptor.length;
        // The payload frame is built from the descriptor, with both extra arguments set to 0x80.
        ByteString buffer = new DataFrameBuilder(descriptor, 0x80, 0x80)
                .build();
        ApduResponse response = new ApduResponse(ApduType.PresentationAPDU,
                channel.getPosition(), buffer);
        int firstKey = DispatchKey.value();
        int secondKey = DispatchKey.value();
        return ApduCommandBuilder.create(
                PairedKeyDecoder.decode("",
                        (short) (~26823 & firstKey | ~firstKey & 0x68c7),
                        (short) (~10895 & secondKey | ~secondKey & 0x2a8f)),
                new ByteArrayFetcherFactory())
                .withResponse(response)
                .toRequest();
    }

    @Override
    public long waitAfterGetFileRequestInMillis() {
        return waitMillis;
    }

    @Override
    public ApduResponse handleResponse(ByteString buffer) {
        // Each raw response buffer is wrapped in a new FieldDescriptor, which the command returns
        // as its result.
        return new FieldDescriptor(buffer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a key-derived divisor, and unmatched selectors, not the
        // incoming code, are passed to the parent dispatch.
        int selector = code % (0xbe4e639f ^ DispatchKey.value());
        switch (selector) {
            case 1:
                return super.execute((NfcTagChannel) args[0]);
            case 2:
                return getFileRequest((NfcTagChannel) args[0]);
            case 3:
                return handleResponse((ByteString) args[0]);
            case 4:
                return waitAfterGetFileRequestInMillis();
            default:
                return super.dispatch(selector, args);
        }
    }
}
