/*
 * String callback that forwards each value, together with the shared changed flag and nickname
 * refs, to the view model's static recordValidationError.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel
import kotlin.jvm.internal.Ref

class NicknameEditCallback(
    private val changed: Ref.BooleanRef,
    private val nickname: Ref.ObjectRef<String>
) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        return ShareFollowerDetailsEditNicknameViewModel.recordValidationError(changed, nickname, value)
    }
}
