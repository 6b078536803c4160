package app.ui

/**
 * Holder carrying a boolean flag for its host.
 */
@Preserved
class ScopedFlagHolder(
    host: HostRef,
    /** Payload stored on the holder. */
    val flag: Boolean = false,
) : ObservableHolder2(host)
