package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.ConstraintLayoutBinding2
import app.ui.CoroutineDispatchers
import app.ui.FragmentProvider39
import app.ui.ScreenFragment
import app.ui.UomHomeNavigationLambda
import app.ui.UomHomeViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ScreenFragment
class UomHomeFragment : AbstractNavigationFragment() {

    lateinit var binding: ConstraintLayoutBinding2

    val uomHomeViewModel: UomHomeViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        UomHomeViewModelFactory(this, null, FragmentProvider39(this), null, null)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Navigation runs on the main thread once the view model has chosen the next screen
        CoroutineScope(CoroutineDispatchers.getMainContext()).launch { UomHomeNavigationLambda(this@UomHomeFragment).invoke() }
        binding = ConstraintLayoutBinding2.inflate(inflater, container, false)
        return binding.root
    }
}
