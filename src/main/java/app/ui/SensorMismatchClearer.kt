package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

class SensorMismatchClearer(
    private val checker: SensorMismatchChecker
) {
    /**
     * A suspend function that deletes a stored entry from the key-value store.
     */
    suspend fun clear() {
        checker.keyValueDao.delete(PhotoPickerScreen.decodeString("", (SeedHolder.seedKey() xor 1703).toShort()))
    }
}
