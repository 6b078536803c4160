/*
 * Fills a TaskStatus lookup table once, when the companion object initializes.
 */
package app.ui

// Maps TaskStatus ordinals to the branch numbers of a `when` over TaskStatus.
class TaskStatusMappings {
  companion object {
    @JvmField
    val switchMap: IntArray

    init {
      // Any status other than these four keeps the value 0.
      val mapping = IntArray(TaskStatus.values().size)
      // Each assignment has its own guard, so a missing constant skips only its own entry.
      try {
        mapping[TaskStatus.SUCCEEDED.ordinal] = 1
      } catch (e: NoSuchFieldError) {
      }
      try {
        mapping[TaskStatus.CLEARED.ordinal] = 2
      } catch (e: NoSuchFieldError) {
      }
      try {
        mapping[TaskStatus.RUNNING.ordinal] = 3
      } catch (e: NoSuchFieldError) {
      }
      try {
        mapping[TaskStatus.FAILED.ordinal] = 4
      } catch (e: NoSuchFieldError) {
      }
      switchMap = mapping
    }
  }
}
