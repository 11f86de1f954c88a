package com.zenmetec.printer;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.zenmetec.printer";
    public static final String BUILD_TYPE = "debug";
}
