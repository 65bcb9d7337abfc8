/*
 * Holds references to the five child views of the each_card_row layout, whose root must be a
 * RelativeLayout. The inflate methods inflate the layout detached, attach it by hand if asked, and
 * pass the root to bind. bind finds each child by id and throws NullPointerException naming the
 * first missing one instead of returning a partial instance.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class EachCardRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final AppCompatCheckBox chk;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; callers needing a
   * specific widget type must cast.
   */
  @NonNull
  public final View view;

  private EachCardRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNumber,
      @NonNull TextView cardType, @NonNull AppCompatCheckBox chk, @NonNull LinearLayout header,
      @NonNull View view) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.chk = chk;
    this.header = header;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off during inflation; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.each_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachCardRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. So the error names
    // card_type when card_number was found but card_type was not.
    missingId: {
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.chk;
      // findChildViewById is generic, so the view found under id chk must be an AppCompatCheckBox
      // or subclass, otherwise this assignment throws ClassCastException.
      AppCompatCheckBox chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root of each_card_row to be a RelativeLayout.
      return new EachCardRowBinding((RelativeLayout) rootView, cardNumber, cardType, chk, header,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
