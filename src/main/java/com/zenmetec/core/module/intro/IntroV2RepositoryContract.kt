/*
 * Extends the shared repository contract with the intro-specific reads and the end-of-session
 * clear; every other call the intro interactor makes is inherited from BaseRepositoryContract.
 */
package com.zenmetec.core.module.intro

import com.zenmetec.core.module.base.BaseRepositoryContract
import com.zenmetec.core.repository.entity.DynamicUIEntity

interface IntroV2RepositoryContract : BaseRepositoryContract {
    /**
     * Active intro images of the kiosk, in image location order.
     */
    fun getIntroImages(): List<DynamicUIEntity>

    /**
     * The key's text in every language of the menu; languages without it are skipped.
     */
    fun getTranslations(key: String): List<String>

    /**
     * Drops the cart and the personalisation left by the last customer.
     */
    fun clearOrderAndPersonalisation()
}
