package com.fendaria.phoenix.ui.utils

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

interface NextActivityLauncher {
    /**
     * Launch the next activity right after the current activity
     */
    fun launchNextActivity(
        currentActivity: AppCompatActivity,
        alertId: String?,
        isUndo: Boolean,
        deepLink: Uri?
    )
}
