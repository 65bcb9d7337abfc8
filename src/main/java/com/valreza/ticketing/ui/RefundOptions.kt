/*
 * Shows a yes/no choice and opens one of two refund screens, passing the answer as a boolean extra
 * under the key "flage". The back button returns to the previous screen.
 */
package com.valreza.ticketing.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.databinding.ActivityRefundBinding

class RefundOptions : AppCompatActivity() {
    lateinit var binding: ActivityRefundBinding;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Yes opens Initial_Refunds_Activity with flage true, and No opens
        // Initial_Refunds_Activity2 with flage false, so each target always gets a fixed value.
        binding.btnYes.setOnClickListener{
            val intent = Intent(this, Initial_Refunds_Activity::class.java)
            intent.putExtra("flage", true)
            startActivity(intent)
        }
        binding.btnNo.setOnClickListener{
            val intent = Intent(this, Initial_Refunds_Activity2::class.java)
            intent.putExtra("flage", false)
            startActivity(intent)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
