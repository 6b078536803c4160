package app.ui

/**
 * Why a basal titration (BTO) request or screen shows an error; NONE when there is none to show.
 */
enum class BtoErrorType {
    NONE,
    NO_INTERNET,
    LOGGED_OUT,
    SERVER_ERROR,
    INVALID_CODE,
    DISMISS,
    SIGNED_OUT_FROM_DCG,
    NO_CONNECTION_FOR_DCG_LOGIN,
    STOP_SESSION_API_ERROR
}
