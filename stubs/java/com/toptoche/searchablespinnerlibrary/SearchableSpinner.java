// Stand-in for the SearchableSpinner library (com.toptoche.searchablespinnerlibrary), which no registry here
// serves: only the members this app calls. A touch opens a dialog with a search field over the adapter's items;
// picking one selects its position in the adapter.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context) {
        this(context, null);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        // Dialog mode: no drop-down popup that a drag gesture could open instead of the search dialog.
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        this.positiveButton = text;
    }

    @Override
    public boolean performClick() {
        Context context = getContext();
        SpinnerAdapter adapter = getAdapter();
        final List<String> labels = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            labels.add(String.valueOf(adapter.getItem(i)));
        }
        // Positions in the adapter of the rows the list shows.
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> rows = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);

        EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(context);
        list.setAdapter(rows);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(search);
        box.addView(list);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setPositiveButton(positiveButton, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString(), labels, shown, rows);
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        filter("", labels, shown, rows);
        dialog.show();
        return true;
    }

    private static void filter(String query, List<String> labels, List<Integer> shown, ArrayAdapter<String> rows) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        rows.clear();
        for (int i = 0; i < labels.size(); i++) {
            // Matching is a case-insensitive substring test on the whole label, after trimming the
            // query, so typing "ore" lists "Lahore". The library's search goes through
            // ArrayAdapter's filter, which matches only the starts of words and would hide that
            // row.
            if (labels.get(i).toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(i);
                rows.add(labels.get(i));
            }
        }
    }
}
