/*
 * Concrete binding for each_new_user_booking in which a static table assigns each of the twenty
 * view ids an array slot from 1 to 20. mapBindings fills a 21-slot array with the root in slot 0,
 * and the private constructor casts the slots into the superclass fields while keeping the root
 * itself in mboundView0. The binding declares no variables, so its only state is the dirty flag
 * that invalidateAll sets and executeBindings clears.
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

public class EachNewUserBookingBindingImpl extends EachNewUserBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must stay in step with the indices read in the private constructor.
        // For example, R.id.arrival_name goes to slot 7, and bindings[7] is the first superclass
        // argument, arrivalName.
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
        sViewsWithIds.put(R.id.txtBookingFare, 10);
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

    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public EachNewUserBookingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids above, so adding an id to the table also means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private EachNewUserBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (AppCompatImageView) bindings[8], (TextView) bindings[13], (CardView) bindings[1], (TextView) bindings[11], (TextView) bindings[12], (LinearLayout) bindings[20], (TextView) bindings[6], (TextView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[17]);
        // The root is a RelativeLayout with no superclass field, so this class keeps its own
        // reference in order to clear its tag.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
        // Ignores the value and reports success for any id; nothing is stored.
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
