/*
 * Shows a customer campaign message in a bottom sheet that stays expanded and cannot be cancelled.
 * onCreateView inflates the binding and installs a show listener that sets up the sheet behavior.
 * onViewCreated then reads the current message from the view model's LiveData, logs it, marks it
 * displayed and fills in the title, image and markdown text. It shows the primary and snooze
 * buttons only when their conditions hold. The view model, button URL and button text are looked
 * up lazily on first access, and navigation events from the view model dismiss the sheet for as
 * long as the view lives.
 */
package com.fendaria.phoenix.ui.screens.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.BitFlags
import common.BottomSheetBehaviorHelper
import app.ui.CampaignClickListener
import common.CharCodec
import app.ui.CustomerMessageButtonText
import app.ui.CustomerMessageClickListener
import app.ui.CustomerMessageClickListener2
import app.ui.CustomerMessageViewModelProvider
import app.ui.DialogStyles
import app.ui.DismissSheetAction
import common.FitCenterTransform
import common.ImageExecutors
import common.ImageLoadListener
import app.ui.ImageLoader
import common.ImagePreconditions
import common.ImageRequestBuilder
import common.ImageRequestOptions
import common.ImageThreads
import app.ui.MarkerAnnotation
import app.ui.MessageButtonUrlProvider
import app.ui.NavigationBottomSheet
import app.ui.OnboardingSensorFragmentBinding
import common.PrimarySeed
import common.ResourceIds
import common.ScaleStrategy
import common.SecondarySeed
import app.ui.StringCursor
import app.ui.observeNavigation

@MarkerAnnotation
class CustomerMessageDialogFragment : NavigationBottomSheet() {

    /**
     * Assigned in onCreateView; reading it earlier throws, so onViewCreated and the private
     * helpers rely on that call order.
     */
    private lateinit var binding: OnboardingSensorFragmentBinding

    /**
     * A synchronized lazy runs the provider lookup once, even if more than one thread touches it
     * first.
     */
    val viewModel: CustomerMessageViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CustomerMessageViewModelProvider.get(this)
    }

    /**
     * Both button values are resolved once; the primary button appears only when both are non-null
     * and not blank.
     */
    private val messageButtonUrl: String? by lazy {
        MessageButtonUrlProvider.get(this)
    }

    private val messageButtonText: String? by lazy {
        CustomerMessageButtonText.get(this)
    }

    override fun getTheme() = DialogStyles.BottomSheetWrapContent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = OnboardingSensorFragmentBinding.inflate(inflater, container, false)
        // Ties data binding observers to the view lifecycle, so they stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // The sheet view exists only once the dialog is shown, so behavior setup waits for this
        // callback; requireDialog throws if the fragment is not running as a dialog.
        requireDialog().setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet = dialog.requireViewById<View>(ResourceIds.bottomSheet)
            BottomSheetBehaviorHelper.prepareDialog(dialog)
            // Expanded, not hideable and not cancelable, so back presses and outside taps cannot
            // close the sheet; closing depends on the buttons or on navigation.
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                peekHeight = BottomSheetBehaviorHelper.peekHeight()
            }
            dialog.setCancelable(false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Log the message event */
        viewModel.messageLiveData.value?.let { message ->
            viewModel.bulkDataLogger.logCEPMessageEvent(message.campaignId, message.snoozeCount?.toInt() ?: 0)
            // A null snoozeCount is logged as 0; the displayed mark runs in a view-model coroutine
            // and is skipped when messagingService is null.
            viewModel.launchCoroutine {
                viewModel.messagingService?.markDialogDisplayed(message)
            }
        }

        /* Title */
        binding.title.text = viewModel.messageLiveData.value?.title

        /* Image and message text */
        viewModel.messageLiveData.value?.let { message ->
            message.imageUrl?.let {
                // The image loads only when imageUrl is non-null, but the text is set either way.
                loadImage(it)
            }

            // A null messageText is passed on to the composable unchanged.
            setMessageText(message.messageText)
        }

        /* Buttons */
        if (messageButtonText?.isNotBlank() == true && messageButtonUrl?.isNotBlank() == true) {
            // Both button branches make the divider visible, so it shows whenever at least one
            // action button does.
            binding.divider.visibility = View.VISIBLE
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = messageButtonText
        }

        /* Snooze */
        val isSnoozeAllowed = viewModel.messageLiveData.value?.let {
            viewModel.messagingService?.isSnoozeAllowed(it)
        } ?: run {
            // Reached when there is no current message or messagingService is null, because either
            // one makes the let yield null; the error is logged and snooze stays hidden.
            viewModel.bulkDataEventManager.addErrorLog(ERROR_TAG, ERROR_MESSAGE)
            false
        }
        if (isSnoozeAllowed) {
            binding.divider.visibility = View.VISIBLE
            binding.secondaryButton.visibility = View.VISIBLE
        }

        // Each listener receives this fragment; the buttons are wired even when they stay hidden.
        binding.closeButton.setOnClickListener(CampaignClickListener(this))
        binding.primaryButton.setOnClickListener(CustomerMessageClickListener(this))
        binding.secondaryButton.setOnClickListener(CustomerMessageClickListener2(this))

        viewModel.observeNavigation(viewLifecycleOwner, DismissSheetAction(this))
    }

    /**
     * requireParentFragment throws if this sheet has no parent fragment.
     */
    private fun loadImage(imageUrl: String) {
        val request = ImageLoader.with(requireParentFragment()).load(imageUrl)
            .listener(ImageLoadListener())
        val imageView = binding.image
        // Loading must start on the main thread with a non-null target view.
        ImageThreads.assertMainThread()
        ImagePreconditions.checkNotNull(imageView)
        // Apply the scaling that matches the view's scale type
        val options: ImageRequestOptions =
            if (!BitFlags.isSet(request.flags, 2048) && request.isTransformationAllowed && imageView.scaleType != null) {
                // Scale transforms apply only when bit 2048 of the request flags is clear,
                // transformation is allowed and the view has a scale type. Each case works on a
                // copy, so request itself is left untouched; FIT_XY maps to center-inside and any
                // other scale type keeps the request as is.
                when (imageView.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> request.copy().withCenterCrop()
                    ImageView.ScaleType.CENTER_INSIDE -> request.copy().withCenterInside()
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_END ->
                        ImageRequestOptions.withScaleTransform(request.copy(), ScaleStrategy.FIT_CENTER, FitCenterTransform())
                    ImageView.ScaleType.FIT_XY -> request.copy().withCenterInside()
                    else -> request
                }
            } else {
                request
            }
        // The target is built from the view and the request's resource class, and callbacks are
        // delivered on the main-thread executor.
        ImageRequestBuilder.into(
            request,
            request.imageContext.targetFactory.buildTarget(imageView, request.resourceClass),
            null,
            options,
            ImageExecutors.mainThread()
        )
    }

    private fun setMessageText(messageText: String?) {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which matches
            // the binding's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MessageMarkdownText(markdown = messageText)
            }
        }
    }

    companion object {
        /**
         * Recomputed on every read. Each character's code, taken through the codec chosen for that
         * character, is lowered by key plus its index and raised by offset. codes is sized to the
         * input length, so index stays in range.
         */
        private val ERROR_TAG: String
            get() {
                val key = (PrimarySeed.value() xor 0x5193).toShort()
                val offset = (PrimarySeed.value() xor 0xc3c).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = StringCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset)
                    index++
                }
                return String(codes, 0, index)
            }

        /**
         * Uses the same per-character scheme as ERROR_TAG with its own seed constants, but adds
         * base plus the index and subtracts offset.
         */
        private val ERROR_MESSAGE: String
            get() {
                val base = (SecondarySeed.value() xor 0x526e).toShort()
                val offset = (SecondarySeed.value() xor 0x234d).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val cursor = StringCursor(encoded)
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.fromCode(base + index + codec.toCode(ch) - offset)
                    index++
                }
                return String(codes, 0, index)
            }
    }
}
