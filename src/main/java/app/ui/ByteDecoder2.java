/*
 * Decodes a byte array into a typed data object, reports that object's class, and offers a numeric
 * dispatch hook.
 */
package app.ui;

public interface ByteDecoder2<Data> {
    Object dispatch(int i, Object... objArr);

    Data decodeBytes(byte[] bArr);

    Class<Data> getDataClass();
}
