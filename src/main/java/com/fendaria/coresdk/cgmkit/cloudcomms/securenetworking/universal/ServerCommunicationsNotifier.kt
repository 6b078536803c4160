/*
 * Callbacks for server-side events: health reports, user and app-server events, anonymous patient
 * registration, feedback requests and configuration changes; every argument except eventID may be
 * null.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal

interface ServerCommunicationsNotifier {
    fun onSystemHealthReportReceived(report: SystemHealthReport?)
    fun onUserEvent(userEvent: CEntitiesTypeCloudCommsUserEvent?)
    fun onAnonymousPatientRegistered(patientID: String?, patientSecret: String?)
    fun onUserFeedbackRequested(eventID: Int)
    fun onAppServerEvent(appServerUserEvent: CEntitiesTypeAppServerUserEvent?)
    fun onConfigurationChanged(features: CEntitiesTypeSystemHealthFeatures?)
}
