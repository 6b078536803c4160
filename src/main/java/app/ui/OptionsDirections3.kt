/*
 * Navigation directions that carry enabled, count and verbose arguments with defaults. actionId
 * comes from ActionIds, and arguments builds a new Bundle on every read. Each key is produced by
 * running an encoded literal through a per-character codec with seed-based offsets, so the keys
 * depend on what the seed objects return.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class OptionsDirections3(
        val enabled: Boolean = true,
        val count: Int = DefaultValues.DEFAULT_COUNT,
        val verbose: Boolean = true
    ) : NavDirections {
        override val actionId: Int = ActionIds.ACTION_ID
        override val arguments: Bundle
            // Argument keys are decoded from encoded literals on each access
            get() = Bundle().apply {
                putBoolean(
                    buildString {
                        val tLit = ""
                        val t1: Short = (BundleKeySeed.nextInt() xor 0x45C3).toShort()
                        val t2: Short = (BundleKeySeed.nextInt() xor 0x56BC).toShort()

                        val arr = IntArray(tLit.length)
                        var idx = 0
                        val __cur = StringCursor(tLit)
                        while (__cur.hasNext()) {
                            val cp = __cur.next()
                            val codec = FieldCodec.forCode(cp)
                            val d = codec.decode(cp)
                            val k1 = idx * t2
                            // Each decoded value is lowered by (idx * t2) xor t1, so the offset
                            // changes with position; at idx 0 the product is 0 and the offset is
                            // just t1.
                            val plain = d - (k1 xor t1.toInt())
                            arr[idx++] = codec.encode(plain)
                        }
                        for(i in 0 until idx) appendCodePoint(arr[i])
                    },
                    enabled
                )
                putInt(
                    buildString {
                        val tLit = ""
                        val t1: Short = (DispatchSeed.nextInt() xor 0x721A).toShort()

                        val arr = IntArray(tLit.length)
                        var idx = 0
                        val __cur = StringCursor(tLit)
                        while (__cur.hasNext()) {
                            val cp = __cur.next()
                            val codec = FieldCodec.forCode(cp)
                            val d = codec.decode(cp)
                            // The offset added to each decoded value is idx xor t1; at idx 1 with
                            // t1 = 4 it is 5.
                            val k1 = idx xor t1.toInt()
                            val plain = k1 + d
                            arr[idx++] = codec.encode(plain)
                        }
                        for(i in 0 until idx) appendCodePoint(arr[i])
                    },
                    count
                )
                putBoolean(
                    StringDecoder16.decode("", (SeedProvider2.nextInt() xor 0x419E).toShort()),
                    verbose
                )
            }
    }
