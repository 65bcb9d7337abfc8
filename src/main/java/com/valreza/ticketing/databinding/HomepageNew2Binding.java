/*
 * Holds typed references to the twenty-three child views of the homepage_new2 layout plus its
 * FrameLayout root, among them an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a
 * ViewPager inside a FrameLayout, a RecyclerView, a ProgressBar, a Lottie animation view and
 * several TextViews. The layout is created through inflate, which always ends by calling bind on
 * the new root; bind can also be called on a root inflated elsewhere. bind fills every field in
 * one pass of id lookups and hands them to the private constructor, so a binding either has every
 * view present or is never created.
 */
package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valreza.ticketing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomepageNew2Binding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to FrameLayout at construction.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The element with this id must be a LottieAnimationView or subclass, otherwise the assignment
     * in bind fails with ClassCastException; the same rule holds for every typed field here.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatImageView btnAnimateNow;

    @NonNull
    public final RelativeLayout btnCheckWallet;

    @NonNull
    public final AppCompatImageView btnDot;

    @NonNull
    public final FrameLayout btnNotificationLayout;

    @NonNull
    public final FrameLayout btnVideoPlay;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RelativeLayout hide;

    /**
     * bind only checks that this ViewPager exists; no adapter is set on it in this class.
     */
    @NonNull
    public final ViewPager imageViewPager;

    @NonNull
    public final LinearLayout layout11;

    @NonNull
    public final ProgressBar mProgressBar;

    /**
     * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
     */
    @NonNull
    public final RecyclerView mainGridView;

    @NonNull
    public final LinearLayout mainHide;

    @NonNull
    public final FrameLayout pagerContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtCurrentBalance;

    @NonNull
    public final TextView txtMobileNo;

    @NonNull
    public final TextView txtTotalBalance;

    @NonNull
    public final TextView txtUserName;

    /**
     * Declared as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View view11;

    /**
     * Private so instances come only from bind, which passes only views it actually found; the
     * constructor just stores references and does no checks.
     */
    private HomepageNew2Binding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView,
                                @NonNull AppBarLayout appbar, @NonNull AppCompatImageView btnAnimateNow,
                                @NonNull RelativeLayout btnCheckWallet, @NonNull AppCompatImageView btnDot,
                                @NonNull FrameLayout btnNotificationLayout, @NonNull FrameLayout btnVideoPlay,
                                @NonNull CardView cardView, @NonNull CollapsingToolbarLayout collapsingToolbar,
                                @NonNull RelativeLayout hide, @NonNull ViewPager imageViewPager,
                                @NonNull LinearLayout layout11, @NonNull ProgressBar mProgressBar,
                                @NonNull RecyclerView mainGridView, @NonNull LinearLayout mainHide,
                                @NonNull FrameLayout pagerContainer, @NonNull Toolbar toolbar,
                                @NonNull TextView toolbarTitle, @NonNull TextView txtCurrentBalance,
                                @NonNull TextView txtMobileNo, @NonNull TextView txtTotalBalance,
                                @NonNull TextView txtUserName, @NonNull View view11) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.appbar = appbar;
        this.btnAnimateNow = btnAnimateNow;
        this.btnCheckWallet = btnCheckWallet;
        this.btnDot = btnDot;
        this.btnNotificationLayout = btnNotificationLayout;
        this.btnVideoPlay = btnVideoPlay;
        this.cardView = cardView;
        this.collapsingToolbar = collapsingToolbar;
        this.hide = hide;
        this.imageViewPager = imageViewPager;
        this.layout11 = layout11;
        this.mProgressBar = mProgressBar;
        this.mainGridView = mainGridView;
        this.mainHide = mainHide;
        this.pagerContainer = pagerContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtCurrentBalance = txtCurrentBalance;
        this.txtMobileNo = txtMobileNo;
        this.txtTotalBalance = txtTotalBalance;
        this.txtUserName = txtUserName;
        this.view11 = view11;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is attached nowhere;
     * the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static HomepageNew2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching below keeps the return value of inflate as the layout
        // root, whereas attaching during inflation would return the parent.
        View root = inflater.inflate(R.layout.homepage_new2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the subtree under rootView for each required id in field-name order and stops at
     * the first that is absent, so the cost is one search per view on success.
     */
    @NonNull
    public static HomepageNew2Binding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, which the code after the block turns into the error message.
        missingId: {
            id = R.id.animationView;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment; a view of the wrong class with this id throws ClassCastException instead
            // of breaking out.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btnAnimateNow;
            AppCompatImageView btnAnimateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnAnimateNow == null) {
                break missingId;
            }

            id = R.id.btnCheckWallet;
            RelativeLayout btnCheckWallet = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckWallet == null) {
                break missingId;
            }

            id = R.id.btnDot;
            AppCompatImageView btnDot = ViewBindings.findChildViewById(rootView, id);
            if (btnDot == null) {
                break missingId;
            }

            id = R.id.btnNotificationLayout;
            FrameLayout btnNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationLayout == null) {
                break missingId;
            }

            id = R.id.btnVideoPlay;
            FrameLayout btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnVideoPlay == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.hide;
            RelativeLayout hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }

            id = R.id.imageViewPager;
            ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPager == null) {
                break missingId;
            }

            id = R.id.layout11;
            LinearLayout layout11 = ViewBindings.findChildViewById(rootView, id);
            if (layout11 == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.mainGridView;
            RecyclerView mainGridView = ViewBindings.findChildViewById(rootView, id);
            if (mainGridView == null) {
                break missingId;
            }

            id = R.id.main_hide;
            LinearLayout mainHide = ViewBindings.findChildViewById(rootView, id);
            if (mainHide == null) {
                break missingId;
            }

            id = R.id.pager_container;
            FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagerContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtCurrentBalance;
            TextView txtCurrentBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentBalance == null) {
                break missingId;
            }

            id = R.id.txtMobileNo;
            TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (txtMobileNo == null) {
                break missingId;
            }

            id = R.id.txtTotalBalance;
            TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalBalance == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // Checked last, so a missing view11 is reported only when all twenty-two earlier views
            // were found.
            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after every lookup succeeds, so a root of
            // another class surfaces as ClassCastException only when all children exist.
            return new HomepageNew2Binding((FrameLayout) rootView, animationView, appbar, btnAnimateNow,
                    btnCheckWallet, btnDot, btnNotificationLayout, btnVideoPlay, cardView,
                    collapsingToolbar, hide, imageViewPager, layout11, mProgressBar, mainGridView,
                    mainHide, pagerContainer, toolbar, toolbarTitle, txtCurrentBalance, txtMobileNo,
                    txtTotalBalance, txtUserName, view11);
        }
        // Reached only through a break: if both appbar and toolbar are absent, the message names
        // appbar, because it is checked first and the search stops there.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with null fields, matching the
        // NonNull annotations on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
