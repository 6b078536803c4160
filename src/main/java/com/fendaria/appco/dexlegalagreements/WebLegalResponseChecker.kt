/*
 * Decodes JSON events posted by a web page and, when an acceptance event reports all agreements
 * accepted, runs the callback on the main context.
 */
package com.fendaria.appco.dexlegalagreements

import android.webkit.JavascriptInterface

import com.fendaria.appco.dexlegalagreements.api.Event
import com.google.gson.Gson

import app.ui.DispatcherHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebLegalResponseChecker(val whenAllAcceptedCallback: () -> Unit) {
  companion object {
    const val EVENT_TYPE_ACCEPTANCE: String = ""
  }

  // Called from the legal agreements web page with a JSON-encoded Event.
  @JavascriptInterface
  fun postAndroidMessage(rawMessage: String) {
    val message = Gson().fromJson(rawMessage, Event::class.java)
    if (message.eventType == EVENT_TYPE_ACCEPTANCE && message.response.areAllAccepted) {
      // JavaScript bridge calls arrive off the main thread, hence the launch on the main context.
      CoroutineScope(DispatcherHolder.mainContext).launch { whenAllAcceptedCallback() }
    }
  }
}
