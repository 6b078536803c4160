/*
 * Opens and closes AssetFileDescriptor handles for a content Uri through a ContentResolver. The
 * public close, open and dispatch methods each pass an operation code to handle, which reduces the
 * code and switches on the result. Case 1 closes a descriptor. Case 2 opens one and turns a null
 * result into FileNotFoundException. Any other value goes to the superclass dispatch.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;

public final class AssetDescriptorOpener extends DescriptorOpener {
   public AssetDescriptorOpener(ContentResolver resolver, Uri uri) {
      super(resolver, uri);
   }

   @Override
   public void close(Object descriptor) throws FileNotFoundException {
      this.handle(220429, descriptor);
   }

   @Override
   public Object open(Uri uri, ContentResolver resolver) throws FileNotFoundException {
      return this.handle(600056, uri, resolver);
   }

   @Override
   @NonNull
   public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
   }

   @Override
   public Object dispatch(int op, Object... params) throws FileNotFoundException {
      return this.handle(op, params);
   }

   /**
    * Every Throwable raised inside leaves through sneakyThrow unchanged, not wrapped. This covers
    * the checked IOException from AssetFileDescriptor.close and the FileNotFoundException built
    * below.
    */
   private Object handle(int op, Object... params) throws FileNotFoundException {
      try {
         AssetFileDescriptor assetFileDescriptor = null;
         // The case comes from the remainder of op divided by a divisor mixed from
         // RandomSource.nextInt3(), so the public methods' constants select a case only through
         // that value.
         int reducedOp = op % (0xBE4E639F ^ RandomSource.nextInt3());
         switch (reducedOp) {
            case 1:
               ((AssetFileDescriptor) params[0]).close();
               break;
            case 2:
               Uri uri = (Uri) params[0];
               ContentResolver resolver = (ContentResolver) params[1];
               // The open mode passed to the resolver is decoded with a key derived from
               // KeySeed.value().
               int modeKey = KeySeed.value();
               assetFileDescriptor = resolver.openAssetFileDescriptor(uri,
                     StringCipher.decode("", (short) (~-18249 & modeKey | ~modeKey & ~0x4748)));
               // A non-null descriptor leaves the switch and is returned at the end.
               if (assetFileDescriptor != null) {
                  break;
               }
               // the exception message is decoded in place and followed by the uri
               StringBuilder builder = new StringBuilder();
               int messageKey = SaltSeed.value();
               short shift = (short) (~11829 & messageKey | ~messageKey & 0x2e35);
               int[] codePoints = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int count = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int offset = codec.decode(codePoint);
                  // This loop adds carry into sum bit by bit, so sum ends as three times shift;
                  // with shift 2 it starts at 4, becomes 6, and carry drops to 0.
                  int sum = shift + shift;
                  int carry = shift;
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  // Each output code point is the decoded offset minus that sum and its own
                  // position, so the first character subtracts 3*shift and the second 3*shift + 1.
                  codePoints[count] = codec.encode(offset - (sum + count));
                  count++;
               }
               String message = builder.append(new String(codePoints, 0, count)).append(uri).toString();
               throw new FileNotFoundException(message);
            default:
               // The superclass receives the already reduced code, not the original op.
               return super.dispatch(reducedOp, params);
         }
         return assetFileDescriptor;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // lets checked exceptions such as the IOException from close() pass without being declared
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
