/*
 * Drives the onboarding screen that explains pen priming by wiring a data-bound layout to a view
 * model. onCreateView inflates the binding and attaches the view model, and onViewCreated relies
 * on that binding to set up the toolbar, reset the onboarding pen status and register click
 * handlers. The view model emits navigation actions, which come back through
 * onNavigationRequested. The help icon, the prime text and the cancel dialog each log a navigation
 * id and then ask the view model to navigate, while the video button starts VideoViewActivity
 * directly with extras built here.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.VideoViewActivity
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.ButtonAction
import app.ui.CharCodec
import app.ui.FragmentProvider8
import app.ui.FragmentViewBindingDelegates
import app.ui.G7PensWhatIsPrimeBinding
import app.ui.HealthSystemsScreenKt
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.ScaffoldHelpers
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeededRandom2
import app.ui.SetupToolbarHelper
import app.ui.StringCursor
import app.ui.StringDecoder3
import app.ui.UomScreenKt
import app.ui.VideoPlayback
import app.ui.ViewModelFactoryProvider3

import kotlin.LazyThreadSafetyMode

@MarkerAnnotation
class G7PensWhatIsPrimeFragment : SetupToolbarHelper() {

    /**
     * The view model is built on first access without locking, and that first access is in
     * onCreateView when it is attached to the binding.
     */
    private val viewModel: G7PensWhatIsPrimeViewModel by lazy(LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider3(
            this, null, FragmentProvider8(this), null,
            null
        )
    )

    /**
     * The binding uses the autoCleared delegate, so onCreateView must assign it before
     * onViewCreated reads it.
     */
    private var binding: G7PensWhatIsPrimeBinding by FragmentViewBindingDelegates.autoCleared(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = G7PensWhatIsPrimeBinding.inflate(inflater, container, false)
        // This makes the layout's bound expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding) {
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setupWithNavController()
        // This runs every time the view is created, so returning to this screen sets the status
        // back to false.
        viewModel.g7PensOnBoardingPrimeChecker.setOnboardingPenStatus(false)
        // Navigation is observed with the view lifecycle owner, so events stop arriving once the
        // view is destroyed.
        viewModel.observeNavigation(
            viewLifecycleOwner,
            { action -> onNavigationRequested(view, action) }
        )
        binding.toolbar.showCancelSetupDialog { onCancelSetupRequested() }

        binding.imageViewPrimeDetectionHelp.setOnClickListener { onPrimeDetectionClick(it) }
        binding.textWhatIsPrimeToLearn.setOnClickListener { onWhatsPrimeTextClick(it) }

        // The second listener replaces the first one on the same view.
        binding.watchPrimeVideo.setOnClickListener { markVideoViewed() }
        binding.watchPrimeVideo.setOnClickListener { onVideoClick(it) }
    }

    private fun onNavigationRequested(
        view: View,
        action: Int,
    ) {
        navigateTo(view, action)
    }

    private fun onCancelSetupRequested() {
        val appNavController = findNavController()

        // The cancel action is logged before the navigation to the cancel-setup dialog is
        // requested.
        viewModel.logNavId(appNavController, ButtonAction.Cancel)
        viewModel.navigateTo(ResourceProvider.actionFromOnboardingWhatsPrimeToCancelSetupAfterPairingDialog)
    }

    private fun markVideoViewed() {
        viewModel.launchCoroutine {
            viewModel.markOnboardingVideoViewed()
        }
    }

    private fun onVideoClick(viewLocal: View) {
        viewModel.logNavId(viewLocal)
        // Unlike the other handlers, this one bypasses the view model's navigation and launches a
        // separate activity.
        val intent = Intent(requireContext(), VideoViewActivity::class.java)
        intent.putExtra(
            UomScreenKt.decode("", (SeededRandom2.value() xor 0x41b8).toShort(), (SeededRandom2.value() xor 0x6e28).toShort()),
            viewModel.videoUrlProvider.getVideoUrl(HealthSystemsScreenKt.decode("", (SeededRandom2.value() xor 0x1c2e).toShort())),
        )

        // This builds the key for the screen-name extra one code point at a time. Each code point
        // goes through its CharCodec after the shift XORed with its position is added, and only
        // the first index entries form the key.
        val screenKeyShift = (SeedHolder.value() xor 0xffff927c.toInt()).toShort()
        val screenKeyChars = IntArray("".length)
        val screenKeyCursor = StringCursor("")
        var index = 0
        while (screenKeyCursor.hasNext()) {
            val codePoint = screenKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            screenKeyChars[index] = codec.charFor((screenKeyShift.toInt() xor index) + codec.valueOf(codePoint))
            index++
        }
        intent.putExtra(String(screenKeyChars, 0, index), ScreenName.G7PensWhatIsPrimeFragment)

        intent.putExtra(
            ScaffoldHelpers.decode("", (RandomSource.value() xor 0x38a5).toShort()),
            StringDecoder3.decode("", (RandomSource.value() xor 0x544f).toShort())
        )
        // This is called immediately before the activity is launched.
        VideoPlayback.prepare()
        startActivity(intent)
    }

    private fun onWhatsPrimeTextClick(viewLocal: View) {
        viewModel.logNavId(viewLocal)
        with(viewModel) {
            navigateTo(
                ResourceProvider.actionFromOnboardingWhatsPrimeToWhatsPrimeText
            )
        }
    }

    private fun onPrimeDetectionClick(viewLocal: View) {
        // The tapped view is logged first, and then the view model is asked to open the prime
        // detection dialog.
        viewModel.logNavId(viewLocal)
        with(viewModel) {
            navigateTo(
                ResourceProvider.actionFromPrimingToPrimeDetectionDialog
            )
        }
    }
}
