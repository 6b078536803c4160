/*
 * Declares one stateless placeholder object that implements ScreenContract.
 */
package app.ui

data object ClinicPlaceholder : ScreenContract
