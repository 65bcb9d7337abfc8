/*
 * Displays the static terms-and-conditions layout and applies custom fonts from the app's assets
 * to its text views.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Term_And_Condition_Fragment extends Fragment {

    private TextView _text3;
    private TextView _text1;
    private TextView _text2;
    private TextView _text5;
    private TextView _text6;
    private TextView _text7;
    private TextView _text8;
    private TextView _text9;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_term_and_condition, null);
        // Clears the shared Utils home-page flag when this screen's view is created; this fragment
        // never sets it back.
        Utils._ON_HOME_PAGE = false;
        _text1 = view.findViewById(R.id.text1);
        _text2 = view.findViewById(R.id.text2);
        _text3 = view.findViewById(R.id.text3);
        _text5 = view.findViewById(R.id.text5);
        _text6 = view.findViewById(R.id.text6);
        _text7 = view.findViewById(R.id.text7);
        _text8 = view.findViewById(R.id.text8);
        _text9 = view.findViewById(R.id.text9);
        // Fonts are loaded from the assets folder on every view creation; createFromAsset throws
        // if a file is missing, so these paths must match the bundled fonts.
        Typeface _Term_and_condition_Typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");
        Typeface email_typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-B.ttf");
        Typeface _Term_and_condition_Typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Montserrat-Light.otf");
        // text5 and text7 take the bold serif face, and the other six views take the light one.
        _text1.setTypeface(_Term_and_condition_Typeface);
        _text2.setTypeface(_Term_and_condition_Typeface);
        _text3.setTypeface(_Term_and_condition_Typeface);
        _text5.setTypeface(_Term_and_condition_Typeface_bold);
        _text6.setTypeface(_Term_and_condition_Typeface);
        _text7.setTypeface(_Term_and_condition_Typeface_bold);
        _text8.setTypeface(_Term_and_condition_Typeface);
        _text9.setTypeface(_Term_and_condition_Typeface);
        return view;
    }
}
