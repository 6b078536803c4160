package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper

/**
 * Reads the stored flag and updates it only when it differs from [isLogging].
 */
suspend fun flagSyncCoroutine(
  thisRef: BulkDataLoggerImpl,
  isLogging: Boolean
) {
    val sharedPrefsDataAccess: KeyValueDAOWrapper = thisRef.keyValueWrapper
    val key = ""
    val isLoggingValue = isLogging
    val storedValue: String = sharedPrefsDataAccess.getValue(key)
    val isCurrentStateLogging: Boolean = storedValue.toBoolean()
    if (isCurrentStateLogging != isLoggingValue) {
        thisRef.updateVolume(isLoggingValue)
    }
}
