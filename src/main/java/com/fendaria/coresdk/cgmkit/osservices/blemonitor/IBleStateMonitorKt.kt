package com.fendaria.coresdk.cgmkit.osservices.blemonitor
