/*
 * Builds a kotlinx.serialization serializer for a singleton screen object by using the library's
 * internal ObjectSerializer, which the file-level suppression of visibility errors allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Supplies the serializer for the EventsSettingScreen object.
object EventsSettingSerializerProvider2 :
    () -> KSerializer<SettingsScreen.EventsSettingScreen> {
    /**
     * Each call creates a new serializer with an empty serial name and no class annotations, and
     * decoding always returns the same singleton instance.
     */
    override fun invoke(): KSerializer<SettingsScreen.EventsSettingScreen> =
        ObjectSerializer(
            "",
            SettingsScreen.EventsSettingScreen,
            emptyArray()
        )
}
