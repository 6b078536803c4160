package app.ui

/**
 * One row of the BTO connection's "About" screen: the name and build facts of one service behind it.
 */
data class AlertValueHolder(
    val name: String? = null,
    val commit: String? = null,
    val swNumber: String? = null,
    val swVersion: String? = null,
    val buildDate: String? = null,
    val buildUrl: String? = null,
    val udi: String? = null
)
