/*
 * Counts first views of ad pages. When the pager selects a page, the ad at that position is
 * flagged shown, and its per-name counter stored through Utils goes up by one.
 */
package com.valreza.ticketing.ui

import androidx.viewpager.widget.ViewPager

import com.valreza.ticketing.model.Ads
import com.valreza.ticketing.utils.Utils

internal class AdPageViewCounter(
    private val newAdsArrayList: ArrayList<Ads>,
    private val activity: MainDashboardActivity
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // The pager position indexes the list directly, so the list must follow the pager's page
        // order.
        val ads = newAdsArrayList[position]
        if (!ads.shown) {
            ads.shown = true
            // Ads with counter -1 are still flagged shown, but their stored count is left alone.
            if (ads.counter == -1) return
            val count = Utils.GetNewAdsCounter(ads.name, activity) + 1
            Utils.SaveNewAdsCounter(activity, ads.name, count)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
