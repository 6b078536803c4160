package app.ui

import kotlinx.coroutines.flow.FlowCollector

class PenSettingsFlowCollector<T>(
    private val repo: PenManager2,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    return emitMap(value as Map<Int, SyncedClockReading>)
  }

  /**
   * Processes a non-empty batch, then stamps the pen settings with the current time and saves them.
   */
  suspend fun emitMap(it: Map<Int, SyncedClockReading>) {
    if (it.isEmpty()) {
      return
    }
    repo.processMap(it)
    val currentTime = repo.clock.getCurrentTime()
    val settings = repo.settings
    val updated = settings.copy(lastUpdatedTime = currentTime)
    repo.saveSettings(updated)
    repo.dataService.saveOrUpdatePenSettings(repo.settings)
    repo.onSettingsSaved()
  }
}
