/*
 * Accessor pairs for one customization entry of a personalisation. It holds a primitive customerId
 * that cannot be null, nullable dish, SKU and quantity values, and a String id.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_PersonalisationCustomisationEntityRealmProxyInterface {
    public int realmGet$customerId();
    public void realmSet$customerId(int value);
    public Integer realmGet$dishId();
    public void realmSet$dishId(Integer value);
    public String realmGet$personalisationCustomisationId();
    public void realmSet$personalisationCustomisationId(String value);
    public Integer realmGet$skuId();
    public void realmSet$skuId(Integer value);
    public Integer realmGet$quantity();
    public void realmSet$quantity(Integer value);
}
