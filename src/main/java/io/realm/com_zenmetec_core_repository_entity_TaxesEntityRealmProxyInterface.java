/*
 * Declares realmGet$/realmSet$ accessor pairs for a tax record's persisted fields, all boxed so
 * each may be null. isActive is an Integer here, unlike the Boolean isActive of the SKU interface.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_TaxesEntityRealmProxyInterface {
    public Integer realmGet$taxRuleId();
    public void realmSet$taxRuleId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$customizationId();
    public void realmSet$customizationId(Integer value);
    public Integer realmGet$isActive();
    public void realmSet$isActive(Integer value);
    public Double realmGet$value();
    public void realmSet$value(Double value);
    public Double realmGet$amountValue();
    public void realmSet$amountValue(Double value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
}
