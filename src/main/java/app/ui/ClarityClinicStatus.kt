package app.ui

/** What the clinic card of the connections screen tells the user to do, or that the service is there. */
enum class ClarityClinicStatus {
    INTERNET_REQUIRED,
    LOGIN_REQUIRED,
    DATA_CONSENT_REQUIRED,
    SERVICE_AVAILABLE,
}
