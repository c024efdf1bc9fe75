/*
 * Lets the user pick an option from a radio group to complete a category label, then saves that
 * label and moves on to FourthActivity. The type part is read from the "radio" key in the
 * "Myprefer" preferences and shown in tv1. Each radio check rewrites tv2 as the type plus the
 * option. The done button goes through isConnected, then CheckDevice, then CheckAsync, which saves
 * a non-empty tv2 under "cate" and replaces this screen.
 */
package com.mivitia.quota.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivitia.quota.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ThirdActivity extends AppCompatActivity {
    TextView tv1,tv2;
    RadioGroup radioGroup2;
    Button btndone;
    ImageButton imageButton1;
    /**
     * Kept as a field so that CheckAsync can write "cate" long after onCreate has returned.
     */
    SharedPreferences.Editor editor;
    private ProgressDialog progress;
    String mPhoneNumber=null;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_activity);
        // The listener is empty, and the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView= findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        btndone=findViewById(R.id.done);
        radioGroup2=findViewById(R.id.radiogroup2);
        // The check is cleared before the listener is attached, so no change event fires here. tv2
        // stays empty until the user picks an option, and CheckAsync reads that as nothing
        // selected.
        radioGroup2.clearCheck();
        tv1=findViewById(R.id.type);
        tv2=findViewById(R.id.showtypeandcategory);
        SharedPreferences myprefer = getSharedPreferences("Myprefer",MODE_PRIVATE);
        editor=myprefer.edit();
        // A missing "radio" key gives "", so the label would start with " - ".
        tv1.setText(myprefer.getString("radio",""));
        imageButton1 =  findViewById(R.id.backtosecond);
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ThirdActivity.this, SecondActivity.class);
                startActivity(intent);
                finish();
            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // For example, type "Security" and option "A - 8 hours" give "Security - A - 8
                // hours", the exact shape the fragments compare "cate" against.
                tv2.setText(tv1.getText()+" - "+rb.getText());

            }
        });
        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isConnected(ThirdActivity.this))
                {
                    CheckDevice();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"Please Connect to Internet",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Returns true as soon as any network from getAllNetworkInfo reports CONNECTED. A null service
     * or a null array gives false.
     */
    public  static boolean isConnected(Context context){
        ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo networkInfo : info) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void CheckDevice() {
        // progress is a field because CheckAsync dismisses it, so it must be built here before
        // CheckAsync runs.
        progress=new ProgressDialog(ThirdActivity.this);
        progress.setMessage("Connecting...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.show();
        // This runs on the UI thread straight away, so the dialog is dismissed within the same
        // click that showed it.
        CheckAsync(getDeviceName());
    }

    private void CheckAsync(String deviceName) {
        progress.dismiss();
        if(!TextUtils.isEmpty(tv2.getText())) {
            Intent i=new Intent(ThirdActivity.this,FourthActivity.class);
            editor.putString("cate",tv2.getText().toString());
            // apply writes to disk in the background, but later getSharedPreferences reads in this
            // process see the new value at once, so the next screen can read it.
            editor.apply();
            startActivity(i);
            finish();
        }
        else
        {
            Toast.makeText(getApplicationContext(),"Please Select Category.",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A model that already starts with the maker name is capitalized alone. Otherwise the two are
     * joined: maker "abc" and model "Z5" give "Abc Z5".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Only the first character is upper-cased, and null or empty input gives "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
    /**
     * Not calling super makes the system back key do nothing, so the image button is the only way
     * back to SecondActivity.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
