/*
 * available reports the wrapped stream's byte count, which counts raw input bytes rather than
 * deciphered bytes buffered by CipherInputStream.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherStream extends CipherInputStream {
   public CipherStream(InputStream in, Cipher cipher) {
      super(in, cipher);
   }

   public int available() throws IOException {
      return this.in.available();
   }
}
