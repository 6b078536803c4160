/*
 * Splash activity that installs the AndroidX splash screen, shows its own layout with a
 * version-based title and a subtitle, and then hands off to MainActivity. Callers decide when to
 * leave through startNextActivity, which opens MainActivity and finishes this activity only when
 * its visibility and build conditions allow it.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.fendaria.phoenix.ui.MainActivity

/**
 * Base splash screen activity that shows the splash layout and forwards to [MainActivity].
 */
@ActivityMarker
abstract class SplashActivityBase : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        StringDecoder2.configure(this)
        // This has to run before super.onCreate. A condition of false lets the system splash close
        // at once, so the custom layout shows.
        installSplashScreen().setKeepOnScreenCondition { false }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Assign version number to splash title
        findViewById<TextView>(R.id.titleViewId)!!.text =
            this.getString(R.string.title, getVersionName(this))
        findViewById<TextView>(R.id.subtitleViewId)!!.text =
            this.getString(R.string.subtitle, this.getString(R.string.subtitle_argument))
    }

    fun startNextActivity(
        isSplashScreenVisible: Boolean,
        isDevTestBuild: Boolean,
        serverIsEnabled: Boolean,
        testEvents: Uri?
    ) {
        // If either condition fails, the call does nothing and this activity stays open.
        if (isSplashScreenVisible && !isDevTestBuild) {
            val intent = Intent(this, MainActivity::class.java)
            if (testEvents != null) {
                intent.setData(testEvents)
            }
            intent.putExtra("", serverIsEnabled)
            LaunchCheck.run()
            startActivity(intent)
            // Finishing here removes the splash from the back stack.
            finish()
        }
    }

    companion object {
        const val SHOUT_STAY_ON_SPLASH_SCREEN_FOR_TESTING = ""
        const val ADD_EVENT_SHORTCUT_INTENT = ""

        @JvmStatic
        fun isSplashTestMode(): Boolean = false
    }
}
