/*
 * Binds the R.layout.fragment_contact layout to final fields: a RelativeLayout root holding a
 * LinearLayout, a WebView and five TextViews. inflate loads the layout and passes its root to
 * bind. bind checks the seven ids in order and either builds the instance or throws a
 * NullPointerException naming the first absent one.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContact;

  /**
   * The WebView is only bound here; nothing in this class loads content into it or changes its
   * settings.
   */
  @NonNull
  public final WebView map;

  @NonNull
  public final TextView textC1;

  @NonNull
  public final TextView textC2;

  @NonNull
  public final TextView textC3;

  @NonNull
  public final TextView textC4;

  @NonNull
  public final TextView textC5;

  private FragmentContactBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContact, @NonNull WebView map, @NonNull TextView textC1,
      @NonNull TextView textC2, @NonNull TextView textC3, @NonNull TextView textC4,
      @NonNull TextView textC5) {
    this.rootView = rootView;
    this.llContact = llContact;
    this.map = map;
    this.textC1 = textC1;
    this.textC2 = textC2;
    this.textC3 = textC3;
    this.textC4 = textC4;
    this.textC5 = textC5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, and parent only contributes
    // layout params. Attaching happens explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Any break leaves id at the failing lookup. For example, if text_c3 is absent, the message
    // names text_c3, and text_c4 and text_c5 are never checked.
    missingId: {
      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.map;
      WebView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_c1;
      TextView textC1 = ViewBindings.findChildViewById(rootView, id);
      if (textC1 == null) {
        break missingId;
      }

      id = R.id.text_c2;
      TextView textC2 = ViewBindings.findChildViewById(rootView, id);
      if (textC2 == null) {
        break missingId;
      }

      id = R.id.text_c3;
      TextView textC3 = ViewBindings.findChildViewById(rootView, id);
      if (textC3 == null) {
        break missingId;
      }

      id = R.id.text_c4;
      TextView textC4 = ViewBindings.findChildViewById(rootView, id);
      if (textC4 == null) {
        break missingId;
      }

      id = R.id.text_c5;
      TextView textC5 = ViewBindings.findChildViewById(rootView, id);
      if (textC5 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // class throws ClassCastException here.
      return new FragmentContactBinding((RelativeLayout) rootView, llContact, map, textC1, textC2,
          textC3, textC4, textC5);
    }
    // The failing id is converted to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
