/*
 * Selects holders whose tag equals targetName and whose job is no longer active.
 */
package app.ui

class MatchingActiveJobFilter(private val targetName: String)
  : Function1<CancellableJobHolder, Boolean> {
  override fun invoke(h: CancellableJobHolder): Boolean {
    // Example: tag matches and the job has finished gives true; tag matches but the job is still
    // running gives false.
    return h.tag == targetName && !h.job.isActive;
  }
}
