package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * Where a pen dose was injected.
 */
enum class InjectionSite {
    Other
}
