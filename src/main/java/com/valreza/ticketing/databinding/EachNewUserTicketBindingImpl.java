/*
 * Concrete binding for each_new_user_ticket in which a static table gives the twenty view ids
 * slots 1 to 20. mapBindings fills a 21-slot array whose slot 0 is the root, and the private
 * constructor casts every slot into the superclass, passing the root as mParentLayout. With no
 * variables or observed fields, the only state is a dirty flag that invalidateAll raises and
 * executeBindings clears; executeBindings writes nothing to the views.
 */
package com.valreza.ticketing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valreza.ticketing.R;

public class EachNewUserTicketBindingImpl extends EachNewUserTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtMonthYear, 3);
        sViewsWithIds.put(R.id.txtBookingTime, 4);
        sViewsWithIds.put(R.id.txtBookingName, 5);
        sViewsWithIds.put(R.id.departure_name, 6);
        sViewsWithIds.put(R.id.arrival_name, 7);
        sViewsWithIds.put(R.id.btnDeleteBooking, 8);
        sViewsWithIds.put(R.id.txtSeatNumber, 9);
        // Slot 10 feeds txtTicketFare, because the private constructor passes bindings[10] as the
        // superclass's txtTicketFare argument. Each slot number here must match the index read
        // there.
        sViewsWithIds.put(R.id.txtTicketFare, 10);
        sViewsWithIds.put(R.id.dbdAmount, 11);
        sViewsWithIds.put(R.id.dbdSeats, 12);
        sViewsWithIds.put(R.id.bus_status, 13);
        sViewsWithIds.put(R.id.dis_c, 14);
        sViewsWithIds.put(R.id.ll_header, 15);
        sViewsWithIds.put(R.id.txtBusType, 16);
        sViewsWithIds.put(R.id.via, 17);
        sViewsWithIds.put(R.id.txtBookingNo, 18);
        sViewsWithIds.put(R.id.txtTravelTime, 19);
        sViewsWithIds.put(R.id.deletePlaceLayout, 20);
    }

    private long mDirtyFlags = -1L;

    public EachNewUserTicketBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers root slot 0 plus the twenty registered ids, so adding ids means
        // raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private EachNewUserTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (AppCompatImageView) bindings[8], (TextView) bindings[13], (CardView) bindings[1], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[20], (TextView) bindings[6], (TextView) bindings[14], (LinearLayout) bindings[15], (RelativeLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[17]);
        // mParentLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // attaches this binding to it.
        mParentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
