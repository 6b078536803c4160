/*
 * Turns an Android resource id into a Uri built from its package, type and entry names. It then
 * hands that Uri to a wrapped Uri loader to build the LoadData. An id the Resources cannot resolve
 * yields no Uri and therefore no LoadData. Every public method forwards to one code-keyed switch.
 */
package app.ui;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceUriLoader<Data> implements ResourceLoader {
  public static final String TAG;
  public final Resources resources;
  /**
   * Wrapped loader that does the real loading once the id has become a Uri.
   */
  public final ResourceLoader<Uri, Data> uriLoader;

  static {
    int initKey = InitKey.value();
    TAG = StringDecoder.decode("", (short) (DispatchKey.value() ^ 0x554f),
        (short) (DispatchKey.value() ^ (initKey ^ 0x51856679)));
  }

  public ResourceUriLoader(Resources resources,
                    ResourceLoader<Uri, Data> uriLoader) {
    this.resources = resources;
    this.uriLoader = uriLoader;
  }

  private Object dispatchInternal(int sonnetCode, Object... args) {
    switch (sonnetCode % (0xbe4e639f ^ DispatchKey.value())) {
      case 3: {
        // resourceIdToUri
        Integer resourceId = (Integer) args[0];
        try {
          StringBuilder builder = new StringBuilder();
          int schemeKey = SeededRandom2.nextSecureInt();
          String scheme = ScreensKt.decodeLabel("", (short) (schemeKey ^ 8831), (short) (SeededRandom2.nextSecureInt() ^ 0x3c3b));
          // The Uri is the scheme prefix followed by package/type/entry, so a drawable named icon
          // in package pkg gives the scheme plus pkg/drawable/icon. Any of the three lookups
          // throws NotFoundException for an unknown id.
          return Uri.parse(builder.append(scheme).append(resources.getResourcePackageName(resourceId))
              .append('/').append(resources.getResourceTypeName(resourceId)).append('/')
              .append(resources.getResourceEntryName(resourceId)).toString());
        } catch (Resources.NotFoundException e) {
          // unknown resource id: falls through to a null result
        }
        short offset = (short) (SeededRandom2.nextSecureInt() ^ 0x54cc);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          codes[index] = codec.encode(codec.decode(codePoint) - (offset + offset + index));
          index++;
        }
        if (Log.isLoggable(new String(codes, 0, index), Log.WARN)) {
          String message = HealthSystemsScreenKt.decodeText("", (short) (SeededRandom2.nextSecureInt() ^ 17879)) + resourceId;
        }
        // Reached only after a NotFoundException, so an unresolvable id yields null.
        return null;
      }
      case 10768: {

        // This case accepts every model without inspecting it.
        return true;
      }
      case 11004: {
        // buildLoadData
        Object model = args[0];
        // Width and height are unboxed, so null boxed values throw NullPointerException.
        int width = (int) args[1];
        int height = (int) args[2];
        DecodeOptions options = (DecodeOptions) args[3];

        // The model is cast to Integer, so a model of any other type throws ClassCastException
        // here.
        Uri uri = this.resourceIdToUri((Integer) model);
        // A null Uri yields a null LoadData instead of an exception, so the caller sees that no
        // load is possible.
        return uri == null ? null : this.uriLoader.buildLoadData(uri, width, height, options);
      }
    }
    return null;
  }

  @Nullable
  private Uri resourceIdToUri(Integer resId) {
    return (Uri) dispatchInternal(1187865, resId);
  }

  @Override
  public boolean handles(@NonNull Object model) {
    return (Boolean) this.dispatchInternal(47506, model);
  }

  @Override
  public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
    return (LoadData) this.dispatchInternal(157956, model, width, height, options);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return this.dispatchInternal(code, args);
  }
}
