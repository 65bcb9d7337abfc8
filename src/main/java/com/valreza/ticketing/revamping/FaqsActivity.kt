/*
 * Shows a back button and an auto-advancing banner pager built from the banner JSON returned by
 * Utils.getSubScreenBanners. loadImageSliderFromServer parses that array into serverSliderImage.
 * loadSliderImages then binds CardAdapter2, and loadSlider adds a page listener and starts the
 * timer. The timer, the page listener and the lifecycle callbacks share currentPage, imageCount
 * and swipeTimer. onStop cancels the timer, and onRestart starts a fresh one when images were
 * loaded.
 */
package com.valreza.ticketing.revamping

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.ActivityFaqsConditionBinding
import com.valreza.ticketing.interfaces.EnableScrolling
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray

class FaqsActivity : AppCompatActivity(), EnableScrolling {

    private lateinit var binding: ActivityFaqsConditionBinding
    /**
     * Holds three lists filled side by side, and only imageUrls is handed to the adapter.
     */
    private var serverSliderImage: SliderImage? = null
    val mMinimumScale: Float = 0.9f

    val mMaximumScale = 1.1f
    private val paddingPx = 10
    /**
     * Number of banners that passed the filter; the timer wraps to page 0 when currentPage reaches
     * it, and onRestart only resumes sliding when it is above zero.
     */
    private var imageCount = 0
    /**
     * Page the timer shows next; onPageSelected also overwrites it whenever the pager changes
     * page.
     */
    private var currentPage = 0
    private var swipeTimer = Timer()
    private var delay: Long = 0
    private var handler: Handler? = null

    override fun onTouch(page: Int) {
    }

    override fun onRelease(page: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqsConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        loadImageSliderFromServer()
    }

    fun getServerSliderImage(): SliderImage? {
        return serverSliderImage
    }

    fun setServerSliderImage(serverSliderImage: SliderImage?) {
        this.serverSliderImage = serverSliderImage
    }

    private fun loadImageSliderFromServer() {
        try {
            serverSliderImage = SliderImage()
            val slider: String? = Utils.getSubScreenBanners()
            if (!StringUtils.isEmpty(slider)) {
                val sliderArray = JSONArray(slider)
                if (sliderArray.length() > 0) {
                    val count: Int = sliderArray.length()
                    for (idx in 0 until count) {
                        val slider = sliderArray.getJSONObject(idx)
                        val sliderUrl: String = slider.optString("URL")
                        val sliderStatus: Boolean = slider.optBoolean("status")
                        // An entry is kept only when status is true and IsScreenFull is false;
                        // optBoolean gives false for a missing key, so entries without status are
                        // dropped while entries without IsScreenFull are kept.
                        if (!slider.optBoolean("IsScreenFull") && sliderStatus) {
                            serverSliderImage?.imageUrls?.add(sliderUrl)
                            // Empty strings keep hyperLinkUrls and youTubeUrls the same length as
                            // imageUrls, so index i lines up across all three lists.
                            serverSliderImage?.hyperLinkUrls?.add("")
                            serverSliderImage?.youTubeUrls?.add("")
                        }
                    }
                    if (serverSliderImage != null) {
                        if (serverSliderImage!!.imageUrls!!.size > 0) {
                            imageCount = serverSliderImage!!.imageUrls!!.size
                            loadSliderImages()
                        }
                    }
                }
            }else{
                binding.pagerContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            binding.pagerContainer.visibility = View.GONE
        }
    }

    private fun loadSliderImages() {
        if (serverSliderImage != null) {
            if (serverSliderImage!!.imageUrls!!.size > 0) {
                binding.pagerContainer.visibility = View.VISIBLE
                val cardAdapter = CardAdapter2(this, serverSliderImage!!.imageUrls!!)
                binding.imageViewPager.adapter = cardAdapter

                binding.imageViewPager.setCurrentItem(0, true)

                loadSlider()
            }
        }
    }

    private fun loadSlider() {
        if (serverSliderImage != null) {
            if (serverSliderImage!!.imageUrls != null) {
                if (serverSliderImage!!.imageUrls!!.size > 0) {
                    imageCount = serverSliderImage!!.imageUrls!!.size
                    binding.imageViewPager.setCurrentItem(0, true)
                    binding.imageViewPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            i: Int,
                            v: Float,
                            i1: Int
                        ) {
                        }

                        override fun onPageSelected(page: Int) {
                            currentPage = page
                        }

                        override fun onPageScrollStateChanged(i: Int) {}
                    })
                    // Cancels any earlier timer before scheduling a new one, so two timers do not
                    // drive the pager together.
                    stopSliding()
                    scheduleTimer()
                }
            }
        }
    }

    // Advances the slider every 1.5 seconds, wrapping back to the first page
    private fun scheduleTimer() {
        // The Timer runs its tasks on a background thread, so each tick posts to a main-looper
        // Handler, because pager changes must happen on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        val update = Runnable {
            // imageCount is one past the last page index, so reaching it wraps back to the first
            // page.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            binding.imageViewPager?.setCurrentItem(currentPage++, true)
        }
        // A cancelled java.util.Timer cannot accept new tasks, so each start of sliding needs a
        // new Timer.
        swipeTimer = Timer()
        swipeTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, delay, 1500L
        )
    }

    private fun stopSliding() {
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    override fun onStop() {
        super.onStop() // Always call the superclass method first
        // Stopping here means no ticks run while the screen is hidden, and onRestart schedules
        // them again when it returns.
        stopHandler()
        stopSliding()
    }

    override fun onRestart() {
        super.onRestart()
        if (imageCount > 0) {
            stopSliding()
            scheduleTimer()
        }
    }

    fun stopHandler() {
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Applies the push_right_in and push_right_out pair as the transition for leaving this
        // screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }
}
