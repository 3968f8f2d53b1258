/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, hackware1993).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * classes and members the app calls are here.
 */
package net.lucode.hackware.magicindicator.abs;

/**
 * Something that MagicIndicator shows and forwards ViewPager events to.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator becomes the child of a MagicIndicator. */
    void onAttachToMagicIndicator();

    /** Called when the navigator is replaced or removed. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator after the titles changed. */
    void notifyDataSetChanged();
}
