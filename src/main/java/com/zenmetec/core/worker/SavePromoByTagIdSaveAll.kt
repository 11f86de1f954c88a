/*
 * Saves a collection of Realm models inside a given Realm, updating rows that have a primary key
 * and inserting the rest.
 */
package com.zenmetec.core.worker

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import io.realm.Realm
import io.realm.RealmModel

private class SavePromoByTagIdSaveAll(
        private val items: Collection<RealmModel>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // The collection must not be empty, since first() throws on it, and the first item's type
        // decides whether keys are assigned to all items.
        if (items.first().isAutoIncrementPK()) items.initPk(realm)
        items.forEach { target ->
            if (target.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(target)
            else realm.copyToRealm(target)
        }
    }

}
