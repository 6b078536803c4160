/*
 * Forwards settings changes from a flow to the syncing service as settings envelopes. The typed
 * emit switches on the change type: quiet modes are sent for any operation, alert profiles only on
 * create-or-update, and syncable key-value records on create-or-update or delete. Plain key-values
 * are forwarded only when the key equals a string built at run time. A delete-all of syncable
 * records sends nothing; it only writes a warning to the developer logger.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models.SettingsEnvelope
import com.fendaria.coresdk.cgmkit.persistence.repositories.Operation
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangeType
import com.fendaria.coresdk.cgmkit.systemservice.SettingsChangedOperation
import com.fendaria.coresdk.cgmkit.watchcommunication.SettingsSyncingService
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsChangeCollector<T>(
    @JvmField val syncingService: SettingsSyncingService
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emit(value as SettingsChangedOperation)
    }

    suspend fun emit(value: SettingsChangedOperation) {
        val settingsChangedOperation = value

        when (val changeType = settingsChangedOperation.changeType) {
            is SettingsChangeType.QuietModes -> {
                val quietModes = changeType.quietModesSettings
                val envelope = SettingsEnvelope.QuietModeSettings(
                    quietModeSettings = quietModes
                )
                syncingService.sendSettingsEnvelope(envelope)
            }
            is SettingsChangeType.AlertProfiles -> {
                // DELETE and every other operation on alert profiles send nothing.
                when (settingsChangedOperation.operation) {
                    Operation.CREATE_OR_UPDATE -> {
                        val alertProfilesUpdatedInfo = changeType.alertProfilesUpdatedInfo
                        // Picks the profile whose type matches the active type; for example, with
                        // profiles of types A and B and B active, B's profile is sent. If none
                        // matches, the envelope still goes out, with null alert settings.
                        val activeProfile =
                            alertProfilesUpdatedInfo.profiles.firstOrNull { it.alertProfileType == alertProfilesUpdatedInfo.activeProfile }
                        val envelope = SettingsEnvelope.AlertSettings(
                            alertSettings = activeProfile
                        )

                        syncingService.sendSettingsEnvelope(envelope)
                    }
                    else -> Unit
                }
            }
            is SettingsChangeType.SyncableKeyValues -> {
                // Any operation besides the three listed here does nothing for syncable records.
                when (val syncableRecordOperation = settingsChangedOperation.operation) {
                    Operation.CREATE_OR_UPDATE -> {
                        val record = changeType.syncableKeyValueRecord

                        // Sends a one-entry map holding the record's key and value.
                        val envelope = SettingsEnvelope.SyncableKeyValue(
                            syncableKeyValue = hashMapOf(
                                Pair(record.key, record.value)
                            )
                        )

                        syncingService.sendSettingsEnvelope(envelope)
                    }
                    Operation.DELETE_ALL -> {
                        // Decodes the protected message prefix
                        val prefixMask = (StringSeed.value() xor 0x51e2).toShort()
                        val prefixCodePoints = IntArray(18)
                        val prefixCursor = CodePointCursor("")
                        var prefixLength = 0
                        // Each code point read from the cursor is decoded by its own codec,
                        // lowered by twice the mask plus its position, and re-encoded. The array
                        // has room for 18 code points.
                        while (prefixCursor.hasNext()) {
                            val codePoint = prefixCursor.nextCodePoint()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            prefixCodePoints[prefixLength] =
                                codec.encode(codec.decode(codePoint) - (prefixMask + prefixMask + prefixLength))
                            prefixLength++
                        }
                        // The two seeds are read separately, and each is xor'd with its own
                        // constant before the suffix is decoded.
                        val firstSuffixSeed = SuffixSeed.value()
                        val secondSuffixSeed = SuffixSeed.value()
                        // Writes the built prefix, the operation name and the decoded suffix as
                        // one warning under the service's tag. No envelope is sent in this case.
                        syncingService.developerLogger.w(
                            syncingService.tag,
                            "${String(prefixCodePoints, 0, prefixLength)}$syncableRecordOperation${
                                StringDecoder.decode(
                                    "",
                                    (firstSuffixSeed xor 0x7b02).toShort(),
                                    (secondSuffixSeed xor 0x289a).toShort()
                                )
                            }"
                        )
                    }
                    Operation.DELETE -> {
                        val record = changeType.syncableKeyValueRecord

                        // A delete is sent as the record's key mapped to null.
                        val envelope = SettingsEnvelope.SyncableKeyValue(
                            syncableKeyValue = hashMapOf(Pair(record.key, null))
                        )

                        syncingService.sendSettingsEnvelope(envelope)
                    }
                }
            }
            is SettingsChangeType.KeyValues -> {
                val keyValue = changeType.keyValue
                val (key, value) = keyValue

                // Decodes the protected key to compare against
                val keyMask = (DispatchSeed.value() xor 0x2c19).toShort()
                val keyCodePoints = IntArray(16)
                val keyCursor = CodePointCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val codePoint = keyCursor.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    keyCodePoints[keyLength] =
                        codec.encode(codec.decode(codePoint) - (keyMask + keyMask + keyMask + keyLength))
                    keyLength++
                }
                // Only an exact match with the built string forwards anything; any other key is
                // dropped.
                val isUnitOfMeasureEvent = key == String(keyCodePoints, 0, keyLength)

                if (isUnitOfMeasureEvent) {
                    // Sends true only when the value reads "true" in any letter case; any other
                    // text sends false.
                    syncingService.sendUOMToCounterpart(value.toBoolean())
                }
            }
        }
    }
}
