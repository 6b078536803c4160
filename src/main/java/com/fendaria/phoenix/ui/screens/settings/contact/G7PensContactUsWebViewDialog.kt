/*
 * Defines a contact-us web dialog whose address comes from KeyedStringDecoder, using two Short
 * arguments derived from one SeedSource value.
 */
package com.fendaria.phoenix.ui.screens.settings.contact

import app.ui.KeyedStringDecoder
import app.ui.MarkerAnnotation
import app.ui.SeedSource
import app.ui.StringResources
import app.ui.WebDialogFragment

@MarkerAnnotation
class G7PensContactUsWebViewDialog : WebDialogFragment() {

    /**
     * This uses the same contact-us title resource as ContactWebViewDialog, so both dialogs report
     * the same title.
     */
    override val webTitle
        get() = getString(StringResources.contactUsTitle)

    // The URL is stored encoded and decoded on each access.
    override val webUrl
        get() = KeyedStringDecoder.decode(
            "",
            (SeedSource.seedInt() xor 0x313).toShort(),
            (SeedSource.seedInt() xor 0xdfc).toShort()
        )
}
