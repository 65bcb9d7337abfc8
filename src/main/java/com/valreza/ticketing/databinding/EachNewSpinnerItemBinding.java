/*
 * View binding for a layout whose root is a single CheckedTextView, so the root and text1 are the
 * same view. inflate builds the view, and bind checks it, casts it and wraps it without any
 * data-binding machinery.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreza.ticketing.R;

public final class EachNewSpinnerItemBinding implements ViewBinding {
    private final CheckedTextView rootView;

    public final CheckedTextView text1;

    private EachNewSpinnerItemBinding(CheckedTextView rootView, CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EachNewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EachNewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own view rather than parent,
        // which bind then casts. Attaching happens separately below and needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.each_new_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EachNewSpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckedTextView text1 = (CheckedTextView) rootView;

        return new EachNewSpinnerItemBinding((CheckedTextView) rootView, text1);
    }
}
