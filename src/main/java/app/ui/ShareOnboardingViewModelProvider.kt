package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel

import app.ui._u1ac0u871u865
import app.ui._u1ac3u871u865
import app.ui.u862u1addu865

import kotlin.jvm.internal.Reflection

// Resolves ShareOnboardingNotificationsViewModel from the owner's store, the creation extras and the fragment's scope.
@GeneratedMarker
class ShareOnboardingViewModelProvider(
    val fragment: Fragment,
    val qualifier: _u1ac0u871u865?,
    val storeOwner: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        return call(740574)
    }

    fun call(selector: Int, vararg args: Any?): Any? =
        when (selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())) {
            5814 -> {
                val storeOwner1 =  storeOwner.invoke()
                _u1ac3u871u865.`_ᪿ_6`(Reflection.getOrCreateKotlinClass(ShareOnboardingNotificationsViewModel::class.java), storeOwner1.viewModelStore, null, this.extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, this.qualifier, u862u1addu865.`ࡳ`(fragment), this.parametersProducer, 4, null)
            }
            else -> null
        }
}
