package com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models

/**
 * Marks a record that is posted to the share server as a real-time event.
 */
interface IRealtimeRecord
