/*
 * Contract for a transform that works on fixed-size blocks. It reports the block size, resets its
 * state, and encrypts or decrypts one block between array offsets.
 */
package com.fendaria.sdkutils.reflect;

public interface BlockTransform {
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public int encryptBlock(byte[] inArray, int inOff, byte[] outArray, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public int getBlockSize();

    public int decryptBlock(byte[] inArray, int inOff, byte[] outArray, int outOff) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
