package app.ui

/**
 * How a job of a DexJobScope treats duplicates and cancellation.
 */
enum class JobType {
    INDEFINITE,
    OBSERVABLE_JOB,
    QUICK,
    TEMPORARY,
}
