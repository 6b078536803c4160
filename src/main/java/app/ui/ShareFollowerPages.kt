/*
 * Builds a nickname validator chain in which each addValidator call returns a value that accepts
 * the next validator. The three validators are registered in the order written.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ShareFollowerPages : FieldValidator() {
    fun validation(resourceProvider: ResourceProvider, sp: List<FollowerInformation>) {
        addValidator(NonBlankStringValidator2(""))
            .addValidator(FollowerNameValidator(sp, resourceProvider.getString(R.string.followers_details_follower_nickname_max_characters_error_message,),),)
            .addValidator(InputValidator(resourceProvider.getString(R.string.followers_details_info_message)),)
    }
}
