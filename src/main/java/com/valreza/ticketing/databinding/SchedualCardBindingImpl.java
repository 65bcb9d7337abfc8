/*
 * Implements the schedual_card binding by mapping the layout's views into the base class fields
 * and tracking a pending-rebind flag. The static table gives each view ID a slot from 1 to 15.
 * mapBindings fills a 16-slot array with slot 0 for the root, and the private constructor casts
 * each slot into its field. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flag.
 */
package com.valreza.ticketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class SchedualCardBindingImpl extends SchedualCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example,
        // R.id.arrival_name gets slot 13, and bindings[13] becomes arrivalName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.dbdAmount, 2);
        sViewsWithIds.put(R.id.dbdSeats, 3);
        sViewsWithIds.put(R.id.bus_status, 4);
        sViewsWithIds.put(R.id.dis_c, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.comfort, 7);
        sViewsWithIds.put(R.id.departure_name, 8);
        sViewsWithIds.put(R.id.departure_time, 9);
        sViewsWithIds.put(R.id.eta, 10);
        sViewsWithIds.put(R.id.via, 11);
        sViewsWithIds.put(R.id.rupees, 12);
        sViewsWithIds.put(R.id.arrival_name, 13);
        sViewsWithIds.put(R.id.arrival_time, 14);
        sViewsWithIds.put(R.id.via2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SchedualCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at index 0 plus the fifteen IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SchedualCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, consistent with onFieldChange, which never reacts to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is a single dirty bit; any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it.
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
        // Stores nothing and reports success for any variableId.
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
            // There is nothing else to apply, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
