package app.ui

/**
 * True for holders tagged with the expected screen name whose job is no longer active.
 */
internal class ScreenMatchPredicate(
  private val expectedScreenName: String,
) : (CancellableJobHolder) -> Boolean {
  override fun invoke(value: CancellableJobHolder): Boolean =
    value.tag == expectedScreenName && !value.job.isActive
}
