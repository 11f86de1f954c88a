/*
 * Forwards each intro call unchanged to the repository it is built with and keeps no state of its
 * own, so its results and errors are the repository's.
 */
package com.zenmetec.core.module.intro

import com.zenmetec.core.repository.entity.DynamicUIEntity

/**
 * Passes calls straight through to the repository.
 */
class IntroV2Interactor(private val repository: IntroV2RepositoryContract) : IntroV2InteractorContract {

    override fun clearOrderAndPersonalisation() = repository.clearOrderAndPersonalisation()

    /**
     * The settings reads here (dining option, merchant key and the feature flags) are not declared
     * in IntroV2RepositoryContract, so they come from BaseRepositoryContract.
     */
    override fun getCashBackClientSecret(): String = repository.getCashBackClientSecret()

    override fun getCrmToken(): String = repository.getCrmToken()

    override fun getDiningOption(): Int = repository.getDiningOption()

    override fun getIntroImages(): List<DynamicUIEntity> = repository.getIntroImages()

    override fun getMerchantKey(): String = repository.getMerchantKey()

    override fun getTranslations(key: String): List<String> = repository.getTranslations(key)

    override fun isCashBackEnabled(): Boolean = repository.isCashBackEnabled()

    override fun isCrmEnabled(): Boolean = repository.isCrmEnabled()

    override fun isSandBoxMode(): Boolean = repository.isSandBoxMode()
}
