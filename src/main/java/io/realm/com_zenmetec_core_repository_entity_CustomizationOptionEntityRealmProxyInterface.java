/*
 * Accessor pairs for each persisted field of a customization option, the selectable choice inside
 * a customization. It mixes nullable boxed values with a few primitive ints and carries its own
 * tax and SKU fields. It can also link to a further customization, which in turn lists options, so
 * nesting may repeat through the two types.
 */
package io.realm;

import com.zenmetec.core.repository.entity.CustomizationEntity;

public interface com_zenmetec_core_repository_entity_CustomizationOptionEntityRealmProxyInterface {
    public Integer realmGet$optionId();
    public void realmSet$optionId(Integer value);
    public String realmGet$optionsName();
    public void realmSet$optionsName(String value);
    public String realmGet$optionSavedId();
    public void realmSet$optionSavedId(String value);
    public Double realmGet$optionPrice();
    public void realmSet$optionPrice(Double value);
    public Integer realmGet$customizationId();
    public void realmSet$customizationId(Integer value);
    public Integer realmGet$dishId();
    public void realmSet$dishId(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    /**
     * customizationSequence, quantity and positionInList are primitive int, so they can never be
     * null and read as 0 when unset, unlike the boxed sequence above.
     */
    public int realmGet$customizationSequence();
    public void realmSet$customizationSequence(int value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    public Boolean realmGet$isQuantitySelection();
    public void realmSet$isQuantitySelection(Boolean value);
    public Boolean realmGet$isPreselected();
    public void realmSet$isPreselected(Boolean value);
    /**
     * preselectedQty is a nullable Integer while quantity is a primitive int, so copying one into
     * the other needs a null check first.
     */
    public Integer realmGet$preselectedQty();
    public void realmSet$preselectedQty(Integer value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$positionInList();
    public void realmSet$positionInList(int value);
    public Boolean realmGet$maxQtyFlag();
    public void realmSet$maxQtyFlag(Boolean value);
    public String realmGet$folderImage();
    public void realmSet$folderImage(String value);
    public Boolean realmGet$isPaid();
    public void realmSet$isPaid(Boolean value);
    public Boolean realmGet$isPreselectedLocked();
    public void realmSet$isPreselectedLocked(Boolean value);
    public Boolean realmGet$isSpecial();
    public void realmSet$isSpecial(Boolean value);
    /**
     * taxValue here is an Integer, whereas the order type settings entity keeps its taxValue as a
     * Double, so values moved from there into here lose any fractional part.
     */
    public Integer realmGet$taxRuleId();
    public void realmSet$taxRuleId(Integer value);
    public Integer realmGet$taxValue();
    public void realmSet$taxValue(Integer value);
    public String realmGet$taxName();
    public void realmSet$taxName(String value);
    /**
     * nestedCustomization is a single link that may be null. Following it reaches a customization
     * whose option list may link onward again, so code that descends through it must stop on null.
     */
    public CustomizationEntity realmGet$nestedCustomization();
    public void realmSet$nestedCustomization(CustomizationEntity value);
    public Boolean realmGet$sendAsItem();
    public void realmSet$sendAsItem(Boolean value);
    public Integer realmGet$sku();
    public void realmSet$sku(Integer value);
    public Double realmGet$billPrice();
    public void realmSet$billPrice(Double value);
    public String realmGet$skuName();
    public void realmSet$skuName(String value);
    public Boolean realmGet$isShowSku();
    public void realmSet$isShowSku(Boolean value);
    public String realmGet$plu();
    public void realmSet$plu(String value);
    public String realmGet$billName();
    public void realmSet$billName(String value);
}
