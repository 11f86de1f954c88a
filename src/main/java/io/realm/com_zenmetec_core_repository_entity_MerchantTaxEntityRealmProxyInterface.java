/*
 * Accessor pairs for a merchant tax record: an id, item-tax and inclusive flags, and a single link
 * to an active tax entity. That link may be null.
 */
package io.realm;

import com.zenmetec.core.repository.entity.ActiveTaxEntity;

public interface com_zenmetec_core_repository_entity_MerchantTaxEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Boolean realmGet$isItemTax();
    public void realmSet$isItemTax(Boolean value);
    public Boolean realmGet$isInclusive();
    public void realmSet$isInclusive(Boolean value);
    public ActiveTaxEntity realmGet$activeTaxEntity();
    public void realmSet$activeTaxEntity(ActiveTaxEntity value);
}
