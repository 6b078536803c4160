package com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking

/**
 * Marks the manager that carries signed, encrypted requests to the PKI and UDP servers
 * (see securenetworking.networking.SecureNetworkManager). Callers use the manager itself; this type names its role.
 */
interface ISecureNetworkManager
