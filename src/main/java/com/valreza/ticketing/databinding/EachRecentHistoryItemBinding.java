/*
 * Declares the recent history row for the data binding library: four non-null view fields set
 * through a protected constructor, plus inflate and bind entry points for
 * each_recent_history_item. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which do the work
 * through inflateInternal or ViewDataBinding.bind.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public abstract class EachRecentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView departure;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final CardView mCardView;

  /**
   * Parameters follow field name order (arrival, departure, layout1, mCardView), and a subclass
   * must pass its views in that sequence.
   */
  protected EachRecentHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrival, TextView departure, LinearLayout layout1,
      CardView mCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrival = arrival;
    this.departure = departure;
    this.layout1 = layout1;
    this.mCardView = mCardView;
  }

  @NonNull
  public static EachRecentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflating against root lets its layout params apply to the row; attachToRoot decides whether
    // the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachRecentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<EachRecentHistoryItemBinding>inflateInternal(inflater, R.layout.each_recent_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EachRecentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EachRecentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false gives a detached row that gets no layout params from a
    // parent.
    return ViewDataBinding.<EachRecentHistoryItemBinding>inflateInternal(inflater, R.layout.each_recent_history_item, null, false, bindingComponent);
  }

  public static EachRecentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EachRecentHistoryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A view inflated from another layout makes this cast fail, since the binding class is chosen
    // by layout ID.
    return (EachRecentHistoryItemBinding)bind(bindingComponent, view, R.layout.each_recent_history_item);
  }
}
