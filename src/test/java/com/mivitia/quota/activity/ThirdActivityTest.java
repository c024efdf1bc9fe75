/*
 * Tests for the category screen. @Before saves the type with commit and builds a fresh
 * ThirdActivity for each test. The tests pick categories by child position and check the label
 * shown and the value saved under "cate". They also cover a missing category, a missing network
 * and the back button, each leaving the activity unfinished or finished as its screen flow
 * requires.
 */
package com.mivitia.quota.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivitia.quota.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {
    SharedPreferences prefs;
    ThirdActivity third;

    @Before
    public void open() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Myprefer", Context.MODE_PRIVATE);
        // commit rather than apply, so the value is on disk before setup runs onCreate.
        prefs.edit().putString("radio", "HouseKeeping").commit();
        third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
    }

    /**
     * Index 1 is "B - 8 hours" and index 3 is "A - 12 hours", as the label tests show.
     */
    void pickCategory(int index) {
        ((RadioGroup) third.findViewById(R.id.radiogroup2)).getChildAt(index).performClick();
    }

    String text(int id) {
        return ((TextView) third.findViewById(id)).getText().toString();
    }

    @Test
    public void savedTypeShowsAtTop() {
        assertEquals("HouseKeeping", text(R.id.type));
    }

    @Test
    public void checkingCategoryShowsTypeAndCategory() {
        // Checking a radio button alone updates the label; no Done click is needed.
        pickCategory(3);
        assertEquals("HouseKeeping - A - 12 hours", text(R.id.showtypeandcategory));
    }

    @Test
    public void doneSavesCategoryAndOpensFourthActivity() {
        pickCategory(1);
        third.findViewById(R.id.done).performClick();
        assertEquals("HouseKeeping - B - 8 hours", prefs.getString("cate", ""));
        Intent next = shadowOf(third).getNextStartedActivity();
        assertEquals(FourthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void doneWithoutCategoryShowsToastAndStays() {
        // With no category, Done stops at the toast, so the activity neither starts another screen
        // nor finishes.
        third.findViewById(R.id.done).performClick();
        assertEquals("Please Select Category.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(third).getNextStartedActivity());
        assertFalse(third.isFinishing());
    }

    @Test
    public void doneWithoutNetworkShowsToastAndSavesNothing() {
        ConnectivityManager manager = (ConnectivityManager) third.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every NetworkInfo is marked disconnected, so ThirdActivity's connectivity check fails
        // whichever network it reads.
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // A category is picked so that only the network check can block Done.
        pickCategory(0);
        third.findViewById(R.id.done).performClick();
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        // This relies on "cate" not being left behind by another test, since Robolectric resets
        // the preferences between tests.
        assertFalse(prefs.contains("cate"));
        assertNull(shadowOf(third).getNextStartedActivity());
    }

    @Test
    public void backButtonOpensSecondActivity() {
        // Back goes to the type and state picker and finishes this screen, rather than relying on
        // the back stack.
        third.findViewById(R.id.backtosecond).performClick();
        Intent next = shadowOf(third).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(third.isFinishing());
    }
}
