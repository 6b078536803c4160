package app.ui

import androidx.navigation.PopUpToBuilder

/**
 * Used as a popUpTo block, so the target destination is popped too.
 */
public class PopUpToInclusiveSetter : (PopUpToBuilder) -> Unit {
  public override fun invoke(popUpToBuilder: PopUpToBuilder) {
    popUpToBuilder.inclusive = true
  }
}
