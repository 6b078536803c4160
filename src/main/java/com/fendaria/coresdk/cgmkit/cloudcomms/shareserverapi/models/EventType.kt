package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models
