/*
 * Displays a static company profile: it inflates the layout, clears the shared home-page flag and
 * styles four text views with three asset fonts, underlining the bold heading.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Company_Profile_Fragment extends Fragment {

    TextView text_p1 , text_p2, text_p3, text_p4;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null root, the XML root's layout params are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_company_profile, null);

        text_p1 = (TextView) view.findViewById(R.id.text_p1);
        text_p2 = (TextView) view.findViewById(R.id.text_p2);
        text_p3 = (TextView) view.findViewById(R.id.text_p3);
        text_p4 = (TextView) view.findViewById(R.id.text_p4);

        Utils._ON_HOME_PAGE = false;
        // createFromAsset reads the font files again on every view creation and throws if an asset
        // path is missing.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");
        Typeface tf_ = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Regular.ttf");
        Typeface _montserratLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
        text_p1.setTypeface(tf);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and adds the
        // underline.
        text_p1.setPaintFlags(text_p1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        text_p2.setTypeface(tf_);
        text_p3.setTypeface(_montserratLight);
        text_p4.setTypeface(_montserratLight);
        return view;
    }
}
