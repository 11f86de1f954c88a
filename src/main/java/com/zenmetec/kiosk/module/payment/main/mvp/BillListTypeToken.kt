package com.zenmetec.kiosk.module.payment.main.mvp

import com.google.gson.reflect.TypeToken
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.BillEntity

/**
 * Keeps the generic type ZenmeTecResponse<List<BillEntity>> so Gson can deserialize it.
 */
class BillListTypeToken : TypeToken<ZenmeTecResponse<List<BillEntity>>>()
