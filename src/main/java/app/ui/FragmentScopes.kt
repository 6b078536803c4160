package app.ui

/** The component scope lookup ([ComponentScopes]) under the name the fragment view-model factories call it by. */
typealias FragmentScopes = ComponentScopes
