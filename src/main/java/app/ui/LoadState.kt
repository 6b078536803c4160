package app.ui

/**
 * Progress of loading the device certificates, as the certificates screen shows it.
 */
enum class LoadState {
    LOADING,
    RETRYING,
    ERROR,
    COMPLETE
}
