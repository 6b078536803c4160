package com.fendaria.phoenix.ui.legal

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataEventManager
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The legal update dialog: "continue" accepts the updated agreements, then dismisses the dialog. */
@RunWith(RobolectricTestRunner::class)
class LegalUpdateDialogViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Test
    fun continueAcceptsTheAgreementsThenDismisses() {
        val model = LegalUpdateDialogViewModel(
            BulkDataLoggerImpl2(),
            fake<IBulkDataEventManager> { name, _ -> throw UnsupportedOperationException(name) },
            fake<ISystemManagerProvider> { name, _ -> throw UnsupportedOperationException(name) },
            ResourceProvider(context),
            fake<IUpdatedLegalAgreementsChecker> { name, _ -> calls.add(name); if (name == "autoAcceptAgreements") Unit else null },
            fake<IAuthManager> { name, _ -> throw UnsupportedOperationException(name) }
        )
        model.dismissDialog.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, model.dismissDialog.value)

        model.onContinueClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("getLegalAgreementsStrings", "autoAcceptAgreements"), calls)
        assertEquals(true, model.dismissDialog.value)
    }
}
