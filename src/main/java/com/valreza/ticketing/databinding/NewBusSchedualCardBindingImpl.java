/*
 * Holds references to the views of a card layout and tracks its rebind state, but binds no
 * variables. A static table gives each view id a slot in a 19-slot array. mapBindings fills that
 * array from the inflated view tree, with slot 0 holding the root. The constructor casts each slot
 * to its view type and hands the views to the superclass. Dirty flags, guarded by the instance
 * lock, drive the rebind cycle: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags because there is nothing to copy into views.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class NewBusSchedualCardBindingImpl extends NewBusSchedualCardBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 18 with no gaps, and slot 0 is the root, which needs no entry.
        // Adding a view therefore needs a new slot here, a larger count in the mapBindings call
        // and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.departure_time, 2);
        sViewsWithIds.put(R.id.arrival_time, 3);
        sViewsWithIds.put(R.id.departure_name, 4);
        sViewsWithIds.put(R.id.arrival_name, 5);
        sViewsWithIds.put(R.id.offPeakDiscounted, 6);
        sViewsWithIds.put(R.id.dbdAmount, 7);
        sViewsWithIds.put(R.id.rupees, 8);
        sViewsWithIds.put(R.id.via2, 9);
        sViewsWithIds.put(R.id.txtAvailableSeats, 10);
        sViewsWithIds.put(R.id.dbdSeats, 11);
        sViewsWithIds.put(R.id.bus_status, 12);
        sViewsWithIds.put(R.id.dis_c, 13);
        sViewsWithIds.put(R.id.ll_header, 14);
        sViewsWithIds.put(R.id.comfort, 15);
        sViewsWithIds.put(R.id.via, 16);
        sViewsWithIds.put(R.id.txtDistance, 17);
        sViewsWithIds.put(R.id.eta, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewBusSchedualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus the 18 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewBusSchedualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange never has anything to react to.
        // Arguments follow the superclass parameter order, not slot order: slot 5 comes first, and
        // slot 1, the CardView, comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag lets the framework find this
        // binding again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with a single bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing is bound. The write happens under the same
                // lock that hasPendingBindings and executeBindings take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags is the whole pass: hasPendingBindings turns false and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
