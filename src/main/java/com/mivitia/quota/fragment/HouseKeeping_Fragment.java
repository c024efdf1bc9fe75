/*
 * Shows a housekeeping quotation for the category and state chosen earlier, and opens the matching
 * image full size on tap. onCreateView reads "cate" into sd and "state" into state from the
 * "Myprefer" preferences before calling LoadDetails, so both methods work on the same pair. There
 * are twelve known pairs: grades A, B and C, shifts of 8 or 12 hours, and the states "Madhya
 * Pradesh" or "Chhattisgarh". LoadDetails loads the pair's drawable into imgv1 with Glide and
 * fills two totals. LoadImageForShare maps the same pair to a drawable id and launches
 * SingleImageView. The two if-chains must list the same pairs in step, or the preview and the full
 * image will differ.
 */
package com.mivitia.quota.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mivitia.quota.R;
import com.mivitia.quota.activity.SingleImageView;
import com.bumptech.glide.Glide;

public class HouseKeeping_Fragment extends Fragment {
    /**
     * statetv echoes the chosen state, and mftotal and suptotal receive the fixed totals written
     * by LoadDetails.
     */
    TextView statetv,mftotal,suptotal;
    /**
     * Both values come from preferences with "" as the default, so they are never null and the
     * equals calls below cannot throw.
     */
    String state,sd;
    ImageButton imgv1;
    /**
     * The drawable id picked by LoadImageForShare, passed on as the "image" extra.
     */
    int r;
    int tot=0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.housekeeping_fragment, container, false);
        mftotal=v.findViewById(R.id.housekeepermftotal);
        suptotal=v.findViewById(R.id.housekeepersuptotal);
        statetv=v.findViewById(R.id.stateshow);
        imgv1 =  v.findViewById(R.id.imageviewforquota);
        final SharedPreferences myprefer = v.getContext().getSharedPreferences("Myprefer", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = myprefer.edit();
        // Matched below exactly and case-sensitively, so it must equal the "type - option" label
        // that ThirdActivity saves under "cate".
        sd = myprefer.getString("cate", "");
        state = myprefer.getString("state", "");
        editor.apply();
        statetv.setText(state);
        // Must run after sd and state are set above, because it reads them as fields.
        LoadDetails();
        imgv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadImageForShare();
            }
        });
        return v;
    }

    private void LoadImageForShare() {
        // The Madhya Pradesh drawables have no suffix, and the Chhattisgarh ones end in "cg".
        if(sd.equals("HouseKeeping - A - 8 hours") && state.equals("Madhya Pradesh")) {
            r = R.drawable.housekeepinga8hrs;
        }
        else if(sd.equals("HouseKeeping - B - 8 hours") && state.equals("Madhya Pradesh")){
            r = R.drawable.housekeepingb8hrs ;
        }
        else if(sd.equals("HouseKeeping - C - 8 hours") && state.equals("Madhya Pradesh")){
            r = R.drawable.housekeepingc8hrs;
        }
        else if(sd.equals("HouseKeeping - A - 12 hours") && state.equals("Madhya Pradesh")){
            r = R.drawable.housekeepinga12hrs;
        }
        else if(sd.equals("HouseKeeping - B - 12 hours") && state.equals("Madhya Pradesh")){
            r = R.drawable.housekeepingb12hrs;
        }
        else if(sd.equals("HouseKeeping - C - 12 hours") && state.equals("Madhya Pradesh")){
            r = R.drawable.housekeepingc12hrs;
        }
        else if(sd.equals("HouseKeeping - A - 8 hours") && state.equals("Chhattisgarh")) {
            r = R.drawable.housekeepinga8hrscg;
        }
        else if(sd.equals("HouseKeeping - B - 8 hours") && state.equals("Chhattisgarh")){
            r = R.drawable.housekeepingb8hrscg ;
        }
        else if(sd.equals("HouseKeeping - C - 8 hours") && state.equals("Chhattisgarh")){
            r = R.drawable.housekeepingc8hrscg;
        }
        else if(sd.equals("HouseKeeping - A - 12 hours") && state.equals("Chhattisgarh")){
            r = R.drawable.housekeepinga12hrscg;
        }
        else if(sd.equals("HouseKeeping - B - 12 hours") && state.equals("Chhattisgarh")){
            r = R.drawable.housekeepingb12hrscg;
        }
        else if(sd.equals("HouseKeeping - C - 12 hours") && state.equals("Chhattisgarh")){
            r = R.drawable.housekeepingc12hrscg;
        }
        else {
            // Any other pair, including an empty category or state, falls back to the background
            // drawable, so the viewer still opens.
            r = R.drawable.background;
        }
        // The extra is an int resource id, not image data.
        Intent intent = new Intent(getActivity(), SingleImageView.class);intent.putExtra("image",r);
        getActivity().startActivity(intent);
        // Finishing the host activity removes it from the stack once the viewer has started.
        getActivity().finish();
    }

    private void LoadDetails() {
        // Each branch makes imgv1 visible, loads its drawable and writes both totals as literal
        // text. An unmatched pair leaves all three views as the layout set them.
        if(sd.equals("HouseKeeping - A - 8 hours") && state.equals("Madhya Pradesh")) {
            imgv1.setVisibility(View.VISIBLE);
            // Only this branch shows a toast, made of "hi" followed by sd and state with no
            // separator.
            Toast.makeText(getActivity(), "hi"+sd+state, Toast.LENGTH_SHORT).show();
            Glide.with(getContext())
                    .load(R.drawable.housekeepinga8hrs)
                    .into(imgv1);
            // For example, "HouseKeeping - A - 8 hours" with "Madhya Pradesh" shows 13419 and
            // 16033.
            mftotal.setText("13419");
            suptotal.setText("16033");
        }
        else if(sd.equals("HouseKeeping - B - 8 hours") && state.equals("Madhya Pradesh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingb8hrs)
                    .into(imgv1);
            mftotal.setText("11915");
            suptotal.setText("14354");
        }
        else if(sd.equals("HouseKeeping - C - 8 hours") && state.equals("Madhya Pradesh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingc8hrs)
                    .into(imgv1);
            mftotal.setText("11579");
            suptotal.setText("14018");
        }
        else if(sd.equals("HouseKeeping - A - 12 hours") && state.equals("Madhya Pradesh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepinga12hrs)
                    .into(imgv1);
            mftotal.setText("14987");
            suptotal.setText("17825");
        }
        else if(sd.equals("HouseKeeping - B - 12 hours") && state.equals("Madhya Pradesh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingb12hrs)
                    .into(imgv1);
            mftotal.setText("13483");
            suptotal.setText("16146");
        }
        else if(sd.equals("HouseKeeping - C - 12 hours") && state.equals("Madhya Pradesh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingc12hrs)
                    .into(imgv1);
            mftotal.setText("13147");
            suptotal.setText("15810");
        }
        else if(sd.equals("HouseKeeping - A - 8 hours") && state.equals("Chhattisgarh")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepinga8hrscg)
                    .into(imgv1);
            mftotal.setText("15379");
            suptotal.setText("17591");
        }
        else if(sd.equals("HouseKeeping - B - 8 hours") && state.equals("Chhattisgarh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingb8hrscg)
                    .into(imgv1);
            mftotal.setText("13644");
            suptotal.setText("15727");
        }
        else if(sd.equals("HouseKeeping - C - 8 hours") && state.equals("Chhattisgarh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingc8hrscg)
                    .into(imgv1);
            mftotal.setText("13314");
            suptotal.setText("15397");
        }
        else if(sd.equals("HouseKeeping - A - 12 hours") && state.equals("Chhattisgarh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepinga12hrscg)
                    .into(imgv1);
            mftotal.setText("17227");
            suptotal.setText("19703");
        }
        else if(sd.equals("HouseKeeping - B - 12 hours") && state.equals("Chhattisgarh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingb12hrscg)
                    .into(imgv1);
            mftotal.setText("15460");
            suptotal.setText("17805");
        }
        else if(sd.equals("HouseKeeping - C - 12 hours") && state.equals("Chhattisgarh")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.housekeepingc12hrscg)
                    .into(imgv1);
            // This is the last pair and there is no else branch, so nothing resets the views for
            // an unknown pair.
            mftotal.setText("15124");
            suptotal.setText("17469");
        }
    }
}
