/*
 * Holds typed references to the four required children of the cancel_ticket_confirmation_dialog
 * layout, which are an ImageView, a MaterialButton and two TextViews under a RelativeLayout root.
 * inflate builds the view tree and hands its root to bind. bind finds every child by id and throws
 * before construction if any is missing, so a built instance always has all four references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.button.MaterialButton;

public final class CancelTicketConfirmationDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final MaterialButton setButton;

    @NonNull
    public final TextView textResetServer;

    @NonNull
    public final TextView txtClose;

    private CancelTicketConfirmationDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView profileImage,
            @NonNull MaterialButton setButton,
            @NonNull TextView textResetServer,
            @NonNull TextView txtClose
    ) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.setButton = setButton;
        this.textResetServer = textResetServer;
        this.txtClose = txtClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelTicketConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are dropped during inflation, and
        // the caller has to add the returned root wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelTicketConfirmationDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is never left to the inflater, so bind always receives the layout root and
        // not the parent; passing true for attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.cancel_ticket_confirmation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelTicketConfirmationDialogBinding bind(@NonNull View rootView) {
        int id = R.id.profile_image;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.set_button;
        MaterialButton setButton = ViewBindings.findChildViewById(rootView, id);
        if (setButton == null) {
            throw missingId(rootView, id);
        }
        id = R.id.text_reset_server;
        TextView textResetServer = ViewBindings.findChildViewById(rootView, id);
        if (textResetServer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.txtClose;
        TextView txtClose = ViewBindings.findChildViewById(rootView, id);
        if (txtClose == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all four lookups returned views; a root that is not a RelativeLayout
        // fails at this cast with ClassCastException, after the lookups have run.
        return new CancelTicketConfirmationDialogBinding(
                (RelativeLayout) rootView,
                profileImage,
                setButton,
                textResetServer,
                txtClose
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
