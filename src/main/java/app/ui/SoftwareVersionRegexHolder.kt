/*
 * Hands out the REGEX_SOFTWARE_VERSION pattern from G7PensActiveDeviceDetailsViewModel, reading it
 * again on each getRegex call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel

class SoftwareVersionRegexHolder {
    fun getRegex(): Regex {
        return G7PensActiveDeviceDetailsViewModel.REGEX_SOFTWARE_VERSION
    }
}
