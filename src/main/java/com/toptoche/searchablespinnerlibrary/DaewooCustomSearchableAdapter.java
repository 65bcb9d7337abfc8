package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The adapter of the app's searchable spinners: an ArrayAdapter over the given items, shown with the given
 * layout and, through setDropDownViewResource, a drop-down layout. As an ArrayAdapter it is Filterable.
 */
public class DaewooCustomSearchableAdapter<T> extends ArrayAdapter<T> {

    /**
     * resource is the layout id for each row; objects supplies the items the adapter shows and
     * filters.
     */
    public DaewooCustomSearchableAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
