package com.valreza.ticketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreza.ticketing.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding class for the layout {@code R.layout.home_}.
 * <p>
 * This class provides access to all views in the home layout using their respective IDs.
 * It also supports inflating the layout into a binding object and attaching it to a parent view.
 * The layout contains a drawer navigation view and additional sub-layouts.
 * </p>
 */
public final class HomeBinding implements ViewBinding {

    // The root view of this layout, a DrawerLayout
    @NonNull
    private final DrawerLayout rootView;

    // The drawer layout, used for navigation drawer functionality
    @NonNull
    public final DrawerLayout drawerLayout;

    // The navigation view containing menu items
    @NonNull
    public final NavigationView navigationView;

    // The secondary home layout bound as a separate binding
    @NonNull
    public final HomepageNew2Binding subLayoutHome2;

    // The tertiary home layout bound as a separate binding
    @NonNull
    public final ContentMainHome3Binding subLayoutHome3;

    private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
                        @NonNull NavigationView navigationView,
                        @NonNull HomepageNew2Binding subLayoutHome2,
                        @NonNull ContentMainHome3Binding subLayoutHome3) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.subLayoutHome2 = subLayoutHome2;
        this.subLayoutHome3 = subLayoutHome3;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root of home_ must be a DrawerLayout, because bind() casts it without checking.
        View root = inflater.inflate(R.layout.home_, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The drawer is the root itself, so it is cast first and no ID is checked for it; a
            // wrong root type throws ClassCastException instead of the missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.subLayoutHome2;
            // The sub-layout is looked up as a plain View and then handed to its own binding,
            // which checks its children separately.
            View subLayoutHome2 = ViewBindings.findChildViewById(rootView, id);
            if (subLayoutHome2 == null) {
                break missingId;
            }
            // HomepageNew2Binding.bind throws its own NullPointerException naming the missing
            // child, so a failure inside the included layout never reaches the handler here.
            HomepageNew2Binding subLayoutHome2Binding = HomepageNew2Binding.bind(subLayoutHome2);

            id = R.id.subLayoutHome3;
            View subLayoutHome3 = ViewBindings.findChildViewById(rootView, id);
            if (subLayoutHome3 == null) {
                break missingId;
            }
            // The included layout is bound in the same way, and any missing view inside it is
            // reported by ContentMainHome3Binding itself.
            ContentMainHome3Binding subLayoutHome3Binding = ContentMainHome3Binding.bind(subLayoutHome3);

            return new HomeBinding((DrawerLayout) rootView, drawerLayout, navigationView,
                    subLayoutHome2Binding, subLayoutHome3Binding);
        }
        // Only the three IDs looked up directly can reach this line; id names whichever one was
        // not found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
