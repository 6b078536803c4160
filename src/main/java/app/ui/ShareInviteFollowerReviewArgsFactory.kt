/*
 * Rebuilds ReviewInvitationArgs from a Bundle. fromBundle reads three booleans and one int, each
 * under a key computed at run time, then requires a container entry and casts it to
 * InvitationContainer. Missing entries fall back to defaults: the first two flags become true, the
 * last flag becomes false and the int becomes DefaultValues.DEFAULT. A missing container key, or
 * one holding null, raises IllegalArgumentException.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.io.Serializable

class ShareInviteFollowerReviewArgsFactory {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewInvitationArgs {
            // The class loader is set before any read so that the container entry can be
            // unparcelled with this module's classes.
            bundle.classLoader = ReviewInvitationArgs::class.java.classLoader
            val firstFlagKey = StringDecoder7.decode(
                "",
                (KeySeed.get() xor 0x4b6e).toShort(),
                (KeySeed.get() xor 0x2dff).toShort()
            )
            // An absent key gives true, and a present key is read as stored.
            val firstFlag =
                if (bundle.containsKey(firstFlagKey)) {
                    bundle.getBoolean(firstFlagKey)
                } else {
                    true
                }
            // The key is decoded inline, one code point at a time
            val secondKeyShift = (FlagKeySeed.get() xor 0x70e1).toShort()
            // The array is sized by char count. Code points never outnumber chars, so the array
            // has room, and the String uses only the first secondKeyLength entries.
            val secondKeyChars = IntArray("".length)
            val secondKeyReader = CodePointReader("")
            var secondKeyLength = 0
            while (secondKeyReader.hasNext()) {
                val codePoint = secondKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                secondKeyChars[secondKeyLength] =
                    codec.encode(codec.decode(codePoint) - (secondKeyShift + secondKeyShift + secondKeyLength))
                secondKeyLength++
            }
            val secondFlagKey = String(secondKeyChars, 0, secondKeyLength)
            val secondFlag =
                if (bundle.containsKey(secondFlagKey)) {
                    bundle.getBoolean(secondFlagKey)
                } else {
                    true
                }
            val intValueKey = SeedSource2.decode("", (ShortSeed.get() xor 0x1bfe).toShort())
            val intValue =
                if (bundle.containsKey(intValueKey)) {
                    bundle.getInt(intValueKey)
                } else {
                    DefaultValues.DEFAULT
                }
            val lastFlagKey = StringDecoder11.decode(
                "",
                (KeySeed.get() xor 0x3c67).toShort(),
                (KeySeed.get() xor 0x5005).toShort()
            )
            // Unlike the other two flags, an absent key here gives false.
            val lastFlag =
                bundle.containsKey(lastFlagKey) &&
                        bundle.getBoolean(lastFlagKey)
            val containerKey = StringDecoder14.decode("", (ContainerKeySeed.get() xor 0x226b).toShort())
            // The container is required. Without its key, the call throws before any result is
            // built.
            if (!bundle.containsKey(containerKey)) {
                // The message is decoded inline, one code point at a time
                val messageShift = (ErrorSeed.get() xor 0x5237).inv().toShort()
                val messageChars = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    messageChars[messageLength] =
                        codec.encode(codec.decode(codePoint) - (messageShift.toInt() xor messageLength))
                    messageLength++
                }
                throw IllegalArgumentException(String(messageChars, 0, messageLength))
            }
            // This checks the declared container class, not the stored value, so which branch runs
            // depends only on that class.
            if (Parcelable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java) ||
                Serializable::class.java.isAssignableFrom(ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java)
            ) {
                // A key that is present but mapped to null still throws, because get returns null
                // for it.
                val parcelable =
                    bundle.get(containerKey)
                        ?: throw IllegalArgumentException(
                            StringDecoder10.decode("", (ShortSeed.get() xor 0xc90).toShort())
                        )
                // The cast is unchecked here, so a stored value of another type throws
                // ClassCastException.
                return ReviewInvitationArgs(
                    parcelable as ShareInviteFollowerReviewInvitationViewModel.InvitationContainer,
                    firstFlag,
                    secondFlag,
                    intValue,
                    lastFlag
                )
            }
            // Reached only when InvitationContainer is neither Parcelable nor Serializable. The
            // message is the class name followed by the decoder's output.
            throw UnsupportedOperationException(
                ShareInviteFollowerReviewInvitationViewModel.InvitationContainer::class.java.name +
                        StringDecoder16.decode("", (MessageSeed.get() xor 0x7304).toShort())
            )
        }
    }
}
