/*
 * Navigation action that carries an index and an enabled flag, and builds a new arguments Bundle
 * each time it is read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public data class NavArgsDirections5(
  public val index: Int = DefaultValues.DEFAULT_INDEX,
  public val enabled: Boolean = true,
) : NavDirections {
  override val actionId: Int
        get() = ResourceIds35.ACTION_ID

  override val arguments: Bundle
        get() {
    val result = Bundle()
    // The Bundle keys come from decoding helpers rather than literals, so the receiving
    // destination must read the values with the same decoded keys.
    result.putInt(EventScreens2.decodeKey("", (HashConstants.getHash() xor 11308).toShort(), (HashConstants.getHash() xor 24886).toShort()), this.index)
    result.putBoolean(StringDecoder2.decodeKey("", (KeySeeds.getSeed() xor 29833).toShort()), this.enabled)
    return result
  }
}
