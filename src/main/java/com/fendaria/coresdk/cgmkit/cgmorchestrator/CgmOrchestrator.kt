package com.fendaria.coresdk.cgmkit.cgmorchestrator
