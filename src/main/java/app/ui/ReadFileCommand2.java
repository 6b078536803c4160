/*
 * NFC read-file command built on AbstractReadFile. Its dispatch can run the inherited execute
 * logic or build the file request APDU. It can also wrap raw response bytes in a DeviceRecord. Any
 * other remainder goes to the superclass's callDispatch.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.command.AbstractReadFile;
import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public class ReadFileCommand2 extends AbstractReadFile {
    private Object dispatch(int selector, Object... args) {
        // The remainder of the selector modulo RandomSource.nextInt3() xor a constant picks the
        // case. It is this remainder, not the original selector, that reaches super.callDispatch.
        int index = selector % (RandomSource.nextInt3() ^ 0xbe4e639f);
        Object result;
        switch (index) {
            case 1:
                NfcTagChannel tagChannel = (NfcTagChannel)args[0];
                result = super.execute(tagChannel);
                break;
            case 2: {
                NfcTagChannel channel = (NfcTagChannel)args[0];
                ByteString payload = ByteString.of(0, 12, 0, 5, 1, 3, 0, 6, 0, 0, 0, 0, 0, 0);
                // The presentation APDU pairs a fixed payload with the sequence number the channel
                // gives at build time, so each built request carries the number current when it
                // was made.
                ApduResponse apdu = new ApduResponse(ApduType.PresentationAPDU, channel.getNextSequence(), payload);
                ByteArrayFetcherFactory fetcherFactory = new ByteArrayFetcherFactory();

                // decode the request name
                int seed = RandomSource.nextInt3();
                // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed xor 0x7a4c and follows
                // RandomSource's output.
                short key = (short) ((seed | 0x7a4c) & (~seed | ~31308));
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                // Each code point is looked up in its CodeUnit, shifted, reduced by the key plus
                // its position, and mapped back. length counts the code points written, so the new
                // String uses only the filled part of the array.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeUnit unit = CodeUnit.lookup(codePoint);
                    int shifted = unit.shiftOf(codePoint);
                    codePoints[length] = unit.mapCodePoint(shifted - (key + length));
                    length++;
                }

                // The decoded name and the fetcher factory set up the builder. leBytes is set to
                // two zero bytes before the APDU is attached and the request is built.
                ApduCommandBuilder2 builder = ApduCommandBuilder2.create(new String(codePoints, 0, length), fetcherFactory);
                builder.leBytes = ByteString.of(0, 0);
                result = builder.withApdu(apdu).build();
                break;
            }
            case 3:
                // The response bytes are passed whole to DeviceRecord, and no parsing happens
                // here.
                ByteString response = (ByteString)args[0];
                result = new DeviceRecord(response);
                break;
            default:
                return super.callDispatch(index, args);
        }

        return result;
    }

    @Override
    public ApduResponse execute(NfcTagChannel channel) {
        return (ApduResponse)this.dispatch(257167, channel);
    }

    @Override
    public ApduRequest<ByteArrayModelData> getFileRequest(NfcTagChannel channel) {
        return (ApduRequest)this.dispatch(48986, channel);
    }

    @Override
    public ApduResponse handleResponse(ByteString response) {
        return (ApduResponse)this.dispatch(232677, response);
    }

    @Override
    public Object callDispatch(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
