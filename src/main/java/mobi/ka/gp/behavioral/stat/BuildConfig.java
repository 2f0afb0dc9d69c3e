package mobi.ka.gp.behavioral.stat;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "mobi.ka.gp.behavioral.stat";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "Ane";
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "2.0.0";
    public static final boolean IS_NO_PURCHASES_MODE = false;
    public static final boolean IS_ONLY_PORTRAIT_MODE = false;
    public static final boolean IS_ANE_LIBRARY = true;
}
