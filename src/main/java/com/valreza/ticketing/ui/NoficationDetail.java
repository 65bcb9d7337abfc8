package com.valreza.ticketing.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valreza.ticketing.R;

/**
 * One notification in full: the "title" extra and the "description" extra rendered from its HTML,
 * in the notification row's layout without the row's detail link.
 */
public class NoficationDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the notification row layout; the detail link and right icon are hidden because
        // this screen is already the detail.
        setContentView(R.layout.each_notification_icon);
        findViewById(R.id.checkDetail).setVisibility(View.GONE);
        findViewById(R.id.rightIcon).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.txtDescription)).setText(Html.fromHtml(getIntent().getStringExtra("description")));
    }
}
