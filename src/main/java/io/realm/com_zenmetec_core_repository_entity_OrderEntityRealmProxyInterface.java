/*
 * Accessor pairs for an order line. It links to a dish, an optional parent dish, a selected and a
 * parent SKU, two categories, and a parent order of its own type. Alongside these links it holds
 * lists of chosen customizations and options and a set of scalar fields.
 */
package io.realm;

import com.zenmetec.core.repository.entity.CategoryEntity;
import com.zenmetec.core.repository.entity.CustomizationEntity;
import com.zenmetec.core.repository.entity.CustomizationOptionEntity;
import com.zenmetec.core.repository.entity.DishEntity;
import com.zenmetec.core.repository.entity.OrderEntity;
import com.zenmetec.core.repository.entity.SkuEntity;

public interface com_zenmetec_core_repository_entity_OrderEntityRealmProxyInterface {
    public DishEntity realmGet$dish();
    public void realmSet$dish(DishEntity value);
    public DishEntity realmGet$parentItem();
    public void realmSet$parentItem(DishEntity value);
    public SkuEntity realmGet$selectedSku();
    public void realmSet$selectedSku(SkuEntity value);
    public SkuEntity realmGet$parentSku();
    public void realmSet$parentSku(SkuEntity value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public Integer realmGet$parentQuantity();
    public void realmSet$parentQuantity(Integer value);
    /**
     * parentOrder points at another OrderEntity, so order lines can chain to any length, and
     * walking up the chain must stop when the link is null.
     */
    public OrderEntity realmGet$parentOrder();
    public void realmSet$parentOrder(OrderEntity value);
    /**
     * On a managed order, both RealmLists hold links to objects stored separately, so removing an
     * entry from a list unlinks it without deleting the object itself.
     */
    public RealmList<CustomizationEntity> realmGet$customizationList();
    public void realmSet$customizationList(RealmList<CustomizationEntity> value);
    public RealmList<CustomizationOptionEntity> realmGet$customizationOptionList();
    public void realmSet$customizationOptionList(RealmList<CustomizationOptionEntity> value);
    public CategoryEntity realmGet$category();
    public void realmSet$category(CategoryEntity value);
    public CategoryEntity realmGet$subCategory();
    public void realmSet$subCategory(CategoryEntity value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    /**
     * quantity, sequence, isPersonalized and lastUpdate are primitives that read as 0 when unset,
     * while parentQuantity and positionInList are nullable Integers.
     */
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
    public int realmGet$isPersonalized();
    public void realmSet$isPersonalized(int value);
    public long realmGet$lastUpdate();
    public void realmSet$lastUpdate(long value);
    public String realmGet$selectionGroupId();
    public void realmSet$selectionGroupId(String value);
    public String realmGet$specialRequest();
    public void realmSet$specialRequest(String value);
    public Integer realmGet$positionInList();
    public void realmSet$positionInList(Integer value);
    public boolean realmGet$isOTO();
    public void realmSet$isOTO(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
