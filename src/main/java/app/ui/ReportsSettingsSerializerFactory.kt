/*
 * Builds the kotlinx serializer for the AnalyticsGraph.ReportsSettingsScreen singleton, with its
 * serial name decoded at call time. The file-level suppression allows use of ObjectSerializer from
 * the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.appco.dexanalytics.presentation.navigation.AnalyticsGraph
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

object ReportsSettingsSerializerFactory : Function0<KSerializer<AnalyticsGraph.ReportsSettingsScreen>> {
    override fun invoke(): KSerializer<AnalyticsGraph.ReportsSettingsScreen> {
        // The serial name is stored encoded and decoded with two runtime keys
        val seed = ObfuscationKey.value()
        // Encoding the screen writes no fields, and decoding returns
        // AnalyticsGraph.ReportsSettingsScreen itself; no class annotations are attached.
        return ObjectSerializer(
            serialName = PairKeyStringCipher.decode("", ((seed or 0x775c) and (seed.inv() or 30556.inv())).toShort(), (ObfuscationKey.value() xor 0x4b1c).toShort()),
            objectInstance = AnalyticsGraph.ReportsSettingsScreen,
            classAnnotations = emptyArray()
        )
    }
}
