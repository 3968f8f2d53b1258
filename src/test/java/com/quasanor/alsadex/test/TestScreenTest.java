/*
 * Opens TestActivity directly by its class. The test then walks the indicator's view tree depth
 * first, collects the text of each ClipPagerTitleView in the order found, and checks that there
 * are exactly the two expected titles in that order.
 */
package com.quasanor.alsadex.test;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.testing.AppDriver;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The two-tab indicator demo screen (TestActivity), which nothing in the app opens: started by its class. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void showsTheTwoChannelTabs() throws Exception {
        // open() builds and sets up the activity, puts it on the driver's stack and idles, so the
        // indicator's titles are already laid out.
        TestActivity screen = (TestActivity) driver.open(new Intent(driver.app(), TestActivity.class));
        MagicIndicator indicator = screen.findViewById(R.id.magic_indicator3);
        List<String> titles = new ArrayList<>();
        collectTitles(indicator, titles);
        assertEquals(Arrays.asList("情侣", "常规"), titles);
    }

    /**
     * Recursion stops at a title view and does not look inside it. Views that are neither title
     * views nor groups add nothing.
     */
    private static void collectTitles(View view, List<String> titles) {
        if (view instanceof ClipPagerTitleView) {
            titles.add(((ClipPagerTitleView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTitles(group.getChildAt(i), titles);
            }
        }
    }
}
