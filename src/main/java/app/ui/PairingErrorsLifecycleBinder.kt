/*
 * Registers the pairing-errors dialog fragment as an observer on a given lifecycle owner; a null
 * owner is ignored.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragment

class PairingErrorsLifecycleBinder(private val fragment: G7PensPairingErrorsDialogFragment) :(LifecycleOwner?) -> Unit
    {
   override fun invoke(p: LifecycleOwner?)  {
       p?.let {
           it.lifecycle?.addObserver(fragment)

       }

    }
}
