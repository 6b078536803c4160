// ObjectSerializer is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Supplies a serializer for the PenState.Repair object, which writes no fields and decodes to that
 * same instance.
 */
object PenRepairSerializerProvider : Function0<KSerializer<PenState.Repair>> {
    override fun invoke(): KSerializer<PenState.Repair> {
        // A new serializer with no class annotations is built on each call.
        return ObjectSerializer("", PenState.Repair, arrayOf())
    }
}
