package app.ui

/** The screen the insulin-pen data consents were opened from; the consent screens and the internet-required dialog choose where to go back to by it. */
enum class ConsentStep {
    SENSOR_SETUP,
    INSULIN_PEN_SETUP,
    INSULIN_PEN_PAIRING,
    INSULIN_PEN_CONNECTING,
    BRAND_DETAILS,
    CANCEL_SETUP,
    REREVIEW_CONSENTS,
}
