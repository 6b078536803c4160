package com.fendaria.cgmfoundation.systemstate.alertsmap
