/*
 * Reads the url and title from the fragment's arguments and packs them, in that order, into one
 * value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment

class G7WebUrlArgsProvider(private val fragment: G7WebUrlFragment) : () -> Any {
    override fun invoke(): Any {
        // requireArguments throws when the fragment has no arguments bundle.
        return ParameterPacker.pack(
                fragment.requireArguments().let { SavedArgs2.fromBundle(it) }.url,
                fragment.requireArguments().let { SavedArgs2.fromBundle(it) }.title
        )
    }
}
