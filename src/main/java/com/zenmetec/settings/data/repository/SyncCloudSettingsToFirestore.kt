package com.zenmetec.settings.data.repository

/** True only when all five sync steps succeeded. */
internal fun allSynced(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean, fifth: Boolean): Boolean =
    first && second && third && fourth && fifth
