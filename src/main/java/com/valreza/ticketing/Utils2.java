package com.valreza.ticketing;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.valreza.ticketing.model.Consignment_Info;
import com.valreza.ticketing.model.ItemDetails_Info;
import com.valreza.ticketing.model.TrackInfo;

import java.util.ArrayList;

/**
 * Static helpers and shared lists: host comparison by root domain, menu icon tinting, and a
 * per-URL bookmark flag in private SharedPreferences.
 */
public class Utils2 {

    public static boolean isSameDomain(String url1, String url2) {
        return getRootDomainUrl(url1.toLowerCase()).equals(getRootDomainUrl(url2.toLowerCase()));
    }

    private static String getRootDomainUrl(String url) {
        String[] domainKeys = url.split("/")[2].split("\\.");
        int length = domainKeys.length;
        // a leading "www" only counts against the two-part check
        int effectiveLength = length;
        if (domainKeys[0].equals("www"))
            effectiveLength--;
        if (effectiveLength == 2)
            return domainKeys[length - 2] + "." + domainKeys[length - 1];
        else {
            if (domainKeys[length - 1].length() == 2)
                return domainKeys[length - 3] + "." + domainKeys[length - 2] + "." + domainKeys[length - 1];
            else
                return domainKeys[length - 2] + "." + domainKeys[length - 1];
        }
    }

    public static ArrayList<Consignment_Info> infos = new ArrayList<Consignment_Info>();

    public static void tintMenuIcon(Context context, MenuItem item, int color) {
        Drawable normalDrawable = item.getIcon();
        if (normalDrawable != null) {
            Drawable wrapDrawable = normalDrawable;
            // mutate() is called before the color filter so the tint does not spread to other
            // drawables from the same resource.
            wrapDrawable.mutate();
            wrapDrawable.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Toggles the flag stored under the URL key. A missing key counts as false, so the first call
     * sets it to true and a second call sets it back to false.
     */
    public static void bookmarkUrl(Context context, String url) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Daewoo FastEx", Context.MODE_PRIVATE); // 0 - for private mode
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getBoolean(url, false))
            editor.putBoolean(url, false);
        else
            editor.putBoolean(url, true);
        // commit() writes synchronously, so isBookmarked sees the new value as soon as this
        // returns.
        editor.commit(); // commit changes
    }

    public static boolean isBookmarked(Context context, String url) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Daewoo FastEx", Context.MODE_PRIVATE); // 0 - for private mode
        return sharedPreferences.getBoolean(url, false);
    }

    public static ArrayList<ItemDetails_Info> TrackingTableList = new ArrayList<ItemDetails_Info>();
    public static ArrayList<TrackInfo> ActivityTableList = new ArrayList<TrackInfo>();
}
