/*
 * Builds the navigation action that carries an enabled flag and an alert profile type to the
 * change-alerts destination. The arguments getter packs both values into a new Bundle on every
 * read. It picks the Parcelable or Serializable put method by checking the type's class at
 * runtime. toString joins decoded text pieces with the two values.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.io.Serializable

/**
 * With the defaults, a bare AlertProfileDirections10() sends enabled = true and the SECONDARY
 * type.
 */
data class AlertProfileDirections10(val enabled: Boolean = true, val type: AlertProfileType = AlertProfileType.SECONDARY) : NavDirections {
  override val actionId: Int = R.id.actionAlertProfileFragmentToChangeAlerts

  override val arguments: Bundle
    get() {
      val result : Bundle = Bundle()
      run {
        val `value`: Boolean = this.enabled
        // The key comes from decodeString, and both shorts use the form (a.inv() and k) or
        // (k.inv() and a), which equals k xor a, for example keyIndex() xor 17680.
        result.putBoolean(StringDecoder15.decodeString("", ((17680.inv() and SeedHolder.keyIndex()) or (SeedHolder.keyIndex().inv() and 17680)).toShort(), ((18128.inv() and SeedHolder.keyIndex()) or (SeedHolder.keyIndex().inv() and 18128)).toShort()),
            `value`)
      }
      // If AlertProfileType implements neither interface, the type is left out and the Bundle
      // holds only the enabled flag.
      if (Parcelable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putParcelable(StringDecoderB.decodeString("", (SeedHolder.keyIndex() xor 98).toShort(), ((26411.inv() and SeedHolder.keyIndex()) or (SeedHolder.keyIndex().inv() and 26411)).toShort()), this.type as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AlertProfileType::class.java)) {
        result.putSerializable(StringDecoderB.decodeString("", (SeedHolder.keyIndex() xor 98).toShort(), ((26411.inv() and SeedHolder.keyIndex()) or (SeedHolder.keyIndex().inv() and 26411)).toShort()), this.type)
      }
      return result
    }

  override fun toString(): String {
    return (StringDecoderC.decodeString("", (PcgRandom.getSeedInt() xor 8795).toShort(), (((30488.inv() and PcgRandom.getSeedInt()) or (PcgRandom.getSeedInt().inv() and 30488)).toShort())) + this.enabled
        + ScreensKt.decodeString("", ((HashConstants.getHash() or 29202 and (HashConstants.getHash().inv() or 29202.inv())).toShort()), (((27994.inv() and HashConstants.getHash()) or (HashConstants.getHash().inv() and 27994)).toShort()))
        + this.type + StringDecoder3.decodeString("", (SeedHolder.keyIndex() xor 26174).toShort()))
  }
}
