package com.fendaria.coresdk.transmitterG7.vnv

import kotlin.random.Random

fun randomRssi() = (-100..0).random(Random)
