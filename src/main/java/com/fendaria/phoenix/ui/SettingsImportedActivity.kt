package com.fendaria.phoenix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.SettingsImportedBinding
import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tells a returning user that the settings of the account were imported; its button goes on to the main screen
 * or to onboarding.
 */
class SettingsImportedActivity : AppCompatActivity() {

    private val viewModel: SettingsImportedViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsImportedBinding.inflate(layoutInflater)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.messageText.setOnClickListener { view ->
            startActivity(viewModel.getIntent(view, intent.data))
            finish()
        }
    }
}
