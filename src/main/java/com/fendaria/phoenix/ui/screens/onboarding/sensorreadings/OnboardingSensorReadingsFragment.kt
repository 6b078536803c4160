package com.fendaria.phoenix.ui.screens.onboarding.sensorreadings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.FragmentProvider121
import app.ui.FragmentViewBindingDelegates
import app.ui.MarkerAnnotation
import app.ui.OnboardingSensorReadingsBinding2
import app.ui.PayloadRunner
import app.ui.ScreenName
import app.ui.SensorReadingsViewModelProvider2
import com.fendaria.phoenix.ui.VideoViewActivity

@MarkerAnnotation
class OnboardingSensorReadingsFragment : AbstractNavigationFragment() {
    private val onboardingSensorReadingsViewModel: OnboardingSensorReadingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SensorReadingsViewModelProvider2(this, null, FragmentProvider121(this), null, null)
    )
    private var binding: OnboardingSensorReadingsBinding2 by FragmentViewBindingDelegates.viewBinding(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingSensorReadingsBinding2.inflate(inflater, container, false)
        binding.viewModel = onboardingSensorReadingsViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the video screen for this onboarding step
        binding.backButton.setOnClickListener { clickedView ->
            onboardingSensorReadingsViewModel.logNavId(clickedView)

            val launchVideoView = Intent(requireContext(), VideoViewActivity::class.java).apply {
                val videoUrl = onboardingSensorReadingsViewModel.videoUrlProvider.getVideoUrl("")
                putExtra("", videoUrl)
                putExtra("", ScreenName.OnboardingSensorReadings)
                putExtra("", "")
            }

            PayloadRunner.run()
            startActivity(launchVideoView)
        }
        setupWithNavController(binding.toolbar)
        onboardingSensorReadingsViewModel.observeNavigation(
            viewLifecycleOwner,
            { destination: Int -> navigateTo(view, destination) },
        )
    }
}
