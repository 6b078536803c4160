package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class for converting {@link java.nio.ByteBuffer} to and from
 * other data sources like byte arrays, files, {@link InputStream}, and {@link OutputStream}.
 */
public final class BufferIo {

  /**
   * Size of the scratch buffers used for stream copies.
   */
  public static final int CHUNK_SIZE = 16 * 1024;

  /**
   * Shared scratch buffer recycled across {@link #readStream(InputStream)} and
   * {@link #writeStream(ByteBuffer, OutputStream)} non-array fallback copies.
   */
  public static final AtomicReference<byte[]> BUFFER_CACHE = new AtomicReference<>();

  /**
   * Returns the full contents of the provided {@link ByteBuffer}, from 0 up to its limit, as a
   * byte array. If the backing array holds exactly those bytes it is returned directly;
   * otherwise the bytes are copied from a read-only view. The provided ByteBuffer's position is
   * not modified.
   *
   * @param buffer the buffer to read, may not be {@code null}.
   * @return a byte array containing the bytes of the buffer.
   */
  @NonNull
  public static byte[] toByteArray(@NonNull ByteBuffer buffer) {
    // Hand out the backing array directly when it holds exactly the buffer's contents
    ByteSlice2 arrayView = asArrayView(buffer);
    if (arrayView != null && arrayView.offset == 0 && arrayView.length == arrayView.array.length) {
      return buffer.array();
    }
    ByteBuffer dup = buffer.asReadOnlyBuffer();
    byte[] bytes = new byte[dup.limit()];
    flip(dup);
    dup.get(bytes);
    return bytes;
  }

  /**
   * Attempts to return the backing array of a {@link ByteBuffer} if it is accessible.
   * This is useful when a caller needs a byte[] source but wants to avoid unnecessary copying
   * if the buffer is array-backed.
   *
   * @param buffer the ByteBuffer to unwrap
   * @return a view of the backing byte array if available; {@code null} otherwise
   */
  @Nullable
  public static ByteSlice2 asArrayView(@NonNull ByteBuffer buffer) {
    // Return null if buffer is read-only or does not expose a backing array
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      // Access internal array and offset
      byte[] array = buffer.array();
      int offset = buffer.arrayOffset();
      int length = buffer.limit();
      return new ByteSlice2(array, offset, length);
    }

    // Fallback: non-array-backed or read-only buffer
    return null;
  }

  /**
   * Returns an {@link InputStream} that reads from the given buffer.
   *
   * @param buffer the buffer to use as the source of the {@link InputStream}.
   */
  @NonNull
  public static InputStream asInputStream(@NonNull ByteBuffer buffer) {
    return new ByteBufferInputStream(buffer);
  }

  /**
   * Resets the buffer to be read from the beginning and all bytes will be read
   * up to the buffer's limit. This is useful for resetting the buffer in preparation
   * for reading.
   *
   * @param buffer the buffer to prepare for reading
   */
  public static ByteBuffer flip(ByteBuffer buffer) {
    return (ByteBuffer) ((Buffer) buffer).position(0);
  }

  /**
   * Writes the contents of the up-to-limit portion of the provided byte buffer to the file.
   *
   * @param buffer The buffer to write, may not be null
   * @param file The file to write to, may not be null. It must be writable.
   */
  public static void writeFile(@NonNull ByteBuffer buffer, @NonNull File file) {
    // Flip the buffer so it is readable
    flip(buffer);

    // Open the random access file for writing
    FileChannel fileChannel = null;
    String mode = SingleKeyDecoder.decode("", (short) (TextSeed.value() ^ 0x63));
    RandomAccessFile randomAccessFile = null;

    try {
      randomAccessFile = new RandomAccessFile(file, mode);
      fileChannel = randomAccessFile.getChannel();

      // Write bytes to file
      fileChannel.write(buffer);

      // Flush content to disk
      fileChannel.force(false /* metaData */);

      // Close
      fileChannel.close();
      randomAccessFile.close();
    } catch (IOException e) {
      throw rethrow(e);
    } finally {
      if (fileChannel != null) {
        try {
          fileChannel.close();
        } catch (IOException ignored) {
        }
      }

      if (randomAccessFile != null) {
        try {
          randomAccessFile.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * Reads the contents of the file to a ByteBuffer and returns the buffer. The buffer
   * is capable of holding the file due to being sized appropriately.
   *
   * @param file the file to read, may not be null
   * @return a buffer containing the contents of the file
   */
  @NonNull
  public static ByteBuffer readFile(@NonNull File file) {
    RandomAccessFile randomAccessFile = null;
    FileChannel fileChannel = null;

    try {
      // Verify file size will fit into a ByteBuffer
      long fileSize = file.length();
      if (fileSize > Integer.MAX_VALUE) {
        // Decode the error message
        short shift = (short) (TextSeed.value() ^ 0x2f81);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forCode(code);
          codes[count] = codec.encode(codec.decode(code) - (shift + shift + count));
          count++;
        }
        throw new IOException(new String(codes, 0, count));
      } else if (fileSize == 0) {
        // Decode the error message
        short shift = (short) (TextKey.value() ^ 0x3d3c);
        short offset = (short) (TextKey.value() ^ 0x1a21);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharCodec codec = CharCodec.forCode(code);
          codes[count] = codec.encode(shift + count + codec.decode(code) - offset);
          count++;
        }
        throw new IOException(new String(codes, 0, count));
      }

      // Open the file for reading
      String mode = TextDecoder.decode("", (short) (TextKey.value() ^ 0x5984),
          (short) (TextKey.value() ^ 0x682));
      randomAccessFile = new RandomAccessFile(file, mode);
      fileChannel = randomAccessFile.getChannel();

      // Map the file into memory and load its contents
      MappedByteBuffer mappedFileBuffer = fileChannel.map(
          FileChannel.MapMode.READ_ONLY,
          0 /* position */,
          fileSize);

      ByteBuffer buffer = mappedFileBuffer.load();

      return buffer;
    } catch (IOException e) {
      throw rethrow(e);
    } finally {
      if (fileChannel != null) {
        try {
          fileChannel.close();
        } catch (IOException ignored) {
        }
      }

      if (randomAccessFile != null) {
        try {
          randomAccessFile.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * Reads the provided stream to its end into a new direct buffer positioned at 0.
   *
   * @param inputStream the stream to read, may not be null
   * @return a buffer containing the bytes read from the stream
   */
  @NonNull
  public static ByteBuffer readStream(@NonNull InputStream inputStream) {
    ByteArrayOutputStream outStream = new ByteArrayOutputStream(CHUNK_SIZE);

    // Obtain recyclable byte buffer or allocate new buffer if not available
    byte[] readBuffer = null;
    AtomicReference<byte[]> bufferCache;
    bufferCache = BUFFER_CACHE;
    readBuffer = bufferCache.getAndSet(null);

    if (readBuffer == null) {
      readBuffer = new byte[CHUNK_SIZE];
    }

    // Copy stream to ByteBuffer
    int bytesRead;
    try {
      while ((bytesRead = inputStream.read(readBuffer)) >= 0) {
        outStream.write(readBuffer, 0, bytesRead);
      }
    } catch (IOException e) {
      throw rethrow(e);
    }

    // Recycle read buffer
    bufferCache = BUFFER_CACHE;
    bufferCache.set(readBuffer);

    // Create byte buffer from read bytes
    byte[] readBytes = outStream.toByteArray();
    return flip(ByteBuffer.allocateDirect(readBytes.length).put(readBytes));
  }

  /**
   * Writes the contents of the byte buffer to the provided stream.
   *
   * @param buffer the buffer to read, may not be null
   * @param outputStream the stream to write to, may not be null
   */
  public static void writeStream(@NonNull ByteBuffer buffer, @NonNull OutputStream outputStream) {
    try {
      final ByteSlice2 arrayView = asArrayView(buffer);
      if (arrayView != null) {
        outputStream.write(arrayView.array, arrayView.offset, arrayView.length);
      } else {
        AtomicReference<byte[]> bufferCache;
        byte[] copyBuffer;

        // Obtain recyclable byte buffer or allocate new buffer if not available
        bufferCache = BUFFER_CACHE;
        copyBuffer = bufferCache.getAndSet(null);

        if (copyBuffer == null) {
          copyBuffer = new byte[CHUNK_SIZE];
        }

        // Copy bytes in chunks and write to the output stream
        while (buffer.remaining() > 0) {
          int readBytes = Math.min(buffer.remaining(), copyBuffer.length);
          buffer.get(copyBuffer, 0, readBytes);
          outputStream.write(copyBuffer, 0, readBytes);
        }

        // Recycle copy buffer
        bufferCache = BUFFER_CACHE;
        bufferCache.set(copyBuffer);
      }
    } catch (IOException e) {
      throw rethrow(e);
    }
  }

  /**
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
