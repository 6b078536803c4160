package app.ui

/** App education in progress: [ExcludedAlertType.value] is the fraction of it done (between 0 and 1). */
typealias FloatWrapper = ExcludedAlertType
