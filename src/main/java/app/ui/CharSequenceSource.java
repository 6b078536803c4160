/*
 * Wraps a CharSequence as a readable resource, offering it as bytes, a stream, a reader, a decoded
 * value and a size. Each public method sends a fixed code to handle, which switches on the reduced
 * code and defers unknown codes to ResourceHandle's dispatch with that reduced code. Bytes come
 * from toString() in the platform default charset each time they are requested.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.OpenOption;

public class CharSequenceSource extends ResourceHandle<CharSequence, CharSequenceSource> {
   public CharSequenceSource(CharSequence value) {
      super(value);
   }

   // Routes an operation code to its case; unknown codes go to the superclass with the reduced code.
   private Object handle(int code, Object... args) {
      int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
      Object result;
      switch(key) {
      case 1:
         // Encodes afresh on every call, so a mutable sequence such as a StringBuilder yields its
         // current content.
         result = ((CharSequence)this.value).toString().getBytes(Charset.defaultCharset());
         break;
      case 3:
         Charset decodeCharset = (Charset)args[0];
         // The held value is already text, so it is returned through get() without decoding.
         result = (CharSequence)this.get();
         break;
      case 5:
         OpenOption[] options = (OpenOption[])args[0];
         // Each call returns a new stream over a fresh byte copy.
         result = new ByteArrayInputStream(((CharSequence)this.value).toString().getBytes(Charset.defaultCharset()));
         break;
      case 8:
         Charset readerCharset = (Charset)args[0];
         // The reader takes the default-charset bytes from getInputStream and decodes them with
         // the charset the caller passes.
         result = new InputStreamReader(this.getInputStream(new OpenOption[0]), readerCharset);
         break;
      case 10:
         // Counts chars of the sequence, not encoded bytes; for example "é" has length 1 but
         // encodes to two bytes in UTF-8.
         result = Long.valueOf((long)((CharSequence)this.value).length());
         break;
      default:
         return super.dispatch(key, args);
      }

      return result;
   }

   @Override
   public byte[] getByteArray() {
      return (byte[])this.handle(477595);
   }

   @Override
   public CharSequence decode(Charset charset) {
      return (CharSequence)this.handle(514335, charset);
   }

   @Override
   public InputStream getInputStream(OpenOption... options) {
      return (InputStream)this.handle(24497, new Object[]{options});
   }

   @Override
   public Reader getReader(Charset charset) {
      return (Reader)this.handle(269420, charset);
   }

   @Override
   public long size() {
      Object result = this.handle(857230);
      // Unboxing here relies on handle having returned a Long.
      return (Long)result;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
