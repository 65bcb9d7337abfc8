/*
 * Shows a videos screen with an auto-advancing banner carousel above a list of videos. When the
 * view is created, banners are read from a locally stored JSON string from
 * Utils.getSubScreenBanners, filtered to active entries that are not fullscreen, and shown in a
 * ViewPager. In parallel, a Volley GET fetches the video list, Gson parses it into
 * VideosListResponse, and the result is bound to a RecyclerView adapter. A java.util.Timer posts
 * to the main thread every 1500 ms to advance currentPage, and stopSliding, onTouch and onRelease
 * pause or restart that timer.
 */
package com.valreza.ticketing.revampingfragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.adapter.VideoListAdapter
import com.valreza.ticketing.databinding.VideosFragmentBinding
import com.valreza.ticketing.model.SliderImage
import com.valreza.ticketing.model.User
import com.valreza.ticketing.responses.VideosListResponse
import com.valreza.ticketing.ui.CardAdapter2
import com.valreza.ticketing.utils.Config
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.google.gson.Gson
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VideosFragment : Fragment() {
    var mDaewooUser: User? = null
    var serverSliderImage: SliderImage? = null
    var videoListResponse: VideosListResponse? = null
    /**
     * Number of slides in the carousel; the timer runnable wraps currentPage back to 0 when it
     * reaches this value.
     */
    private var imageCount = 0
    private lateinit var binding: VideosFragmentBinding

    private var handler: Handler? = null
    /**
     * Index of the next page the timer will show; the timer advances it and the page-change
     * listener overwrites it.
     */
    private var currentPage = 0
    /**
     * Stays 0, so the first timer tick runs as soon as scheduleTimer schedules it.
     */
    private var delay: Long = 0

    /**
     * A cancelled java.util.Timer cannot schedule again, so scheduleTimer replaces this with a new
     * Timer each time.
     */
    private var swipeTimer = Timer()
    val mMinimumScale = 0.90f
    val mMaximumScale = 1.1f
    private val paddingPx: Int = 10

    private lateinit var videoListAdapter: VideoListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user is read from shared preferences once, when the fragment is created.
        mDaewooUser = Utils.GET_USER_FROM_SHARED_PREFS(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment instance keeps the binding after its view is destroyed, so returning to it
        // reuses that view hierarchy instead of inflating a new one.
        if (!::binding.isInitialized) {
            binding = VideosFragmentBinding.inflate(layoutInflater)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads run again each time the view is created.
        loadImageSliderFromServer()
        getVideoFiles()
    }

    private fun getVideoFiles() {
        // The progress bar stays visible until one of the response or error branches below hides
        // it.
        binding.mProgressBar.visibility = View.VISIBLE
        val GET_ALL_VIDEO_FILE_URL =
            Config.Complain_Base_Url + "api/appVideo/getAllAppVideos"

        val stringRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.GET,
            GET_ALL_VIDEO_FILE_URL,
            null,

            Response.Listener { response: JSONObject? ->

                if (!isAdded) return@Listener
                try {
                    if (response != null) {

                        // The JSONObject is turned back into a string so Gson can map it onto
                        // VideosListResponse. The result is kept in videoListResponse.
                        videoListResponse = Gson().fromJson(
                            response.toString(),
                            VideosListResponse::class.java
                        )

                        // A missing videoFiles list counts as empty and shows the no-data view.
                        if(videoListResponse?.success == true && (videoListResponse?.videoFiles?.size ?: 0) > 0) {
                            binding.txtNoData.visibility = View.GONE
                            binding.mProgressBar.visibility = View.GONE
                            // A new adapter is built for each successful response and is given the
                            // list from the parsed response.
                            videoListAdapter = VideoListAdapter(
                                requireActivity(),
                                videoListResponse?.videoFiles
                            )
                            binding.videosRecycler.setAdapter(videoListAdapter)
                        }else {
                            binding.mProgressBar.visibility = View.GONE
                            binding.txtNoData.visibility = View.VISIBLE
                        }

                    } else {
                        binding.mProgressBar.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.mProgressBar.visibility = View.GONE
                    binding.txtNoData.visibility = View.VISIBLE
                }
            },
            Response.ErrorListener {
                // Network errors and timeouts end in the same no-data state as an empty list.
                binding.mProgressBar.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }) {

            override fun getParams(): Map<String, String> {
                return HashMap()
            }

        }

        // The first attempt waits 20 s. With one retry and a backoff multiplier of 1, Volley
        // doubles the timeout to 40 s for that retry.
        stringRequest.retryPolicy =
            DefaultRetryPolicy(20000, 1, 1f)
        // The request goes on the app-wide queue, and Volley delivers the listener callbacks on
        // the main thread.
        AppController.getInstance().addToRequestQueue(stringRequest)
    }

    private fun loadImageSliderFromServer() {
        try {
            if (!isAdded) return
            // A new SliderImage is created on each call rather than reusing the old one.
            serverSliderImage = SliderImage()

            val slidesStr = Utils.getSubScreenBanners()
            if (!StringUtils.isEmpty(slidesStr)) {
                val jArrSlides = JSONArray(slidesStr)
                if (jArrSlides.length() > 0) {
                    for (i in 0 until jArrSlides.length()) {
                        val objSlide = jArrSlides.getJSONObject(i)

                        // optString and optBoolean return defaults for missing keys, so an entry
                        // without "status" counts as inactive and is skipped.
                        val slideImageUrl = objSlide.optString("URL")
                        val active = objSlide.optBoolean("status")
                        val full_screen = objSlide.optBoolean("IsScreenFull")

                        // check if this image has to be loaded in fullscreen... if not then load normal slide images
                        if (!full_screen && active) {
                            serverSliderImage?.imageUrls?.add(slideImageUrl)
                            // Empty hyperlink and YouTube entries are added alongside each image
                            // URL, so the three lists share indexes with imageUrls.
                            serverSliderImage?.hyperLinkUrls?.add("")
                            serverSliderImage?.youTubeUrls?.add("")
                        }
                    }

                    // For example, three entries where one is fullscreen and one is inactive give
                    // imageCount 1.
                    if (serverSliderImage != null && serverSliderImage?.imageUrls?.size!! > 0) {
                        imageCount = serverSliderImage?.imageUrls?.size!!
                        loadSliderImages()
                    }
                }
            } else {
                binding.pagerContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Malformed banner JSON, or any other failure while parsing, hides the carousel.
            binding.pagerContainer.visibility = View.GONE
        }
    }

    private fun loadSliderImages() {
        if (!isAdded) return
        if (serverSliderImage == null) return

        var imageUrls = serverSliderImage?.imageUrls
        if (imageUrls != null && imageUrls.size > 0) {
            binding.pagerContainer.visibility = View.VISIBLE
            // A new CardAdapter2 is created for each call, using the filtered image URLs.
            val adapter = CardAdapter2(activity, imageUrls)
            binding.imageViewPager.setAdapter(adapter)
            binding.imageViewPager.setCurrentItem(0, true)
            loadSlider();
        }
    }

    private fun loadSlider() {
        if (!isAdded) return

        val imageUrls = serverSliderImage?.imageUrls
        if (imageUrls != null && imageUrls.size > 0) {
            imageCount = imageUrls.size
            binding.imageViewPager.setCurrentItem(0, true)
            // The listener keeps currentPage in step with manual swipes, so the timer continues
            // from the page the user reached.
            binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentPage = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Cancelling any running timer before scheduling a new one means only one timer
            // advances the pager.
            stopSliding()
            scheduleTimer()
        }
    }

    private fun scheduleTimer() {
        // The Timer task runs on a background thread, so it posts to this main-looper Handler,
        // because the pager may only be changed on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        val Update = Runnable {
            // With 3 images, currentPage reaching 3 wraps back to index 0.
            if (currentPage == imageCount) {
                currentPage = 0
            }
            // Post-increment: the pager is set to the current value, and then currentPage moves to
            // the next index.
            binding.imageViewPager.setCurrentItem(currentPage++, true)
        }
        swipeTimer = Timer()
        // The first run comes after delay, and later runs follow every 1500 ms.
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, delay, 1500)
    }

    private fun stopSliding() {
        // cancel stops future ticks, and purge removes the cancelled task from the timer's queue.
        swipeTimer.cancel()
        swipeTimer.purge()
    }

    // Stop handler when the fragment stops
    override fun onStop() {
        super.onStop()
        stopHandler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks once the view is gone, so no more page changes are posted to it.
        stopSliding()
    }

    /**
     * Only the handler field is cleared here; scheduleTimer uses its own local handler, and the
     * timer is cancelled separately in onDestroyView.
     */
    fun stopHandler() {
        if (handler == null) return
        handler!!.removeCallbacksAndMessages(null)
    }

    private fun sliderViewPager() {

        binding.imageViewPager.offscreenPageLimit = 3
        val transformer = ViewPager.PageTransformer { page, f ->
            val pagerWidth: Float = (page.parent as ViewPager).getWidth().toFloat()
            val screeHalfWidth: Float = pagerWidth/(pagerWidth-paddingPx*2)/2
            var scale: Float
            if (f + 0.5f < screeHalfWidth - 0.5f || f > screeHalfWidth) {
                scale = mMinimumScale
            } else {
                if (f + 0.5f < screeHalfWidth) {
                    scale = (f + 0.5f - screeHalfWidth + 0.5f) / 0.5f
                } else {
                    scale = (screeHalfWidth - f) / 0.5f
                }
                scale = scale * (mMaximumScale - mMinimumScale) + mMinimumScale
            }
            page.scaleX = scale
            page.scaleY = scale
        }
        binding.imageViewPager.clipToPadding = false
        binding.imageViewPager.setPageTransformer(false, transformer)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDaewooUser?.let { StringUtils.isEmpty(it.daewoo_no) }
    }

    /**
     * Pauses auto-advance while the carousel is touched. Any exception from cancelling is
     * swallowed.
     */
    fun onTouch(position: Int) {
        try {
            stopSliding()
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Restarts auto-advance from currentPage, which the page listener updated during the swipe.
     * The new timer first fires after delay.
     */
    fun onRelease(position: Int) {
        try {
            stopSliding()
            scheduleTimer()
        } catch (ignored: java.lang.Exception) {
        }
    }
}
