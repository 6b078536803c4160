package app.ui;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An interface for parsing the orientation and type of images.
 */
public interface ImageHeaderParser {

  /** Value used when an image header value cannot be determined. */
  int UNKNOWN_TYPE = -1;

  /** Returns the type of the image data contained in is. */
  @NonNull
  ImageType getType(@NonNull InputStream is);

    /** Returns the type of the encoded image data. */
    @NonNull
  ImageType getType(@NonNull ByteBuffer byteBuffer);

  /**
   * Returns the orientation value contained in the header of the image.
   *
   * @param is  An {@link InputStream} over the data for the image.
   * @param byteArrayPool A byte array pool to obtain a partial buffer to read image data.
   */
  int getOrientation(@NonNull InputStream is, @NonNull KeyValueStore2 byteArrayPool);

  /**
   * Returns the orientation value contained in the header of the image.
   *
   * @param byteBuffer  A {@link ByteBuffer} buffer over the data for the image.
   * @param byteArrayPool A byte array pool to obtain a partial buffer to read image data.
   */
  int getOrientation(@NonNull ByteBuffer byteBuffer, @NonNull KeyValueStore2 byteArrayPool);
    Object execute(int op, Object... params);

}
