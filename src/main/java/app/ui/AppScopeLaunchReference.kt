/*
 * Function reference bound to an AppNavigationActivity receiver whose invoke starts the onboarding
 * flow in the background, launching OnboardingFlowLambda on the activity's appScope with
 * Dispatchers.Default and returning without waiting for it.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppScopeLaunchReference(
  receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    AppNavigationActivity::class.java,
    StringDecoder2.decode(
      "",
      run {
        val seed = PcgRandom.getSeedInt()
        (seed and 29929.inv()) or (seed.inv() and 0x74e9)
      }.toShort(),
    ),
    EventScreens2.decode(
      "",
      run {
        val seed = SeededRandom2.nextSecureInt()
        (seed and 13515.inv()) or (seed.inv() and 0x34cb)
      }.toShort(),
      run {
        val seed = SeededRandom2.nextSecureInt()
        (seed and 8959.inv()) or (seed.inv() and 0x22ff)
      }.toShort(),
    ),
    0,
  ),
  () -> Any? {
  override fun invoke() {
    // Throws ClassCastException if the bound receiver is not an AppNavigationActivity.
    val activity = receiver as AppNavigationActivity
    activity.appScope.launch(Dispatchers.Default, block = OnboardingFlowLambda(activity, null))
  }
}
