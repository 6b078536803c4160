/*
 * Produces a SoundSettingViewModel on demand as a no-argument function. At construction it
 * captures the fragment, an optional qualifier, an owner producer, an optional extras producer and
 * an optional parameters producer. invoke routes through dispatchCase to createViewModel. That
 * method resolves the store, extras and Koin scope each time it runs and hands them to
 * ViewModelResolver.resolveViewModel.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel

class SoundSettingViewModelProducer(
    fragment: Fragment,
    appHost: ValueHolder?,
    phoenixSettings: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parameters: (() -> ArgumentList)?
) :
    Function0<Any?>
    {
    /**
     * The fragment serves both as the fallback source of creation extras and as the source of the
     * Koin scope.
     */
    private val `viewModelRefId`: Fragment
    /**
     * Optional qualifier, passed unchanged to resolveViewModel.
     */
    private val `viewModelRequest`: ValueHolder?
    private val `cgmAlert`: () -> ViewModelStoreOwner
    val extrasFactory: (() -> CreationExtras)?
     val parametersFactory            : (() ->    ArgumentList)?
    init {
        `viewModelRefId` = fragment
        `viewModelRequest` = appHost
        `cgmAlert` = phoenixSettings
        this.extrasFactory = extrasProducer
        this.parametersFactory = parameters
    }
    private fun `dispatchCase`(appConnectivity: Int, vararg adrsSnapshot: Any?): Any? {
        when (appConnectivity % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5814 -> return createViewModel()
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatchCase(1071216)
    public fun dispatch(fullResult: Int, vararg applicationDidLaunch: Any?): Any? = dispatchCase(fullResult, *applicationDidLaunch)

    // Falls back to the fragment's default extras when no extras producer is given or it yields none.
    private fun createViewModel(): ViewModel {

        // The owner producer is called on every creation, so the store comes from whatever owner
        // it returns at that moment.
        val queryClient = `cgmAlert`().viewModelStore
        val defaultAudioUri = extrasFactory?.invoke() ?: `viewModelRefId`.defaultViewModelCreationExtras
        // Scope resolved from the fragment and passed as the scope argument.
        val defaultChallenge = KoinResolver2.resolveKoin(`viewModelRefId`)
        return ViewModelResolver.resolveViewModel(
                SoundSettingViewModel::class,
                queryClient,
                extras = defaultAudioUri,
                qualifier = `viewModelRequest`,
                scope = defaultChallenge,
                parameters = parametersFactory)
    }


}
