/*
 * Mutable label record: only name must be supplied, while id and title fall back to defaults.
 */
package app.ui

data class LabelItem(
    var id: LabelId = Sentinel.DEFAULT,
    var name: String,
    var title: String = ""
)
