/*
 * Defines a web dialog for contacting support. It takes its title from a string resource and
 * builds its page address with StringDecoder each time the address is read.
 */
package com.fendaria.phoenix.ui.screens.settings.contact

import app.ui.MarkerAnnotation
import app.ui.SeedSource
import app.ui.StringDecoder
import app.ui.StringResources
import app.ui.WebDialogFragment

@MarkerAnnotation
class ContactWebViewDialog : WebDialogFragment() {

    // The URL is stored encoded and decoded on each access.
    override val webUrl
        get() = StringDecoder.decode(
            "",
            (SeedSource.seedInt() xor 0x22c9).toShort(),
            (SeedSource.seedInt() xor 0x77c).toShort()
        )
    /**
     * The title is looked up by resource id on every read and is not cached.
     */
    override val webTitle get() = getString(StringResources.contactUsTitle)
}
