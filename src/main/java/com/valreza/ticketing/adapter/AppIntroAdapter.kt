/*
 * Feeds a ViewPager with intro pages, one per AppIntroSlide. getCount sizes the pager from the
 * list. instantiateItem inflates app_intro_card, fills the title, body and logo from the slide,
 * and marks one of three indicator dots. It then adds the page to the container and returns that
 * same view as its key. isViewFromObject and destroyItem cast the key to RelativeLayout, so the
 * card layout's root must be one.
 */
package com.valreza.ticketing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.valreza.ticketing.R
import com.valreza.ticketing.model.AppIntroSlide

class AppIntroAdapter(mContext: Context, appIntroSlides: ArrayList<AppIntroSlide>) : PagerAdapter() {
    private var mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * These view fields are overwritten on every instantiateItem call, so they only refer to the
     * most recently inflated page.
     */
    private var imageView: ImageView? = null
    private var txtTitle: TextView? = null
    private var txtBody: TextView? = null

    private val appIntroSlides: ArrayList<AppIntroSlide> = appIntroSlides

    private var img1: ImageView? = null
    private var img2: ImageView? = null
    private var img3: ImageView? = null
    override fun getCount(): Int {
        return appIntroSlides.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as RelativeLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        val itemView = mLayoutInflater.inflate(
            R.layout.app_intro_card, container, false
        )
        val item: AppIntroSlide = appIntroSlides[position]

        imageView = itemView.findViewById(R.id.logo) as ImageView?
        img1 = itemView.findViewById(R.id.img1) as ImageView?
        img2 = itemView.findViewById(R.id.img2) as ImageView?
        img3 = itemView.findViewById(R.id.img3) as ImageView?
        txtTitle = itemView.findViewById(R.id.txtTitle) as TextView?
        txtBody = itemView.findViewById(R.id.txtBody) as TextView?

        txtTitle?.text = item.text
        txtBody?.text = item.body
        imageView?.setImageResource(item.image)

        // Highlight the page indicator dot for the current slide
        if (position == 0) {
            img1?.setImageResource(R.drawable.ic_dot_selected)
            img2?.setImageResource(R.drawable.ic_dot_unselected)
            img3?.setImageResource(R.drawable.ic_dot_unselected)
        } else if (position == 1) {
            img1?.setImageResource(R.drawable.ic_dot_unselected)
            img2?.setImageResource(R.drawable.ic_dot_selected)
            img3?.setImageResource(R.drawable.ic_dot_unselected)
        } else {
            // Any position from 2 upward lands here, so a fourth or later slide would still
            // highlight the third dot.
            img1?.setImageResource(R.drawable.ic_dot_unselected)
            img2?.setImageResource(R.drawable.ic_dot_unselected)
            img3?.setImageResource(R.drawable.ic_dot_selected)
        }
        // The inflated view is both added and returned as the key, which lets isViewFromObject
        // match by equality.
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }

}
