/*
 * Declares one suspending master-data load; implementations may return null.
 */
package com.zenmetec.core.repository.repo

import com.zenmetec.commons.data.model.entity.master.MasterDataEntity

interface SplashV2RepositoryContract {
    suspend fun loadMasterData(merchantKey: String, url: String, version: String): MasterDataEntity?
}
