package app.ui;

/**
 * Defines the interface for classes that decode a byte array to a type T.
 */
public interface ByteDecoder<T extends ChecksumBlock> { T decode(byte[] data) throws TypedException;
Object dispatch(int code, Object... args) throws TypedException; }
