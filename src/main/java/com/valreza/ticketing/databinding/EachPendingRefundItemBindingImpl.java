/*
 * Concrete binding for the pending refund row: it maps the inflated tree once into an array, hands
 * the eight views that have IDs to the base class and keeps the root separately. executeBindings
 * sets no view values, so the dirty-flag cycle only records that a rebind was requested and then
 * clears it.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class EachPendingRefundItemBindingImpl extends EachPendingRefundItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the eight IDs
    // fill slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.routeInfoLayout, 2);
    sViewsWithIds.put(R.id.txtDate, 3);
    sViewsWithIds.put(R.id.txtMonthYear, 4);
    sViewsWithIds.put(R.id.txtBookingTime, 5);
    sViewsWithIds.put(R.id.txtRefundNo, 6);
    sViewsWithIds.put(R.id.departure_name, 7);
    sViewsWithIds.put(R.id.arrival_name, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public EachPendingRefundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 9 is the root plus the eight views with IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EachPendingRefundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's argument order, so arrival_name, mapped to 8, comes
    // first and card, mapped to 1, second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag once mapBindings has placed it in slot 0.
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root so the library can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing, since the class holds no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
