// Stand-in for the PrettyDialog library (libs.mjn.prettydialog), which no registry here serves:
// only the members this app calls. An icon, a title, a message and a column of coloured buttons.
// Its resources (pdlg_*) are in stubs/res and so land in the app's R.
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valreza.ticketing.R;

import java.util.ArrayList;
import java.util.List;

public class PrettyDialog extends Dialog {
    private final float density;
    private final LinearLayout root;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;
    private final List<TextView> buttonViews = new ArrayList<>();
    private boolean animationEnabled = true;
    private Typeface typeface;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(20);
        root.setPadding(padding, padding, padding, padding);
        root.setBackground(rounded(Color.WHITE, 12));

        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setPadding(dp(10), dp(10), dp(10), dp(10));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, R.color.pdlg_color_blue));
        icon.setBackground(circle);
        // The icon stays hidden until setIcon is called. The library instead shows its close icon
        // at the top by default.
        icon.setVisibility(ImageView.GONE);
        root.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));

        title = text(context, 18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        message = text(context, 14);
        message.setTextColor(Color.DKGRAY);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(TextView.VISIBLE);
        return this;
    }

    public PrettyDialog setTitleColor(int colorRes) {
        title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public PrettyDialog setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
        return this;
    }

    public PrettyDialog setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        icon.setVisibility(ImageView.VISIBLE);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(TextView.VISIBLE);
        return this;
    }

    public PrettyDialog setTypeface(Typeface typeface) {
        this.typeface = typeface;
        title.setTypeface(typeface, Typeface.BOLD);
        message.setTypeface(typeface);
        for (TextView button : buttonViews) {
            button.setTypeface(typeface);
        }
        return this;
    }

    public PrettyDialog addButton(String text, int textColorRes, int backgroundColorRes,
                                  final PrettyDialogCallback callback) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
        button.setBackground(rounded(ContextCompat.getColor(getContext(), backgroundColorRes), 6));
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        if (typeface != null) {
            button.setTypeface(typeface);
        }
        button.setOnClickListener(v -> callback.onClick());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(10);
        buttons.addView(button, params);
        buttonViews.add(button);
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (animationEnabled) {
            root.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pdlg_anim_fade_in));
        }
    }

    private TextView text(Context context, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(10), 0, 0);
        view.setVisibility(TextView.GONE);
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private GradientDrawable rounded(int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radiusDp));
        return drawable;
    }

    private int dp(int value) {
        return (int) (value * density);
    }
}
