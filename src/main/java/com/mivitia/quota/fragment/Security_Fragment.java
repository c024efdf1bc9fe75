/*
 * Shows a security quotation for the chosen category and location, with four totals, and opens the
 * matching image full size on tap. onCreateView reads "cate" into sd and "state" into state from
 * "Myprefer". LoadDetails then matches both exactly to choose a drawable for imgv1 and the text of
 * the totals. The pairs are grades A, B and C with 8 or 12 hour shifts, for "Bhopal" or
 * "Pithampur". LoadImageForShare repeats the same match to get a drawable id and launches
 * SingleImageView, or shows a toast when nothing matches. Both chains must be changed together
 * when a pair is added or edited.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.mivitia.quota.R;
import com.mivitia.quota.activity.SingleImageView;
import com.bumptech.glide.Glide;

public class Security_Fragment extends Fragment {
    /**
     * The four totals are for guard, supervisor, gunman and bouncer, and only LoadDetails writes
     * them.
     */
    TextView statetv,tv1securityguardtotal,tv2securitysuptotal,tv3gunmantotal,tv4bouncertotal;
    String state,sd;
    ImageButton imgv1;
    /**
     * Assigned on every call of LoadImageForShare, so an id from an earlier tap is never reused.
     */
    int r;
    int tot=0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.security_fragment, container, false);
        tv1securityguardtotal=v.findViewById(R.id.securityguradtotal);
        tv2securitysuptotal=v.findViewById(R.id.securityguradsuptotal);
        tv3gunmantotal=v.findViewById(R.id.gunmantotal);
        tv4bouncertotal=v.findViewById(R.id.bouncertotal);
        statetv=v.findViewById(R.id.stateshow);
        imgv1 =  v.findViewById(R.id.imageviewforquota);
        final SharedPreferences myprefer = v.getContext().getSharedPreferences("Myprefer", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = myprefer.edit();
        // The "" defaults keep sd and state non-null for the equals calls below.
        sd = myprefer.getString("cate", "");
        state = myprefer.getString("state", "");
        editor.commit();
        statetv.setText(state);
        // Runs after sd and state are set, because it reads them as fields.
        LoadDetails();
        imgv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadImageForShare();
            }
        });
        return v;
    }
    /**
     * Matches the category against "Bhopal" or "Pithampur". The Pithampur drawables are spelled
     * "pithmpur" in their resource names. Any other pair gets no id, so a message is shown instead
     * of the viewer.
     */
    private void LoadImageForShare() {
        if(sd.equals("Security - A - 8 hours") && state.equals("Bhopal")) {
            r = R.drawable.securitya8hrsbpl;
        }
        else if(sd.equals("Security - B - 8 hours") && state.equals("Bhopal")){
            r = R.drawable.securityb8hrsbpl ;
        }
        else if(sd.equals("Security - C - 8 hours") && state.equals("Bhopal")){
            r = R.drawable.securityc8hrsbpl;
        }
        else if(sd.equals("Security - A - 12 hours") && state.equals("Bhopal")){
            r = R.drawable.securitya12hrsbpl;
        }
        else if(sd.equals("Security - B - 12 hours") && state.equals("Bhopal")){
            r = R.drawable.securityb12hrsbpl;
        }
        else if(sd.equals("Security - C - 12 hours") && state.equals("Bhopal")){
            r = R.drawable.securityc12hrsbpl;
        }
        else if(sd.equals("Security - A - 8 hours") && state.equals("Pithampur")) {
            r = R.drawable.securitya8hrspithmpur;
        }
        else if(sd.equals("Security - B - 8 hours") && state.equals("Pithampur")){
            r = R.drawable.securityb8hrspithmpur ;
        }
        else if(sd.equals("Security - C - 8 hours") && state.equals("Pithampur")){
            r = R.drawable.securityc8hrspithmpur;
        }
        else if(sd.equals("Security - A - 12 hours") && state.equals("Pithampur")){
            r = R.drawable.securitya12hrspithmpur;
        }
        else if(sd.equals("Security - B - 12 hours") && state.equals("Pithampur")){
            r = R.drawable.securityb12hrspithmpur;
        }
        else if(sd.equals("Security - C - 12 hours") && state.equals("Pithampur")){
            r = R.drawable.securityc12hrspithmpur;
        }
        else {
            // ID_NULL is 0, which is never a valid resource id, so it marks "no match" for the
            // check below.
            r = ResourcesCompat.ID_NULL;
        }
        if(r==ResourcesCompat.ID_NULL)
        {
            // An unmatched pair keeps the user on this screen with a toast instead of opening the
            // viewer.
            Toast.makeText(getActivity(),"Quotation not Present!..",Toast.LENGTH_SHORT).show();
        }
        else
        {
            Intent intent = new Intent(getActivity(), SingleImageView.class);
            // The extra carries the int resource id under the key "image".
            intent.putExtra("image", r);
            getActivity().startActivity(intent);
            // The host activity is finished after launching the viewer, which removes it from the
            // stack.
            getActivity().finish();
        }
    }

    private void LoadDetails() {
        // Each Bhopal branch makes imgv1 visible, loads the drawable with Glide and writes all
        // four totals as literal text.
        if(sd.equals("Security - A - 8 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securitya8hrsbpl)
                    .into(imgv1);
            // For example, "Security - A - 8 hours" in "Bhopal" shows 15192, 17450, 20157 and
            // 18000.
            tv1securityguardtotal.setText("15192");
            tv2securitysuptotal.setText("17450");
            tv3gunmantotal.setText("20157");
            // The bouncer total is "18000" in every branch that sets it.
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - B - 8 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityb8hrsbpl)
                    .into(imgv1);
            tv1securityguardtotal.setText("13754");
            tv2securitysuptotal.setText("15840");
            tv3gunmantotal.setText("17933");
            tv4bouncertotal.setText("18000");
       }
        else if(sd.equals("Security - C - 8 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityc8hrsbpl)
                    .into(imgv1);
            tv1securityguardtotal.setText("12858");
            tv2securitysuptotal.setText("15280");
            tv3gunmantotal.setText("17933");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - A - 12 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securitya12hrsbpl)
                    .into(imgv1);
            tv1securityguardtotal.setText("16984");
            tv2securitysuptotal.setText("19466");
            tv3gunmantotal.setText("22397");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - B - 12 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityb12hrsbpl)
                    .into(imgv1);
            tv1securityguardtotal.setText("15322");
            tv2securitysuptotal.setText("17632");
            tv3gunmantotal.setText("20285");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - C - 12 hours") && state.equals("Bhopal")) {
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityc12hrsbpl)
                    .into(imgv1);
            tv1securityguardtotal.setText("14706");
            tv2securitysuptotal.setText("17016");
            tv3gunmantotal.setText("19333");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - A - 8 hours") && state.equals("Pithampur")) {
            // The three 8-hour Pithampur branches only load the image, so the totals keep whatever
            // text the views already had.
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securitya8hrspithmpur)
                    .into(imgv1);
        }
        else if(sd.equals("Security - B - 8 hours") && state.equals("Pithampur")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityb8hrspithmpur)
                    .into(imgv1);
        }
        else if(sd.equals("Security - C - 8 hours") && state.equals("Pithampur")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityc8hrspithmpur)
                    .into(imgv1);
        }
        else if(sd.equals("Security - A - 12 hours") && state.equals("Pithampur")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securitya12hrspithmpur)
                    .into(imgv1);
            // The 12-hour A and B Pithampur branches set all four totals, as the Bhopal ones do.
            tv1securityguardtotal.setText("17208");
            tv2securitysuptotal.setText("19690");
            tv3gunmantotal.setText("22621");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - B - 12 hours") && state.equals("Pithampur")){
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityb12hrspithmpur)
                    .into(imgv1);
            tv1securityguardtotal.setText("15714");
            tv2securitysuptotal.setText("17464");
            tv3gunmantotal.setText("19781");
            tv4bouncertotal.setText("18000");
        }
        else if(sd.equals("Security - C - 12 hours") && state.equals("Pithampur")){
            // Like the 8-hour cases, this pair loads the image only. A pair that matches no branch
            // changes no view at all.
            imgv1.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(R.drawable.securityc12hrspithmpur)
                    .into(imgv1);
        }

    }

}
