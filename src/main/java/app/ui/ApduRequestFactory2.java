/*
 * Decodes a byte array into a ChecksumBlock by passing it through dispatch, which reduces the call
 * id, picks the matching case and hands the bytes to ApduRequest.d.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.nfc.request.ApduRequest;

public final class ApduRequestFactory2 implements ByteDecoder {
    @Override
    public ChecksumBlock decode(byte[] data) throws ParseException2 {
        // When the reduced id matches no case, dispatch returns null and decode returns a null
        // ChecksumBlock.
        return (ChecksumBlock) dispatch(1174613, data);
    }

    private Object checksum_decode(Object... params) throws ParseException2 {
        byte[] data = (byte[]) params[0];
        return ApduRequest.d(data);
    }

    @Override
    public Object dispatch(int fid, Object... params) throws ParseException2 {
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11243:
                return checksum_decode(params);
        }
        return null;
    }
}
