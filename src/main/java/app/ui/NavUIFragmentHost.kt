package app.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.hutchins.navui.core.NavUIControllerViewModel

/**
 * Host for a fragment destination. It creates the shared NavUI controller and
 * exposes setters for each of the installed destination settings.
 */
@MarkerAnnotation
class NavUIFragmentHost(val fragment: NavigationFragment) : BaseNavUiHost(fragment) {

   val context: Context = fragment.requireContext()

   private val visibilityHandler: DestinationVisibilityHandler
   private val stringSetting: DestinationLabelTitleSetter
   private val argumentResolver: ArgumentDefaultResolver
   private val booleanSetting: TopLevelDestinationNavigator
   private val visibilitySetting: ArgumentFlagApplier
   private val menuHandler: MenuNavigationHandler

   init {
      initialized = true
      navUiViewModel = ViewModelProvider(
         fragment.viewModelStore,
         NavUIViewModelFactory(this)
      )[NavUIControllerViewModel::class.java]

      // The settings are stored in the same order as navArguments() creates them
      navUiViewModel.navUISettings.run {
         visibilityHandler = this[0] as DestinationVisibilityHandler
         stringSetting = this[1] as DestinationLabelTitleSetter
         argumentResolver = this[2] as ArgumentDefaultResolver
         booleanSetting = this[3] as TopLevelDestinationNavigator
         visibilitySetting = this[4] as ArgumentFlagApplier
         menuHandler = this[5] as MenuNavigationHandler
      }
      navUiViewModel.navUISettings.forEach { (it as NavArgument2<*>).owner = this }
   }

   override fun navArguments(): List<NavArgument2<*>> = arrayListOf(
      DestinationVisibilityHandler(this), DestinationLabelTitleSetter(this), ArgumentDefaultResolver(this),
      TopLevelDestinationNavigator(this), ArgumentFlagApplier(this), MenuNavigationHandler(this)
   )

   /** See [DestinationVisibilityHandler.update] with an item. */
   fun setItem(item: NavUIRoute?) {
      if (item != null) {
         visibilityHandler.update(ItemId2(item))
      } else {
         visibilityHandler.update(null)
      }
   }

   /** See [DestinationVisibilityHandler.update] with a route and id. */
   fun setItemWithId(item: NavUIRoute, id: Long) {
      visibilityHandler.update(InviteDetails(item, id))
   }

   /** Shows or hides the toolbar: see [setItem]. */
   fun showToolbar(visible: Boolean) {
      setItem(if (visible) NavUIRoute.VISIBLE else NavUIRoute.GONE)
   }

   /** See [DestinationLabelTitleSetter.update] */
   fun setLabel(label: String?) {
      stringSetting.update(label)
   }

   /** See [ArgumentDefaultResolver.update] */
   fun setTitle(title: String?) {
      argumentResolver.update(title)
   }

   /** See [TopLevelDestinationNavigator.update] */
   fun setFlagOne(flag: Boolean?) {
      booleanSetting.update(flag)
   }

   /** See [ArgumentFlagApplier.update] */
   fun setBottomNavVisible(flag: Boolean?) {
      visibilitySetting.update(flag)
   }

   /** See [MenuNavigationHandler.update] */
   fun setCount(count: Int?) {
      menuHandler.update(count)
   }

   companion object Defaults {
      const val MODE_NONE = 0
      const val MODE_ONE = 1
      const val MODE_TWO = 2
   }
}
