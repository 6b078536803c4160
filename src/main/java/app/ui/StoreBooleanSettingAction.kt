/*
 * Suspending action that stores flag as the text "true" or "false", under a key from
 * StringKeyDecoder, through the view model's keyValueDAO insert.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

class StoreBooleanSettingAction(
    private val model: GlucoseScreenViewModel,
    private val flag: Boolean,
) {
    suspend operator fun invoke() {
        val value = KeyValue(StringKeyDecoder.decode("", (StringKeySeed.current() xor 6442).toShort()), flag.toString())
        model.keyValueDAO.insert(value)
    }
}
