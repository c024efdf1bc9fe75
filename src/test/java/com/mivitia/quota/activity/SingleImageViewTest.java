/*
 * Checks that tapping the Security preview opens SingleImageView with the tapped drawable.
 */
package com.mivitia.quota.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.mivitia.quota.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleImageViewTest {

    @Test
    public void showsTheImageTappedInTheSecurityPreview() {
        FourthActivity fourth = FourthActivityTest.open("Security", "Bhopal", 2);
        fourth.findViewById(R.id.imageviewforquota).performClick();
        SingleImageView single = Robolectric.buildActivity(SingleImageView.class,
                shadowOf(fourth).getNextStartedActivity()).setup().get();
        ImageView image = single.findViewById(R.id.singleimage);
        // The Robolectric shadow records which resource id built the drawable, which shows that
        // the "image" extra reached setImageResource. Index 2 at Bhopal maps to securityc8hrsbpl.
        assertEquals(R.drawable.securityc8hrsbpl, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
