/*
 * Gives typed access to the two views of the each_general_data_item layout, plus static ways to
 * obtain a binding for it. The inflate overloads build the view tree and its binding in one step,
 * while bind attaches a binding to a view that is already inflated. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to its deprecated
 * twin. That twin passes this layout's id to the ViewDataBinding helpers. The fields are final and
 * are set only by the constructor, which a concrete subclass calls once it has found the views.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

/**
 * Data binding base for each_general_data_item, with no bound variables, only view fields.
 */
public abstract class EachGeneralDataItemBinding extends ViewDataBinding {
  /**
   * Root container of the row; EachGeneralDataItemBindingImpl fills it from slot 0 of its mapped
   * view array.
   */
  @NonNull
  public final LinearLayout layoutUserData;

  @NonNull
  public final AppCompatTextView txtDepartureName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * EachGeneralDataItemBindingImpl passes 0 because it observes nothing.
   */
  protected EachGeneralDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutUserData, AppCompatTextView txtDepartureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserData = layoutUserData;
    this.txtDepartureName = txtDepartureName;
  }

  @NonNull
  public static EachGeneralDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new row to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachGeneralDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EachGeneralDataItemBinding>inflateInternal(inflater, R.layout.each_general_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static EachGeneralDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachGeneralDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EachGeneralDataItemBinding>inflateInternal(inflater, R.layout.each_general_data_item, null, false, component);
  }

  public static EachGeneralDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachGeneralDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated each_general_data_item layout; the result is cast
    // to this type.
    return (EachGeneralDataItemBinding)bind(component, view, R.layout.each_general_data_item);
  }
}
