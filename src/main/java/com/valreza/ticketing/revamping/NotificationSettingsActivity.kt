/*
 * Shows four notification switches (all, bus, time, push) and keeps each in sync with the value
 * stored through the Utils getters and setters. On Android 13 and above, if the system reports
 * notifications as disabled, all four stored values are forced to false before the switches are
 * filled in, and the POST_NOTIFICATIONS permission is requested. As a result the screen opens with
 * everything off. Checking the all switch turns the other three on, and checkAllButtonState turns
 * all off once the other three are off. A denied permission leads to a dialog that either opens
 * the app's system settings or closes the screen.
 */
package com.valreza.ticketing.revamping

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.NotificationSettingsActivityBinding
import com.valreza.ticketing.utils.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions

class NotificationSettingsActivity : AppCompatActivity() {

    private lateinit var binding:NotificationSettingsActivityBinding

    /**
     * Cached copies of the stored settings, reloaded from Utils by initializeUI and
     * checkAllButtonState; the listeners write the stored values, not these fields.
     */
    var allNotificationSetting:Boolean = false
    var busNotificationSetting:Boolean = false
    var timeNotificationSetting:Boolean = false
    var pushNotificationSetting:Boolean = false

    /**
     * onRequestPermissionsResult examines only results that carry this request code.
     */
    private val locationPermissionRequestCode = 1003

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NotificationSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { onBackPressed() }

        // Runs before initializeUI, so the forced false values are what the switches display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (!NotificationManagerCompat.from(this@NotificationSettingsActivity).areNotificationsEnabled()){
                Utils.setAllNotificationSetting(this@NotificationSettingsActivity, false)
                Utils.setBusNotificationSetting(this@NotificationSettingsActivity, false)
                Utils.setTimeNotificationSetting(this@NotificationSettingsActivity, false)
                Utils.setPushNotificationSetting(this@NotificationSettingsActivity, false)
                showPermissionDialog()
            }
        }


        initializeUI()


    }


    override fun onResume() {
        super.onResume()


    }

    private fun initializeUI(){

        allNotificationSetting = Utils.getAllNotificationSetting(this@NotificationSettingsActivity)

        busNotificationSetting = Utils.getBusNotificationSetting(this@NotificationSettingsActivity)

        timeNotificationSetting = Utils.getTimeNotificationSetting(this@NotificationSettingsActivity)

        pushNotificationSetting = Utils.getPushNotificationSetting(this@NotificationSettingsActivity)


        // Initial states are set before any listener is attached, so filling in the switches
        // writes nothing back to storage.
        binding.swAllNotification.isChecked = allNotificationSetting
        binding.swBusNotification.isChecked = busNotificationSetting
        binding.swTimeNotification.isChecked = timeNotificationSetting
        binding.swPushNotification.isChecked = pushNotificationSetting


        // Checking all stores true for all four settings and checks the three other switches. Each
        // of those isChecked changes fires that switch's own listener, which stores true again and
        // calls checkAllButtonState; nothing changes there because the three are on. Unchecking
        // all stores false only for all and leaves the other three as they were.
        binding.swAllNotification.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                Utils.setAllNotificationSetting(this@NotificationSettingsActivity, true)
                Utils.setBusNotificationSetting(this@NotificationSettingsActivity, true)
                Utils.setTimeNotificationSetting(this@NotificationSettingsActivity, true)
                Utils.setPushNotificationSetting(this@NotificationSettingsActivity, true)
                binding.swBusNotification.isChecked = true
                binding.swTimeNotification.isChecked = true
                binding.swPushNotification.isChecked = true
            }else{
                Utils.setAllNotificationSetting(this@NotificationSettingsActivity, false)
            }
        }

        // Each single switch stores its own state, then checkAllButtonState decides whether the
        // all switch has to be turned off.
        binding.swBusNotification.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                Utils.setBusNotificationSetting(this@NotificationSettingsActivity, true)
            }else{
                Utils.setBusNotificationSetting(this@NotificationSettingsActivity, false)
            }

            checkAllButtonState()
        }

        binding.swTimeNotification.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                Utils.setTimeNotificationSetting(this@NotificationSettingsActivity, true)
            }else{
                Utils.setTimeNotificationSetting(this@NotificationSettingsActivity, false)
            }

            checkAllButtonState()
        }

        binding.swPushNotification.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked){
                Utils.setPushNotificationSetting(this@NotificationSettingsActivity, true)
            }else{
                Utils.setPushNotificationSetting(this@NotificationSettingsActivity, false)
            }

            checkAllButtonState()
        }
    }


    /**
     * Only ever turns all off, never back on. Example: all on, bus on, time off, push off;
     * unchecking bus stores false, so all three are off, and all is stored false and unchecked.
     * Unchecking the all switch here also fires its listener, which stores the same false once
     * more.
     */
    fun checkAllButtonState(){

        allNotificationSetting = Utils.getAllNotificationSetting(this@NotificationSettingsActivity)

        busNotificationSetting = Utils.getBusNotificationSetting(this@NotificationSettingsActivity)

        timeNotificationSetting = Utils.getTimeNotificationSetting(this@NotificationSettingsActivity)

        pushNotificationSetting = Utils.getPushNotificationSetting(this@NotificationSettingsActivity)

        if (!busNotificationSetting && !timeNotificationSetting && !pushNotificationSetting){
            if (allNotificationSetting){
                allNotificationSetting = false
                Utils.setAllNotificationSetting(this@NotificationSettingsActivity, false)
                binding.swAllNotification.isChecked = false
            }
        }
    }


    private fun addQuery(){

        Toast.makeText(this@NotificationSettingsActivity, "Send Now", Toast.LENGTH_LONG).show()


    }


    /**
     * asks for the notification permission
     */

    private fun showPermissionDialog(){
        // Permissions.check receives the rationale text and the dialog titles. A grant needs no
        // further action here, while a denial opens showSettingDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                val permissions: Array<String> = arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                )

                val options = Permissions.Options()
                    .setRationaleDialogTitle("Notification Permission Required")
                    .setSettingsDialogTitle("Notification Permission Required")

                Permissions.check(this, permissions, "Please provide notification permission to send you different type of notifications.", options, object : PermissionHandler() {
                    override fun onGranted() {

                    }

                    override fun onDenied(
                        context: Context,
                        deniedPermissions: ArrayList<String>
                    ) {
                        showSettingDialog()
                    }
                })
            }
        }
    }


    /**
     * The Settings button opens this app's detail page in system settings through a package: URI
     * and immediately builds this dialog again, so it is still there when the user comes back.
     * Cancel closes this screen.
     */
    private fun showSettingDialog(){
        MaterialAlertDialogBuilder(
            this@NotificationSettingsActivity,
            R.style.MaterialAlertDialog_Material3
        ).setTitle("Notification Permission")
            .setCancelable(true)
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton(
                "Settings"
            ) { di, i ->

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)

                showSettingDialog()
            }.setNegativeButton(
                "Cancel"
            ) { di, i -> finish() }
            .show()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            // The first result is read only when the array has at least one entry, so an empty
            // grantResults cannot cause an index error.
            if (grantResults.size != 0) {
                val authorizedFineLoc = grantResults[0] == PackageManager.PERMISSION_GRANTED

            }
        }
    }

    /**
     * Plays the right-push animation when leaving, the same exit transition the registration
     * screen uses.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
    }




}
