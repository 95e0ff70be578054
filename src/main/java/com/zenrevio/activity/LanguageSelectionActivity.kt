/*
 * Lets the user choose English or Hindi, then applies the choice to the app's resources, stores it
 * under the "LOCALE" preference and opens WelcomeActivity. It also sends analytics events when the
 * screen opens and when Save is tapped. Taps on either card go through selectEnglishLanguage or
 * selectHindiLanguage, which keep selectedLanguage, the radio buttons, the card backgrounds and
 * the text colours in step. The choice survives recreation as one boolean in the saved instance
 * state, which onCreate reads before it styles the views.
 */
package com.zenrevio.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.SdkInstance
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import com.zenrevio.R
import com.zenrevio.WelcomeActivity
import helpers.AppPreferences
import fonts.FontUtils
import java.util.Locale

class LanguageSelectionActivity : AppCompatActivity() {

    private lateinit var txtWelcome: TextView
    private lateinit var txtEnChooseLang: TextView
    private lateinit var txtHiChooseLang: TextView
    private lateinit var txtSave: TextView
    private lateinit var txtEngTitle: TextView
    private lateinit var txtHiTitle: TextView
    private lateinit var txtEngDesc: TextView
    private lateinit var txtHiDesc: TextView
    private lateinit var layoutSave: LinearLayout
    private lateinit var layoutEnglish: LinearLayout
    private lateinit var layoutHindi: LinearLayout
    private lateinit var englishSelected: RadioButton
    private lateinit var hindiSelected: RadioButton

    /**
     * Starts as ENGLISH unless a saved state restores HINDI, so the branch at the end of onCreate
     * always applies a concrete selection and Save is usable without a tap.
     */
    private var selectedLanguage = SelectedLanguage.ENGLISH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language_selection)
        // A null bundle on first launch, or a false flag, keeps the ENGLISH default; only a stored
        // true switches to HINDI.
        if (savedInstanceState?.getBoolean("selected_language_hindi", false) == true) {
            selectedLanguage = SelectedLanguage.HINDI
        }

        // This open event is sent on every onCreate, so a rotation or other recreation records it
        // again.
        val attributes = EventAttributes()
        attributes.addAttribute("is_opened", true)
        SdkInstance.getInstance(this).trackEvent("Language_selection_screen", attributes)

        // All views must be bound before the listeners and the final select call run, because
        // reading a lateinit property before it is assigned throws
        // UninitializedPropertyAccessException.
        txtWelcome = findViewById(R.id.txtWelcome)
        txtEnChooseLang = findViewById(R.id.txtEnChooseLang)
        txtHiChooseLang = findViewById(R.id.txtHiChooseLang)

        txtSave = findViewById(R.id.txtSave)
        txtEngTitle = findViewById(R.id.txtEngTitle)
        txtHiTitle = findViewById(R.id.txtHiTitle)
        txtEngDesc = findViewById(R.id.txtEngDesc)
        txtHiDesc = findViewById(R.id.txtHiDesc)

        layoutSave = findViewById(R.id.layoutSave)
        layoutEnglish = findViewById(R.id.layoutEnglish)
        layoutHindi = findViewById(R.id.layoutHindi)

        englishSelected = findViewById(R.id.englishSelected)
        hindiSelected = findViewById(R.id.hindiSelected)

        txtWelcome.typeface = FontUtils.getWelcomeFont(applicationContext)
        txtEnChooseLang.typeface = FontUtils.getBodyFont(applicationContext)
        txtHiChooseLang.typeface = FontUtils.getBodyFont(applicationContext)
        txtSave.typeface = FontUtils.getBodyFont(applicationContext)
        txtHiTitle.typeface = FontUtils.getHeadingFont(applicationContext)
        txtEngTitle.typeface = FontUtils.getHeadingFont(applicationContext)
        txtHiDesc.typeface = FontUtils.getDescriptionFont(applicationContext)
        txtEngDesc.typeface = FontUtils.getDescriptionFont(applicationContext)

        layoutEnglish.setOnClickListener { selectEnglishLanguage() }
        layoutHindi.setOnClickListener { selectHindiLanguage() }

        layoutSave.setOnClickListener {
            if (selectedLanguage != SelectedLanguage.NONE) {

                // Any state other than HINDI maps to the "en" locale.
                val newLocale = if (selectedLanguage == SelectedLanguage.HINDI)
                    Locale("hi")
                else
                    Locale("en")
                // Locale.setDefault changes the process-wide default locale; setLocale plus
                // updateConfiguration changes the locale that this Resources object uses to
                // resolve strings from then on.
                val configuration = resources.configuration
                Locale.setDefault(newLocale)
                configuration.setLocale(newLocale)
                resources.updateConfiguration(configuration, resources.displayMetrics)

                // The preference stores the words "HINDI" or "ENGLISH", not the locale codes used
                // above. The two branches differ only in that word and in the analytics labels.
                if (selectedLanguage == SelectedLanguage.HINDI) {
                    AppPreferences.getInstance(applicationContext).putString("LOCALE", "HINDI")

                    val attributes = EventAttributes()
                    attributes.addAttribute("Language", "Hindi")
                    SdkInstance.getInstance(this).trackEvent("Language_selection_screen_save_clicked", attributes)
                    AnalyticsHelper.setAttribute(this, "App_Language", "Hindi")
                } else {
                    AppPreferences.getInstance(applicationContext).putString("LOCALE", "ENGLISH")

                    val attributes = EventAttributes()
                    attributes.addAttribute("Language", "English")
                    SdkInstance.getInstance(this).trackEvent("Language_selection_screen_save_clicked", attributes)
                    AnalyticsHelper.setAttribute(this, "App_Language", "English")
                }
                // WelcomeActivity is started before finish so that this screen does not stay on
                // the back stack. The transition override follows finish so that the slide
                // animation applies to this switch.
                startActivity(Intent(applicationContext, WelcomeActivity::class.java))
                finish() // Close the activity after launching WelcomeActivity
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        // Initialize with English selected by default
        if (selectedLanguage == SelectedLanguage.ENGLISH) {
            // Either call sets selectedLanguage to the value it already holds, so its only effect
            // here is to draw the matching initial look.
            selectEnglishLanguage()
        } else {
            selectHindiLanguage()
        }
    }

    /**
     * Only a boolean is saved, so ENGLISH and NONE both come back as ENGLISH after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("selected_language_hindi", selectedLanguage == SelectedLanguage.HINDI)
    }

    /**
     * Both cards are restyled on each call, so a tap overwrites the previous look instead of
     * toggling it. An alpha of 1 shows Save as active.
     */
    private fun selectEnglishLanguage() {
        selectedLanguage = SelectedLanguage.ENGLISH
        layoutEnglish.setBackgroundResource(R.drawable.bg_language_selected)
        txtEngTitle.setTextColor(resources.getColor(R.color.choose_language_text_selected))
        txtEngDesc.setTextColor(resources.getColor(R.color.choose_language_text_selected))

        layoutHindi.setBackgroundResource(R.drawable.bg_language_unselected)
        txtHiTitle.setTextColor(resources.getColor(R.color.choose_language_text_unselected))
        txtHiDesc.setTextColor(resources.getColor(R.color.choose_language_text_unselected))

        englishSelected.isChecked = true
        hindiSelected.isChecked = false
        layoutSave.alpha = 1f
    }

    /**
     * This mirrors selectEnglishLanguage with the roles of the two cards swapped.
     */
    private fun selectHindiLanguage() {
        selectedLanguage = SelectedLanguage.HINDI
        layoutHindi.setBackgroundResource(R.drawable.bg_language_selected)
        txtHiTitle.setTextColor(resources.getColor(R.color.choose_language_text_selected))
        txtHiDesc.setTextColor(resources.getColor(R.color.choose_language_text_selected))

        layoutEnglish.setBackgroundResource(R.drawable.bg_language_unselected)
        txtEngTitle.setTextColor(resources.getColor(R.color.choose_language_text_unselected))
        txtEngDesc.setTextColor(resources.getColor(R.color.choose_language_text_unselected))

        englishSelected.isChecked = false
        hindiSelected.isChecked = true
        layoutSave.alpha = 1f
    }
}
