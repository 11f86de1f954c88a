/*
 * Accessor pairs for the settings of one order type: a charge and a discount, each paired with a
 * type string, plus minimum and maximum values and tax fields. Every field is boxed and may be
 * null.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_OrderTypeSettingsEntityRealmProxyInterface {
    public Integer realmGet$orderTypeId();
    public void realmSet$orderTypeId(Integer value);
    public String realmGet$orderTypeName();
    public void realmSet$orderTypeName(String value);
    /**
     * Each amount sits beside a String type field, so how the charge or discount applies depends
     * on that text, and these accessors place no limit on what it holds.
     */
    public Double realmGet$charge();
    public void realmSet$charge(Double value);
    public String realmGet$chargeType();
    public void realmSet$chargeType(String value);
    public Double realmGet$discount();
    public void realmSet$discount(Double value);
    public String realmGet$discountType();
    public void realmSet$discountType(String value);
    public Double realmGet$minimumValue();
    public void realmSet$minimumValue(Double value);
    public Double realmGet$maximumValue();
    public void realmSet$maximumValue(Double value);
    public Double realmGet$taxValue();
    public void realmSet$taxValue(Double value);
    public String realmGet$taxName();
    public void realmSet$taxName(String value);
    public Integer realmGet$taxRuleId();
    public void realmSet$taxRuleId(Integer value);
}
