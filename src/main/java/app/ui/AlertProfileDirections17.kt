/*
 * Describes one navigation action whose only argument is an alert profile type. Reading arguments
 * builds a Bundle that stores the type under a key computed at runtime, as Parcelable or
 * Serializable. Equality, hashing and the text form all depend only on the type.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class AlertProfileDirections17(val type: AlertProfileType) : NavDirections {
    /**
     * The action id is fixed, so every instance follows the same route and only the argument
     * differs.
     */
    override val actionId: Int = R.id.action_alert_profile_fragment_to_alarm_criticality_config_fragment

    /**
     * @return Data object to pass through as arguments in navigation. It can be accessed from a
     * [NavBackStackEntry].
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The bundle key is rebuilt from SeedSource values each time arguments is read.
            val key = SecureStringDecoder.decode("", (SeedSource.seed() xor 0x2327
).toShort(), (SeedSource.seed() xor 0x7dbd
).toShort())
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(key, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(key, this.type as Serializable)
            } else {
                // Decodes the message suffix one code point at a time
                val first = (SeedStore.seed() xor 0x7c1d).toShort().toInt()
                val step = (SeedStore.seed() xor 0x6797).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    // Each code point is shifted down by first xor (index times step), so index 0
                    // subtracts first alone.
                    codes[index] = codec.fromCode(codec.toCode(point) - (first xor (index * step)))
                    index++
                }
                // This branch runs only when the type is neither Parcelable nor Serializable, and
                // the getter then throws instead of returning a bundle.
                throw UnsupportedOperationException(AlertProfileType::class.java.name + String(codes, 0, index))
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AlertProfileDirections17

        // Equality and hashCode both use only type, which keeps them consistent.
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        val prefix = RandomUtils.decode("", (SeedHolder.seed() xor 0x611e
).toShort())
        // Decodes the closing part one code point at a time
        val offset = (SeedHolder.seed() xor 0x4a4c).toShort().toInt() * 3
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            // Unlike the arguments getter, this shifts each code point up by offset plus its
            // index.
            codes[index] = codec.fromCode(offset + index + codec.toCode(point))
            index++
        }
        return prefix + type + String(codes, 0, index)
    }
}
