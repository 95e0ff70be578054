/*
 * Collects app-wide helpers in a companion object: dp-to-pixel conversion, forwarding analytics
 * events, reacting to API error codes, turning integer lists into strings by modular
 * exponentiation, and checking the device for VPN, emulator or USB debugging. The device check
 * runs from vpnDetection through fraudDetectionCheck, which combines checkVPNStatus with Build
 * fields and the ADB setting and picks message strings. If any flag is set, vpnDetection shows a
 * toast, and below Android 12 it also calls showForegroundNotification, which repeats the check to
 * get its text. The only shared state is constants: expMod, the channel id and the notification
 * id.
 */
package com.zenrevio.abkotlin.Utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.widget.Toast

import androidx.core.app.NotificationCompat

import app.analytics.SdkInstance
import app.analytics.event.EventAttributes
import helpers.AppPreferences

import com.zenrevio.R
import com.zenrevio.SplashActivity
import com.zenrevio.WelcomeActivity
import com.zenrevio.retrofit.APIResponeCode
import com.zenrevio.utils.DialogPopup

import java.net.HttpURLConnection

class UtilsKotlin {
    companion object {
        // Exponent and modulus of the key used by decrypt; set the real key values here
        private val expMod = intArrayOf(0, 1)


        /**
         * The same id is used to build the notification and to create the channel, so on Android O
         * and later the notification is posted to the channel created just before it.
         */
        private const val CHANNEL_ID = "VPN_SERVICE_CHANNEL"
        private const val NOTIFICATION_ID = 1
        /**
         * The three flags are independent, but title and description describe only the first true
         * flag in the order VPN, emulator, debugging, and stay empty when none is set.
         */
        data class FraudDetectionCheck(
            val isVPNEnabled: Boolean,
            val isEmulator: Boolean,
            val isDebuggingEnabled: Boolean,
            val notificationTitle: String,
            val notificationDescription: String
        )

        // Each value is mapped to one character via modular exponentiation
        fun decrypt(encryptedMessage: List<Int>): String {
            /**
             * Input order is kept and an empty list gives an empty string; each char comes from a
             * modPow result, which is always below expMod[1] for a non-negative input.
             */
            return encryptedMessage.joinToString("") {
                modPow(it, expMod[0], expMod[1]).toChar().toString()
            }
        }
        /**
         * applyDimension multiplies dp by the display density, so 16dp at density 2.0 gives 32f
         * pixels.
         */
        fun dpTopx(mContext: Context, dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                mContext.resources.displayMetrics
            )
        }
        /**
         * Any other code, including null, does nothing.
         */
        fun showErrorToastMessage(code: Int?, message: String?, activity: Activity?) {
            when (code) {
                // Session-related preferences are cleared before WelcomeActivity starts, and the
                // current activity is finished so back does not return to it.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    AppPreferences.getInstance(activity!!.applicationContext)
                        .putString("cokkiesInfo", "")
                    AppPreferences.getInstance(activity.applicationContext)
                        .putBoolean("SIGNED_UP", false)
                    AppPreferences.getInstance(activity.applicationContext)
                        .putString("verifiedUser", "0")
                    AppPreferences.getInstance(activity.applicationContext)
                        .putBoolean("SHOW_HOME_SCREEN", false)
                    AppPreferences.getInstance(activity.applicationContext)
                        .putBoolean("SHOW_REFFERAL_CODE_SCREEN", false)
                    val intent = Intent(activity, WelcomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                    // Called right after startActivity and finish so the slide animation applies
                    // to this switch.
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                // Only shows the message in an alert; stored preferences are left unchanged.
                APIResponeCode.FORCE_UPDATE -> {
                    DialogPopup(0).alertPopup(activity, message)
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    Toast.makeText(activity!!.applicationContext, message, Toast.LENGTH_LONG).show()
                }
            }

        }
        /**
         * Square-and-multiply over the exponent's bits from lowest up: base 3, exponent 5 (binary
         * 101), modulus 7 gives result 3, then b becomes 2 and then 4, and the result becomes
         * 3*4%7 = 5, which equals 243 mod 7. An exponent of 0 returns 1, and modulus 1 returns 0
         * because every number is 0 mod 1.
         */
        private fun modPow(base: Int, exponent: Int, modulus: Int): Int {
            if (modulus == 1) return 0
            var result = 1
            var b = base % modulus
            var e = exponent
            while (e > 0) {
                if (e and 1 == 1) result = (result * b) % modulus
                e = e shr 1
                b = (b * b) % modulus
            }
            return result
        }
        /**
         * Without properties, an empty EventAttributes is sent along with the event name.
         */
        fun trackMoengage(mContext: Context, eventName: String,properties: EventAttributes = EventAttributes()) {
            SdkInstance.getInstance(mContext).trackEvent(eventName,
                properties)
        }


        /**
         * Returns true for any of the three conditions, not only a VPN; the toast shows the title
         * of the first one found.
         */
        fun vpnDetection(context: Context): Boolean {
            val fraudCheck = fraudDetectionCheck(context)
            // Check if any of the conditions are true
            if (fraudCheck.isVPNEnabled || fraudCheck.isEmulator || fraudCheck.isDebuggingEnabled) {
                // Below Android 12 a notification is shown as well
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // This call runs the whole check again to get the notification text.
                    showForegroundNotification(context)
                }

                // If the conditions are detected, show the alert
                Toast.makeText(context, fraudCheck.notificationTitle, Toast.LENGTH_LONG).show()
                return true
            }
            return false
        }
        // Check for VPN connectivity
        private fun checkVPNStatus(context: Context): Boolean {
            // From Android M onward, only the active network's transports are checked; if there is
            // no active network or it has no capabilities, the result is false. Before M, a VPN
            // that is still connecting also counts.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } else {
                // For older versions of Android
                val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)
                networkInfo != null && networkInfo.isConnectedOrConnecting
            }
        }

        /**
         * Emulator detection matches known strings in Build.FINGERPRINT and Build.MODEL; debugging
         * counts only when the ADB setting reads 1, with 0 used if it is missing.
         */
        private fun fraudDetectionCheck(context: Context): FraudDetectionCheck {
            val isVPNEnabled = checkVPNStatus(context)
            // Check for emulator
            val isEmulator = (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86"))

            // Check for USB debugging
            val isDebuggingEnabled = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Global.ADB_ENABLED, 0
            ) == 1

            var notificationTitle: String = ""
            var notificationDescription: String = ""
            // Only the first true branch runs, so with both VPN and debugging on, only the VPN
            // text is used.
            when {
                isVPNEnabled -> {
                    notificationTitle = context.getString(R.string.use_of_vpn_is_detected)
                    notificationDescription = context.getString(R.string.please_turn_off_vpn_and_try_again)
                }

                isEmulator -> {
                    notificationTitle = context.getString(R.string.use_of_emulator_is_detected)
                    notificationDescription =
                        context.getString(R.string.please_turn_off_emulator_and_try_again)
                }

                isDebuggingEnabled -> {
                    notificationTitle = context.getString(R.string.use_of_usb_debugging_is_detected)
                    notificationDescription =
                        context.getString(R.string.please_turn_off_usb_debugging_and_try_again)
                }
            }

            return FraudDetectionCheck(
                isVPNEnabled, isEmulator,
                isDebuggingEnabled, notificationTitle, notificationDescription
            )
        }

        private fun showForegroundNotification(context: Context) {
            val mainIntent =
                Intent(context, SplashActivity::class.java)
            val result: FraudDetectionCheck = fraudDetectionCheck(context)

            // Android 12 and above use an immutable PendingIntent
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // Before Android 12, FLAG_ONE_SHOT lets the intent that opens SplashActivity fire
                // only once.
                PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE)
            else
                PendingIntent.getActivity(context,0,mainIntent,PendingIntent.FLAG_ONE_SHOT)
            // Build the notification
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(result.notificationTitle)
                .setContentText(result.notificationDescription)
                .setSmallIcon(R.drawable.app_icon)
                .setContentIntent(pendingIntent)
                .build()

            // Show the notification
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created before notify so the notification has a low-importance
            // channel on Android O and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "VPN Detection Service",
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.description = "Service for detecting VPN, emulator, and debugging"
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed NOTIFICATION_ID makes each new alert replace the earlier one instead of
            // stacking.
            notificationManager.notify(NOTIFICATION_ID, notification)
        }

    }
}
