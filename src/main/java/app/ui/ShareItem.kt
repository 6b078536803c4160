/*
 * Display data for one share entry; only the enabled flag is mutable.
 */
package app.ui

data class ShareItem(
    val title: String? = null,
    val subtitle: String? = null,
    val detail: String = "",
    var enabled: Boolean = true
)
