/*
 * Decodes ParcelFileDescriptor sources through a Decoder2. Each descriptor is wrapped in a
 * PdfPageSource that shares the delegate's bitmap and array pools. handles first runs a size check
 * that depends on the manufacturer, then asks DescriptorSupport whether descriptors are supported.
 * decode does no size check of its own. All entry points share one dispatcher keyed by the
 * remainder of an id.
 */
package app.ui;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A {@link ResourceDecoder} that decodes {@link ParcelFileDescriptor}s through a
 * {@link Decoder2}.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelFileDescriptorDecoder implements ResourceDecoder {
  /** Largest descriptor size accepted on the manufacturers checked in {@link #isWithinSizeLimit}. */
  public static final int SIZE_LIMIT = 512 * 1024 * 1024; // 512 MB.

  /**
   * Supplies the bitmap pool, the array pool and the decoding routine that every decode call uses.
   */
  public final Decoder2 delegate;

  public ParcelFileDescriptorDecoder(Decoder2 delegate) {
    this.delegate = delegate;
  }

  @Override
  @Nullable
  public Resource decode(
      @NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
    // The source is cast to ParcelFileDescriptor inside the dispatcher, so any other object throws
    // ClassCastException.
    return (Resource)dispatchDecode(234131, source, width, height, options);
  }

  @Override
  public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
    return (boolean)dispatchDecode(1095231, source, options);
  }

  private Object dispatchDecode(int id, Object... args){
      ParcelFileDescriptor source;
      int width;
      int height;
      DecodeOptions options;
      Decoder2 decoder;
      switch(id % (RandomSource.crcKey31() ^ 0xbe4e639f)){
          case 1457: // decode
              source = (ParcelFileDescriptor)args[0];
              width = (int)args[1];
              height = (int)args[2];
              options = (DecodeOptions)args[3];
              decoder = delegate;
              PdfPageSource pdfPageSource = new PdfPageSource(source, decoder.bitmapPool, decoder.arrayPool);
              // Decoder2.formatOption is passed alongside the caller's options for every decode.
              return Decoder2.decodeWith(decoder, pdfPageSource, width, height, options, Decoder2.formatOption);
          case 5337: // handles
              source = (ParcelFileDescriptor)args[0];
              options = (DecodeOptions)args[1];
              // Because of this short-circuit, DescriptorSupport is asked only when the size check
              // passes; otherwise the answer is false.
              if(isWithinSizeLimit(source)){
                  decoder = delegate;
                  return DescriptorSupport.isSupported();
              }
              return false;
          case 2: // isWithinSizeLimit
              source = (ParcelFileDescriptor) args[0];
              // Build.MANUFACTURER is compared case-insensitively against two names built at
              // runtime. The second name is built only when the first one does not match.
              String manufacturer = Build.MANUFACTURER;
              short firstKey = (short) (HashConstants.getHash() ^ 0x28a5);
              short secondKey = (short) (HashConstants.getHash() ^ 0x621f);
              int[] firstCodes = new int["".length()];
              StringCursor firstCursor = new StringCursor("");
              int firstLength = 0;
              while(firstCursor.hasNext()){
                  int ch = firstCursor.next();
                  CharCodec codec = CharCodec.forChar(ch);
                  firstCodes[firstLength] = codec.fromCode(firstKey + firstLength + codec.toCode(ch) + secondKey);
                  firstLength++;
              }
              boolean limited = new String(firstCodes, 0, firstLength).equalsIgnoreCase(manufacturer);
              if(!limited){
                  short tableKey = (short) (HashConstants.getHash() ^ 0x2dca);
                  int[] secondCodes = new int["".length()];
                  StringCursor secondCursor = new StringCursor("");
                  int secondLength = 0;
                  while(secondCursor.hasNext()){
                      int ch = secondCursor.next();
                      CharCodec codec = CharCodec.forChar(ch);
                      short mask = KeyTable.table[secondLength % KeyTable.table.length];
                      int shift = tableKey + tableKey + secondLength;
                      secondCodes[secondLength] = codec.fromCode((mask ^ shift) + codec.toCode(ch));
                      secondLength++;
                  }
                  // If neither name matches, limited stays false and the size is never read. If
                  // one matches, a descriptor of 629145600 bytes exceeds SIZE_LIMIT of 536870912
                  // bytes and is rejected.
                  limited = new String(secondCodes, 0, secondLength).equalsIgnoreCase(manufacturer);
              }
              // Only the matched manufacturers are held to the size limit.
              if(limited && source.getStatSize() > (long)SIZE_LIMIT) return false;
              else return true;
      }

      return null;
  }

  /**
   * Returns true unless the manufacturer matched and the descriptor is larger than SIZE_LIMIT.
   */
  private boolean isWithinSizeLimit(@NonNull ParcelFileDescriptor source) {
      return (boolean)dispatchDecode(61232, source);
  }

  @Override
  public Object dispatch(int id, Object... args){
      return dispatchDecode(id, args);
  }
}
