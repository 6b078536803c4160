package com.fendaria.appco.dexpolarisui.widget

/**
 * A no-op restricted character check. Used when there is no callback provided.
 */
private val NoCharacterRestriction: (text: String) -> Boolean = { false }
