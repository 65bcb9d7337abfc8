/*
 * RelativeLayout subclass whose four constructors pass their arguments straight to the parent, so
 * it can be built in code or inflated from XML with a style attribute or style resource; it adds
 * no drawing or layout behaviour of its own.
 */
package com.valreza.ticketing.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HeaderView extends RelativeLayout {

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void bindTo(String left, String right) {
    }

    public void setTextSize(float ts) {
    }
}
