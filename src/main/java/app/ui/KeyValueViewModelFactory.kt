/*
 * Stores the onboarding low and high warning flags as key-value entries through the DAO. Setters
 * write the boolean as its string form under a fixed key, and the matching getters read that key
 * back through getValueFlag. A key that was never written yields ExplanationFlags.defaultValue, so
 * a getter called before its setter returns that default.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.onboarding.OnBoardAlertsWarningChecker

class KeyValueViewModelFactory(
  val dao: KeyValueDAOWrapper
): OnBoardAlertsWarningChecker {

  companion object {
    const val lowKey = ""
    const val highKey = ""
  }

  // Stored flag for the key, or the default flag when nothing has been saved yet
  suspend fun getValueFlag(key: String): Boolean {
    return when (val result = dao.getValue(key)) {
      null -> ExplanationFlags.defaultValue
      else -> result.toBoolean()
    }
  }

  override suspend fun setShowLowWarning(value: Boolean) {
    // The flag is saved as text, so getValueFlag must turn it back into a Boolean when reading.
    dao.insert(KeyValue(lowKey, value.toString()))
  }

  override suspend fun setShowHighWarning(value: Boolean) {
    dao.insert(KeyValue(highKey, value.toString()))
  }

  /**
   * Returns what setShowLowWarning last stored, or the default if it has never been called.
   */
  override suspend fun shouldShowLowWarning(): Boolean {
    return getValueFlag(lowKey)
  }

  override suspend fun shouldShowHighWarning(): Boolean {
    return getValueFlag(highKey)
  }
}
