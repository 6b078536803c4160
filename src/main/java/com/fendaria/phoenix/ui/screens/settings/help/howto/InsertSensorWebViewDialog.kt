/*
 * Shows a bottom-sheet dialog whose WebView displays a URL supplied by
 * OnboardingSensorInsertionInstructionsViewModel, with cancel and confirm buttons and navigation
 * and dismiss events taken from the same view model. Each overridden lifecycle method forwards to
 * dispatch with a numeric code, and the companion helpers forward to companionDispatch in the same
 * way. onCreateView must run before onViewCreated, because only the view-creation branch assigns
 * the lateinit binding that the later branch reads.
 */
package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel
import app.ui.ArgumentList
import app.ui.DismissDialogCallback
import app.ui.FragmentProvider154
import app.ui.FunctionObserver17
import app.ui.InsertSensorDialogClickListener
import app.ui.InsertSensorDialogClickListener2
import app.ui.InsertSensorDialogProvider
import app.ui.InsertSensorDialogShowListener
import app.ui.InsertSensorNavigateAction
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.OnboardingInstructionsViewModelProvider
import app.ui.ResourceIds69
import app.ui.RandomSource
import app.ui.SeedHolder
import common.StringDecoderC
import app.ui.WebScreenBinding
import common.WebUrlLoader
import common.create
import app.ui.observeNavigation
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.Unit

@MarkerAnnotation
public class InsertSensorWebViewDialog : NavigationBottomSheet() {
    // Handles the view callbacks by operation code; unknown codes go to the base sheet.
    public override fun dispatch(i: Int, vararg os: Any?): Any? {
        var value: Any? = null
        // The branch is picked by the remainder of i modulo the mask XORed with
        // RandomSource.nextInt3(), so which caller reaches which branch depends on that value, not
        // on i alone.
        val code = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        when (code) {
            82 -> {
                val inflater = os[0] as LayoutInflater
                val group: ViewGroup? = os[1] as ViewGroup?
                val bundle: Bundle? = os[2] as Bundle?
                super<NavigationBottomSheet>.onCreateView(inflater, group, bundle)
                // attachToParent is false because the dialog framework attaches the returned root
                // itself.
                binding = WebScreenBinding.inflate(inflater, group, false)
                // Ties data-bound LiveData in the layout to the view lifecycle rather than the
                // fragment's.
                binding.lifecycleOwner = viewLifecycleOwner
                requireDialog().setOnShowListener(InsertSensorDialogShowListener(this))
                val webView = binding.webView
                // Every URL the view model emits is handed to a WebUrlLoader bound to this
                // WebView, and observation stops when the view lifecycle ends.
                viewModelOf(this).getWebUrl.observe(viewLifecycleOwner, FunctionObserver17(WebUrlLoader(webView)))
                // Returned as the result that onCreateView casts to View.
                value = binding.root
            }

            // Reads binding, so it depends on the view-creation branch having run first.
            103 -> {
                val view = os[0] as View
                val bundle = os[1] as Bundle?
                super<NavigationBottomSheet>.onViewCreated(view, bundle)
                viewModelOf(this).observeNavigation(viewLifecycleOwner, InsertSensorNavigateAction(this))
                binding.cancel.setOnClickListener(InsertSensorDialogClickListener(this))
                binding.confirm.setOnClickListener(InsertSensorDialogClickListener2(this))
                viewModelOf(this).dismissDialog.observe(viewLifecycleOwner, FunctionObserver17(DismissDialogCallback(this)))
            }

            175 -> value = ResourceIds69.dialogTheme
            else -> return super<NavigationBottomSheet>.dispatch(code, *os)
        }
        // The view-setup branch leaves value null, which onViewCreated ignores.
        return value
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads; the view model is created only on the first viewModelOf call.
     */
    @JvmField
    val viewModel: Lazy<OnboardingSensorInsertionInstructionsViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        OnboardingInstructionsViewModelProvider(this, null, FragmentProvider154(this), null, InsertSensorDialogProvider())
    )

    /**
     * Reading this before the view-creation branch runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebScreenBinding

    public override fun getTheme(): Int {
        // The cast fails if the selected branch returns null.
        return dispatch(808411) as Int
    }

    override public fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        return dispatch(808318, inflater, group, bundle) as View
    }

    override public fun onViewCreated(view: View, bundle: Bundle?) {
        // Unlike the other overrides, this passes its branch number directly.
        dispatch(103, view, bundle)
    }

    companion object {
        @JvmStatic
        fun argumentList(): ArgumentList {
            return companionDispatch(845169) as ArgumentList
        }

        @JvmStatic
        fun viewModelOf(view: InsertSensorWebViewDialog): OnboardingSensorInsertionInstructionsViewModel {
            return companionDispatch(1151318, view) as OnboardingSensorInsertionInstructionsViewModel
        }

        @JvmStatic
        fun loadUrl(
            webView: WebView,
            s: String?
        ): Unit {
            return companionDispatch(918646, webView, s) as Unit
        }

        @JvmStatic
        fun companionDispatch(i: Int, vararg os: Any?): Any? {
            var value: Any? = null
            // Any code without a branch yields null, and the casting wrappers above would then
            // throw.
            when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                195 -> {
                    // Wraps a single string from StringDecoderC, decoded with seed-derived values,
                    // into the argument list.
                    value = create(
                        arrayOf<Any?>(
                            StringDecoderC.decodeString("", ((SeedHolder.nextInt() xor 23055).toShort()), ((SeedHolder.nextInt() xor 0xea5).toShort()))
                        )
                    )
                }

                194 -> {
                    // Reading value forces creation of the lazy view model on first use.
                    value = (os[0] as InsertSensorWebViewDialog).viewModel.value
                }

                196 -> {
                    (os[0] as WebView).setWebViewClient(WebViewClient())
                    (os[0] as WebView).loadUrl((os[1] as String?))
                    value = Unit
                }

                else -> return null
            }
            return value
        }
    }
}
