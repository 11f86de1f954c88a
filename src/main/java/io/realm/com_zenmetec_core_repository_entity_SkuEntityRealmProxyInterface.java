/*
 * Declares paired realmGet$/realmSet$ accessors for each persisted SKU field, so Realm can read
 * and write the record through one interface. Every value uses a boxed type, so any field may be
 * read or written as null.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_SkuEntityRealmProxyInterface {
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    /**
     * This customization flag is an Integer, while the neighbouring isShowAllSku flag is a
     * Boolean, so callers must not handle both flags the same way.
     */
    public Integer realmGet$isShowCustomizationOnly();
    public void realmSet$isShowCustomizationOnly(Integer value);
    public Boolean realmGet$isShowAllSku();
    public void realmSet$isShowAllSku(Boolean value);
    public String realmGet$skuName();
    public void realmSet$skuName(String value);
    public String realmGet$skuImage();
    public void realmSet$skuImage(String value);
    /**
     * There are eleven separate price slots (price, then price1 to price10), each a nullable
     * Double. Nothing here ties a slot to a tier or says which slot applies.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
    public Double realmGet$price1();
    public void realmSet$price1(Double value);
    public Double realmGet$price2();
    public void realmSet$price2(Double value);
    public Double realmGet$price3();
    public void realmSet$price3(Double value);
    public Double realmGet$price4();
    public void realmSet$price4(Double value);
    public Double realmGet$price5();
    public void realmSet$price5(Double value);
    public Double realmGet$price6();
    public void realmSet$price6(Double value);
    public Double realmGet$price7();
    public void realmSet$price7(Double value);
    public Double realmGet$price8();
    public void realmSet$price8(Double value);
    public Double realmGet$price9();
    public void realmSet$price9(Double value);
    public Double realmGet$price10();
    public void realmSet$price10(Double value);
    public Integer realmGet$dishId();
    public void realmSet$dishId(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Integer realmGet$redcatRedeemPoints();
    public void realmSet$redcatRedeemPoints(Integer value);
    public String realmGet$plu();
    public void realmSet$plu(String value);
    public String realmGet$posPlu();
    public void realmSet$posPlu(String value);
    public String realmGet$taxName();
    public void realmSet$taxName(String value);
    public Boolean realmGet$stockOut();
    public void realmSet$stockOut(Boolean value);
    /**
     * taxRuleId has the same name and type as the taxRuleId accessor in the taxes interface. But
     * taxValue is an Integer here, while the tax record's value is a Double.
     */
    public Integer realmGet$taxRuleId();
    public void realmSet$taxRuleId(Integer value);
    public Integer realmGet$taxValue();
    public void realmSet$taxValue(Integer value);
    public Boolean realmGet$upgradeRecommendations();
    public void realmSet$upgradeRecommendations(Boolean value);
}
