/*
 * Robolectric tests that drive the same chain the app uses: preferences, then ThirdActivity, then
 * FourthActivity. They check the totals and the preview that the chosen fragment shows. Each call
 * to open overwrites the shared preferences and builds new activities, so one test can check
 * several type, state and category combinations in turn.
 */
package com.mivitia.quota.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivitia.quota.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FourthActivityTest {

    /** Saves what SecondActivity saves, then opens FourthActivity as ThirdActivity does. */
    static FourthActivity open(String type, String state, int category) {
        // commit writes synchronously, so ThirdActivity built on the next line already sees the
        // type and state.
        RuntimeEnvironment.getApplication().getSharedPreferences("Myprefer", 0).edit()
                .putString("radio", type).putString("state", state).commit();
        // The category is the child position in radiogroup2; for HouseKeeping, index 1 is "B - 8
        // hours".
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        ((RadioGroup) third.findViewById(R.id.radiogroup2)).getChildAt(category).performClick();
        third.findViewById(R.id.done).performClick();
        // Done starts FourthActivity only after a category is checked and a network is reported;
        // the Robolectric default reports one.
        Intent next = shadowOf(third).getNextStartedActivity();
        FourthActivity fourth = Robolectric.buildActivity(FourthActivity.class, next).setup().get();
        // Runs any work still queued on the main looper, so the fragment has filled its views
        // before the assertions.
        ShadowLooper.idleMainLooper();
        return fourth;
    }

    static String text(FourthActivity fourth, int id) {
        // Throws if the id is missing from the layout or is not a TextView.
        return ((TextView) fourth.findViewById(id)).getText().toString();
    }

    @Test
    public void houseKeepingShowsStateTotalsAndPreview() throws InterruptedException {
        FourthActivity fourth = open("HouseKeeping", "Madhya Pradesh", 0);
        assertEquals("Madhya Pradesh", text(fourth, R.id.stateshow));
        assertEquals("13419", text(fourth, R.id.housekeepermftotal));
        assertEquals("16033", text(fourth, R.id.housekeepersuptotal));
        ImageButton preview = fourth.findViewById(R.id.imageviewforquota);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Glide decodes off the main thread and posts the result back, so this loop waits up to 50
        // × 100 ms = 5 s. It idles the looper after each sleep until a drawable arrives.
        for (int i = 0; i < 50 && preview.getDrawable() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("Glide loaded no preview", preview.getDrawable());

        // A second open replaces "state" in the same preferences, and index 5 picks another
        // category, so the totals change.
        fourth = open("HouseKeeping", "Chhattisgarh", 5);
        assertEquals("15124", text(fourth, R.id.housekeepermftotal));
        assertEquals("17469", text(fourth, R.id.housekeepersuptotal));
    }

    @Test
    public void securityShowsFourTotalsAndPreview() {
        FourthActivity fourth = open("Security", "Bhopal", 4);
        assertEquals("15322", text(fourth, R.id.securityguradtotal));
        assertEquals("17632", text(fourth, R.id.securityguradsuptotal));
        assertEquals("20285", text(fourth, R.id.gunmantotal));
        assertEquals("18000", text(fourth, R.id.bouncertotal));
        // Unlike the HouseKeeping test, this one only checks that the preview is visible and does
        // not wait for Glide.
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.imageviewforquota).getVisibility());

        fourth = open("Security", "Pithampur", 3);
        assertEquals("Pithampur", text(fourth, R.id.stateshow));
        assertEquals("17208", text(fourth, R.id.securityguradtotal));
        assertEquals("22621", text(fourth, R.id.gunmantotal));
    }

    @Test
    public void tappingPreviewOpensSingleImageViewAndFinishes() {
        FourthActivity fourth = open("HouseKeeping", "Chhattisgarh", 1);
        fourth.findViewById(R.id.imageviewforquota).performClick();
        Intent next = shadowOf(fourth).getNextStartedActivity();
        assertEquals(SingleImageView.class.getName(), next.getComponent().getClassName());
        // Index 1 at Chhattisgarh is "B - 8 hours", so the extra carries that drawable's id.
        assertEquals(R.drawable.housekeepingb8hrscg, next.getIntExtra("image", 0));
        assertTrue(fourth.isFinishing());
    }
}
