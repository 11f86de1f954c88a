/*
 * Accessor pairs through which Realm reads and writes each persisted field of the category entity.
 * A managed object reads and writes these as stored columns, and an unmanaged instance keeps them
 * as plain values. Most fields are boxed types, so they may be null.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_CategoryEntityRealmProxyInterface {
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    /**
     * parentId is boxed, so a category may carry no parent value at all, and code walking the
     * hierarchy must check for null before unboxing.
     */
    public Integer realmGet$parentId();
    public void realmSet$parentId(Integer value);
    public Integer realmGet$level();
    public void realmSet$level(Integer value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$folderImage();
    public void realmSet$folderImage(String value);
    public String realmGet$descriptionHeader();
    public void realmSet$descriptionHeader(String value);
    public Boolean realmGet$isFirstItem();
    public void realmSet$isFirstItem(Boolean value);
    public Integer realmGet$displayMode();
    public void realmSet$displayMode(Integer value);
    /**
     * dishesPerPage is stored as text rather than a number, so it has to be parsed before it can
     * be used as a count.
     */
    public String realmGet$dishesPerPage();
    public void realmSet$dishesPerPage(String value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$orderTypeIds();
    public void realmSet$orderTypeIds(String value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    /**
     * These three flags are primitive boolean, so they cannot be null and read as false when never
     * set, unlike the boxed isActive and isDeleted above.
     */
    public boolean realmGet$isDineInVisible();
    public void realmSet$isDineInVisible(boolean value);
    public boolean realmGet$isTakeAwayVisible();
    public void realmSet$isTakeAwayVisible(boolean value);
    public boolean realmGet$isStockOut();
    public void realmSet$isStockOut(boolean value);
}
