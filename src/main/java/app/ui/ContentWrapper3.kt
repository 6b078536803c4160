/*
 * Data class holding an optional ContentWrapper6 that overrides the base property and is also
 * passed to UiStateBase.
 */
package app.ui

data class ContentWrapper3(override var contentWrapper2b: ContentWrapper6? = null) :
    UiStateBase(contentWrapper2b)
