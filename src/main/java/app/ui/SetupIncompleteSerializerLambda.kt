/*
 * Supplies a kotlinx.serialization serializer for the PenState.SetupIncomplete object, using a
 * serial name decoded from StringKeySeed. The Suppress annotation allows use of the internal
 * ObjectSerializer class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

class SetupIncompleteSerializerLambda : () -> KSerializer<PenState.SetupIncomplete> {
    override fun invoke(): KSerializer<PenState.SetupIncomplete> {
        val serialName = ShortKeyDecoder.decode("", (StringKeySeed.value() xor 0x22a3).toShort())
        // A new serializer with no class annotations is built on each call, while INSTANCE shares
        // one provider.
        return ObjectSerializer<PenState.SetupIncomplete>(serialName, PenState.SetupIncomplete, arrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = SetupIncompleteSerializerLambda()
    }
}
