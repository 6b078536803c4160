package com.fendaria.coresdk.cgmkit.persistence.alerts

const val NOT_SET_YET = 0L
