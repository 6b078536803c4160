/*
 * Implements ByteDecoder by handing a byte array to ApduRequest.c and returning its result as a
 * ChecksumBlock, with dispatch reaching decode through an operation code.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public final class ApduRequestFactory3 implements ByteDecoder {
    @Override
    final public ChecksumBlock decode(final byte[] data) throws TypedException {
        return ApduRequest.c(data);
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) throws TypedException {
        // The remainder against a divisor built from DispatchKey.value() picks the case, so an
        // unmatched remainder returns null instead of throwing.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 11243:
                return decode((byte[]) args[0]);
            default:
                return null;
        }
    }
}
