/*
 * Content item pairing a basal title with a screen shape.
 */
package app.ui

@AppMarker
data class BasalContentItem(
  val title: BasalTitle,
  val screenShape: ScreenShape,
) : ContentItem()
