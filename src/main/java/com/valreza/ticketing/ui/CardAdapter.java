/*
 * Supplies a ViewPager with one page per drawable id in the list. Each page comes from the slider
 * item layout, with its progress bar hidden because the image is set at once. instantiateItem adds
 * the page root to the container and returns it as the page key, and destroyItem removes that same
 * view.
 */
package com.valreza.ticketing.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valreza.ticketing.databinding.EachOfferSliderItemBinding;

import java.util.ArrayList;

/**
 * Pager adapter for the bundled slider images: one page per drawable id.
 */
public class CardAdapter extends PagerAdapter {

    private final Context mContext;
    private final ArrayList<Integer> mImages;

    public CardAdapter(Context context, ArrayList<Integer> images) {
        this.mContext = context;
        this.mImages = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages.
        return mImages != null ? mImages.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page root itself, so identity is the test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because ViewPager expects instantiateItem to add the view
        // itself below.
        EachOfferSliderItemBinding binding = EachOfferSliderItemBinding.inflate(LayoutInflater.from(mContext), container, false);
        // The bundled image is set at once, so no loading indicator is needed.
        binding.progressBar.setVisibility(View.GONE);
        binding.img.setImageResource(mImages.get(position));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
