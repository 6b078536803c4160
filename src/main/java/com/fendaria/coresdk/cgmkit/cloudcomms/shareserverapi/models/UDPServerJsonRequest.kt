package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

/**
 * Marks a request body that is sent to the share server as JSON.
 */
interface UDPServerJsonRequest
