package com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice

/** The status of the last/ongoing restoration operation */
sealed class RestorationStatus {
    /** Restoration Operation is in progress */
    data object InProgress : RestorationStatus()

    /** Restoration Operation has completed */
    data object Completed : RestorationStatus()
}
