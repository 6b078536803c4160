/*
 * Produces an AppEducationViewModel on demand. It reads the view model store from the owner
 * producer, takes creation extras, and derives a scope from the fragment, then passes all of these
 * with the qualifier and parameters to resolveViewModel. The producers are called again on each
 * invoke, so the owner and extras are read when the view model is resolved, not when this object
 * is built.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel
import app.ui.ViewModelResolver.resolveViewModel

// Resolves the AppEducationViewModel from the owner's store, falling back to the fragment's default extras.
class AppEducationViewModelFactory(
   @JvmField val fragment: Fragment,
   @JvmField val qualifier: ViewModelQualifier?,
   @JvmField val ownerProducer: Function0<*>,
   @JvmField val extrasProducer: Function0<*>?,
   @JvmField val parameters: Function0<*>?
) : Function0<Any?> {

   override fun invoke(): Any? {
      val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
      // If extrasProducer is null, or returns null, the fragment's default creation extras are
      // used instead.
      val extras: CreationExtras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
      val scope = componentScope(fragment)
      return resolveViewModel(
         AppEducationViewModel::class,
         viewModelStore,
         extras = extras,
         qualifier = qualifier,
         scope = scope,
         parameters = parameters
      )
   }

   // Routes a numeric call code to the matching member.
   fun dispatch(code: Int, vararg args: Any?): Any? {
      // Only a remainder of 5814 after the key-derived modulus calls invoke; any other code yields
      // null.
      return when (code % (0xbe4e639f.toInt() xor KeyProvider.get())) {
         5814 -> invoke()
         else -> null
      }
   }
}
