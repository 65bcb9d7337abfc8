/*
 * Shows a three-slide introduction in a swipeable pager, then hands off to the login options
 * screen. onCreate builds the slides and binds them through AppIntroAdapter. A page listener swaps
 * the controls: the last page shows a single get-started button, and earlier pages show the skip
 * and done text buttons. Both the skip button and the get-started button leave through
 * moveToNextActivity.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.valreza.ticketing.R
import com.valreza.ticketing.adapter.AppIntroAdapter
import com.valreza.ticketing.databinding.AppIntroActivityBinding
import com.valreza.ticketing.model.AppIntroSlide
import java.util.ArrayList

class AppIntroActivity : AppCompatActivity() {

    lateinit var binding : AppIntroActivityBinding
    val slideArray = ArrayList<AppIntroSlide>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so the no-title request and
        // full-screen flags come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        binding = AppIntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val slide = AppIntroSlide()
        slide.text = "Online Ticketing Booking"
        slide.body = "Streamlined processes from seat selection to payment"
        slide.image = R.drawable.ic_demo_1_image

        val slide1 = AppIntroSlide()
        slide1.text = "Track Journey"
        slide1.body = "Track your bus route and share your location for peace of mind"
        slide1.image = R.drawable.ic_demo_2_image

        val slide2 = AppIntroSlide()
        slide2.text = "Refund Ticket"
        slide2.body = "Experience effortless reimbursements"
        slide2.image = R.drawable.ic_demo_3_image

        // Insertion order fixes page order as indices 0, 1 and 2, and the page listener below
        // relies on the final slide being index 2.
        slideArray.add(slide)
        slideArray.add(slide1)
        slideArray.add(slide2)

        val adapter = AppIntroAdapter(this,slideArray)
        binding.imageViewPager.adapter = adapter
        binding.imageViewPager.setCurrentItem(0, true)

        binding.imageViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                i: Int,
                v: Float,
                i1: Int
            ) {
            }

            override fun onPageSelected(i: Int) {
                // Index 2 is the last of the three slides, so changing the number of slides means
                // changing this check too.
                if (i == 2) {
                    binding.btnGetStarted.visibility = View.VISIBLE
                    binding.txtSkip.visibility = View.GONE
                    binding.txtDone.visibility = View.GONE
                } else {
                    binding.btnGetStarted.visibility = View.GONE
                    binding.txtSkip.visibility = View.VISIBLE
                    binding.txtDone.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        binding.txtDone.setOnClickListener {
            val i = binding.imageViewPager.currentItem
            // Moves one page forward; the pager then reports the new page to onPageSelected, so
            // reaching index 2 hides this button.
            binding.imageViewPager.currentItem = i + 1
        }

        binding.txtSkip.setOnClickListener{
            moveToNextActivity()
        }

        binding.btnGetStarted.setOnClickListener {
            moveToNextActivity()
        }
    }

    /**
     * Finishing the intro takes it off the back stack, so pressing back on the login options
     * screen does not return here.
     */
    fun moveToNextActivity(){
        startActivity(Intent(this@AppIntroActivity,LoginOptionsActivity::class.java))
        finish()
    }
}
