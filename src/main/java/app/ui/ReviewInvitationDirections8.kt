/*
 * Defines a navigation action that carries an invitation container and three options
 * (notifyEnabled, count, autoAccept) to its destination. Reading arguments builds a new Bundle
 * each time and computes every key again at runtime, either through helper decoders or through
 * loops that pass each character through FieldCodec with seed-derived offsets. The container is
 * stored as a Parcelable if its class implements Parcelable, otherwise as a Serializable, and any
 * other class throws. equals and hashCode use all four properties, and toString joins computed
 * labels with each value.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

/**
 * Only container is required; notifyEnabled and autoAccept default to true, and count defaults to
 * ResourceIds97.defaultCount.
 */
data class ReviewInvitationDirections8(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val notifyEnabled: Boolean = true,
    val count: Int = ResourceIds97.defaultCount,
    val autoAccept: Boolean = true
) : NavDirections {
    /**
     * The action id is fixed and does not depend on any of the argument values.
     */
    override val actionId: Int = ResourceIds35.actionReviewInvitation

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key's seed is reduced to 16 bits by toShort before decoding, so only the low
            // half of the xor result affects the key.
            result.putBoolean(
                NoticeComposables.decryptString(
                    "",
                    (MersenneTwister.nextInt() xor 0x2b80).toShort()
                ),
                notifyEnabled
            )
            // Argument keys are rebuilt from encoded code points at runtime.
            val countBase = (SeedHolder.seedKey() xor 0x6cc).toShort().toInt()
            val countShift = (SeedHolder.seedKey() xor 0x6744).toShort().toInt()
            val countCodes = IntArray("".length)
            val countCursor = StringCursor("")
            var countLength = 0
            // Each code point is decoded to a number, offset by base, its position and shift, then
            // re-encoded with the same FieldCodec unit; countLength serves as both the write index
            // and the position offset.
            while (countCursor.hasNext()) {
                val codePoint = countCursor.next()
                val unit = FieldCodec.lookup(codePoint)
                countCodes[countLength] = unit.encode(
                    countBase + countLength + unit.decode(codePoint) + countShift
                )
                ++countLength
            }
            // Only the first countLength entries of the array become the key string.
            result.putInt(String(countCodes, 0, countLength), count)
            // The flag key uses a different mix: for each position, a key-table character is xored
            // with twice flagBase plus that position.
            val flagBase = (SeedSource2.nextSecureInt() xor 0x49fa).toShort().toInt()
            val flagCodes = IntArray("".length)
            val flagCursor = StringCursor("")
            var flagLength = 0
            while (flagCursor.hasNext()) {
                val codePoint = flagCursor.next()
                val unit = FieldCodec.lookup(codePoint)
                val value = unit.decode(codePoint)
                // The key table is cycled by modulo, so with 3 keys position 4 uses keys[1]; an
                // empty table makes the modulo throw ArithmeticException.
                val keyChar = KeyTable2.keys[flagLength % KeyTable2.keys.size].toInt()
                val mixed = keyChar xor (flagBase + flagBase + flagLength)
                flagCodes[flagLength] = unit.encode(mixed + value)
                ++flagLength
            }
            result.putBoolean(String(flagCodes, 0, flagLength), autoAccept)
            // Parcelable is checked first, so a class that implements both interfaces is stored
            // with putParcelable.
            val assignableFrom = Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            // The key is computed once before the branch, so both storage paths use the same key.
            val containerKey = identityKey(
                "",
                (SeedRandom.nextInt() xor 0x73af).toShort()
            )
            if (assignableFrom) {
                result.putParcelable(
                    containerKey,
                    container as Parcelable
                )
            } else {
                // The exception message is the class name followed by a decoded text.
                if (!Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) throw UnsupportedOperationException(
                    ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        ExceptionStrings.decode("", (SeedSource2.nextSecureInt() xor 0x52fa).toShort())
                )
                result.putSerializable(
                    containerKey,
                    container as Serializable
                )
            }
            return result
        }

    /**
     * This compares the same four properties that hashCode combines, so equal instances always
     * produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewInvitationDirections8) return false
        if (container != other.container) return false
        if (notifyEnabled != other.notifyEnabled) return false
        if (count != other.count) return false
        if (autoAccept != other.autoAccept) return false
        return true
    }

    override fun hashCode(): Int {
        val result = container.hashCode()
        // This folds the hashes with multiplier 31 in the order container, notifyEnabled, count,
        // autoAccept.
        return ((result * 31 + notifyEnabled.hashCode()).times(31) + count.hashCode()) * 31 + autoAccept.hashCode()
    }

    override fun toString(): String {
        val prefix = StatusBannerUi.decodeString(
            "",
            (LabelSeed.seed() xor 0x647e).toShort(),
            (LabelSeed.seed() xor 0x35d4).toShort()
        )

        // The enabled label subtracts base plus position and then adds shift, unlike the key
        // loops.
        val enabledBase = (FieldSeed.seed() xor 0x366f).toShort().toInt()
        val enabledShift = (FieldSeed.seed() xor 0x2f73).toShort().toInt()
        val enabledCodes = IntArray("".length)
        val enabledCursor = StringCursor("")
        var enabledLength = 0
        while (enabledCursor.hasNext()) {
            val codePoint = enabledCursor.next()
            val unit = FieldCodec.lookup(codePoint)
            enabledCodes[enabledLength] = unit.encode(
                unit.decode(codePoint) - (enabledBase + enabledLength) + enabledShift
            )
            ++enabledLength
        }
        val enabledLabel = String(enabledCodes, 0, enabledLength)

        // The count label adds base plus position and then subtracts shift.
        val countBase = (LabelSeed.seed() xor 0x1a68).toShort().toInt()
        val countShift = (LabelSeed.seed() xor 0x3741).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = StringCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val codePoint = countCursor.next()
            val unit = FieldCodec.lookup(codePoint)
            countCodes[countLength] = unit.encode(
                countBase + countLength + unit.decode(codePoint) - countShift
            )
            ++countLength
        }
        val countLabel = String(countCodes, 0, countLength)

        // The autoAccept label subtracts twice autoAcceptBase plus the position.
        val autoAcceptBase = (SeedRandom.nextInt() xor 0x7776).toShort().toInt()
        val autoAcceptCodes = IntArray("".length)
        val autoAcceptCursor = StringCursor("")
        var autoAcceptLength = 0
        while (autoAcceptCursor.hasNext()) {
            val codePoint = autoAcceptCursor.next()
            val unit = FieldCodec.lookup(codePoint)
            autoAcceptCodes[autoAcceptLength] = unit.encode(
                unit.decode(codePoint) - (autoAcceptBase + autoAcceptBase + autoAcceptLength)
            )
            ++autoAcceptLength
        }
        val autoAcceptLabel = String(autoAcceptCodes, 0, autoAcceptLength)

        val suffix = HealthSystemsScreenKtDecode(
            "",
            (SuffixSeed.seed() xor 0xaf5).toShort()
        )
        // The output order is prefix, container, then each label followed by its value, and
        // finally suffix.
        return "$prefix$container$enabledLabel$notifyEnabled$countLabel$count$autoAcceptLabel$autoAccept$suffix"
    }
}
