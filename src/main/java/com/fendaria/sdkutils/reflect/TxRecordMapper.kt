package com.fendaria.sdkutils.reflect

/**
 * The name TxServiceRoomRepository gives the stored-record -> TxCommRecord mapper: it is kr.HookDetector
 * (toTxCommRecord, anyValueInRange).
 */
typealias TxRecordMapper = com.fendaria.sdkutils.kr.HookDetector
