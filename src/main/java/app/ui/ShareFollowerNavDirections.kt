/*
 * Builds argument-free navigation directions for three destinations, each identified by a
 * ResourceIds35 action id.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ShareFollowerNavDirections {

  fun toActionA(): NavDirections = ActionOnlyNavDirections(ResourceIds35.ACTION_A)

  fun toActionB(): NavDirections = ActionOnlyNavDirections(ResourceIds35.ACTION_B)

  fun toActionC(): NavDirections = ActionOnlyNavDirections(ResourceIds35.ACTION_C)
}
