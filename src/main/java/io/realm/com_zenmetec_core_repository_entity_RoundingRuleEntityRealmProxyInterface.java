/*
 * Accessor pairs for a rounding rule: id, code, description, upward and downward intervals, a
 * country id, a creator id and a deleted flag. The two intervals are independent nullable Doubles,
 * so code that applies the rule must handle either one being null.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_RoundingRuleEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Double realmGet$upInterval();
    public void realmSet$upInterval(Double value);
    public Double realmGet$downInterval();
    public void realmSet$downInterval(Double value);
    public Integer realmGet$countryId();
    public void realmSet$countryId(Integer value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
