/*
 * Accessor pairs through which Realm reads and writes the active tax entity's four fields; every
 * value is boxed, so each may hold null.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_ActiveTaxEntityRealmProxyInterface {
    public Integer realmGet$merchantTaxId();
    public void realmSet$merchantTaxId(Integer value);
    public Integer realmGet$taxRuleId();
    public void realmSet$taxRuleId(Integer value);
    public Integer realmGet$taxValue();
    public void realmSet$taxValue(Integer value);
    public String realmGet$taxName();
    public void realmSet$taxName(String value);
}
