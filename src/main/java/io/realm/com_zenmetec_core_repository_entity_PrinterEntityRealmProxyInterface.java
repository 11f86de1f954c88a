/*
 * Accessor pairs for a printer record: id, name, ip text, usersId, type, status, font size and two
 * dates. Both createdDate and lastUpdate are Strings, unlike the numeric update times in the other
 * entities. isDeleted is a primitive boolean that reads false when unset.
 */
package io.realm;

public interface com_zenmetec_core_repository_entity_PrinterEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$ip();
    public void realmSet$ip(String value);
    public Integer realmGet$usersId();
    public void realmSet$usersId(Integer value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$lastUpdate();
    public void realmSet$lastUpdate(String value);
    public Integer realmGet$fontSize();
    public void realmSet$fontSize(Integer value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
}
