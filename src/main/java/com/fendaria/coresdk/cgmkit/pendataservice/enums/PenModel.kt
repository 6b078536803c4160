package com.fendaria.coresdk.cgmkit.pendataservice.enums

/**
 * The model of a connected insulin pen.
 */
enum class PenModel {
    Tempo,
    NovoPen6,
    NovoPenEchoPlus
}
