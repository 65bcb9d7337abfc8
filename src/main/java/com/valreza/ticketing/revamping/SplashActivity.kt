/*
 * Shows a timed splash screen, then asks the server whether the app may run and sends the user to
 * the home screen, the login screen, an update prompt or an error dialog. onCreate starts a
 * progress animation and posts a runnable that calls checkVersion after remainingTime. Touching
 * the bottom banner pauses both, and releasing it resumes them with the time left, tracked through
 * remainingTime, startTime and versionCheckStarted. Meanwhile loadFullScreenBanner fetches banner
 * data and stores it through Utils, but the banner shown now comes from values that were already
 * stored. checkVersion's Retrofit callback chooses the next screen or one of the dialog helpers,
 * whose buttons finish this activity or open another.
 */
package com.valreza.ticketing.revamping

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.valreza.ticketing.AppController
import com.valreza.ticketing.AppUtils
import com.valreza.ticketing.R
import com.valreza.ticketing.databinding.SplashActivityBinding
import com.valreza.ticketing.ui.APIClient
import com.valreza.ticketing.ui.APIInterface
import com.valreza.ticketing.ui.LoginResponse
import com.valreza.ticketing.utils.StringUtils
import com.valreza.ticketing.utils.Utils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class SplashActivity : AppCompatActivity() {
	/**
	 * Set from the first entry of a successful version response and compared against 191 to decide
	 * whether to show the update dialog.
	 */
	private var platformVersion = 0.0
	private var apiInterface: APIInterface? = null
	private var arraylist: ArrayList<String>? = null
	lateinit var binding: SplashActivityBinding
	/**
	 * Countdown left before checkVersion runs. The touch handler shrinks it by the time elapsed
	 * before each press. For example, a press 2000 ms after startTime leaves 3000 ms to post on
	 * release.
	 */
	var remainingTime = 5000L  // Remaining time in milliseconds
	/**
	 * Set when the object is created and reset on each ACTION_UP, so ACTION_DOWN measures only the
	 * segment since the last resume.
	 */
	var startTime: Long = System.currentTimeMillis() // Start of the current countdown segment
	private var splashHandler: Handler? = null
	private var splashRunnable: Runnable? = null
	/**
	 * Set once the delayed runnable fires, so releasing the banner afterwards does not post
	 * checkVersion a second time.
	 */
	private var versionCheckStarted = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		// Set the window to fullscreen
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		
		binding = SplashActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		apiInterface = APIClient.getClient().create(APIInterface::class.java)
		// Runs on the main looper, so the delayed runnable and its view changes run on the UI
		// thread.
		val handler = Handler(Looper.getMainLooper())
		binding.progressBar.progressTintList = ColorStateList.valueOf(Color.WHITE)
		// Animates the bar from 0 to 100 over the same remainingTime used for the postDelayed
		// below, so the bar fills as the countdown ends.
		val animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 0, 100)
		animator.duration = remainingTime
		animator.start()
		// The progress layout stays hidden until the runnable or checkVersion shows it for the
		// network call.
		binding.progressLayout.visibility = View.GONE
		binding.logo.visibility = View.VISIBLE
		
		val runnable = Runnable {
			// Marked before checkVersion so a touch release during or after the request does not
			// re-post the runnable.
			versionCheckStarted = true
			binding.progressBar.visibility = View.GONE
			binding.progressLayout.visibility = View.VISIBLE
			checkVersion()
		}
		handler.postDelayed(runnable, remainingTime)
		// Kept in fields so onDestroy can cancel the pending runnable.
		splashHandler = handler
		splashRunnable = runnable
		
		// Reads stored banner values before loadFullScreenBanner runs below, so this launch shows
		// what an earlier fetch saved. The image loads only when the stored name and URL are
		// non-empty and the stored flag is true.
		val fullScreenBannerName = Utils.getFullScreenBannerName()
		if (!StringUtils.isEmpty(fullScreenBannerName)) {
			val fullScreenBannerUrl = Utils.getFullScreenBannerUrl(fullScreenBannerName)
			val fullScreenBanner = Utils.isFullScreenBanner(fullScreenBannerName)
			if (!StringUtils.isEmpty(fullScreenBannerUrl) && fullScreenBanner) {
				loadServerImage(fullScreenBannerUrl!!, binding.bottomImage)
			}
		}
		// Returns true for every event, so the image consumes all touches. Holding a finger down
		// freezes the countdown and the animation.
		binding.bottomImage.setOnTouchListener { v, event ->
			val action = event.action
			when (action) {
				MotionEvent.ACTION_DOWN -> {
					val elapsedTime = System.currentTimeMillis() - startTime
					// Each press subtracts only the time since the last resume, so several press
					// and release cycles add up to the original 5000 ms.
					remainingTime -= elapsedTime  // Subtract the elapsed time from the remaining time
					animator.pause()
					// Removing the callback stops checkVersion from firing while the finger is
					// down. It is re-posted only on release.
					handler.removeCallbacks(runnable)
				}
				
				MotionEvent.ACTION_UP -> {
					startTime = System.currentTimeMillis() // Reset the start time
					if (!versionCheckStarted) {
						handler.postDelayed(runnable, remainingTime) // Resume with remaining time
					}
					animator.resume() // Resume the progress bar animation
				}
			}
			true // Consume the event
		}
		loadFullScreenBanner()
	}
	
	override fun onDestroy() {
		// Cancels a runnable that has not fired yet, so checkVersion cannot run after the activity
		// is destroyed.
		splashRunnable?.let { splashHandler?.removeCallbacks(it) }
		super.onDestroy()
	}
	
	private fun loadServerImage(imageUrl: String, profileImage: ImageView) {
		
		// The splash background drawable is both the placeholder and the error image. The callback
		// hides the logo only when the server image loads, and keeps it visible on failure.
		Picasso.get().load(imageUrl).error(R.drawable.ic_splash_bg_image_2)
			.placeholder(R.drawable.ic_splash_bg_image_2).into(profileImage, object : Callback {
				override fun onSuccess() {
					binding.logo.visibility = View.GONE
				}
				
				override fun onError(e: Exception?) {
					// Handle error
					binding.logo.visibility = View.VISIBLE
					e?.printStackTrace()
				}
			})
		
	}
	
	private fun loadFullScreenBanner() {
		// Without a connection nothing is fetched and the stored banner values stay as they were.
		if (!Utils.DETECT_INTERNET_CONNECTION(this)) {
			return
		}
		val url = "https://api.roadline.example/api/terminal/getBanners"
		val bannerInfoRequest = object : StringRequest(url, { response ->
			try {
				val apiResponse = JSONObject(response)
				val isSuccess = apiResponse.getBoolean("Success")
				
				if (isSuccess) {
					val dataArray = apiResponse.getJSONArray("Data")
					if (dataArray.length() > 0) {
						val dataArrayLength = dataArray.length()
						// Only the first entry with IsScreenFull true is used, and both branches
						// break there. If it is active and has a URL, its name, URL and flag are
						// stored. Otherwise the name and URL are cleared. If no entry is
						// full-screen, the stored values are left unchanged.
						for (i in 0 until dataArrayLength) {
							val dataobj = dataArray.getJSONObject(i)
							val url = dataobj.optString("URL")
							val name = dataobj.optString("Name")
							val status = dataobj.optBoolean("status")
							val fullscreen = dataobj.optBoolean("IsScreenFull")
							Log.e("TAG", "loadFullScreenBanner: " + name)
							
							if (fullscreen) {
								if (status && !StringUtils.isEmpty(url)) {
									Utils.setFullScreenBanner(name, status)
									Utils.setFullScreenBannerUrl(name, url)
									Utils.setFullScreenBannerName(name)
									break
								} else {
									Utils.setFullScreenBanner(name, false)
									Utils.setFullScreenBannerUrl(name, "")
									Utils.setFullScreenBannerName("")
									break
								}
							}
						}
						
					} else {
						// An empty Data array clears the stored name, so the next onCreate skips
						// loading the banner.
						Utils.setFullScreenBannerName("")
					}
					
					try {
						// The whole Data array is saved whatever the loop stored, and any failure
						// while saving is ignored.
						Utils.saveSubScreenBanners(dataArray.toString())
					} catch (e: Exception) {
					}
				}
			} catch (e: JSONException) {
				e.printStackTrace()
			}
		}, { }) {}
		
		// Set retry policy and add request to queue
		bannerInfoRequest.retryPolicy = DefaultRetryPolicy(
			5000, // Timeout in milliseconds
			1,    // Number of retries
			1.0f  // Backoff multiplier
		)
		AppController.getInstance()?.addToRequestQueue(
			bannerInfoRequest
		)
	}
	
	private fun checkVersion() {
		binding.progressLayout.visibility = View.VISIBLE
		
		// A user counts as logged in only when the saved model exists, has a non-empty PD number
		// and getActive() returns "Active".
		val userModel = Utils.GET_USER_FROM_SHARED_PREFS(this)
		val isUserLoginAlready =
			userModel != null && !StringUtils.isEmpty(userModel.getPD_Number()) && userModel.getActive() == "Active"
		
		// Builds the second getPosts argument from the PD number followed by "/", or "-1/" when no
		// user is logged in.
		val uname = if (isUserLoginAlready) {
			userModel!!.getPD_Number() + "/".trim()
		} else {
			"-1" + "/".trim() // Assuming a default value
		}
		val call = apiInterface?.getPosts("1", uname)
		call?.enqueue(object : retrofit2.Callback<LoginResponse> {
			override fun onResponse(call: Call<LoginResponse>, response: retrofit2.Response<LoginResponse>) {
				// A null body covers error responses. ShowErrorMessage already hides the progress
				// layout, so returning early here is fine.
				if (response.body() == null) {
					ShowErrorMessage(
						"Dear Customer, Unable to connect to Roadline network.Please check your internet connection and try again.\nThank You."
					)
					return
				}
				
				val loginResponse = response.body()
				if (loginResponse != null && loginResponse.isSuccess()) {
					try {
						val flg = response?.body()?.Success
						var isActive = false
						isActive = flg ?: false
						val sessionStatus = response.body()!!.SessionStatus
						// When the body's isSuccess() is true but its Success field is false or
						// null, no branch runs and the only effect is hiding the progress layout
						// at the end.
						if (isActive) {
							// Throws if the array is empty or PlatformVersion is not a number. The
							// outer catch then shows the connection error dialog.
							platformVersion = java.lang.Double.valueOf(response.body()!!.getArray()[0].PlatformVersion)
							val platform_active = response?.body()?.getArray()?.get(0)?.PlatformActive
							val platformMsg = response?.body()?.getArray()?.get(0)?.getPlatformMessage()
							
							// Any PlatformActive value other than "1", ignoring case, blocks the
							// app. The server's message is shown if present, otherwise a default
							// text, and both dialog buttons finish the activity.
							if (!platform_active.equals("1", ignoreCase = true)) {
								if (!StringUtils.isEmpty(platformMsg)) {
									ShowErrorMessage(platformMsg)
								} else {
									ShowErrorMessage(
										"Due to technical issues, our application is temporarily unavailable." + " We apologize for the inconvenience and are working to resolve the problem as quickly as possible." + " Thank you for your patience." + " Please stay tuned for updates!" + "\n" + "Thank You."
									)
								}
							} else {
								try {
									// For example, a server PlatformVersion of 192.0 shows the
									// update dialog and stops here, while 191.0 or lower goes on
									// to the session and login checks.
									if (191 < platformVersion) {
										showUpdateDialog(
											"A new version of our app is now available. Please visit the Play Store to download the latest update and enjoy improved performance, new features, and bug fixes. Update now for the best experience!",
											true
										)
									} else {
										
										if (isUserLoginAlready) {
											// A logged-in user goes home only when SessionStatus
											// is "1". Any other value shows the session dialog,
											// whose OK button opens login.
											if (sessionStatus.equals("1", ignoreCase = true)) {
												GoToNewHomeScreenActivity()
											} else {
												showSessionOutDialog(
													R.drawable.session_expired,
													"Error",
													"Your session has expired. To continue, please log in again to renew your session. We apologize for any inconvenience. ☹"
												)
											}
										} else {
											try {
												val intent = Intent(
													this@SplashActivity, NewUserLoginActivity::class.java
												)
												startActivity(intent)
												overridePendingTransition(
													R.anim.push_left_in, R.anim.push_left_out
												)
												finish()
											} catch (e: Exception) {
												e.message
											}
										}
									}
								} catch (e: PackageManager.NameNotFoundException) {
									e.printStackTrace()
									ShowErrorMessage(
										"Dear Customer, Unable to connect to Roadline network.Please check your internet connection and try again.\nThank You."
									)
								}
							}
						}
					} catch (e: java.lang.Exception) {
						ShowErrorMessage(
							"Dear Customer, Unable to connect to Roadline network.Please check your internet connection and try again.\nThank You."
						)
					}
					
				} else {
					ShowErrorMessage(
						"Dear Customer, Unable to connect to Roadline network.Please check your internet connection and try again.\nThank You."
					)
				}
				// Reached after every branch except the null-body return, so the progress layout
				// is hidden once a result is handled.
				binding.progressLayout.visibility = View.GONE
			}
			
			// On a network failure the version and platform checks are skipped, and the user goes
			// home or to login based only on the saved user.
			override fun onFailure(call: Call<LoginResponse>, error: Throwable) {
				// Handle failure
				if (isUserLoginAlready) {
					GoToNewHomeScreenActivity()
				} else {
					val intent = Intent(
						this@SplashActivity, NewUserLoginActivity::class.java
					)
					startActivity(intent)
					overridePendingTransition(
						R.anim.push_left_in, R.anim.push_left_out
					)
					finish()
				}
				
				
			}
		})
	}
	
	
	fun GoToNewHomeScreenActivity() {
		val homeScreenIntent = Intent(
			this, NewHomeScreen::class.java
		)
		overridePendingTransition(
			R.anim.push_left_in, R.anim.push_left_out
		)
		startActivity(homeScreenIntent)
		finish()
	}
	
	/**
	 * Any exception from building or showing the dialog is swallowed. Prefixing "" turns a null
	 * message into the text "null".
	 */
	fun ShowErrorMessage(message: String?) {
		binding.progressLayout.visibility = View.GONE
		try {
			showErrorDialog(R.drawable.ic_error_mark, "Alert", "" + message)
		} catch (e: java.lang.Exception) {
			e.message
		}
		
	}
	
	
	/**
	 * The dialog cannot be cancelled, and both buttons dismiss it and finish the activity, so the
	 * splash closes without opening another screen.
	 */
	fun showErrorDialog(imageResource: Int, title: String?, message: String?) {
		val builder = AlertDialog.Builder(this)
		val inflater = layoutInflater
		val dialogView = inflater.inflate(R.layout.show_done_dialog, null)
		builder.setView(dialogView)
		
		val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
		val okButton: TextView = dialogView.findViewById(R.id.btnDone)
		val closeButton: TextView = dialogView.findViewById(R.id.btnCancel)
		val titleTextView: TextView = dialogView.findViewById(R.id.txtDialogTitle)
		val messageTextView: TextView = dialogView.findViewById(R.id.txtDialogMessage)
		
		titleTextView.text = title
		messageTextView.text = message
		dialogImage.setImageResource(imageResource)
		val dialog = builder.create()
		dialog.setCancelable(false)
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		
		okButton.setOnClickListener {
			dialog.dismiss()
			finish()
		}
		
		closeButton.setOnClickListener { // Handle the click event
			dialog.dismiss()
			finish()
		}
		
		dialog.show()
	}
	
	/**
	 * The dialog cannot be cancelled. OK opens the login screen and finishes this activity, while
	 * the close button only dismisses it, leaving the splash screen open with nothing further
	 * scheduled.
	 */
	fun showSessionOutDialog(imageResource: Int, title: String?, message: String?) {
		val builder = AlertDialog.Builder(this)
		val inflater = layoutInflater
		val dialogView = inflater.inflate(R.layout.show_done_dialog, null)
		builder.setView(dialogView)
		
		val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.dialogImage)
		val okButton: TextView = dialogView.findViewById(R.id.btnDone)
		val closeButton: TextView = dialogView.findViewById(R.id.btnCancel)
		val titleTextView: TextView = dialogView.findViewById(R.id.txtDialogTitle)
		val messageTextView: TextView = dialogView.findViewById(R.id.txtDialogMessage)
		
		titleTextView.text = title
		messageTextView.text = message
		dialogImage.setImageResource(imageResource)
		val dialog = builder.create()
		dialog.setCancelable(false)
		dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
		
		okButton.setOnClickListener {
			dialog.dismiss()
			val intent = Intent(this, NewUserLoginActivity::class.java)
			startActivity(intent)
			finish()
		}
		
		closeButton.setOnClickListener { // Handle the click event
			dialog.dismiss()
		}
		
		dialog.show()
	}
	
	/**
	 * Fetches the app settings and broadcasts each one
	 */
	private fun Check_App_Settings() {
		// Returns without sending a request when there is no connection, so neither the stored
		// settings nor any broadcasts change.
		if (!Utils.DETECT_INTERNET_CONNECTION(
				this
			)
		) {
			return
		}
		// get Settings
		val url = AppUtils.settingUrl
		val SettingsRequest = object : StringRequest(url, { response ->
			try {
				arraylist!!.clear()
				val jsonObject = JSONObject(response)
				val setting = jsonObject.getString("Settings")
				val jsonArray = JSONArray(setting)
				
				// For each setting, four strings are added to arraylist (value, name, message and
				// an empty string), and a local broadcast carries the value and message. The list
				// is saved under "Settings" only after the loop finishes.
				for (i in 0 until jsonArray.length()) {
					val jsonObject1 = jsonArray.getJSONObject(i)
					val SettingValue = jsonObject1.getString("SettingValue")
					val SettingName = jsonObject1.getString("SettingName")
					val SettingMessage = jsonObject1.getString("SettingMessage")
					arraylist!!.add(SettingValue)
					arraylist!!.add(SettingName)
					arraylist!!.add(SettingMessage)
					arraylist!!.add("")
					val intent = Intent("com.app.daewoo.miles.booking.settings")
					intent.putExtra("SettingValue", SettingValue)
					intent.putExtra("BK_MSGSettingMessage", SettingMessage)
					intent.putExtra("BK_TIME", "")
					
					LocalBroadcastManager.getInstance(this@SplashActivity).sendBroadcast(intent)
				}
				
				Utils.saveArrayList(
					arraylist,
					"Settings",
					applicationContext
				)
			} catch (e: java.lang.Exception) {
				Log.e("Exception", "" + e)
			}
		}, Response.ErrorListener { }) {}
		// Allows a 25-second timeout with one retry. Volley errors are ignored.
		SettingsRequest.retryPolicy = DefaultRetryPolicy(
			25000, 1, 1.0f
		)
		AppController.getInstance().addToRequestQueue(SettingsRequest)
	}
	
	// Builds an error log entry
	private fun genrateJson(error: String): JSONObject {
		val jsonObject = JSONObject()
		var app_ver = Build.VERSION.RELEASE
		var app_api = Build.VERSION.SDK_INT
		var android_id: String? = ""
		try {
			// The device ID stays an empty string if the lookup throws.
			android_id = Settings.Secure.getString(
				contentResolver, Settings.Secure.ANDROID_ID
			)
		} catch (e: java.lang.Exception) {
			e.message
		}
		val userModel = Utils.GET_USER_FROM_SHARED_PREFS(this)
		
		
		try {
			jsonObject.put(
				"log_device_date", SimpleDateFormat(
					"yyyy-MM-dd",
					Locale.getDefault()
				).format(Date())
			)
			jsonObject.put("log_type", "error")
			jsonObject.put("log_medium", "Android")
			jsonObject.put("log_device_id", android_id)
			jsonObject.put(
				"log_source", "http://203.0.113.10:8090/api/"
			)
			jsonObject.put("log_text", error)
			jsonObject.put("log_desc", error)
			try {
				// equals(null, ignoreCase = true) on a nullable String is true only when it is
				// null, so this checks that the PD number exists. Otherwise, or on an exception,
				// the user ID is "0".
				if (userModel != null && !userModel.getPD_Number()
						.equals(null, ignoreCase = true)
				) {
					jsonObject.put("log_user_id", userModel.getPD_Number())
				} else {
					jsonObject.put("log_user_id", "0")
				}
			} catch (e: java.lang.Exception) {
				e.message
				jsonObject.put("log_user_id", "0")
			}
			try {
				if (userModel != null && !userModel.get_Cell_Number().equals(
						null,
						ignoreCase = true
					)
				) {
					jsonObject.put(
						"log_user_mobile",
						userModel.get_Cell_Number()
					)
				} else {
					jsonObject.put("log_user_mobile", "0")
				}
			} catch (e: java.lang.Exception) {
				e.message
				jsonObject.put("log_user_mobile", "0")
			}
			// log_app_version holds the SDK API level and log_os_version holds the release string,
			// as the code puts them.
			jsonObject.put("log_app_version", app_api)
			jsonObject.put("log_os_version", app_ver)
			jsonObject.put("log_extra_info", "no")
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return jsonObject
	}
	private fun loginRetrofit2Api(strUserName: String, strPassword: String) {
		return
	}
	/**
	 * The update_app_ui layout's views are looked up as nullable, so a missing view skips its text
	 * or listener. The dialog keeps the default cancelable setting.
	 */
	fun showUpdateDialog(message: String, lock: Boolean) {
		val builder = AlertDialog.Builder(this)
		val inflater = layoutInflater
		val dialogView = inflater.inflate(R.layout.update_app_ui, null)
		builder.setView(dialogView)
		
		val messageTextView: TextView? = dialogView?.findViewById(R.id.alert_bottomtext)
		val okButton: TextView? = dialogView.findViewById(R.id.btnDone)
		val closeButton: TextView? = dialogView.findViewById(R.id.btnCancel)
		
		messageTextView?.text = message
		// Create the dialog
		val dialog = builder.create()
		
		// Set the background drawable to transparent
		dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
		
		
		// Show the dialog
		dialog.show()
		
		// Set listeners for the buttons if needed
		okButton?.setOnClickListener {
			// Handle OK button click
			if (lock) {
				// OK opens the Play Store only when lock is true and never dismisses the dialog.
				// Close is the only button that dismisses it.
				Utils.GotoPlayStore(this)
			}
		}
		
		closeButton?.setOnClickListener {
			// Handle Close button click
			dialog.dismiss()
		}
	}
	
}
