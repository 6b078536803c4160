package com.fendaria.coresdk.dexcomsecurity.ecjpake

import java.math.BigInteger
import org.spongycastle.math.ec.ECPoint

/** An EC key pair: the private scalar and its public point. */
class ECKeyPair(val private: BigInteger, val public: ECPoint)
