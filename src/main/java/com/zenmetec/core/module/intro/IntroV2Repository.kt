/*
 * Serves the intro images from the style manager's dynamic UI, translations across every
 * configured language, and deletion of the stored order state. The settings getters are inherited
 * from BaseRepository, which receives the preferences.
 */
package com.zenmetec.core.module.intro

import android.database.sqlite.SQLiteDatabase
import com.vicpin.krealmextensions.deleteAll
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.base.BaseRepository
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager

/**
 * Reads the intro screen's images, translations and settings from the style tables, the language
 * tables and preferences.
 */
class IntroV2Repository(
    appsPreferences: AppsPreferencesV2Contract,
    private val styleManager: StyleManager,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val database: SQLiteDatabase
) : BaseRepository(appsPreferences), IntroV2RepositoryContract {

    override fun getIntroImages(): List<DynamicUIEntity> {
        return styleManager.dynamicUI.getImagesSortedByImageLocationIndex("kiosk_android_intro")
    }

    override fun getTranslations(key: String): List<String> {
        // Language rows without a gCode are dropped. A fresh TableLanguage is read on each call,
        // so newly loaded languages are included.
        val languageCodes = TableLanguage(database).getAllLanguage().mapNotNull { it.gCode }
        return zenmeTecLanguage.getTranslations(key, languageCodes)
    }

    override fun clearOrderAndPersonalisation() {
        // deleteAll is a Realm extension that clears every stored object of the receiver's type;
        // the new instances only name the type.
        OrderEntity().deleteAll()
        PersonalisationEntity().deleteAll()
    }
}
