package com.fendaria.phoenix.ui.screens.connections.share.invitefollower

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ShareInviteFollowerReviewInvitationAction
import app.ui.ViewIds
import com.fendaria.coresdk.cgmkit.persistence.CgmKitRoomDatabase_Impl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.AlertProfileSettingsDAO_Impl
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.navigation.NavigationWrapper
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragmentTest
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Inviting a follower: the email step's next opens the invitation review with the invitation filled in so far;
 * closing it and confirming the cancel goes back to the share home screen. An invitation the share server refuses
 * shows the server's message, and its retry sends the invitation again.
 */
@RunWith(RobolectricTestRunner::class)
class ShareInviteFollowerReviewInvitationFragmentTest {

    /** The main screen's frame, without the navigation UI's own toolbar (its settings are read through hidden strings). */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), NavController(this))
        }

        override fun <T : View?> findViewById(id: Int): T? = if (id == ViewIds.toolbar) null else super.findViewById(id)
    }

    /** Shows the review screen; the screens around it (not under test) are only entered in the back stack. */
    @Navigator.Name("fragment")
    class ReviewShown(host: AppCompatActivity) : FragmentNavigator(host, host.supportFragmentManager, CONTAINER) {
        override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
            entries.forEach {
                if (it.destination.id == R.id.shareInviteFollowerReviewInvitationFragment) super.navigate(listOf(it), navOptions, navigatorExtras)
                else state.push(it)
            }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val invitations = mutableListOf<String>()
    private lateinit var review: ShareInviteFollowerReviewInvitationViewModel

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Before
    fun koin() {
        stopKoin()
        // the share server refuses every invitation
        val tracker = fake<IShareFollowerTracker> { name, args ->
            when (name) {
                "hasInternetConnection" -> true
                "inviteFollower" -> { invitations.add("${args[0]} <${args[1]}>"); @Suppress("UNCHECKED_CAST") (args[6] as (String) -> Unit)("Server said no"); Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO>())
        val alerts = UserAlertsRepository(keyValues, AlertProfileSettingsDAO_Impl(CgmKitRoomDatabase_Impl()), Job().apply { cancel() })
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single<NavigationWrapperInterface> { NavigationWrapper() }
                viewModel { params ->
                    ShareInviteFollowerReviewInvitationViewModel(BulkDataLoggerImpl2(), alerts, ResourceProvider(context),
                        fake<IAppEnvironmentConfig>(), tracker, params.get(), GCSFeatureFlagRelay()).also { review = it }
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val host by lazy { Robolectric.buildActivity(Host::class.java).setup().get() }

    /** The email step of the main graph's invitation flow, which goes on to the review with [invitation]. */
    private fun reviewFromTheEmailStep(invitation: InvitationContainer): NavController {
        val nav = Navigation.findNavController(host, android.R.id.content)
        nav.navigatorProvider.addNavigator(ReviewShown(host))
        nav.navigatorProvider.addNavigator("dialog", ConnectionsScreenFragmentTest.Opened("dialog"))
        nav.graph = nav.navInflater.inflate(R.navigation.main_graph).apply {
            setStartDestination(R.id.shareInviteFollowerFlow)
            (findNode(R.id.shareInviteFollowerFlow) as NavGraph).setStartDestination(R.id.shareInviteFollowerEmailFragment)
        }
        nav.navigate(ShareInviteFollowerReviewInvitationAction(invitation))
        idle()
        return nav
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theEmailStepOpensTheReviewAndACancelledInvitationReturnsToShareHome() {
        val nav = reviewFromTheEmailStep(InvitationContainer(nickname = "Mum", email = "mum@example.com"))
        assertEquals(R.id.shareInviteFollowerReviewInvitationFragment, nav.currentDestination?.id)
        assertEquals("Mum" to "mum@example.com", review.nickname.value to review.email.value)

        val toolbar = host.supportFragmentManager.findFragmentById(CONTAINER)!!.requireView().requireViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.shareHomeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aRefusedInvitationShowsTheServersMessageAndItsRetrySendsAgain() {
        reviewFromTheEmailStep(InvitationContainer(nickname = "Mum", email = "mum@example.com"))
        // the send button is bound by the layout's binding expressions, which are not in the tree: send as it would
        review.onSendInvitation(View(context))
        idle()
        val error = latestDialog()
        assertEquals("Server said no", error.requireViewById<TextView>(android.R.id.message).text.toString())
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Mum <mum@example.com>", "Mum <mum@example.com>"), invitations)
    }

    private companion object {
        val CONTAINER = View.generateViewId()
    }
}
