/*
 * Accessor pairs for a record tying a dish to a category. It holds optional sub-level category
 * ids, its own id, an ordering value, active and deleted flags and an update time.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_DishCategoryEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public Integer realmGet$dishId();
    public void realmSet$dishId(Integer value);
    /**
     * Each category level is a separate nullable Integer, so a record may fill only some levels,
     * and readers must test each one before unboxing it.
     */
    public Integer realmGet$subCategoryId();
    public void realmSet$subCategoryId(Integer value);
    public Integer realmGet$subSubCategoryId();
    public void realmSet$subSubCategoryId(Integer value);
    public Integer realmGet$mainCategory();
    public void realmSet$mainCategory(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
}
