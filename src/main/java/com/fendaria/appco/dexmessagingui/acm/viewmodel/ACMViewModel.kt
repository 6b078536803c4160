/*
 * The view model drives an app compatibility dialog around a DialogState: each user action either
 * applies a state update object through update() or starts background work through
 * launchCoroutine, with AcmResultLoader running a check for an AcmRequest built from the event
 * handler. initRepos supplies the validator and logger, and acmResult must be assigned before the
 * message or update URL is read.
 */
package com.fendaria.appco.dexmessagingui.acm.viewmodel

import app.ui.ACMStateUpdater
import app.ui.AcmEventHandler
import app.ui.AcmResultLoader
import app.ui.AcmRequest
import app.ui.AcmSeverity
import app.ui.AcmStateUpdater2
import app.ui.AcmValidator
import app.ui.BaseStateViewModel
import app.ui.ContinueFalseUpdate
import app.ui.DialogState
import app.ui.EnvironmentNotice
import app.ui.RetryClickedUpdate
import app.ui.SampleRecord
import app.ui.StateResetLambda
import app.ui.ViewStateMapper2
import app.ui.ViewModelStateUpdate2
import app.ui.toMap
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger

/**
 * View model for App compatibility message
 * @property acmResult - Object which will hold acm result
 * @property acmRepo - instance of acm interface
 */

class ACMViewModel : BaseStateViewModel<DialogState>(DialogState()) {
    internal var acmRepo: AcmValidator? = null
    internal var eventLogger: IEventLogger? = null
    /**
     * Reading this before it is assigned throws, since it is lateinit.
     */
    internal lateinit var acmResult: EnvironmentNotice

    private fun checkAppCompat(request: AcmRequest) {
        launchCoroutine(AcmResultLoader(this, request, null))
    }

    // Falls back to the request's default text when the result carries no message
    private fun getAcmResultMessage(request: AcmRequest): String? {
        // For example, a Warning result with a null or empty message yields
        // request.messageFor(Warning); any other severity returns the result's message unchanged,
        // which may be null.
        return when (acmResult.severity()) {
            AcmSeverity.Warning -> if (acmResult.message.isNullOrEmpty()) {
                request.messageFor(AcmSeverity.Warning)
            } else {
                acmResult.message
            }
            AcmSeverity.Incompatible -> if (acmResult.message.isNullOrEmpty()) {
                request.messageFor(AcmSeverity.Incompatible)
            } else {
                acmResult.message
            }
            else -> acmResult.message
        }
    }

    fun checkAcm(acmEvent: AcmEventHandler) {
        val request = AcmRequest(acmEvent)
        checkAppCompat(request)
    }

    fun continueToAppClicked() {
        launchCoroutine(ViewStateMapper2(this, null))
    }

    fun discardACM() {
        update(StateResetLambda(this))
    }

    fun fetchUpdateUrl(): String? {
        return acmResult.url
    }

    /**
     * Every failure reported to the base class maps to one fixed state update, whatever the
     * exception is.
     */
    override fun handleFailure(e: Throwable) {
        update(ViewModelStateUpdate2(this))
    }

    fun initRepos(acmRepository: AcmValidator, logger: IEventLogger) {
        acmRepo = acmRepository
        eventLogger = logger
    }

    fun logButtonClicked(s: String) {
        // The safe call makes this a no-op until initRepos has set a logger; the clicked label is
        // sent as scanUnsafetyReason.
        eventLogger?.logEvent(
            EventLog(
                "",
                "",
                SampleRecord(
                    scanUnsafetyReason = s,
                    readType = ""
                ).toMap()
            )
        )
    }


    fun moreInfoLinkClicked(b: Boolean) {
       update(  AcmStateUpdater2(this,b ) )
    }


    fun needToShow(show: Boolean) {
        update(ACMStateUpdater(this, show))
    }

    fun retryClicked(acmEvent: AcmEventHandler) {
        // The retry update is applied first, and then a fresh request starts a new check.
        update(RetryClickedUpdate(this))
        val request = AcmRequest(acmEvent)
        checkAppCompat(request)
    }

    fun setContinueFalse() {
       update(ContinueFalseUpdate(this))
    }
}
