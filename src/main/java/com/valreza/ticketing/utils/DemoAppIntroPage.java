/*
 * Fragment that shows one layout chosen by resource id: newInstance puts the id in the arguments
 * bundle, onCreate reads it back, and onCreateView inflates it.
 */
package com.valreza.ticketing.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DemoAppIntroPage extends Fragment {

    private int layoutResId;

    private static final String ARG_LAYOUT_RES_ID = "layoutResId";


    public static DemoAppIntroPage newInstance(int layoutResId) {
        DemoAppIntroPage sampleSlide = new DemoAppIntroPage();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    /**
     * The empty public constructor lets the system recreate the fragment, which then gets its
     * layout id only from the saved arguments.
     */
    public DemoAppIntroPage() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID))
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(layoutResId, container, false);
    }
}
