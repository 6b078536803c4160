@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.internal.ObjectSerializer

internal object PenStateSerializerProvider3 : () -> ObjectSerializer<PenState.AvailableBle> {
  // the serial name is decoded with a key derived from a runtime seed
  override fun invoke(): ObjectSerializer<PenState.AvailableBle> = ObjectSerializer(StringDecoder5.decode("", (KeySeed.value() xor 0xb18).inv().toShort()), PenState.AvailableBle, emptyArray())
}
