/*
 * Supplies a disabled button's title and description, both read from string resources through the
 * passed ResourceProvider.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class SensorButtonTextProvider
    constructor() : MessageResourceText {
        override fun isEnabled(): Boolean = false

        // The title is the start_btn_text resource formatted with the set_u_system string as its
        // argument.
        override fun getTitle(resourceProvider: ResourceProvider): String =
            resourceProvider.getString(R.string.start_btn_text, resourceProvider.getString(R.string.set_u_system))

        override fun getDescription(resourceProvider: ResourceProvider): String = resourceProvider.getString(R.string.stop_btn_text)
    }
