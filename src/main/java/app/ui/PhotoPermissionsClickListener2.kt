/*
 * Click handler for the restricted photo-permissions pairing screen that sends the user on to
 * pairing selection. It gets the fragment's NavController and view model, has the view model log
 * the clicked view together with that controller, and then asks the view model to navigate using
 * fixed directions from ResourceProvider.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class PhotoPermissionsClickListener2(
    val `this$serviceSpec` : PairingPhotoPermissionsRestrictedFragment
) : View.OnClickListener {

    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6881 -> {
                // onClick returns Unit, so dispatch yields null on both branches.
                onClick(args[0] as View)
                null
            }
            else -> null
        }
    }

    override fun onClick(view: View) {
        var `$this$setPrivacyGrantedAndNavigateToNextScreen$iv` = `this$serviceSpec`
        var `$this$navigate$iv` = `this$serviceSpec`.findNavController()
        var `navDirections$iv` = ResourceProvider.actionFromPairingPhotoPermissionsRestrictedToPairingSelection
        val `$this$setPrivacyGrantedAndNavigateToNextScreen_u24lambda_u2412$serviceSpec` = `$this$setPrivacyGrantedAndNavigateToNextScreen$iv`
        val `vm` = PairingPhotoPermissionsRestrictedFragment.getViewModel(`$this$setPrivacyGrantedAndNavigateToNextScreen_u24lambda_u2412$serviceSpec`)
        `vm`.logNavId(view, (`$this$navigate$iv`))
        `vm`.navigateTo(`navDirections$iv`)
    }
}
