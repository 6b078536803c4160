package com.fendaria.appco.dexutils.cloudservice.model

/**
 * The error the server reports for a platform connection; no member of it is read.
 */
class ConnectionError
