package app.ui

/**
 * Error codes the share service can refuse a start-monitoring request with (the hub reads ALREADY_ACTIVE:
 * monitoring was already running, which counts as started).
 */
enum class BarcodeType {
    ALREADY_ACTIVE;

    /** The code as it appears in the error text; like ServerErrorCode, the constant's name. */
    val errorCode: String
        get() = name
}
