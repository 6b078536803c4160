/*
 * Reacts to a Boolean observer signal by launching the fragment's multiple-permission request with
 * one permission name built at run time by the decoder.
 */
package app.ui

import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsFragment

class PhotoPermissionsObserver(
    val fragment: PairingPhotoPermissionsFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // False values are ignored, and each true value launches a new request.
        if (value) {
            // Each key is fetched on its own and combined with fixed masks into one short argument
            // for the decoder.
            val firstKey = DecodeKey.value()
            val secondKey = DecodeKey.value()
            fragment.requestMultiplePermissions.launch(
                arrayOf(
                    StringDecoder.decode(
                        "",
                        ((firstKey or 0xffffb5e6.toInt()) and (firstKey.inv() or (-18970).inv())).toShort(),
                        ((secondKey or 0xfffff883.toInt()) and (secondKey.inv() or (-1917).inv())).toShort()
                    )
                )
            )
        }
    }
}
