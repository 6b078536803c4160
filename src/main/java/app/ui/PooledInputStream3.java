/*
 * Buffers reads from a wrapped InputStream in a byte array borrowed from a pool, with mark, reset
 * and skip working inside the buffered window. The fields buf, pos, markPos, markLimit and
 * validCount are shared by the cases of one dispatch method, and every public stream method
 * forwards a fixed opcode there. Most cases hold the instance lock. A refill either starts the
 * buffer over when no usable mark exists, or keeps the bytes from markPos onward, growing the
 * array up to markLimit. Closing or releasing returns the array to the pool and nulls buf, after
 * which reads throw.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream implementation that pulls buffers from a pool.
 */
public class PooledInputStream3 extends FilterInputStream {
  /**
   * Source of the byte arrays used as buf; arrays go back to it on release, on close and when a
   * refill replaces a smaller buffer.
   */
  public final KeyValueStore2 pool;
  /**
   * Null once released or closed; the read loops re-read it after each refill, because a refill
   * may swap in a larger array.
   */
  public volatile byte[] buf;
  public int pos;
  /**
   * Buffer index saved by mark, or -1 when no mark is set; plain refills and direct skips that
   * move the stream reset it to -1.
   */
  public int markPos = -1;
  /**
   * How far past markPos reading may go before the mark is dropped; it also caps how large a
   * refill lets buf grow.
   */
  public int markLimit;
  /**
   * Count of valid bytes at the start of buf; the bytes from pos up to validCount are buffered but
   * not yet read.
   */
  public int validCount;
  
  public PooledInputStream3(@NonNull InputStream in, @NonNull KeyValueStore2 pool) {
    // Defaults to a block of 64*1024 = 65536 bytes.
    this(in, pool, 64*1024);
  }

  @VisibleForTesting
  public PooledInputStream3(@NonNull InputStream in, @NonNull KeyValueStore2 pool, int blockSize) {
    super(in);
    this.pool = pool;
    buf = pool.get(blockSize, byte[].class);
  }

  /**
   * Refills buffer from in through the refill case of dispatch and returns that read's result,
   * which is -1 at end of stream.
   */
  private int fillBuffer(InputStream in, byte[] buffer) {
    return (int) dispatch(673535,in,buffer);
  }
  private Object dispatch(int opcode, Object... args) {
    Object b = null;
    try {
    switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
    case 1: {
        synchronized (this) {
            // Reset the mark limit to the current buffer size.
            markLimit = buf.length;
        }
        break;
    }
    case 8: {
        synchronized (this) {
            if (buf != null) {
                // With a mark set, a rewind only moves pos back, since the bytes read since the
                // mark are still in buf.
                if (markPos != -1) {
                    pos = markPos;
                    break;
                }
                // With no mark, reset fails with an InvalidMarkException whose message joins
                // decoded text with the current pos and markLimit.
                short seed = (short) (SeedHolder.seedKey() ^ 0x6073);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short key = KeyTable.keys[index % KeyTable.keys.length];
                    codes[index] = mapper.toChar(value - ((seed + index) ^ key));
                    index++;
                }
                String message = new StringBuilder().append(new String(codes, 0, index)).append(pos)
                        .append(Strings.decode("", (short) (SeedHolder.seedKey() ^ 0x114f),
                                (short) (SeedHolder.seedKey() ^ 0x59e2)))
                        .append(markLimit).toString();
                throw new InvalidMarkException(message);
            }
            // A null buf means the stream was released or closed, so an IOException is thrown
            // instead.
            short base = (short) (SeedProvider.seed() ^ 0x4e34);
            short step = (short) (SeedProvider.seed() ^ 0x110b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[index] = mapper.toChar((index * step ^ base) + mapper.toValue(codePoint));
                index++;
            }
            throw new IOException(new String(codes, 0, index));
        }
    } 
    case 1136: {
        // Returns the buffer to the pool, then detaches and closes the wrapped stream; both fields
        // are nulled, so a second close does nothing.
        if (buf != null) {
          pool.put(buf);
          buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
          localIn.close();
        }
        break;
     }
    case 6:
    {
        { 
            // The limit only grows: mark(100) after mark(500) keeps markLimit at 500, and markPos
            // becomes pos either way.
            int readLimit = (int) args[0];
            synchronized (this) {
                // This can expand size of array to readLimit.
                markLimit = Math.max(markLimit, readLimit);

                markPos = pos;
                return b;
            } 
         }
    } 
    case 9277: {
              {
                  long bytesToSkip = (long) args[0];
                  synchronized (this) {
                      // A zero or negative count skips nothing and returns 0 before checking
                      // whether the stream is open.
                      if (bytesToSkip < 1) {
                          return 0L;
                      }
                      byte[] localBuff = buf;
                      if (localBuff == null) {
                          throw AlertDispatcher.closedException();
                      }
                      InputStream localIn = in;
                      if (localIn == null) {
                          throw AlertDispatcher.closedException();
                      }
                      long skipped = 0;
                      // Example: validCount 10, pos 4 and bytesToSkip 3 give available 6, so pos
                      // moves to 7 and 3 is returned. With bytesToSkip 10, the 6 buffered bytes
                      // are used up first and the other 4 must come from below.
                      long available = validCount - pos;
                      if (available >= bytesToSkip) { // Skip within buffer
                          skipped = bytesToSkip;
                          pos += skipped;
                          return skipped;
                      } else if (available > 0) {
                          pos = validCount;
                          skipped = available;
                      }
                      if (markPos == -1 || bytesToSkip > markLimit) {
                          // Don't use the mark buffer. Just clear buffer and skip directly on underlying InputStream.
                          long nBytes = localIn.skip(bytesToSkip - skipped);
                          // Once bytes are skipped on the wrapped stream, indexes in buf no longer
                          // follow the stream, so the mark is cleared.
                          if (nBytes > 0) {
                              markPos = -1;
                          }
                          // Adds the bytes taken from the buffer to the count the wrapped skip
                          // reports, which may be less than asked.
                          return skipped += nBytes;
                      }
                      // mark capacity is sufficient to hold all the bytes we need to read so we buffer
                      // then skip from buffer.
                      int read = fillBuffer(localIn, localBuff); // re-fill
                      // Only one refill is tried. At end of stream, only the bytes already taken
                      // from the buffer count as skipped. If the refill holds too few bytes,
                      // everything buffered is used up and that partial count is returned.
                      if (read == -1) {
                          return skipped;
                      } else if (validCount - pos >= bytesToSkip - skipped) { // satisfied with buffer read.
                          pos += (bytesToSkip - skipped);
                          return bytesToSkip;
                      } else { // everything remaining in buffer
                          skipped += validCount - pos;
                          pos = validCount;
                          return skipped;
                      }
                  }
              }
    }
    case 801: { 
        synchronized (this) { 
            InputStream localIn = in; 
            if (buf == null || localIn == null) { 
                throw AlertDispatcher.closedException(); 
            } 
           // Adds the unread buffered bytes to the wrapped stream's own estimate.
           return b = validCount - pos + localIn.available(); 
       } 
    } 
    case 2: {
        synchronized (this) {
          // Unlike the close case, this returns the buffer to the pool but leaves the wrapped
          // stream open.
          if (buf != null) {
            pool.put(buf);
            buf = null;
          }
        }
        break;
    }
    case 5: {
            { 
                InputStream inputStream = (InputStream) args[0];
                byte[] buffer = (byte[]) args[1];

                // Example: markPos 2, markLimit 10 and pos 12 are 10 bytes apart, which reaches
                // the limit, so the mark is dropped and a plain refill follows.
                if (markPos == -1 || (pos - markPos) >= markLimit) {
                    // Mark not set or outside the marklimit
                    // then reset and fill buffer from InputStream
                    int bytesRead = inputStream.read(buffer);
                    // A read of 0 or -1 leaves pos, validCount and the mark unchanged.
                    if (bytesRead > 0) {
                        markPos = -1;
                        pos = 0;
                        validCount = bytesRead;
                    }
                    return bytesRead;
                }
                // The buffer grows only when the mark sits at index 0, the buffer is full and
                // markLimit is larger than it. The size doubles, capped at markLimit: a length of
                // 65536 with markLimit 100000 gives 131072, cut to 100000.
                if (markPos == 0 && markLimit > buffer.length && validCount == buffer.length) {
                    // Increase buffer size to accomodate the markLimit
                    int newLength = buffer.length * 2;
                    if (newLength > markLimit) {
                        newLength = markLimit;
                    }
                    byte[] newBuffer = pool.get(newLength, byte[].class);
                    System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
                    // buf points at the new array before the old one goes back to the pool.
                    buf = newBuffer;
                    pool.put(buffer);
                    buffer = newBuffer;
                } else if (markPos > 0) {
                    // Otherwise the bytes from markPos onward slide to the front so the mark
                    // becomes index 0. Example: with markPos 3 and pos 7, pos becomes 4 and the
                    // read fills from index 4 to the end.
                    System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
                }

                // Set the new position and mark position
                pos -= markPos;
                markPos = 0;
                // validCount is set to pos plus any bytes read, so when the read yields nothing
                // only the kept bytes before pos stay valid.
                validCount = 0;
                int bytesRead = inputStream.read(buffer, pos, buffer.length - pos);
                validCount = bytesRead > 0 ? pos + bytesRead : pos;
                return bytesRead;
            }
        }
    case 7: {
            // This case always reports true.
            return b = true;
        }

    case 7892:
    {
        synchronized (this) { 
             byte[] buffer = buf; 
             InputStream input = in; 
             if (buffer == null || input == null) { 
                 throw AlertDispatcher.closedException(); 
             } 
            
             // A byte is served straight from buf when one is buffered, otherwise only after a
             // refill; -1 results when the refill hits end of stream or leaves nothing past pos.
             if (pos < validCount || (fillBuffer(input, buffer)) != -1) { 
                 // Re-read because the refill may have put a larger array in buf.
                 buffer = buf; 
                 
                 if (buffer == null) { 
                     throw AlertDispatcher.closedException(); 
                 } 
                 if (validCount - pos > 0) { 
                     // Masking with 0xff maps the signed byte to 0..255, leaving -1 free to mean
                     // end of stream.
                     return b = (buffer[pos++] & 0xff); 
                 } 
             } 
        } 
        b = -1;
        break; 
     }
    case 7897: { 
              byte[] buffer = (byte[]) args[0];
              int byteOffset = (int) args[1];
              int byteCount = (int) args[2];

                synchronized (this) {
                    byte[] localBuf = buf;
                    if (localBuf == null) {
                        throw AlertDispatcher.closedException();
                    }
                    // A zero-length request returns 0 once the buffer is known to exist, without
                    // touching the wrapped stream.
                    if (byteCount == 0) {
                        b = 0;
                        break;
                    }
                    InputStream localIn = in;
                    if (localIn == null) {
                        throw AlertDispatcher.closedException();
                    }
                    int copiedByteCount = 0;
                    // Are there buffered bytes available?
                    if (pos < validCount) {
                        int consume = validCount - pos;
                        // Buffered bytes are copied first. The call returns early if they cover
                        // the request, or if the wrapped stream reports nothing available, rather
                        // than blocking for more.
                        if (consume >= byteCount) {
                            consume = byteCount;
                        }
                        System.arraycopy(localBuf, pos, buffer, byteOffset, consume);
                        pos += consume;
                        if (consume == byteCount) {
                            b = byteCount;
                            break;
                        } else if (localIn.available() == 0) {
                            b = consume;
                            break;
                        } else {
                            byteOffset += consume;
                            copiedByteCount += consume;
                            byteCount -= consume;
                        }
                    }

                    // Each pass either reads straight into the caller's array or refills buf and
                    // copies from it. The loop ends when the request is met, the wrapped stream
                    // reports nothing available, or end of stream is reached.
                    while (true) {
                        // We have exhausted buf
                        if (markPos == -1 && byteCount >= localBuf.length) {
                            // No mark and the request fills a whole buffer, so read directly into caller's buffer
                            int localCopiedByteCount = localIn.read(buffer, byteOffset, byteCount);
                            if (localCopiedByteCount == -1) {
                                // End of stream gives -1 only if this call copied nothing;
                                // otherwise the partial count is returned.
                                b = copiedByteCount == 0 ? -1 : copiedByteCount;
                                break;
                            }
                            copiedByteCount += localCopiedByteCount;
                            byteCount -= localCopiedByteCount;
                            if (byteCount == 0) {
                                b = copiedByteCount;
                                break;
                            } else if (localIn.available() == 0) {
                                b = copiedByteCount;
                                break;
                            } else {
                                byteOffset += localCopiedByteCount;
                                continue;
                            }
                        }
                        if (fillBuffer(localIn, localBuf) == -1) {
                            b = copiedByteCount == 0 ? -1 : copiedByteCount;
                            break;
                        }
                        // A refill that grew the buffer changed buf, so the local reference
                        // follows it.
                        if (localBuf != buf) {
                            localBuf = buf;
                            if (localBuf == null) {
                                throw AlertDispatcher.closedException();
                            }
                        }
                        // Example: after a refill with pos 0 and validCount 8192, with 10000 bytes
                        // still wanted, 8192 are copied and the loop goes on if more is available.
                        int consume = validCount - pos;
                        if (consume >= byteCount) {
                            consume = byteCount;
                        }
                        System.arraycopy(localBuf, pos, buffer, byteOffset, consume);
                        pos += consume;
                        copiedByteCount += consume;
                        byteCount -= consume;
                        if (byteCount == 0) {
                            b = copiedByteCount;
                            break;
                        } else if (localIn.available() == 0) {
                            b = copiedByteCount;
                            break;
                        } else {
                            byteOffset += consume;
                        }
                    }
                }
                return b;
 }
    default:
        return null;
    }
} catch (Throwable throwable) {
    // Any Throwable, checked IOException included, is rethrown unchanged, so the overriding
    // methods propagate it without a throws clause.
    throw rethrow(throwable);
}
return b;
}
/**
 * Each public method below forwards a fixed opcode and its arguments to dispatch and casts the
 * result to its return type.
 */
@Override public int available() {return (Integer) dispatch(882513);}
@Override public void close() {dispatch(1127768);}
@Override public void mark(int i) {dispatch(526584,i);}
@Override public boolean markSupported() {return ((Boolean) dispatch(783751)).booleanValue();}
@Override public int read() {return (Integer) dispatch(558962);}
@Override public int read(@NonNull byte[] bytes, int i, int i1) {return (Integer) dispatch(228325,bytes,i,i1);}
@Override public void reset() {dispatch(342896);}
@Override public long skip(long l) {return (long) dispatch(609331,l);}
public void verify() {dispatch(783745);}
public Object invoke(int opcode, Object... args) {return dispatch(opcode, args);}
public void release() {dispatch(636794);}

// Rethrows any throwable, checked or not, without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
}
}
