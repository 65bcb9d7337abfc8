/*
 * Wraps the activity_new layout, rooted at a ScrollView, exposing eight child views plus a nested
 * binding for an included header. inflate creates the tree and calls bind. bind checks each id in
 * field order and turns the header view into a HeaderAboutBinding. It returns an instance only
 * when every lookup succeeded and otherwise throws with the name of the first missing id. The
 * header's own views are reached through floatHeaderView rather than through this class.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;

public final class ActivityNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final Button changeBtn2;

  @NonNull
  public final EditText cnic;

  @NonNull
  public final EditText email;

  /**
   * Holds a binding, not a view: during bind, the view found under float_header_view is wrapped by
   * HeaderAboutBinding.bind.
   */
  @NonNull
  public final HeaderAboutBinding floatHeaderView;

  @NonNull
  public final LinearLayout llLoginCc;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userName;

  /**
   * Parameters are positional, and cnic, email, mobile and userName share the EditText type, so
   * swapping two of them compiles but wires each field to the other view.
   */
  private ActivityNewBinding(@NonNull ScrollView rootView, @NonNull Button changeBtn,
      @NonNull Button changeBtn2, @NonNull EditText cnic, @NonNull EditText email,
      @NonNull HeaderAboutBinding floatHeaderView, @NonNull LinearLayout llLoginCc,
      @NonNull EditText mobile, @NonNull Toolbar toolbar, @NonNull EditText userName) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.changeBtn2 = changeBtn2;
    this.cnic = cnic;
    this.email = email;
    this.floatHeaderView = floatHeaderView;
    this.llLoginCc = llLoginCc;
    this.mobile = mobile;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_btn;
      Button changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.change_btn2;
      Button changeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn2 == null) {
        break missingId;
      }

      id = R.id.cnic;
      EditText cnic = ViewBindings.findChildViewById(rootView, id);
      if (cnic == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.float_header_view;
      // Looked up as a plain View because only its presence is checked here; its inner structure
      // is left to HeaderAboutBinding.bind.
      View floatHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (floatHeaderView == null) {
        break missingId;
      }
      // Anything this call throws passes straight out of bind; only a null lookup leads to the
      // missing-id message below.
      HeaderAboutBinding binding_floatHeaderView = HeaderAboutBinding.bind(floatHeaderView);

      id = R.id.ll_login_cc;
      LinearLayout llLoginCc = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCc == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView.
      return new ActivityNewBinding((ScrollView) rootView, changeBtn, changeBtn2, cnic, email,
          binding_floatHeaderView, llLoginCc, mobile, toolbar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
