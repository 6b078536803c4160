/*
 * Reads data behind a content Uri through a ContentResolver. The public and private methods pass
 * opcodes to dispatchImpl, which has three cases. One case opens the Uri and hands the stream, the
 * decoders and the keyValueStore to StringDecoder2.decode, returning its int or -1 on failure.
 * Another queries querySource and returns the first column of the first row, or null. The third
 * gets a path through getFilePath, checks that the file exists and is non-empty, and opens it
 * through a file Uri. Every stream and cursor opened inside these cases is closed before
 * returning, except the stream handed back to the caller.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class UriStreamReader {
  public static final String TAG;
  /**
   * Shared by every instance built with the four-argument constructor.
   */
  public static final FileHelper DEFAULT_FILE_HELPER;

  public final FileHelper fileHelper;
  public final UriQuerySource querySource;
  public final KeyValueStore2 keyValueStore;
  public final ContentResolver contentResolver;
  public final List<ImageHeaderParser> decoders;

  static {
    // Decode the obfuscated string
    short key = (short) (HashConstants.getHash() ^ 0x92);
    int[] chars = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      chars[length] = codec.fromValue(key + length + codec.toValue(codePoint));
      length++;
    }
    TAG = new String(chars, 0, length);
    DEFAULT_FILE_HELPER = new FileHelper();
  }

  public UriStreamReader(List<ImageHeaderParser> decoders, UriQuerySource querySource, KeyValueStore2 keyValueStore,
      ContentResolver contentResolver) {
    // Supplies the shared DEFAULT_FILE_HELPER in place of a caller-provided one.
    this(decoders, DEFAULT_FILE_HELPER, querySource, keyValueStore, contentResolver);
  }

  public UriStreamReader(List<ImageHeaderParser> decoders, FileHelper fileHelper, UriQuerySource querySource,
      KeyValueStore2 keyValueStore, ContentResolver contentResolver) {
    this.fileHelper = fileHelper;
    this.querySource = querySource;
    this.keyValueStore = keyValueStore;
    this.contentResolver = contentResolver;
    this.decoders = decoders;
  }

  @Nullable
  private String getFilePath(@NonNull Uri uri) throws FileNotFoundException {
    return (String) dispatchImpl(146958, uri);
  }

  private Object dispatchImpl(int _op, Object... _args) throws FileNotFoundException {
    // The divisor depends on RandomSource.nextInt3(), so the branch taken depends on that value;
    // unmatched remainders return null.
    switch (_op % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1: {
        Uri uri = (Uri) _args[0];
        // Decode the obfuscated string
        short tagKey = (short) (PcgRandom.getSeedInt() ^ 0x7877);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
          int codePoint = tagReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagLength + codec.toValue(codePoint));
          tagLength++;
        }
        String str = new String(tagChars, 0, tagLength);
        InputStream inputStream = null;

        // Stays -1 when opening or decoding fails, so callers receive -1 rather than an exception.
        int orientation = -1;
        try {
          inputStream = contentResolver.openInputStream(uri);
          orientation = StringDecoder2.decode(this.decoders, inputStream, this.keyValueStore);
        } catch (IOException | NullPointerException e) {
          // Level 3 is Log.DEBUG; the message is built only when that level is enabled for the
          // tag.
          if (Log.isLoggable(str, 3)) {
            StringBuilder builder = new StringBuilder();
            short firstKey = (short) (SeedHolder.seedKey() ^ 0x69fe);
            short secondKey = (short) (SeedHolder.seedKey() ^ 0x73e9);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
              int codePoint = messageReader.next();
              CharCodec codec = CharCodec.forCodePoint(codePoint);
              messageChars[messageLength] =
                  codec.fromValue(firstKey + messageLength + codec.toValue(codePoint) + secondKey);
              messageLength++;
            }
            builder.append(new String(messageChars, 0, messageLength)).append(uri).toString();
          }
        } finally {
          // Runs on success and on failure; a failing close is ignored so it cannot replace the
          // returned value.
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (IOException ignored) {
            }
          }
        }
        return orientation;
      }
      case 2: {
        Uri uri = (Uri) _args[0];
        // A null or empty path gives null instead of an exception, so callers must handle a null
        // stream.
        String path = getFilePath(uri);
        if (TextUtils.isEmpty(path)) {
          return null;
        }
        File file = new File(path);
        // A missing file or one of length 0 also yields null, e.g. a zero-byte file is treated
        // like no file.
        boolean hasContent = file.exists() && 0L < file.length();
        if (!hasContent) {
          return null;
        }
        // The stream is opened from the file's own Uri, not from the Uri passed in.
        Uri uri1 = Uri.fromFile(file);

        try {
          return contentResolver.openInputStream(uri1);
        } catch (NullPointerException e) {
          StringBuilder builder = new StringBuilder();
          short prefixKey = (short) ~(SeedSource.nextInt() ^ 0x7ac7);
          int[] prefixChars = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixLength = 0;
          while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
            int mixed = tableKey ^ (prefixKey + prefixKey + prefixLength);
            prefixChars[prefixLength] = codec.fromValue(mixed + codec.toValue(codePoint));
            prefixLength++;
          }
          StringBuilder builder1 = builder.append(new String(prefixChars, 0, prefixLength)).append(uri);
          short suffixKey = (short) (SeedHolder.seedKey() ^ 0x69c6);
          int[] suffixChars = new int["".length()];
          CodePointReader suffixReader = new CodePointReader("");
          int suffixLength = 0;
          while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short tableKey = KeyTable.KEYS[suffixLength % KeyTable.KEYS.length];
            suffixChars[suffixLength] =
                codec.fromValue(codec.toValue(codePoint) - (tableKey ^ (suffixKey + suffixLength)));
            suffixLength++;
          }
          String message = builder1.append(new String(suffixChars, 0, suffixLength)).append(uri1).toString();
          // initCause returns Throwable, hence the cast back.
          throw (FileNotFoundException) new FileNotFoundException(message).initCause(e);
        }
      }
      case 6: {
        Uri uri = (Uri) _args[0];
        // Decode the obfuscated string
        short tagKey = (short) (SeedHolder.seedKey() ^ 0x1536);
        int[] tagChars = new int["".length()];
        CodePointReader tagReader = new CodePointReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
          int codePoint = tagReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey ^ tagLength));
          tagLength++;
        }
        String str = new String(tagChars, 0, tagLength);
        Cursor cursor = null;
        try {
          cursor = querySource.query(uri);
          // moveToFirst is false for an empty cursor, which falls through to return null.
          if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(0);
          }
        } catch (SecurityException e) {
          if (Log.isLoggable(str, 3)) {
            new StringBuilder()
                .append(OverviewScreenKt.decodeString("", (short) (SeedProviderB.seed() ^ 0x7e43),
                    (short) (SeedProviderB.seed() ^ 0x1c31)))
                .append(uri)
                .toString();
          }
        } finally {
          // Runs even after the early return inside try, so the cursor is always closed.
          if (cursor != null) {
            cursor.close();
          }
        }
        return null;
      }
      default:
        return null;
    }
  }

  public int getStreamSize(Uri uri) throws FileNotFoundException {
    // Unboxes the Integer from dispatchImpl.
    return (Integer) dispatchImpl(61231, uri);
  }

  public Object dispatch(int _op, Object... _args) throws FileNotFoundException {
    return dispatchImpl(_op, _args);
  }

  public InputStream openStream(Uri uri) throws FileNotFoundException {
    // May return null when no usable file stands behind the Uri.
    return (InputStream) dispatchImpl(857222, uri);
  }
}
