package com.fendaria.coresdk.transmitterG7.query
