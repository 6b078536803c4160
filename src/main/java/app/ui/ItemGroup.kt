/*
 * Groups a list of PenSetupState items under one PenInfo title.
 */
package app.ui

internal data class ItemGroup(
  val title: PenInfo,
  val items: List<PenSetupState>
)
