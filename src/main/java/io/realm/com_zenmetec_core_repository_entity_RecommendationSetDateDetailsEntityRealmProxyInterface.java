/*
 * Accessor pairs for a dated entry of a recommendation set. Each entry holds a setId, a from and a
 * to date kept both as text and as Long values, and active and deleted flags. The text and Long
 * forms are separate columns, so writing one does not update the other.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_RecommendationSetDateDetailsEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$setId();
    public void realmSet$setId(Integer value);
    public String realmGet$fromDate();
    public void realmSet$fromDate(String value);
    public String realmGet$toDate();
    public void realmSet$toDate(String value);
    public Long realmGet$fromDateLocal();
    public void realmSet$fromDateLocal(Long value);
    public Long realmGet$toDateLocal();
    public void realmSet$toDateLocal(Long value);
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
}
