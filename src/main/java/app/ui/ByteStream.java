/*
 * Contract for a byte source that offers short reads, skipping, bounded bulk reads, an available
 * count and an opcode dispatch hook.
 */
package app.ui;

public interface ByteStream {
    short readShort();

    long skip(long n);

    int read(byte[] b, int len);

    int available();

    java.lang.Object dispatch(int opcode, java.lang.Object... args);
}
