package com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager

internal class SecurityHelper {
	companion object
}
