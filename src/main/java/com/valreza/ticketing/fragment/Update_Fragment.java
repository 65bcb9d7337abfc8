/*
 * Inflates a layout and sets Utils._ON_HOME_PAGE to false each time the view is created. It also
 * builds a progress dialog that the user cannot cancel, with a blue bar colour and a "Please Wait
 * ..." title.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Update_Fragment extends Fragment {
    private SweetAlertDialog pDialog;
    public Update_Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_new, null);
        Utils._ON_HOME_PAGE = false;
        pDialog = new SweetAlertDialog(getActivity(),
                SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#3949AB"));
        pDialog.setTitleText("Please Wait ...");
        pDialog.setCancelable(false);

        return view;
    }



}
