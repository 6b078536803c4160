package com.fendaria.coresdk.cgmkit.watchcommunication
