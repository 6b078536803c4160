package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.sdkutils.reflect.SystemStateCollector

private suspend fun CgmSystemService.collectCounterpartState() {
    localSystemStateSyncingService
        ?.counterpartStatePublisher
        ?.collect(SystemStateCollector(this))
}
