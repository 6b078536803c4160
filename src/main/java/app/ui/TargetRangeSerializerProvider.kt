/*
 * Supplies a kotlinx.serialization ObjectSerializer for the TIRTargetRangeSettingScreen singleton,
 * which decodes to that same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.internal.ObjectSerializer

internal object TargetRangeSerializerProvider : Function0<ObjectSerializer<SettingScreen.TIRTargetRangeSettingScreen>> {
    override fun invoke(): ObjectSerializer<SettingScreen.TIRTargetRangeSettingScreen> {
        // The empty array means no class annotations are attached.
        return ObjectSerializer("", SettingScreen.TIRTargetRangeSettingScreen, arrayOf())
    }
}
