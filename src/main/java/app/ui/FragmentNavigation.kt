package app.ui

import org.koin.androidx.fragment.android.KoinFragmentFactory

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction

inline fun <reified F : Fragment> FragmentTransaction.replaceFragment(
        @IdRes id: Int,
        args: Bundle? = null,
        tag: String? = null
): FragmentTransaction = replace(id, F::class.java, args, tag)

/**
 * Extension function to set FragmentFactory on Activity's FragmentManager used to create
 * Fragments. Without a locator the registered FragmentFactory is used.
 */
fun FragmentActivity.setFragmentFactory(locator: ServiceLocator? = null) {
    if (locator == null) {
        supportFragmentManager.fragmentFactory = this.resolveKoin().get(FragmentFactory::class, null, null)
    } else {
        supportFragmentManager.fragmentFactory = KoinFragmentFactory(locator)
    }
}
