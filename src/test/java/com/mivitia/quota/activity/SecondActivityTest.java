/*
 * Tests for the launcher screen. One test starts it as the launcher would and checks that the
 * chosen type and state reach ThirdActivity. The other checks that a missing choice keeps the user
 * on the screen.
 */
package com.mivitia.quota.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivitia.quota.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /**
     * performClick on a RadioButton child checks it, just like a tap, so the group reports it as
     * checked.
     */
    static void pick(SecondActivity activity, int group, int index) {
        ((RadioGroup) activity.findViewById(group)).getChildAt(index).performClick();
    }

    /** Starts the app as its launcher icon would: the README's start command runs this. */
    @Test
    public void launcherPicksTypeAndStateThenShowsThirdActivityWithTheType() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent from the manifest, so this fails if
        // SecondActivity stops being the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SecondActivity.class.getName(), launch.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, launch).setup().get();

        // Child 1 of each group is "Security" and "Chhattisgarh", as the asserts below expect.
        pick(second, R.id.radiogroup1, 1);
        pick(second, R.id.radiogroupstate, 1);
        second.findViewById(R.id.next).performClick();

        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, next).setup().get();
        // ThirdActivity reads "radio" from the preferences, so this shows that the value was saved
        // before it started.
        assertEquals("Security", ((TextView) third.findViewById(R.id.type)).getText().toString());
        assertEquals("Chhattisgarh", app.getSharedPreferences("Myprefer", 0).getString("state", ""));
    }

    @Test
    public void missingTypeOrStateShowsToastAndStays() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        second.findViewById(R.id.next).performClick();
        // Only the latest toast can be read, so each case is asserted straight after its own
        // click.
        assertEquals("Please Select Type.", ShadowToast.getTextOfLatestToast());

        pick(second, R.id.radiogroup1, 0);
        second.findViewById(R.id.next).performClick();
        assertEquals("Please Select State.", ShadowToast.getTextOfLatestToast());
        // A null here means neither failed click started an activity.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
