package com.mivitia.quota.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivitia.quota.R;
import com.mivitia.quota.fragment.HouseKeeping_Fragment;
import com.mivitia.quota.fragment.Security_Fragment;

/**
 * Shows the quota fragment for the type saved under "radio".
 */
public class FourthActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fourth_activity);
        // On a re-creation the fragment manager restores the fragment already shown.
        if(savedInstanceState!=null)
        {
            return;
        }
        String type=getSharedPreferences("Myprefer",MODE_PRIVATE).getString("radio","");
        if(type.equals("HouseKeeping"))
        {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,new HouseKeeping_Fragment()).commit();
        }
        else if(type.equals("Security"))
        {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,new Security_Fragment()).commit();
        }
    }
}
