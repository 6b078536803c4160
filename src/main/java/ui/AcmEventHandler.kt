/*
 * Holds fourteen text fields for a UI model, each defaulting to an empty string, and exposes them
 * through one-line accessors that return the field unchanged; as a data class, its equality and
 * copy cover all fourteen fields.
 */
package ui

import app.ui.UiModel

@UiModel
data class AcmEventHandler(
  val title: String = "",
  val subtitle: String = "",
  val description: String = "",
  val genre: String = "",
  val studio: String = "",
  val label: String = "",
  val composer: String = "",
  val producer: String = "",
  val director: String = "",
  val region: String = "",
  val cast: String = "",
  val network: String = "",
  val language: String = "",
  val tags: String = "",
) {
  /**
   * Each Key accessor returns its field as is, so an unset field yields an empty string, not null.
   */
  fun titleKey(): String = title
  fun subtitleKey(): String = subtitle
  fun descriptionKey(): String = description
  fun genreKey(): String = genre
  fun studioKey(): String = studio
  fun labelKey(): String = label
  fun composerKey(): String = composer
  fun producerKey(): String = producer
  fun directorKey(): String = director
  fun regionKey(): String = region
  fun castKey(): String = cast
  fun networkKey(): String = network
  fun languageKey(): String = language
  fun tagsKey(): String = tags
  /**
   * Returns the same tags value as tagsKey.
   */
  fun tagsValue(): String = tags
}
