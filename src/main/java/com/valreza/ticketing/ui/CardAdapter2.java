/*
 * Fills a ViewPager with one page per image URL. Each page shows the layout's progress bar while
 * Picasso loads the image asynchronously, and the bar is hidden whether the load succeeds or
 * fails. Touches on a page go to the context, with the page's position, when that context
 * implements EnableScrolling. The page root is both the view and the key ViewPager tracks, and
 * destroyItem removes it.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.valreza.ticketing.databinding.EachOfferSliderItemBinding;
import com.valreza.ticketing.interfaces.EnableScrolling;

import java.util.ArrayList;

/**
 * Pager adapter for the server slider: one page per image URL, loaded with Picasso. A host that
 * implements EnableScrolling hears when a page is touched and released (it pauses the auto-slide
 * and opens the page's link).
 */
public class CardAdapter2 extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<String> mImageUrls;

    public CardAdapter2(Context context, ArrayList<String> imageUrls) {
        this.mContext = context;
        this.mImageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return mImageUrls != null ? mImageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final EachOfferSliderItemBinding binding = EachOfferSliderItemBinding.inflate(LayoutInflater.from(mContext), container, false);
        // The bar is hidden in both callbacks, so a failed load does not leave it spinning over
        // the empty image.
        Picasso.get().load(mImageUrls.get(position)).into(binding.img, new Callback() {
            @Override
            public void onSuccess() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch pass on unchanged when the context cannot receive
                // the callbacks.
                if (!(mContext instanceof EnableScrolling)) return false;
                // Only DOWN and UP report to the host. ACTION_CANCEL, which a child gets when the
                // pager takes over a swipe, has no callback, so such a gesture reports onTouch
                // without onRelease.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((EnableScrolling) mContext).onTouch(position);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ((EnableScrolling) mContext).onRelease(position);
                }
                // Returning true on ACTION_DOWN keeps the rest of the gesture, including
                // ACTION_UP, coming to this listener.
                return true;
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
