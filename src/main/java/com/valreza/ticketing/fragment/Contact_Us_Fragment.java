/*
 * Builds a contact page with five styled text views and, when a connection is detected, an
 * embedded map loaded into a WebView from an inline HTML iframe. Fonts come from assets on each
 * view creation, and the shared home-page flag is cleared as the other screens do.
 */
package com.valreza.ticketing.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valreza.ticketing.R;
import com.valreza.ticketing.utils.Utils;

public class Contact_Us_Fragment extends Fragment {
	/**
	 * A single iframe sized to fill the WebView; the &amp; entities are HTML-escaped query
	 * separators inside the src attribute.
	 */
	private final String html = "" +
			"<iframe src=\"https://maps.google.com/maps?width=640&amp;height=480&amp;hl=en&amp;q=Daewoo%20Express%20Lahore+(Daewoo%20Express)&amp;ie=UTF8&amp;t=&amp;z=13&amp;iwloc=B&amp;output=embed\" width=\"100%\" height=\"99%\" style=\"border:0;\" ></iframe>";

	private TextView text_c1,text_c2,text_c3,text_c4,text_c5;
	private WebView webview;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_contact, null);
		Utils._ON_HOME_PAGE = false;

		webview = (WebView) view.findViewById(R.id.map);
		text_c1 = (TextView) view.findViewById(R.id.text_c1);
		text_c2 = (TextView) view.findViewById(R.id.text_c2);
		text_c3 = (TextView) view.findViewById(R.id.text_c3);
		text_c4 = (TextView) view.findViewById(R.id.text_c4);
		text_c5 = (TextView) view.findViewById(R.id.text_c5);

		// When offline, the WebView is left empty and no later retry happens here; only a new view
		// creation checks again.
		if (Utils.DETECT_INTERNET_CONNECTION(getActivity()) == true) {
			// JavaScript is turned on before loading so the framed page can run its scripts.
			webview.getSettings().setJavaScriptEnabled(true);
			webview.loadData(html, "text/html", null);
		}
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/DroidSerif-Bold.ttf");
		Typeface _montserratLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Light.otf");
		// The bold serif font marks text_c1 as the heading, and the remaining four views share the
		// light font.
		text_c1.setTypeface(tf);
		text_c2.setTypeface(_montserratLight);
		text_c3.setTypeface(_montserratLight);
		text_c4.setTypeface(_montserratLight);
		text_c5.setTypeface(_montserratLight);

		return view;
	}
}
