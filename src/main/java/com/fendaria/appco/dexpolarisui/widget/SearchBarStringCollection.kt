package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

/**
 * A string collection of the SearchBar component.
 * */
@MarkerAnnotation
data class SearchBarStringCollection(
    val hintText: String = "Search",
    val searchIconContentDescription: String = "Search icon",
    val microphoneIconContentDescription: String = "Microphone icon",
    val cancelIconContentDescription: String = "Clear Text",
    val isTheHintText: String = "is the hint text",
    val searchField: String = "Search Field.",
    val doubleTapToEdit: String = "Double-tap to edit.",
)
