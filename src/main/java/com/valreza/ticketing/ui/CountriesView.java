/*
 * Builds a plain ListView in code over the countries string array and splits each entry on ':' as
 * its row is drawn. Each row shows the name with the dial code in brackets and a tick. A tap sets
 * RESULT_OK and finishes. Back leaves with the default RESULT_CANCELED and no extra.
 */
package com.valreza.ticketing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;

/**
 * Picks a country from R.array.countries ("name:dial code:ISO"). The row of the "COUNTRY_CODE"
 * extra is ticked; a tap returns "name:dial code" in the "isFromCountrySelected" extra.
 */
public class CountriesView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String current = getIntent().getStringExtra("COUNTRY_CODE");
        final String[] countries = getResources().getStringArray(R.array.countries);
        ListView listView = new ListView(this);
        setContentView(listView);

        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.eachcountryitem, R.id.selectedCountryTextView, countries) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // For example, "Pakistan:+92:PK" shows "Pakistan (+92)" and is ticked when the
                // extra is "+92".
                String[] country = countries[position].split(":");
                ((TextView) row.findViewById(R.id.selectedCountryTextView)).setText(country[0] + " (" + country[1] + ")");
                ImageView tick = row.findViewById(R.id.selectedCountryImage);
                // Rows are recycled, so the tick's image and visibility are set on every bind.
                tick.setImageResource(R.drawable.ic_success_mark);
                // When the COUNTRY_CODE extra is missing, current is null and equals never
                // matches, so no row is ticked. INVISIBLE rather than GONE keeps every row laid
                // out the same.
                tick.setVisibility(country[1].equals(current) ? View.VISIBLE : View.INVISIBLE);
                return row;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            String[] country = countries[position].split(":");
            // The ISO part is dropped, so the caller gets, for example, "Pakistan:+92".
            setResult(RESULT_OK, new Intent().putExtra("isFromCountrySelected", country[0] + ":" + country[1]));
            finish();
        });
    }
}
