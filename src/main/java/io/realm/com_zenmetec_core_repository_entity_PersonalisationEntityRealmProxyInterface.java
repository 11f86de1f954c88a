/*
 * Accessor pairs for a personalisation record. It holds a dish id, a customer id, a list of
 * customization entries, score, sequence and trending numbers, and price fields. Most of its
 * counters are primitive ints and read as 0 when unset.
 */
package io.realm;

import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity;

public interface com_zenmetec_core_repository_entity_PersonalisationEntityRealmProxyInterface {
    public int realmGet$dishId();
    public void realmSet$dishId(int value);
    public RealmList<PersonalisationCustomisationEntity> realmGet$customizations();
    public void realmSet$customizations(RealmList<PersonalisationCustomisationEntity> value);
    public int realmGet$customerId();
    public void realmSet$customerId(int value);
    public int realmGet$score();
    public void realmSet$score(int value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
    /**
     * skuId is a String here, while the customization entries in the list above store their skuId
     * as an Integer, so matching the two needs a conversion.
     */
    public String realmGet$skuId();
    public void realmSet$skuId(String value);
    public int realmGet$trendingNumber();
    public void realmSet$trendingNumber(int value);
    public Double realmGet$discountedPrice();
    public void realmSet$discountedPrice(Double value);
    public Double realmGet$originalPrice();
    public void realmSet$originalPrice(Double value);
    public Double realmGet$discountAmount();
    public void realmSet$discountAmount(Double value);
    /**
     * minimumOrderValue is text, unlike the Double price fields around it, so it must be parsed
     * before any numeric comparison.
     */
    public String realmGet$minimumOrderValue();
    public void realmSet$minimumOrderValue(String value);
    public String realmGet$personalizationId();
    public void realmSet$personalizationId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
