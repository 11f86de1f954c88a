/*
 * Accessor pairs holding a dish id, a custId and an optional skuId as plain Integer ids rather
 * than object links, so resolving any of them takes a separate lookup. The record also carries a
 * sequence, active and deleted flags and an update time.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_DishCustomizationEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$dishId();
    public void realmSet$dishId(Integer value);
    public Integer realmGet$custId();
    public void realmSet$custId(Integer value);
    public Integer realmGet$skuId();
    public void realmSet$skuId(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
}
