/*
 * Accessor pairs for each persisted field of the dish entity. It holds ten separate price columns,
 * several name and description strings, and stock, SKU, combo and promotion flags. It also carries
 * more than one dish id field. The boxed fields may be null, while the handful of primitive ones
 * cannot.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_DishEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$favCount();
    public void realmSet$favCount(Integer value);
    /**
     * price through price10 are ten independent nullable Double columns rather than a list, so
     * code that picks a price by index has to map the index to the matching accessor and handle
     * null.
     */
    public Double realmGet$price();
    public void realmSet$price(Double value);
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
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$folderImage();
    public void realmSet$folderImage(String value);
    public Boolean realmGet$isRemoved();
    public void realmSet$isRemoved(Boolean value);
    public Boolean realmGet$hasStock();
    public void realmSet$hasStock(Boolean value);
    public Boolean realmGet$hasSku();
    public void realmSet$hasSku(Boolean value);
    public Boolean realmGet$hasSkuImage();
    public void realmSet$hasSkuImage(Boolean value);
    public Boolean realmGet$isCombo();
    public void realmSet$isCombo(Boolean value);
    public Integer realmGet$promotionId();
    public void realmSet$promotionId(Integer value);
    public String realmGet$plu();
    public void realmSet$plu(String value);
    public String realmGet$dishName();
    public void realmSet$dishName(String value);
    public String realmGet$dishName2();
    public void realmSet$dishName2(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$numberLinkMenuOption();
    public void realmSet$numberLinkMenuOption(String value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$linkMenuId();
    public void realmSet$linkMenuId(String value);
    public String realmGet$selectionGroupId();
    public void realmSet$selectionGroupId(String value);
    public Boolean realmGet$isComboFlag();
    public void realmSet$isComboFlag(Boolean value);
    /**
     * dishIdDisplay is a boxed Integer, separate from both id above and the primitive dishId
     * further down, and nothing in these accessors ties the three values together.
     */
    public Integer realmGet$dishIdDisplay();
    public void realmSet$dishIdDisplay(Integer value);
    public Boolean realmGet$isOnlyGroupDish();
    public void realmSet$isOnlyGroupDish(Boolean value);
    /**
     * isOpenItem is an Integer, not a Boolean, so it can hold null and any number rather than just
     * two states; compare it numerically instead of treating it as a flag.
     */
    public Integer realmGet$isOpenItem();
    public void realmSet$isOpenItem(Integer value);
    public Integer realmGet$openItemTypeId();
    public void realmSet$openItemTypeId(Integer value);
    public Integer realmGet$createdBy();
    public void realmSet$createdBy(Integer value);
    /**
     * isPromotion, isOTO, isFromSearch, dishId and maxQty are primitives, so they cannot be null
     * and read as false or 0 when unset. A false or 0 here can therefore also mean the value was
     * never set.
     */
    public boolean realmGet$isPromotion();
    public void realmSet$isPromotion(boolean value);
    public String realmGet$orderTypeIds();
    public void realmSet$orderTypeIds(String value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    public boolean realmGet$isOTO();
    public void realmSet$isOTO(boolean value);
    public boolean realmGet$isFromSearch();
    public void realmSet$isFromSearch(boolean value);
    public int realmGet$dishId();
    public void realmSet$dishId(int value);
    public int realmGet$maxQty();
    public void realmSet$maxQty(int value);
    /**
     * tagDishList is a single String, not a RealmList, so any list it holds must be parsed out of
     * the text.
     */
    public String realmGet$tagDishList();
    public void realmSet$tagDishList(String value);
}
