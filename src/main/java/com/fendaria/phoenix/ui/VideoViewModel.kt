/*
 * Holds the state of a single video screen. setVideoUrl stores the URL, emptied when the
 * onboarding checker says videos should fail, and maps videoType to the key that holds the viewed
 * flag. markVideoAsViewed and onVideoError set that flag and save it in a coroutine, and a null
 * key skips the save.
 */
package com.fendaria.phoenix.ui

import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import kotlinx.coroutines.runBlocking

@InjectableViewModel
class VideoViewModel(
    val onBoardStateChecker: OnBoardStateChecker,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    var _videoKey: String? = null
    var _videoUrl: String = ""
    var _hasVideoBeenOpened: Boolean = false
    var videoType: String = ""

    val videoUrl: String
        get() = _videoUrl

    /**
     * Must be assigned before setVideoUrl or onVideoError runs, because an unmatched videoType
     * invokes it and reading an unset lateinit throws.
     */
    lateinit var onErrorAction: () -> Unit

    fun markVideoAsViewed() {
        _hasVideoBeenOpened = true
        launchCoroutine {
            saveVideoSetting()
        }
    }


    private fun getVideoUrl(passedUrl: String): String {
        // runBlocking holds the calling thread until the suspend check returns.
        return if (runBlocking { onBoardStateChecker.shouldMakeVideosFail() }) {
            ""
        } else {
            passedUrl
        }

    }

    fun onVideoError() {
        _hasVideoBeenOpened = false
        launchCoroutine {
            saveVideoSetting()
        }
        onErrorAction.invoke()
    }

    //TODO: They need to find another way of getting and setting video URL...
    fun setVideoUrl(passedUrl: String) {
        _videoUrl = getVideoUrl(passedUrl)
        // Maps the video type to the key under which its viewed state is stored
        _videoKey = when(videoType) {
            "" -> ""
            "" -> ""
            "" -> ""
            "" -> ""
            "" -> ""
            else -> {
                // An unknown type reports the error through onErrorAction and leaves the key null,
                // so later saves write nothing.
                onVideoError()
                null
            }
        }
    }

    suspend fun saveVideoSetting() {
        _videoKey?.let { onBoardStateChecker.setHasUserViewedOnboardingVideo(it, _hasVideoBeenOpened) }
    }
}
