package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

// PenTextSetter: lambda that puts the given text into the fragment's status text view
class PenTextSetter(private val fragment: G7PensActiveDeviceDetailsHostFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        G7PensActiveDeviceDetailsHostFragment.getViews(fragment).statusText.text = text
    }
}
