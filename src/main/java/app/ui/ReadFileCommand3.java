/*
 * A read-file command for an NFC tag channel; the shared INSTANCE handles execution, request
 * building and response parsing through one selector switch. The request case wraps a constant
 * byte payload and the channel id in a presentation-type ApduResponse. It then passes that
 * response, a decoded command name and a fetcher factory to ApduCommandBuilder. handleResponse
 * wraps raw bytes in an ApduResponse, and the static of runs INSTANCE.execute through
 * dispatchStatic.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public class ReadFileCommand3 extends AbstractReadFile<ApduResponse> {
    public static final ReadFileCommand3 INSTANCE = new ReadFileCommand3();

    private Object dispatchCommand(int selector, Object... args) {
        int key = selector % (0xbe4e639f ^ DispatchSeed.value());
        Object i;
        switch (key) {
            case 1:
                // Delegates to the execute inherited from AbstractReadFile, not back into this
                // switch.
                i = super.execute((NfcTagChannel) args[0]);
                break;
            case 2: {
                NfcTagChannel nfcTagChannel = (NfcTagChannel) args[0];
                // The bytes are constant, so every request carries the same payload, and only the
                // channel id from getId differs between channels.
                ByteString byteString = ByteString.fromBytes(0, 20, 0, 0, 2, 1, 0, 14, 0, 0, 255, 255, 255,
                        255, 13, 28, 0, 4, 64, 10, 0, 0);
                ApduResponse o = new ApduResponse(ApduType.PresentationAPDU, nfcTagChannel.getId(), byteString);
                ByteArrayFetcherFactory byteArrayFetcherFactory2 = new ByteArrayFetcherFactory();
                int salt = SeedRandom3.getSalt();
                short mask = (short) ((salt | 0xffff84a9) & (~salt | ~-31575));
                short step = (short) (SeedRandom3.getSalt() ^ 0xffffc7bd);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                // decode the command name one code point at a time
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The offset depends on position: it is the position times step, XORed with
                    // the mask.
                    int offset = length * step ^ mask;
                    // The sum (offset & value) + (offset | value) equals offset + value; for
                    // example, offset 3 and value 5 give 1 + 7 = 8.
                    codes[length] = codec.fromValue((offset & value) + (offset | value));
                    // (length & 1) + (length | 1) is length + 1; for example, 2 gives 0 + 3 = 3.
                    length = (length & 1) + (length | 1);
                }
                i = ApduCommandBuilder.of(new String(codes, 0, length), byteArrayFetcherFactory2)
                        .withResponse(o)
                        .build();
                break;
            }
            case 3:
                i = new ApduResponse((ByteString) args[0]);
                break;
            default:
                return super.dispatch(key, args);
        }
        return i;
    }

    public static ApduResponse of(NfcTagChannel nfcTagChannel) {
        return (ApduResponse) dispatchStatic(1077657, nfcTagChannel);
    }

    /**
     * Uses the same modulo reduction as the instance switch; an unmatched remainder returns null,
     * which of would then return as its result.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 9:
                NfcTagChannel nfcTagChannel = (NfcTagChannel) args[0];
                // Every call shares INSTANCE, and ReadFileCommand3 declares no instance fields for
                // calls to overwrite.
                return INSTANCE.execute(nfcTagChannel);
            default:
                return null;
        }
    }

    @Override // com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile
    public ApduResponse execute(NfcTagChannel nfcTagChannel) {
        return (ApduResponse) dispatchCommand(48985, nfcTagChannel);
    }

    @Override // com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile
    public ApduRequest<ByteArrayModelData> getFileRequest(NfcTagChannel nfcTagChannel) {
        return (ApduRequest) dispatchCommand(85724, nfcTagChannel);
    }

    @Override // com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile
    public ApduResponse handleResponse(ByteString byteString) {
        return (ApduResponse) dispatchCommand(844977, byteString);
    }

    @Override // com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile
    public Object dispatch(int i, Object... args) {
        return dispatchCommand(i, args);
    }
}
