package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.ui.NavigationGraphs
import app.ui.NavigatorState
import app.ui.ToolbarNavFragment
import app.ui.selectUomSaveCoroutine
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.ui.utils.NextActivityLauncher
import com.fendaria.phoenix.util.UpdateUnitOfMeasure
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Asks for the unit of measure (select, then confirm); once confirmed the unit is saved and the start goes on.
 */
class SelectUomActivity : NavigatorState() {

    override val navViewDelegate: ToolbarNavFragment = ToolbarNavFragment(this)

    override val navigationGraphResourceId: Int = NavigationGraphs.selectUom

    val updateUnitOfMeasure: UpdateUnitOfMeasure by inject()

    val userKeyValueRepository: UserKeyValueRepository by inject()

    val appEnvironmentConfig: IAppEnvironmentConfig by inject()

    val nextActivityLauncher: NextActivityLauncher by inject()

    /** The launch source the router hands on. */
    val accessToken: String?
        get() = intent.getStringExtra("")

    val uri: Uri?
        get() = intent.data

    fun finishConfirmUom() {
        lifecycleScope.launch { selectUomSaveCoroutine(this@SelectUomActivity) }
    }
}
