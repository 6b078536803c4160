/*
 * Builds the global navigation action into the setup activity update flow.
 */
package app.ui

import androidx.navigation.NavDirections

@ClassMarker
public object NavActionFactory4 {
   /**
    * Omitted arguments default to a completed first setup and the shared default target id.
    */
   public fun createAction(
      isFirstSetupCompleted: Boolean = true,
      targetId: Int = ResourceIds97.defaultTargetId,
   ): NavDirections {
      return BtoSetupGraphDirections.ActionGlobalSetupActivityUpdateFlow(isFirstSetupCompleted, targetId)
   }
}
