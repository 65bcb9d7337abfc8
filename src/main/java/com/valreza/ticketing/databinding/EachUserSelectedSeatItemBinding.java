/*
 * Gives typed access to the three views of the each_user_selected_seat_item layout: a seat image,
 * a seat-number text and a second text named txtClose. The inflate overloads create views and
 * binding in one call, and bind wraps an existing view. Overloads that take no component fill in
 * DataBindingUtil's default and forward to a deprecated overload. That overload passes the layout
 * id to ViewDataBinding. All three fields are final and are set only by the constructor.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data binding base for each_user_selected_seat_item, with no bound variables, only view fields.
 */
public abstract class EachUserSelectedSeatItemBinding extends ViewDataBinding {
  /**
   * The field name begins with m, but this is a public field of the binding and not the view's id.
   */
  @NonNull
  public final ImageView mSeatImage;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtSeatNumber;

  /**
   * Parameters follow field-name order, not layout order; EachUserSelectedSeatItemBindingImpl
   * reorders its view array to match.
   */
  protected EachUserSelectedSeatItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mSeatImage, TextView txtClose, TextView txtSeatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSeatImage = mSeatImage;
    this.txtClose = txtClose;
    this.txtSeatNumber = txtSeatNumber;
  }

  @NonNull
  public static EachUserSelectedSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserSelectedSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EachUserSelectedSeatItemBinding>inflateInternal(inflater, R.layout.each_user_selected_seat_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachUserSelectedSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachUserSelectedSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EachUserSelectedSeatItemBinding>inflateInternal(inflater, R.layout.each_user_selected_seat_item, null, false, component);
  }

  public static EachUserSelectedSeatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachUserSelectedSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated each_user_selected_seat_item layout; the result is
    // cast to this type.
    return (EachUserSelectedSeatItemBinding)bind(component, view, R.layout.each_user_selected_seat_item);
  }
}
