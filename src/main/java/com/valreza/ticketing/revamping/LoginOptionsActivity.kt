/*
 * Launch-choice screen: one button opens NewUserLoginActivity, the other opens
 * NewUserRegistrationPhase1Activity.
 */
package com.valreza.ticketing.revamping

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valreza.ticketing.databinding.LoginOptionsActivityBinding

class LoginOptionsActivity : AppCompatActivity() {
    lateinit var binding: LoginOptionsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginOptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnLogin.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NewUserLoginActivity::class.java
                )
            )
            // Finishing removes this chooser from the back stack, so back from either next screen
            // leaves instead of returning here.
            finish()
        }
        binding.btnSignUp.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NewUserRegistrationPhase1Activity::class.java)
            )
            finish()
        }
    }

}
