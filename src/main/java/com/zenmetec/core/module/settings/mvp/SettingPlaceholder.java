/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenmetec.core.module.settings.mvp;

public final class SettingPlaceholder {
}
