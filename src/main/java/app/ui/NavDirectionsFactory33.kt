/*
 * Builds navigation directions that carry only ResourceIds35's action ID, without arguments.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavDirectionsFactory33 {
  public fun navDirections(): NavDirections = ActionOnlyNavDirections(ResourceIds35.navigationAction)
}
