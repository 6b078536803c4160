/*
 * Builds NavDirections for four navigation actions; the options action carries three arguments,
 * the other three only an action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ShareInviteFollowerEmailFragmentDirections {
  /**
   * Any argument the caller omits takes the default shown here.
   */
  fun actionOptions(
    showSmsAvailable: Boolean = true,
    showEmailAvailable: Int = ResourceIds97.defaultValue,
    showEmailSent: Boolean = true
  ): NavDirections = OptionsDirections2(
    showSmsAvailable,
    showEmailAvailable,
    showEmailSent
  )

  fun actionEmail(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionEmailId)

  fun actionSms(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionSmsId)

  fun actionLink(): NavDirections = ActionOnlyNavDirections(ResourceIds35.actionLinkId)
}
