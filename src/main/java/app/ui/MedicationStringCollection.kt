package app.ui

/**
 * The medication editor's texts (IAppCoEventConfig.eventsContentStringCollection.medicationStringCollection): the
 * labels of the delivery types it offers, the dose option under which the user types their own dose, and the
 * snackbar message of an edited medication.
 */
data class MedicationStringCollection(
    val oral: String,
    val injection: String,
    val inhalation: String,
    val cream: String,
    val patch: String,
    val defaultDose: String,
    val snackBarMessage: String,
)
