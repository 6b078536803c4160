package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

class VoiceAccessibilitySync(private val logger: BulkDataLoggerImpl) {
    // Storage key under which the last recorded voice accessibility state is kept
    val key: String = StringDecoder.decode("", (KeySeed.value() xor 0x16ee).toShort())


    // Logs a user activity record whenever the voice accessibility state differs from the stored one
    suspend fun sync() {
        val current = logger.voiceFlag.decodeFlag()
        val prev = logger.keyValueDao.getValue(key).toBoolean()
        if (current != prev) {
            logger.bulkDataUtils.addUserActivityRecord(
                activityPlatform = ActivityPlatform.Device,
                activityType = UserActivityType.VoiceAccessibility,
                metadata = BulkMetadata(voiceAccessibilityFlag = current)
            )
            logger.keyValueDao.insert(KeyValue(key, current.toString()))
        }
    }
}
