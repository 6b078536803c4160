/*
 * Adapts a loader keyed by UrlCacheKey so it accepts Uri models. handles checks the Uri's scheme
 * against a fixed set of two strings, and buildLoadData wraps the Uri's string form in a
 * UrlCacheKey and forwards width, height and options to the wrapped loader. Both go through
 * dispatchPrivate, whose run-time remainder picks the branch, and unmatched remainders return
 * null.
 */
package app.ui;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader4<Data> implements ResourceLoader {
   /**
    * Built once in the static initializer from two strings derived at class load; it is
    * unmodifiable, and if both strings are equal the set holds one entry.
    */
   public static final Set<String> SCHEMES;
   public final ResourceLoader<UrlCacheKey, Data> uriLoader;

   static {
      int min = MersenneTwister.nextInt();
      int max = MersenneTwister.nextInt();
      String s1 = ActivityDetailHandler.decodeRange("", (short)(min ^ 25894), (short)(max ^ 29816));
      int s2key = SeedRandom.nextInt();
      // Since ~-4140 equals 4139, this is (k & 4139) | (~k & ~4139), which is the bitwise
      // complement of k ^ 4139, truncated to 16 bits.
      short s2key2 = (short)(~-4140 & s2key | ~s2key & ~4139);
      int[] s2chars = new int["".length()];
      StringCursor s2cursor = new StringCursor("");

      int s2index;
      for(s2index = 0; s2cursor.hasMore(); ++s2index) {
         int s2codePoint = s2cursor.nextCodePoint();
         FieldCodec s2codec = FieldCodec.forCodePoint(s2codePoint);
         int s2codePointIndex = s2codec.getWidth(s2codePoint);
         // Each output value adds twice the key, the index and the codec width before mapping.
         s2chars[s2index] = s2codec.mapValue(s2key2 + s2key2 + s2index + s2codePointIndex);
      }

      String s2 = new String(s2chars, 0, s2index);
      SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(s1, s2)));
   }

   public UriModelLoader4(ResourceLoader<UrlCacheKey, Data> uriLoader) {
      this.uriLoader = uriLoader;
   }

   private Object dispatchPrivate(int nativeFuncId, Object... args) {
      int selector = nativeFuncId % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(selector) {
         case 10768:
            Object handledModel = args[0];
            // A non-Uri model throws ClassCastException; getScheme can return null, and HashSet
            // accepts a null lookup.
            return SCHEMES.contains(((Uri)handledModel).getScheme());
         case 11004:
            Object model = args[0];
            int width = (Integer)args[1];
            int height = (Integer)args[2];
            DecodeOptions options = (DecodeOptions)args[3];
            Uri uri = (Uri)model;
            // The full string form of the Uri, including any query, is what UrlCacheKey receives.
            UrlCacheKey url = new UrlCacheKey(uri.toString());
            return this.uriLoader.buildLoadData(url, width, height, options);
         default:
            return null;
      }
   }

   @Override
   public boolean handles(@NonNull Object model) {
      return (Boolean)this.dispatchPrivate(390394, model);
   }

   @Override
   public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
      return (LoadData)this.dispatchPrivate(194694, model, width, height, options);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchPrivate(id, args);
   }
}
