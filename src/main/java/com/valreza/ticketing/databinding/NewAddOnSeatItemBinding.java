/*
 * Abstract data-binding class for the new_add_on_seat_item layout. It exposes four child views as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and both bind overloads go through ViewDataBinding.bind with the same id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class NewAddOnSeatItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RL;

  @NonNull
  public final ImageView mSeatImage;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSeatNumber;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments become the public fields.
   */
  protected NewAddOnSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RL, ImageView mSeatImage, TextView txtClose, TextView txtSeatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RL = RL;
    this.mSeatImage = mSeatImage;
    this.txtClose = txtClose;
    this.txtSeatNumber = txtSeatNumber;
  }

  @NonNull
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attaching, through the
    // component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds and returns.
    return ViewDataBinding.<NewAddOnSeatItemBinding>inflateInternal(inflater, R.layout.new_add_on_seat_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewAddOnSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAddOnSeatItemBinding>inflateInternal(inflater, R.layout.new_add_on_seat_item, null, false, component);
  }

  public static NewAddOnSeatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAddOnSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from new_add_on_seat_item.
    return (NewAddOnSeatItemBinding)bind(component, view, R.layout.new_add_on_seat_item);
  }
}
