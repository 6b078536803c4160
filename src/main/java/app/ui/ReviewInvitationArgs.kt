/*
 * Carries one screen's navigation arguments (an invitation container, view and edit flags, a
 * follower count and a premium flag) and converts them to and from a Bundle and a
 * SavedStateHandle. Each key and error message is built at runtime by a decoder call whose seed
 * comes from a seed object XORed with a constant. The Bundle reader and writer use the same
 * expression for each key, so their values round-trip. Absent optional fields fall back to
 * defaults. The container is required, and its class must implement Parcelable or Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

// Decodes an obfuscated string one code point at a time; [shift] maps each character code and its index to the output code.
private inline fun decodeInline(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code point count. The
    // index then records how many slots were actually filled.
    val codes = IntArray(encoded.length)
    // Each value from the cursor gets its own shifter, which converts it to an integer code and
    // back, so the shift lambda works only on plain integer codes.
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasMore()) {
        val codePoint = cursor.next()
        val shifter = CharShifter.forCodePoint(codePoint)
        // Example: with shift code - (seed xor index), seed 5 and index 2, a code of 100 becomes
        // 100 - 7 = 93 before fromCode maps it back.
        codes[index] = shifter.fromCode(shift(shifter.toCode(codePoint), index))
        index++
    }
    // Only the first index entries are used, so unused trailing slots from the size estimate are
    // dropped.
    return String(codes, 0, index)
}

/**
 * Cycles through KeyTable.values by position modulo its size, so with four entries, index 5 reads
 * entry 1.
 */
private fun tableKey(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

/**
 * The constructor defaults match the fallbacks both factory methods use when a key is absent.
 */
data class ReviewInvitationArgs(
    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
    val canView: Boolean = true,
    val canEdit: Boolean = true,
    val followerCount: Int = DefaultValues.defaultFollowerCount,
    val isPremium: Boolean = false
) : NavArgs {
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewInvitationArgs {
            // Points the Bundle at this class's loader so it can instantiate the app-defined
            // container type when reading it back.
            bundle.classLoader = ReviewInvitationArgs::class.java.classLoader
            // The key expression is identical to the one in toBundle, so the flag written there is
            // found here. A missing entry yields true.
            val canView = bundle.getBoolean(ThetaDecoder.decode("", (GammaSeed.value() xor 0x7c6a).toShort()), true)
            val canEdit = bundle.getBoolean(IotaDecoder.decode("", (ZetaSeed.value() xor 0xffffc010.toInt()).toShort()), true)
            // toShort keeps only the low 16 bits and toInt sign-extends them, so an XOR result of
            // 0x9000 becomes -28672 before it seeds the key shift.
            val followerCountSeed = (EtaSeed.value() xor 0x17aa).toShort().toInt()
            val followerCountKey = decodeInline("") { code, index -> code - (followerCountSeed xor index) }
            val followerCount = bundle.getInt(followerCountKey, DefaultValues.defaultFollowerCount)
            val isPremium = bundle.getBoolean(AlphaDecoder.decode("", (AlphaSeed.value() xor 0x48e3).toShort(), (AlphaSeed.value() xor 0x5f7c).toShort()), false)
            
            val containerKey = BetaDecoder.decode("", (BetaSeed.value() xor 0x2ea2).toShort())
            // The check inspects the declared container class, not the stored instance, and fails
            // before any read if the class implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
                && !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + KappaDecoder.decode("", (GammaSeed.value() xor 0x252f).toShort()))
            }
            // The untyped get reads either a Parcelable or a Serializable entry. A missing or null
            // entry throws IllegalArgumentException, and an entry of another type fails at the
            // cast.
            @Suppress("DEPRECATION")
            val container = bundle.get(containerKey) as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer?
                ?: throw IllegalArgumentException("Required argument is missing")
            
            // Arguments are passed positionally in constructor order.
            return ReviewInvitationArgs(container, canView, canEdit, followerCount, isPremium)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewInvitationArgs {
            val canViewKey = GammaDecoder.decode("", (EpsilonSeed.value() xor 0x5768).toShort())
            // contains separates an absent key, which defaults to true, from a key mapped to null,
            // which throws with a decoded message.
            val canView = if (savedStateHandle.contains(canViewKey)) {
                savedStateHandle.get<Boolean>(canViewKey) ?: throw IllegalArgumentException(run {
                    val seed = (DeltaSeed.value() xor 0x1ff6).toShort().toInt()
                    decodeInline("") { code, index -> code - (tableKey(index) xor (seed + index)) }
                })
            } else {
                true
            }

            // Base and step feed the key shift: with base 3, step 2 and index 1, the added term is
            // (3 + 3 + 2) xor tableKey(1).
            val canEditBase = (GammaSeed.value() xor 0x1901).toShort().toInt()
            val canEditStep = (GammaSeed.value() xor 0x5513).toShort().toInt()
            val canEditKey = decodeInline("") { code, index ->
                code + (tableKey(index) xor (canEditBase + canEditBase + index * canEditStep))
            }
            val canEdit = if (savedStateHandle.contains(canEditKey)) {
                savedStateHandle.get<Boolean>(canEditKey) ?: throw IllegalArgumentException(
                    DeltaDecoder.decode("", (AlphaSeed.value() xor 0x314e).toShort(), (AlphaSeed.value() xor 0x581f).toShort())
                )
            } else {
                true
            }

            // inv flips every bit of the constant before the XOR, so the seed mixes with ~0x211d
            // rather than 0x211d.
            val followerCountKey = EpsilonDecoder.decode("", (ZetaSeed.value() xor 0x211d.inv()).toShort())
            val followerCount = if (savedStateHandle.contains(followerCountKey)) {
                savedStateHandle.get<Int>(followerCountKey) ?: throw IllegalArgumentException(run {
                    val base = (GammaSeed.value() xor 0x38f6).toShort().toInt()
                    val step = (GammaSeed.value() xor 0x6aff).toShort().toInt()
                    decodeInline("") { code, index -> code - (tableKey(index) xor (index * step + base)) }
                })
            } else {
                DefaultValues.defaultFollowerCount
            }

            val isPremiumBase = (DeltaSeed.value() xor 0x5079).toShort().toInt()
            val isPremiumOffset = (DeltaSeed.value() xor 0x3bb3).toShort().toInt()
            // Each code is reduced by base plus its position and then raised by the offset, so
            // consecutive characters are shifted by amounts that differ by one.
            val isPremiumKey = decodeInline("") { code, index -> code - (isPremiumBase + index) + isPremiumOffset }
            val isPremium = if (savedStateHandle.contains(isPremiumKey)) {
                savedStateHandle.get<Boolean>(isPremiumKey) ?: throw IllegalArgumentException(run {
                    val base = (EtaSeed.value() xor 0xb6a).toShort().toInt()
                    val offset = (EtaSeed.value() xor 0x594e).toShort().toInt()
                    decodeInline("") { code, index -> base + index + code - offset }
                })
            } else {
                // An absent premium flag defaults to false, unlike the two permission flags.
                false
            }

            val containerKey = ZetaDecoder.decode("", (AlphaSeed.value() xor 0x4266).toShort())
            // Unlike the other fields, the container has no default, so a missing key throws
            // before any type check or read.
            if (!savedStateHandle.contains(containerKey)) {
                throw IllegalArgumentException(EtaDecoder.decode("", (BetaSeed.value() xor 0x279e).toShort()))
            }
            if (!Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
                && !Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                val seed = (ThetaSeed.value() xor 0x4404).toShort().toInt()
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name
                    + decodeInline("") { code, index -> code - (seed + seed + seed + index) })
            }
            
            // A key that is present but mapped to null also throws, with a separately decoded
            // message.
            val container = savedStateHandle.get<ShareInviteFollowerReviewInvitationViewModel.InvitationContainer>(containerKey)
                ?: throw IllegalArgumentException(run {
                    val base = (DeltaSeed.value() xor 0x4d26).toShort().toInt()
                    val step = (DeltaSeed.value() xor 0x2dfa).toShort().toInt()
                    decodeInline("") { code, index -> code - ((index * step) xor base) }
                })
            
            return ReviewInvitationArgs(container, canView, canEdit, followerCount, isPremium)
        }
    }
    
    // Uses the same decoder and seed expression for every key as fromBundle, so a Bundle produced
    // here can be read back by fromBundle.
    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean(ThetaDecoder.decode("", (GammaSeed.value() xor 0x7c6a).toShort()), canView)
            putBoolean(IotaDecoder.decode("", (ZetaSeed.value() xor 0xffffc010.toInt()).toShort()), canEdit)
            val followerCountSeed = (EtaSeed.value() xor 0x17aa).toShort().toInt()
            putInt(decodeInline("") { code, index -> code - (followerCountSeed xor index) }, followerCount)
            putBoolean(AlphaDecoder.decode("", (AlphaSeed.value() xor 0x48e3).toShort(), (AlphaSeed.value() xor 0x5f7c).toShort()), isPremium)
            
            // Parcelable is tested first, so a container class implementing both interfaces is
            // stored as a Parcelable.
            val parcelable = Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            val containerKey = BetaDecoder.decode("", (BetaSeed.value() xor 0x2ea2).toShort())
            if (parcelable) {
                putParcelable(containerKey, container as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                putSerializable(containerKey, container as Serializable)
            } else {
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name + KappaDecoder.decode("", (GammaSeed.value() xor 0x252f).toShort()))
            }
        }
    }
    
    // Builds a new handle, computing each key with its own expression. The follower count key
    // comes from EpsilonDecoder seeded from BetaSeed.
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            val canViewBase = (GammaSeed.value() xor 0x5e66).toShort().toInt()
            val canViewStep = (GammaSeed.value() xor 0xb9f).toShort().toInt()
            set(decodeInline("") { code, index ->
                code + (tableKey(index) xor (canViewBase + canViewBase + index * canViewStep))
            }, canView)

            val canEditBase = (EpsilonSeed.value() xor 0x2c67).toShort().toInt()
            val canEditStep = (EpsilonSeed.value() xor 0x2740).toShort().toInt()
            set(decodeInline("") { code, index -> (canEditBase xor (index * canEditStep)) + code }, canEdit)

            set(EpsilonDecoder.decode("", (BetaSeed.value() xor 0x303b).toShort()), followerCount)

            val isPremiumBase = (AlphaSeed.value() xor 0x4ae2).toShort().toInt()
            val isPremiumStep = (AlphaSeed.value() xor 0x1187).toShort().toInt()
            set(decodeInline("") { code, index ->
                code - ((index * isPremiumStep + isPremiumBase) xor tableKey(index))
            }, isPremium)

            // The same preference order as toBundle applies: Parcelable first, then Serializable,
            // otherwise an exception.
            val parcelable = Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            val containerKey = MuDecoder.decode("", (GammaSeed.value() xor 0x2ee5).toShort(), (GammaSeed.value() xor 0x1cab).toShort())
            if (parcelable) {
                set(containerKey, container as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)) {
                set(containerKey, container as Serializable)
            } else {
                // The message suffix is decoded only on this failure path, with the seed added
                // three times plus the character's position.
                val seed = (AlphaSeed.value() xor 0x62dd).toShort().toInt()
                throw UnsupportedOperationException(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name
                    + decodeInline("") { code, index -> code - (seed + seed + seed + index) })
            }
        }
    }
}
