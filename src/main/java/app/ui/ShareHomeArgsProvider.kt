/*
 * Builds injection parameters for the share-home fragment from its navigation arguments, parsing
 * the bundle once per value and packing three values in order.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment

class ShareHomeArgsProvider(val fragment: ShareHomeFragment) :
    Function0<Any?> {
  /**
   * requireArguments throws IllegalStateException when the fragment has no arguments bundle.
   */
  override fun invoke(): Any? =
      InjectionParameters.of(
          arrayOf<Any?>(
              ShareHomeFragmentArgs.fromBundle(fragment.requireArguments()).firstArgument,
              ShareHomeFragmentArgs.fromBundle(fragment.requireArguments()).secondArgument,
              ShareHomeFragmentArgs.fromBundle(fragment.requireArguments()).thirdArgument))
}
