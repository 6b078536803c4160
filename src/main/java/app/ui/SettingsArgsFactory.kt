/*
 * Reads launch arguments from a Bundle and builds a LaunchArgs from two required strings and an
 * optional int. Each bundle key and error message is computed at call time by a per-character
 * loop, keyed with a short value derived from a seed object. The results therefore depend on what
 * HashConstants, KeySeed and the other seed sources return. A missing or null string entry throws
 * IllegalArgumentException, while the int falls back to a default.
 */
package app.ui

import android.os.Bundle

object SettingsArgsFactory {


    @JvmStatic
    fun fromBundle(bundle: Bundle): LaunchArgs {
        // Setting the class loader before any read lets the Bundle unparcel values whose classes
        // come from this app's loader.
        bundle.classLoader = LaunchArgs::class.java.classLoader

        // Bundle keys and error messages are stored encoded and decoded on use
        val hashKey = (HashConstants.getHash() xor 0x1697).toShort()
        val firstKey = KeyDecoder.decode("", hashKey)
        // A missing key and a present-but-null value fail separately, each with its own message.
        if (!bundle.containsKey(firstKey)) {
            val seed = MessageSeed.value()
            throw IllegalArgumentException(
                TextDecoder.decode("", (seed xor 0x206d).toShort(), (MessageSeed.value() xor 0x79c8).toShort())
            )
        }
        // getString also yields null when the key holds a non-string value, which reaches the
        // throw below.
        val DT = bundle.getString(firstKey)
            ?: throw IllegalArgumentException(run {
                val hashFallback = (PcgRandom.getSeedInt() xor 0x5113).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Each code is shifted down by the key XOR its position, so equal characters
                    // at different positions shift differently. For example, key 5 at index 2
                    // subtracts 7.
                    codes[index] = codec.encode(codec.decode(c) - (hashFallback.toInt() xor index))
                    index++
                }
                // Only the first index codes become the string.
                String(codes, 0, index)
            })

        val spKey = run {
            val baseKey = (KeySeed.nextInt() xor 0x507e).toShort()
            val keyOffset = (KeySeed.nextInt() xor 0x182e).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                // The shift here grows with position. With offset 3, base 1 and index 2, it
                // subtracts 6 xor 1 = 7.
                codes[index] = codec.encode(codec.decode(c) - ((index * keyOffset) xor baseKey.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        if (!bundle.containsKey(spKey)) {
            throw IllegalArgumentException(run {
                val base = (RandomSource.nextInt() xor 0x787e).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // This loop adds instead of subtracting. Base 4 at index 1 turns code 70 into
                    // 75.
                    codes[index] = codec.encode(base + index + codec.decode(c))
                    index++
                }
                String(codes, 0, index)
            })
        }

        val SP = bundle.getString(spKey)
            ?: throw IllegalArgumentException(run {
                val base = (HashConstants.getHash() xor 0x3fb9).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // The base is added three times plus the index, so base 2 at index 0 adds 6.
                    codes[index] = codec.encode(base + base + base + index + codec.decode(c))
                    index++
                }
                String(codes, 0, index)
            })
        // The key is drawn once and reused for every character below.
        val defPriorityKey = (SeededRandom2.nextSecureInt() xor 0x24f2).toShort()
        val priorityKey = run {
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.encode((index xor defPriorityKey.toInt()) + codec.decode(c))
                index++
            }
            String(codes, 0, index)
        }
        // The containsKey guard makes an absent entry give ResourceIds97.defaultPriority rather
        // than getInt's default of zero.
        val DR = if (bundle.containsKey(priorityKey)) bundle.getInt(priorityKey) else ResourceIds97.defaultPriority
        // Values are passed in the order they were read: the two strings, then the priority.
        return LaunchArgs(DT, SP, DR)
    }
}
