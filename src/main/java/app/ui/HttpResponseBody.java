/*
 * An OkHttp ResponseBody that reports a media type and length given at construction.
 * contentLength, contentType and source all route through one dispatcher, where remainder 5
 * returns the length, 6 returns the type, 7 throws IllegalStateException, and any other remainder
 * is passed to the superclass's invokeDispatch.
 */
package app.ui;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class HttpResponseBody extends ResponseBody {
   @Nullable
   public final MediaType contentType;
   /**
    * ResponseBody uses -1 to mean the length is unknown.
    */
   public final long contentLength;

   public HttpResponseBody(@Nullable MediaType contentType, long contentLength) {
      this.contentType = contentType;
      this.contentLength = contentLength;
   }

   // Routes a call by its selector id; unknown ids go to the superclass
   private Object dispatch(int apiSelector, Object... args) {
      int nativeFuncId = apiSelector % (0xbe4e639f ^ RandomSource.nextInt3());

      switch(nativeFuncId) {
         case 5: return this.contentLength;
         case 6: return this.contentType;
         case 7: break;
         default: return super.invokeDispatch(nativeFuncId, args);
      }

      throw new IllegalStateException(NoticeComposables.decode("", (short)(SeedProviderB.getSeed() ^ 0x1a0e)));
   }

   @Override
   public long contentLength() {
      // The dispatched value is unboxed here, so a null result throws NullPointerException.
      return (Long)this.dispatch(134711, new Object[0]);
   }

   @Override
   public MediaType contentType() {
      return (MediaType)this.dispatch(24498, new Object[0]);
   }

   @Override
   public BodySource source() {
      return (BodySource)this.dispatch(440863);
   }

   @Override
   public Object invokeDispatch(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
