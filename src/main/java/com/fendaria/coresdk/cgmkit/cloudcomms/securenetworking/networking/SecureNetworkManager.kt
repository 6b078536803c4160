package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking

internal const val RETRY_LIMIT = 16
