/*
 * Accessor pairs for every persisted field of the customization entity, which groups a set of
 * selectable options. Besides its scalar columns it holds a list of linked option objects. All of
 * its scalars are boxed types and may be null.
 */
package io.realm;

import com.zenmetec.core.repository.entity.CustomizationOptionEntity;

public interface com_zenmetec_core_repository_entity_CustomizationEntityRealmProxyInterface {
    public Integer realmGet$customizationId();
    public void realmSet$customizationId(Integer value);
    public String realmGet$customisationName();
    public void realmSet$customisationName(String value);
    public String realmGet$customizationSavedId();
    public void realmSet$customizationSavedId(String value);
    public Boolean realmGet$isRecommendation();
    public void realmSet$isRecommendation(Boolean value);
    public Boolean realmGet$showImageCustomization();
    public void realmSet$showImageCustomization(Boolean value);
    /**
     * customisationPrice is a Double while paidPrice below is an Integer, so arithmetic that mixes
     * them must widen the Integer and guard both against null.
     */
    public Double realmGet$customisationPrice();
    public void realmSet$customisationPrice(Double value);
    public Boolean realmGet$customisationType();
    public void realmSet$customisationType(Boolean value);
    public Integer realmGet$paidAfter();
    public void realmSet$paidAfter(Integer value);
    public Integer realmGet$paidPrice();
    public void realmSet$paidPrice(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    /**
     * Both selection bounds are nullable Integers, and unboxing either one when it is unset throws
     * a NullPointerException, so a missing bound has to be checked first.
     */
    public Integer realmGet$maxSelection();
    public void realmSet$maxSelection(Integer value);
    public Integer realmGet$minSelection();
    public void realmSet$minSelection(Integer value);
    public Long realmGet$lastUpdate();
    public void realmSet$lastUpdate(Long value);
    /**
     * On a managed object the returned RealmList reflects the stored links to option entities, and
     * setting a new list replaces those links with its contents.
     */
    public RealmList<CustomizationOptionEntity> realmGet$customizationOptionsSelected();
    public void realmSet$customizationOptionsSelected(RealmList<CustomizationOptionEntity> value);
    public String realmGet$customisationHeaderText();
    public void realmSet$customisationHeaderText(String value);
    public Boolean realmGet$is2ColumnsView();
    public void realmSet$is2ColumnsView(Boolean value);
    public Integer realmGet$customisationMaxSelection();
    public void realmSet$customisationMaxSelection(Integer value);
}
