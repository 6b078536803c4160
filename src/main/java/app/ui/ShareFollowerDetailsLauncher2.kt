/*
 * Takes a follower name and launches the follower error coroutine in the view model's scope, so
 * the work is cancelled when the view model is cleared.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

import kotlinx.coroutines.launch

class ShareFollowerDetailsLauncher2(
    private val model: ShareFollowerDetailsViewModel,
    private val followerId: Int,
    private val controller: NavController
) : (String) -> Unit {

    override fun invoke(name: String) {
        model.viewModelScope.launch(block = ShareFollowerErrorCoroutine(model, name, followerId, controller, null))
    }
}
