package app.ui

/** Matches jobs registered under [tag] that are no longer active. */
internal fun ActiveJobPredicate(tag: String): (ScopedJob) -> Boolean = { job ->
    job.tag == tag && !job.scope.isActive
}
