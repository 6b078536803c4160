/*
 * Defines the menu entry for snackbar log settings, with its icon, title and subtitle.
 */
package app.ui

object SnackBarLogConfig : MenuOption(DrawableResource(DrawableResources.dataResource), StringResources.snackBarLogConfigTitle, StringResources.snackBarLogConfigSubtitle, "", null)
