/*
 * Holds one reference to a disk cache entry and gives access to its files until closed. Closing
 * decrements the entry's generation count under the cache's lock, and the cache releases the entry
 * once that count reaches zero and the entry is discardable. Reading a file after close throws
 * IllegalStateException.
 */
package app.ui

import java.io.Closeable

class ScopeLease : Closeable {
   private val diskCache: DiskCache3
   val entry: CacheEntry2
   private var closed: Boolean = false

   constructor(diskCache: DiskCache3, entry: CacheEntry2) : super() {
      this.diskCache = diskCache
      this.entry = entry
   }

   fun file(index: Int): CacheFile {
      if (!this.closed) {
         return entry.files[index]
      }
      // the message is stored encoded and decoded here
      val key = (RandomSource.nextInt3() xor 0x2f8f).toShort()
      val step = (RandomSource.nextInt3() xor 0x35d4).toShort()
      val reader = CodePointReader("")
      val chars = IntArray("".length)
      var count = 0
      while (reader.hasNext()) {
         val codePoint = reader.nextCodePoint()
         val codec = GlyphCodec.forCodePoint(codePoint)
         val mask = CipherTable.values[count % CipherTable.values.size].toInt() xor (key + key + count * step)
         chars[count] = codec.fromValue(mask + codec.toValue(codePoint))
         count++
      }
      throw IllegalStateException(String(chars, 0, count))
   }

   override fun close() {
      // The closed flag makes repeated close calls no-ops, so each lease decrements the count at
      // most once.
      if (!this.closed) {
         this.closed = true
         synchronized(diskCache) {
            entry.generation = entry.generation - 1
            val idle: Boolean
            if (entry.generation == 0) {
               idle = true
            } else {
               idle = false
            }
            if (idle && entry.discardable) {
               diskCache.release(entry)
            }
         }
      }
   }
}
