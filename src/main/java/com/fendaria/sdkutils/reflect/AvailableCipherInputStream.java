package com.fendaria.sdkutils.reflect;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * A CipherInputStream subclass whose available() reports the bytes available
 * from the underlying stream.
 */
public class AvailableCipherInputStream extends CipherInputStream {
  public AvailableCipherInputStream(InputStream inputStream, Cipher cipher) {
    super(inputStream, cipher);
  }

  @Override
  public int available() throws IOException {
    return in.available();
  }
}
