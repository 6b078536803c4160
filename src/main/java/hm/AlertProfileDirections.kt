/*
 * Describes a navigation action to the destination bound to ResourceIds35.alertProfileAction,
 * carrying one AlertProfileType. Reading arguments checks at run time whether that type is
 * Parcelable or Serializable. It then stores the value through the matching Bundle method, under a
 * key string built by an inline decoding loop, and throws if neither interface applies. Equality
 * and hashing follow the type value alone, and toString wraps that value in decoded text.
 */
package hm

import app.ui.MarkerAnnotation
import app.ui.ResourceIds35
import android.os.Bundle
import com.fendaria.sdkutils.reflect.StringCursor
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

@MarkerAnnotation
public data class AlertProfileDirections(
    public val type: AlertProfileType
) : NavDirections {
    public override val actionId: Int = ResourceIds35.alertProfileAction

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not on the runtime instance, so every value
            // takes the same branch.
            val isParcelable = Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)
            // Argument key is decoded at run time from an encoded literal
            val keySeed = (SeedHolder.seedKey() xor 0x627f).toShort()
            val keyOffset = (SeedHolder.seedKey() xor 0x5b35).toShort()
            val keyChars = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val c = keyCursor.next()
                val codec = CharCodec.of(c)
                val value = codec.decode(c)
                // Unlike the other loops here, this one adds the seed, the index and the offset,
                // with no XOR and no key table. With seed 10, offset 4 and index 2, the shift
                // added to the decoded value is 16.
                keyChars[keyLength] = codec.encode(keySeed + keyLength + value + keyOffset)
                keyLength++
            }
            val argumentKey = String(keyChars, 0, keyLength)
            // Parcelable is tested first, so a type that implements both interfaces is stored as
            // Parcelable. Each cast matches the branch already chosen.
            if(isParcelable) {
                result.putParcelable(argumentKey, this.type as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(argumentKey, this.type as Serializable)
            } else {
                // When neither interface applies, the value cannot go into the Bundle. The
                // exception message is the class name followed by decoded text.
                throw UnsupportedOperationException(buildString {
                    append(AlertProfileType::class.java.getName())
                    val messageSeed = (SeedHolder.seedKey() xor 0x12f0).toShort()
                    val messageStep = (SeedHolder.seedKey() xor 0x7db5).toShort()
                    val messageChars = IntArray("".length)
                    val messageCursor = StringCursor("")
                    var messageLength = 0
                    while (messageCursor.hasNext()) {
                        val c = messageCursor.next()
                        val codec = CharCodec.of(c)
                        val value = codec.decode(c)
                        val key = KeyTable2.keys[messageLength % KeyTable2.keys.size]
                        val mask = messageSeed + messageSeed + messageLength * messageStep
                        // The shift is (2*seed + index*step) XORed with the key-table entry, which
                        // cycles by index, and is then added to the decoded value.
                        messageChars[messageLength] = codec.encode((mask xor key.toInt()) + value)
                        messageLength++
                    }
                    append(String(messageChars, 0, messageLength))
                })
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AlertProfileDirections) return false
        if(this.type != other.type) return false
        return true
    }

    public override fun hashCode(): Int {
        // Delegates to the wrapped type, consistent with equals, which compares only that field.
        return this.type.hashCode()
    }

    public override fun toString(): String = buildString {
        val prefixSeed = (PcgRandom.getSeedInt() xor 0x39ec).toShort()
        val prefixStep = (PcgRandom.getSeedInt() xor 0x2ae4).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.of(c)
            // The shift is the index times the step XORed with the seed, with no key table.
            prefixChars[prefixLength] = codec.encode(((prefixLength * prefixStep) xor prefixSeed.toInt()) + codec.decode(c))
            prefixLength++
        }
        append(String(prefixChars, 0, prefixLength))
        append(this@AlertProfileDirections.type)
        // The closing text comes from a single decoder call whose seed comes from a different
        // provider than the prefix.
        append(ComposeHelpers.decryptString("", (SeedProviderB.nextValue() xor 0x5f7f).toShort()))
    }
}
