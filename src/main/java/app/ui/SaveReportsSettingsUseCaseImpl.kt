/*
 * Saves a list of report setting items as one syncable entry. The list is wrapped in a
 * ReportsSettings object, the storage key string is rebuilt code point by code point, and both are
 * passed to setSyncableKeyValue.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.entity.ReportSettingItem
import com.fendaria.appco.dexanalytics.domain.entity.ReportsSettings
import com.fendaria.appco.dexanalytics.domain.usecase.settings.reports.SaveReportsSettingsUseCase
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

class SaveReportsSettingsUseCaseImpl(
    val settingsService: ISettingsService,
) : SaveReportsSettingsUseCase {
    override suspend fun invoke(reports: List<ReportSettingItem>) {
        val settings = ReportsSettings(reports)
        // The settings key is stored encoded and decoded here at runtime
        val base = (StringSeed.value() xor 30075).toShort()
        val offset = (StringSeed.value() xor 28287).toShort()
        val encodedKey = ""
        // The array is sized by the encoded string's char count. The loop can fill fewer slots, so
        // only the first index entries form the key.
        val codePoints = IntArray(encodedKey.length)
        val cursor = CodePointCursor(encodedKey)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each code point's codec value is shifted by base plus its position minus offset,
            // then converted back through the same codec.
            codePoints[index] = codec.fromValue(base + index + value - offset)
            index++
        }
        settingsService.setSyncableKeyValue(
            settings,
            String(codePoints, 0, index)
        )
    }
}
