/*
 * Binds R.layout.ticket_element_child, rooted at a LinearLayout, to an ImageView named qrCode, two
 * TextViews and one untyped View. inflate always leads to bind, and bind builds a binding only
 * after all four ids are found under the root.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class TicketElementChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView serialNoTv;

  /**
   * Held as a plain View, so any widget with R.id.view passes the check in bind.
   */
  @NonNull
  public final View view;

  private TicketElementChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCode,
      @NonNull TextView serialNo, @NonNull TextView serialNoTv, @NonNull View view) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.serialNo = serialNo;
    this.serialNoTv = serialNoTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketElementChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketElementChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not the parent, goes to bind; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_element_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketElementChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Reaching the end of the block means all four views exist. A break skips the return and
    // leaves id at the failing lookup, for example R.id.serial_no_tv if only that view is absent.
    missingId: {
      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.serial_no;
      TextView serialNo = ViewBindings.findChildViewById(rootView, id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.serial_no_tv;
      TextView serialNoTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNoTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new TicketElementChildBinding((LinearLayout) rootView, qrCode, serialNo, serialNoTv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
