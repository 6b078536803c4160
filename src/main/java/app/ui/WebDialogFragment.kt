/*
 * Shows a web page in a bottom sheet that opens at full window height and cannot be hidden by
 * dragging. The view model is created with webUrl, and onViewCreated hands it the optional deep
 * link before asking it to load. It publishes a URL through webUrl, which the fragment observes to
 * set up the WebView and load the page. Connection errors from the view model open a dialog
 * offering retry or leaving. The binding exists only between onCreateView and onDestroyView.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.FendariaWebViewViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class WebDialogFragment : NavigationBottomSheet() {

    abstract val webUrl: String

    abstract val webTitle: String

    open val linkUrl: String?
        get() = null

    /**
     * Created lazily on first access with webUrl as its parameter, so a subclass must be able to
     * return webUrl by then.
     */
    internal val viewModel: FendariaWebViewViewModel by viewModel { parametersOf(webUrl) }

    private val windowHeight get() = BottomSheetConfig.windowHeight()

    var isConsentCookieSet: Boolean = false

    internal var _binding: WebViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding: WebViewBinding get() = _binding!!

    open val isConsentDialog: Boolean
        get() = false

    override fun getTheme(): Int = StyleIds.bottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = WebViewBinding.inflate(inflater, container, false)

        // required to make the dialog take the full window height
        requireDialog().setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog

            // need to get the parent view and set the height
            val bottomSheet = dialog.requireViewById<View>(R.id.design_bottom_sheet)

            setupFullHeight(dialog)

            // An expanded state, no hiding and a peek height equal to the window height keep the
            // sheet fully open.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                peekHeight = windowHeight
            }
        }

        observeViewModel()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws until the view is inflated again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeNavigation(
            viewLifecycleOwner,
            { navigateTo(findNavController(), it) }
        )

        binding.button.setOnClickListener {
            viewModel.logNavId(findNavController(), ButtonName.Close)
            // Halts a page still loading before the sheet closes.
            binding.webView.stopLoading()
            dismiss()
        }

        // Set before loadUrl so the load request can see the deep link.
        viewModel.deepLinkUrl = linkUrl
        viewModel.loadUrl()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureAndLoadWebView(url: String) {
        binding.webView.apply {
            // The client is given this fragment so it can reach its members while pages load.
            webViewClient = ConsentWebViewClient(this@WebDialogFragment)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            loadUrl(url)
        }
    }

    private fun observeViewModel() {
        viewModel
            .webUrl
            .observe(viewLifecycleOwner, ::configureAndLoadWebView)

        // Only a true value shows the dialog; a false value does nothing.
        viewModel
            .connectionError
            .observe(viewLifecycleOwner) { hasError ->
                if (hasError) {
                    // retry reloads the page, cancel leaves the screen
                    showErrorDialog(
                        ErrorDialogType.ConnectionError,
                        { viewModel.loadUrl() },
                        { findNavController().popBackStack() }
                    )
                }
            }
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        BottomSheetConfig.configure(dialog)
    }
}
