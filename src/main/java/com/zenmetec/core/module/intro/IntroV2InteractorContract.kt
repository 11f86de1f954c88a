/*
 * Plain synchronous interface of the intro screen, implemented by IntroV2Interactor on top of
 * IntroV2RepositoryContract.
 */
package com.zenmetec.core.module.intro

import com.zenmetec.core.repository.entity.DynamicUIEntity

/**
 * What the intro screen reads: settings, intro images and translations, and clearing the last
 * session's order.
 */
interface IntroV2InteractorContract {
    /**
     * Deletes the stored order and personalisation records rather than resetting them.
     */
    fun clearOrderAndPersonalisation()
    fun getCashBackClientSecret(): String
    fun getCrmToken(): String
    fun getDiningOption(): Int
    fun getIntroImages(): List<DynamicUIEntity>
    fun getMerchantKey(): String
    fun getTranslations(key: String): List<String>
    fun isCashBackEnabled(): Boolean
    fun isCrmEnabled(): Boolean
    fun isSandBoxMode(): Boolean
}
