package app.ui

/** The kinds of event the landscape trend graph's readout lists (by ordinal). */
enum class ReadoutEventType {
    MEAL,
    FAST_ACTING,
    LONG_ACTING,
    PREMIX,
    ACTIVITY,
    BLOOD_GLUCOSE,
    CALIBRATION,
    NOTE,
    MEDICATION,
    FASTING_GLUCOSE,
    PEN_DOSE_MISSING_INFORMATION,
}
