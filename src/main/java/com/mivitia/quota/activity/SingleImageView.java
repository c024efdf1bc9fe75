package com.mivitia.quota.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.mivitia.quota.R;

/**
 * Shows the quotation drawable whose id came in the int extra "image", filling the screen.
 */
public class SingleImageView extends AppCompatActivity {
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_image_view);
        imageView=findViewById(R.id.singleimage);
        imageView.setImageResource(getIntent().getIntExtra("image",ResourcesCompat.ID_NULL));
    }
}
