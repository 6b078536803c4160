/*
 * Builds the navigation action that opens alert editing with an alert profile type and an enabled
 * flag, giving a fixed action id and a Bundle made each time arguments is read. Both bundle keys
 * are computed at runtime from SeedSource values mixed with fixed constants. The type is stored as
 * Parcelable or Serializable, depending on which interface AlertProfileType implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

data class ActionAlertProfileFragmentToAlertEditFragment(
    val type: AlertProfileType = AlertProfileType.PRIMARY,
    val enabled: Boolean = false
) : NavDirections {
    override val actionId: Int = ResourceIds35.ALERT_PROFILE_ACTION

    /**
     * Being a getter, this builds a new Bundle on every access rather than caching one.
     */
    override val arguments: Bundle

        get() {
            val result = Bundle()
            // Each source character is decoded to a number, reduced by offset plus its position,
            // and re-encoded; with offset 3, the unit at index 2 drops by 5.
            val typeKey = run {
                val offset = (SeedSource.value() xor 0x5665).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val unit = CodeUnit.of(ch)
                    val value = unit.decode(ch)
                    codes[index] = unit.encode(value - (offset + index))
                    index++
                }
                String(codes, 0, index)
            }
            // Parcelable is checked before Serializable; if AlertProfileType implements neither,
            // the type is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putParcelable(typeKey, this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
                result.putSerializable(typeKey, this.type as Serializable)
            }
            // The two seeds are read in this order because each one feeds a different xor constant
            // in the key decoder.
            val firstSeed = SeedSource.value()
            val secondSeed = SeedSource.value()
            result.putBoolean(
                KeyPairDecoder.decode(
                    "",
                    (firstSeed xor 0x54ad).toShort(),
                    (secondSeed xor 0x3f2e).toShort()
                ),
                this.enabled
            )
            return result
        }
}
