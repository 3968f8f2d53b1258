/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig, JessYanCoding).
 * Why: the library was only published on JCenter and is not served by the registry. The app
 * makes one configuration call. This stand-in keeps the configuration; it does not rescale the
 * screen density, so screens use the device's own density.
 */
package me.jessyan.autosize;

/**
 * Global AutoSize settings.
 */
public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private boolean mCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Whether fragments may carry their own adaptation settings (fragments implementing the
     * library's CustomAdapt); off by default.
     */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return mCustomFragment;
    }
}
