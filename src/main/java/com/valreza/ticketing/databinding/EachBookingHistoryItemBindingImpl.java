/*
 * Builds the each_booking_history_item binding by resolving all of the layout's views in one pass
 * and handing them to the base class constructor. mapBindings walks the view tree under root and
 * fills a 19-slot array, using sViewsWithIds to choose each id's slot and putting the root in slot
 * 0. The layout has no variables or observed fields, so the dirty flag only records whether a
 * rebind was requested. invalidateAll sets the single flag and schedules a rebind, and
 * executeBindings clears it.
 */
package com.valreza.ticketing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class EachBookingHistoryItemBindingImpl extends EachBookingHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 18 here, plus slot 0 for
        // the root, give the 19 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtMonthYear, 3);
        sViewsWithIds.put(R.id.txtBookingTime, 4);
        sViewsWithIds.put(R.id.txtBookingName, 5);
        sViewsWithIds.put(R.id.departure_name, 6);
        sViewsWithIds.put(R.id.arrival_name, 7);
        sViewsWithIds.put(R.id.txtSeatNumber, 8);
        sViewsWithIds.put(R.id.txtTicketFare, 9);
        sViewsWithIds.put(R.id.ll_header, 10);
        sViewsWithIds.put(R.id.txtBusType, 11);
        sViewsWithIds.put(R.id.txtTravelTime, 12);
        sViewsWithIds.put(R.id.via, 13);
        sViewsWithIds.put(R.id.txtBookingNo, 14);
        sViewsWithIds.put(R.id.txtRefundTitle, 15);
        sViewsWithIds.put(R.id.txtRefundStatus, 16);
        sViewsWithIds.put(R.id.txtRefundStatusDetail, 17);
        sViewsWithIds.put(R.id.deletePlaceLayout, 18);
    }

    public EachBookingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EachBookingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not by position. For example, arrivalName comes from
        // bindings[7] because R.id.arrival_name maps to 7 above, and mParentLayout comes from slot
        // 0. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's plain tag, then setRootTag stores this binding on the root so it can
        // be found again from the view.
        this.mParentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at once, so a first rebind is already pending when construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation always sets mDirtyFlags to exactly 1.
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
        // No variable is stored; whatever id and value are passed, true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag,
            // under the same lock that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
