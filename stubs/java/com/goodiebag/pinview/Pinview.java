// Stand-in for the Pinview library (com.goodiebag.pinview), which no registry here serves:
// only the members this app calls. A row of one-digit boxes (app:pinLength of them, 4 unless set) that moves
// on as digits are typed and tells its listener once every box is filled.
// Its attribute is in stubs/res and so lands in the app's R.
package com.goodiebag.pinview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valreza.ticketing.R;

import java.util.ArrayList;
import java.util.List;

public class Pinview extends LinearLayout {
    private final List<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.goodiebag_Pinview);
        int length = a.getInt(R.styleable.goodiebag_Pinview_pinLength, 4);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < length; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        return;
                    }
                    if (index + 1 < boxes.size()) {
                        boxes.get(index + 1).requestFocus();
                    }
                    if (listener != null && getValue().length() == boxes.size()) {
                        listener.onDataEntered(Pinview.this, true);
                    }
                }
            });
            // Backspace in an empty box goes back to the previous one.
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes.get(index).length() == 0 && index > 0) {
                    boxes.get(index - 1).requestFocus();
                    boxes.get(index - 1).setText("");
                    return true;
                }
                return false;
            });
            boxes.add(box);
            addView(box);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }
}
