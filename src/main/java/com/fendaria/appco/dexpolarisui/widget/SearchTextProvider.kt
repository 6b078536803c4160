/*
 * Supplies the search bar's current plain text, read afresh on each call.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
class SearchTextProvider(private val searchBarState: DexSearchBarState) : () -> String {

    override fun invoke(): String = searchBarState.searchText.text
}
