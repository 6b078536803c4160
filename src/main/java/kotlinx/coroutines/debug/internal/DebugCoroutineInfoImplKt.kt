@file:MarkerAnnotation
@file:JvmName("DebugCoroutineInfoImplKt")

package kotlinx.coroutines.debug.internal

import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.MarkerAnnotation
import app.ui.OverviewScreenKt
import app.ui.ParcelUtils
import app.ui.RandomSource
import app.ui.SeededRandom2
import app.ui.StringCursor
import app.ui.StringDecoder2

@JvmField
val SUSPENDED = run {
    val mask = (0x4c7ed3d4 or 0x4c7ec7c0) and (1283380180.inv() or 1283377088.inv())
    val seed = HashConstants.getHash()
    StringDecoder2.decode("", ((seed or mask) and (seed.inv() or mask.inv())).toShort())
}

@JvmField
val RUNNING = run {
    val seed = HashConstants.getHash()
    val mask = 0x484c943d xor 0xa1c2e8ab.toInt()
    val mixed = (seed or mask) and (seed.inv() or mask.inv())
    val salt = SeededRandom2.nextSecureInt()
    OverviewScreenKt.decodeString("", ((mixed.inv() and salt) or (salt.inv() and mixed)).toShort())
}

@JvmField
val CREATED = run {
    val seed = RandomSource.nextInt3()
    val mask = ((-15219493).inv() and 0x4159cf03) or (1096404739.inv() and 0xe83b24.inv())
    val mixed = (seed or mask) and (seed.inv() or mask.inv())
    val stepSeed = SeededRandom2.nextSecureInt() xor 0x76fe431f
    val keySeed = SeededRandom2.nextSecureInt()
    val key = ((keySeed or mixed) and (keySeed.inv() or mixed.inv())).toShort()
    val stepSalt = SeededRandom2.nextSecureInt()
    val step = ((stepSeed.inv() and stepSalt) or (stepSalt.inv() and stepSeed)).toShort()
    val chars = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = FieldCodec.forCodePoint(codePoint)
        var shift = codec.shiftOf(codePoint)
        val tableKey = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size]
        var offset = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
        var addend = index * step
        // Adds with carry propagation.
        while (addend != 0) {
            val sum = offset xor addend
            addend = (offset and addend) shl 1
            offset = sum
        }
        var value = (offset.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and offset)
        while (shift != 0) {
            val sum = value xor shift
            shift = (value and shift) shl 1
            value = sum
        }
        chars[index] = codec.decodeChar(value)
        var carry = 1
        while (carry != 0) {
            val next = index xor carry
            carry = (index and carry) shl 1
            index = next
        }
    }
    String(chars, 0, index)
}
