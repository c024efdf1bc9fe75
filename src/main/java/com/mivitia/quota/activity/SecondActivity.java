/*
 * Launcher screen where the user picks a type and a state before the app moves on to
 * ThirdActivity. A click on the button reads the checked button of each radio group and checks the
 * type first. Only when both are set does it save their labels and leave this screen, so nothing
 * is saved while either group is empty.
 */
package com.mivitia.quota.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivitia.quota.R;

/**
 * Launcher screen for picking the type and the state. Both are saved in "Myprefer", as "radio"
 * and "state", for ThirdActivity and the fragments.
 */
public class SecondActivity extends AppCompatActivity {
    RadioGroup radioGroup1,radioGroupState;
    Button btnnext;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);
        radioGroup1=findViewById(R.id.radiogroup1);
        radioGroupState=findViewById(R.id.radiogroupstate);
        btnnext=findViewById(R.id.next);
        // One editor is opened here and reused by every click, so each valid click overwrites the
        // same two keys.
        editor=getSharedPreferences("Myprefer",MODE_PRIVATE).edit();
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId returns -1 and findViewById
                // returns null for it, which the checks below catch.
                RadioButton type=findViewById(radioGroup1.getCheckedRadioButtonId());
                RadioButton state=findViewById(radioGroupState.getCheckedRadioButtonId());
                // The type is checked before the state, so with both empty only the type toast
                // shows.
                if(type==null)
                {
                    Toast.makeText(getApplicationContext(),"Please Select Type.",Toast.LENGTH_SHORT).show();
                }
                else if(state==null)
                {
                    Toast.makeText(getApplicationContext(),"Please Select State.",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The button's label is the saved value, so later screens compare against
                    // label text such as "HouseKeeping".
                    editor.putString("radio",type.getText().toString());
                    editor.putString("state",state.getText().toString());
                    // apply updates the in-memory preferences at once and writes the file in the
                    // background, so ThirdActivity already reads the new values.
                    editor.apply();
                    startActivity(new Intent(SecondActivity.this,ThirdActivity.class));
                    // Finishing removes this screen from the back stack.
                    finish();
                }
            }
        });
    }
}
