package com.fendaria.dexcomone.ui.acm

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.AcmBinding
import app.ui.AcmLongClickListener
import app.ui.AcmScreenAppearedCoroutine
import app.ui.ExternalLinkHandler
import app.ui.RetryDialogToggle
import app.ui.ScreenDisappearedCoroutine4
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app-compatibility message (ACM): shown when the app's version or environment needs the user's attention.
 */
class AcmActivity : AppCompatActivity() {

    val bulkDataLogger: IBulkDataLogger by inject()

    private val viewModel: AcmViewModel by viewModel()

    lateinit var binding: AcmBinding

    var retryingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcmBinding.inflate(layoutInflater)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.actionButton.setOnLongClickListener(AcmLongClickListener(this))
        val retryDialogToggle = RetryDialogToggle(this)
        viewModel.retrying.observe(this) { retryDialogToggle(it) }
        val externalLinkHandler = ExternalLinkHandler(this)
        viewModel.url.observe(this) { url -> url?.let(externalLinkHandler) }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(block = AcmScreenAppearedCoroutine(this))
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch(block = ScreenDisappearedCoroutine4(this))
    }
}
