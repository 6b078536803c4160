package com.fendaria.phoenix.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.GcsLoginActivity
import app.ui.LoginCountryCheckCoroutine
import app.ui.LoginLauncher
import app.ui.LoginScreenAppearedLambda
import app.ui.R
import app.ui.ScreenDisappearedLogger2
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.G7WebLoginActivity
import com.fendaria.phoenix.util.ICountryValidator
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The sign-in screen of a user who is not signed in: sign in or create an account, both in the web login.
 */
class LoginActivity : AppCompatActivity() {

    val bulkDataLogger: IBulkDataLogger by inject()

    val countryValidator: ICountryValidator by inject()

    private val keyValueDao: KeyValueDAOWrapper by inject()

    val uri: Uri?
        get() = intent.data

    fun getKeyValue(): KeyValueDAOWrapper = keyValueDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_screen)
        findViewById<View>(R.id.button_sign_in)?.setOnClickListener { openWebLogin(false) }
        findViewById<View>(R.id.link_create_account_button)?.setOnClickListener { openWebLogin(true) }
        lifecycleScope.launch { LoginCountryCheckCoroutine(this@LoginActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { LoginScreenAppearedLambda(this@LoginActivity)() }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch { ScreenDisappearedLogger2(this@LoginActivity).run() }
    }

    private fun openWebLogin(createAccount: Boolean) {
        startActivity(
            Intent(this, G7WebLoginActivity::class.java)
                .putExtra(GcsLoginActivity.KEY_IS_CREATE_ACCOUNT, createAccount)
                .setData(uri)
        )
    }

    companion object {
        @JvmStatic
        fun launchLogin(context: Context, uri: Uri?) {
            LoginLauncher().launchLogin(context, uri)
        }
    }
}
