/*
 * Describes a navigation action with a fixed action id and three arguments, two flags and an int,
 * for NavDirections consumers. The arguments getter packs these into a Bundle under keys computed
 * at call time from seed values. toString joins labels built at run time with the same three
 * values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * As a data class, equality and hashing use only the three constructor values; actionId is
 * declared in the body, so it takes no part in them.
 */
@ClassMarker
data class NavActionDirections2(
    val primaryFlag: Boolean = true,
    val argumentValue: Int = ResourceIds97.defaultValue,
    val secondaryFlag: Boolean = true,
) : NavDirections {
    override val actionId: Int = ResourceIds35.navigateAction

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every access, so changing a returned one does not affect
            // later reads.
            val baseResult = Bundle()
            run {
                val v = SeedRandom3.getSeedWrapped()
                // The seed expression equals v xor 0x4221, since 16929 is 0x4221; the int key
                // below uses the same form with 0x45c5.
                baseResult.putBoolean(
                    PairSensorScreens.decode("", ((16929.inv() and v) or (v.inv() and 0x4221)).toShort()),
                    primaryFlag
                )
            }
            run {
                val v = SeedRandom3.getSeedWrapped()
                val shift = ((17861.inv() and v) or (v.inv() and 0x45c5)).toShort()
                val offset = (SeedRandom3.getSeedWrapped() xor 0x5d7c).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index) - offset)
                    index++
                }
                baseResult.putInt(
                    String(codes, 0, index),
                    argumentValue
                )
            }
            // The third entry stores secondaryFlag under a key derived from SeedHolder.seedKey.
            baseResult.putBoolean(
                NoticeComposables.decode("", (SeedHolder.seedKey() xor 4842).toShort()),
                secondaryFlag
            )
            return baseResult
        }

    /**
     * Appends four labels built at run time: primaryFlag follows the first, argumentValue the
     * second and secondaryFlag the third, and the fourth ends the text. Fresh random keys are
     * drawn on each call.
     */
    override fun toString(): String {
        val rNav = primaryFlag
        val rPageIndex = argumentValue
        val rPair = secondaryFlag
        val builder = StringBuilder()
        val firstKey = RandomSource.nextInt3()
        val secondKey = RandomSource.nextInt3()
        builder.append(
            EventScreens2.decode(
                "",
                (firstKey xor 11752).toShort(),
                (secondKey xor 11837).toShort()
            )
        ).append(rNav)

        val labelKey = (RandomSource.nextInt3() xor 0x537f).toShort()
        val labelCodes = IntArray("".length)
        val labelIterator = CodePointIterator("")
        var labelIndex = 0
        while (labelIterator.hasNext()) {
            val codePoint = labelIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The modulo wraps the table index, so a label longer than KeyTable.keys cycles
            // through the table again.
            val tableKey = KeyTable.keys[labelIndex % KeyTable.keys.size]
            val mask = tableKey.toInt() xor (labelKey + labelKey + labelIndex)
            labelCodes[labelIndex] = mapper.fromIndex(mask + mapper.toIndex(codePoint))
            labelIndex++
        }
        builder.append(String(labelCodes, 0, labelIndex)).append(rPageIndex)

        builder.append(OverviewScreenKt.decodeString("", (KeySource.value() xor -10264).toShort()))
            .append(rPair)

        val endKey = (SeedRandom3.getSeedWrapped() xor 0x796).toShort()
        val stepKey = SeedRandom3.getSeedWrapped()
        val step = (stepKey xor 0x5e00).toShort()
        val endCodes = IntArray("".length)
        val endIterator = CodePointIterator("")
        var endIndex = 0
        while (endIterator.hasNext()) {
            val codePoint = endIterator.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val tableKey = KeyTable.keys[endIndex % KeyTable.keys.size]
            val mask = tableKey.toInt() xor (endKey + endKey + endIndex * step)
            endCodes[endIndex] = mapper.fromIndex(mask + mapper.toIndex(codePoint))
            endIndex++
        }
        return builder.append(String(endCodes, 0, endIndex)).toString()
    }

}
