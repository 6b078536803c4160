/*
 * Builds a new ClinicMenuItem by copying a MenuItem4's icon, title, type and path unchanged.
 */
package app.ui

@Keep
object PageConverter {
    fun toPage(menuItem: MenuItem4): ClinicMenuItem {
        return ClinicMenuItem(
            iconResId = menuItem.iconResId,
            titleResId = menuItem.titleResId,
            type = menuItem.type,
            path = menuItem.path
        )
    }
}
