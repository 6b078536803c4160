package app.ui

/** What a connected pen's data transfer is doing: nothing, or importing doses. */
enum class TransferMode {
    NONE,
    DOSE_TRANSFER,
}
