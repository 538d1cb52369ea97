package be.syrenix.kranten;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "be.exampledev.kranten.be.portugalfree";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "portugalfree";
    public static final int VERSION_CODE = 13000;
    public static final String VERSION_NAME = "1.3.0";
}
