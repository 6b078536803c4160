/*
 * Checks list indexes and ranges and computes order-sensitive equality and hash codes for
 * collections, all routed through one dispatch method. Each helper at the end passes its arguments
 * and a fixed selector to dispatch, which reduces the selector modulo a runtime key and runs the
 * matching branch. The check branches throw with a message built from decoded text fragments and
 * the offending values, and return null when the input is valid. The equality and hash helpers
 * cast dispatch's result, so their selectors must reach a branch that returns that type.
 */
package kotlinx.collections.immutable.internal

import ze.ShortStringDecoder
import ze.ConstantProvider
import ze.SeedSourceB
import ze.CharSequenceDecoder
import ze.SeedSourceC
import com.fendaria.sdkutils.reflect.KeyTable
import ze.SeededStringDecoder
import ze.SeedSourceD
import ze.CodePointIterator
import ze.SeedSourceE
import ze.StringDecoder
import ze.KeyConstantProvider
import ze.SeedSourceG
import ze.CharCodec
import ze.ComposableLambdaMarker

@ComposableLambdaMarker
internal object ListImplementation {

    /**
     * Runs the operation picked by [selector] modulo a runtime key; the check
     * operations return null, the others their result.
     */
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? = when (selector % (0x3776f08e xor ConstantProvider.seed())) {
        // Order-sensitive hash: the running value starts at 1 and each element is folded in with a
        // factor of 31. An empty collection gives 1.
        7 -> {
            val c = (args[0] as Collection<*>)
            var hash = 1
            for (element in c) {
                // Null elements count as 0. For example, [1, null] gives 31*1+1 = 32, then 31*32+0
                // = 992.
                hash = 31 * hash + (element?.hashCode() ?: 0)
            }
            hash
        }

        6 -> {
            val c = (args[0] as Collection<*>)
            val other = (args[1] as Collection<*>)
            // A size mismatch rules out equality before any element is read. This also ensures the
            // other iterator cannot run out during the lockstep walk below.
            if (c.size != other.size) false
            else {
                val otherIterator = other.iterator()
                // The two iterators advance in lockstep, and all stops at the first unequal pair.
                // Two empty collections compare equal.
                c.all { it == otherIterator.next() }
            }
        }

        3 -> {
            val index = (args[0] as Int)
            val size = (args[1] as Int)
            // Element indexes must lie in 0 until size. With size 3, index 2 passes and index 3
            // throws.
            if (index < 0 || index >= size) {
                val first = (SeedSourceB.seed() xor 0xffffcf90.toInt()).toShort()
                val seed = SeedSourceB.seed()
                val second = (((-19320).inv() and seed) or (seed.inv() and 0x4b77.inv())).toShort()
                // The message places the index after the first fragment and the size after the
                // second.
                val message = StringDecoder.decode("", first, second) + index +
                        ShortStringDecoder.decode("", (SeedSourceC.seed() xor 0x4951).toShort()) + size
                throw IndexOutOfBoundsException(message)
            }
            null
        }

        4 -> {
            val index = (args[0] as Int)
            val size = (args[1] as Int)
            // Position indexes may also equal size, since they mark insertion points. With size 3,
            // index 3 passes and index 4 throws.
            if (index < 0 || index > size) {
                // Decode the leading message fragment
                val seed = ConstantProvider.seed()
                val key = ((seed or 0xffffef33.toInt()) and (seed.inv() or (-4301).inv())).toShort()
                val prefixPoints = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNextCodePoint()) {
                    val codePoint = prefixIterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val offset = codec.read(codePoint)
                    val mask = KeyTable.keys[prefixLength % KeyTable.keys.size]
                    // Each code point is shifted by a table entry, chosen cyclically by position,
                    // xored with twice the key plus the position.
                    prefixPoints[prefixLength] = codec.write((mask.toInt() xor (key + key + prefixLength)) + offset)
                    prefixLength++
                }

                // Decode the middle message fragment
                val seedStart = SeedSourceD.seed()
                val start = ((seedStart or 0xfffffe2d.toInt()) and (seedStart.inv() or (-467).inv())).toShort()
                val seedStep = SeedSourceD.seed()
                val step = (((-27816).inv() and seedStep) or (seedStep.inv() and 0x6ca7.inv())).toShort()
                val middlePoints = IntArray("".length)
                val middleIterator = CodePointIterator("")
                var middleLength = 0
                while (middleIterator.hasNextCodePoint()) {
                    val codePoint = middleIterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Middle fragment code points are shifted back by start plus position, then
                    // moved forward by step.
                    middlePoints[middleLength] = codec.write(codec.read(codePoint) - (start + middleLength) + step)
                    middleLength++
                }

                val message = String(prefixPoints, 0, prefixLength) + index +
                        String(middlePoints, 0, middleLength) + size
                throw IndexOutOfBoundsException(message)
            }
            null
        }

        5 -> {
            val fromIndex = (args[0] as Int)
            val toIndex = (args[1] as Int)
            val size = (args[2] as Int)

            // Decode the message prefix shared by both failures
            val base = (KeyConstantProvider.seed() xor 0x6a49).toShort()
            val seed = KeyConstantProvider.seed()
            val factor = ((seed or 0x7058) and (seed.inv() or 28760.inv())).toShort()
            val prefixPoints = IntArray("".length)
            val prefixIterator = CodePointIterator("")
            var prefixLength = 0
            while (prefixIterator.hasNextCodePoint()) {
                val codePoint = prefixIterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val offset = codec.read(codePoint)
                val mask = KeyTable.keys[prefixLength % KeyTable.keys.size]
                // The per-position key grows by factor for each code point, and the KeyTable entry
                // is xored onto it.
                val key = base + base + prefixLength * factor
                prefixPoints[prefixLength] = codec.write((key xor mask.toInt()) + offset)
                prefixLength++
            }
            // The prefix is built before either test runs, because both failure messages begin
            // with it.
            val prefix = String(prefixPoints, 0, prefixLength)

            // The bounds failure is tested first. With size 3, fromIndex 4 and toIndex 5 throws
            // IndexOutOfBoundsException here, because toIndex exceeds size.
            if (fromIndex < 0 || toIndex > size) {
                val head = prefix + fromIndex +
                        SeededStringDecoder.decode("", (SeedSourceE.seed() xor 0x456d).toShort()) + toIndex
                val seedMask = KeyConstantProvider.seed()
                val mask = ((389.inv() and seedMask) or (seedMask.inv() and 0x185)).toShort()
                val seedStep = KeyConstantProvider.seed()
                val step = ((7404.inv() and seedStep) or (seedStep.inv() and 0x1cec)).toShort()
                val tailPoints = IntArray("".length)
                val tailIterator = CodePointIterator("")
                var tailLength = 0
                while (tailIterator.hasNextCodePoint()) {
                    val codePoint = tailIterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    tailPoints[tailLength] = codec.write((tailLength * step xor mask.toInt()) + codec.read(codePoint))
                    tailLength++
                }
                throw IndexOutOfBoundsException(head + String(tailPoints, 0, tailLength) + size)
            }
            // This is reached only when both bounds are valid. With size 3, fromIndex 5 and
            // toIndex 2 passes the bounds test and then fails here with IllegalArgumentException.
            // An empty range, where fromIndex equals toIndex, is allowed.
            if (fromIndex > toIndex) {
                val seedMask = SeedSourceG.seed()
                val mask = ((32073.inv() and seedMask) or (seedMask.inv() and 0x7d49)).toShort()
                val seedStep = SeedSourceG.seed()
                val step = ((21683.inv() and seedStep) or (seedStep.inv() and 0x54b3)).toShort()
                val middlePoints = IntArray("".length)
                val middleIterator = CodePointIterator("")
                var middleLength = 0
                while (middleIterator.hasNextCodePoint()) {
                    val codePoint = middleIterator.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val shift = middleLength * step
                    middlePoints[middleLength] = codec.write(codec.read(codePoint) - (mask.toInt() xor shift))
                    middleLength++
                }
                throw IllegalArgumentException(prefix + fromIndex + String(middlePoints, 0, middleLength) + toIndex)
            }
            // A valid range, such as fromIndex 1 and toIndex 3 with size 3, returns null.
            null
        }

        else -> null
    }

    @JvmStatic
    internal fun checkElementIndex(index: Int, size: Int) {
        // Returns normally on a valid index and throws otherwise. The result of dispatch is
        // ignored.
        dispatch(406703, index, size)
    }

    @JvmStatic
    internal fun checkPositionIndex(index: Int, size: Int) {
        dispatch(732064, index, size)
    }

    @JvmStatic
    internal fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // Both the bounds check and the ordering check happen inside dispatch. Callers only see
        // the exception.
        dispatch(813405, fromIndex, toIndex, size)
    }

    @JvmStatic
    internal fun orderedEquals(c: Collection<*>, other: Collection<*>) = dispatch(1010946, c, other) as Boolean

    @JvmStatic
    internal fun orderedHashCode(c: Collection<*>) = dispatch(23247, c) as Int
}
