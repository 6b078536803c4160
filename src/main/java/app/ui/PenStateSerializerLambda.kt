/*
 * Supplies the serializer for the EndOfLife pen state object and gives it a decoded serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/** Builds the serializer of the [PenState.EndOfLife] object. */
object PenStateSerializerLambda : Function0<KSerializer<PenState.EndOfLife>> {
    override fun invoke(): KSerializer<PenState.EndOfLife> {
        val seed = SerialSeedHolder.seedKey()
        // The first key is seed xor 0x15b3 (5555 is 0x15b3); the second is a fresh seedKey read
        // xor 0x404c.
        val serialName = DualKeyDecoder.decode(
            "",
            (5555.inv() and seed or (seed.inv() and 0x15b3)).toShort(),
            (SerialSeedHolder.seedKey() xor 0x404c).toShort()
        )
        return ObjectSerializer(serialName, PenState.EndOfLife, emptyArray())
    }
}
