/*
 * Declares a block cipher: encrypt or decrypt one block from an input array offset into an output
 * array offset, report the block size, and reset.
 */
package app.ui;

public interface BlockCipher {
    int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int getBlockSize();

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
