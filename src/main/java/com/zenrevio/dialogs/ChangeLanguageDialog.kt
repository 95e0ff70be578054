/*
 * Shows a bottom sheet where the user picks English or Hindi, and applies the choice when they
 * save. The constructor turns the incoming Locales into a SelectedLanguage. showDialog inflates
 * the sheet, binds the lateinit views and wires the listeners, then highlights the starting
 * choice. The two select methods keep the selectedLanguage field and the row highlighting in step,
 * and they need showDialog to have bound the views first. Saving stores the choice, switches the
 * default and resource locale, records analytics, closes the sheet and notifies the callback.
 */
package com.zenrevio.dialogs

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.analytics.event.EventAttributes
import app.analytics2.AnalyticsHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrevio.R
import com.zenrevio.activity.SelectedLanguage
import com.zenrevio.enums.Locales
import com.zenrevio.interfaces.ChangeLanguageCallback
import java.util.Locale
import helpers.AppPreferences
import fonts.FontUtils

class ChangeLanguageDialog(
    private val context: Context,
    selectedLanguage: Locales,
    private val changeLanguageCallback: ChangeLanguageCallback
) {
    /**
     * This is read when the user taps save. The constructor and the select methods only ever set
     * it to ENGLISH or HINDI.
     */
    var selectedLanguage: SelectedLanguage
    /**
     * Every view field is assigned only in showDialog, so touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var txtSave: TextView
    lateinit var txtEngTitle: TextView
    lateinit var txtHiTitle: TextView
    lateinit var txtEngDesc: TextView
    lateinit var txtHiDesc: TextView
    lateinit var layoutSave: LinearLayout
    lateinit var layoutEnglish: LinearLayout
    lateinit var layoutHindi: LinearLayout
    lateinit var englishSelected: RadioButton
    lateinit var hindiSelected: RadioButton


    init {
        // Locales.HINDI maps to HINDI, and every other Locales value falls back to ENGLISH.
        this.selectedLanguage = if (selectedLanguage == Locales.HINDI) {
            SelectedLanguage.HINDI
        } else {
            SelectedLanguage.ENGLISH
        }
        Log.d("TAG", ": ")
    }

    /**
     * Both rows are restyled on every call, so the highlight is correct whichever row was selected
     * before; selectHindiLanguage mirrors this method.
     */
    private fun selectEnglishLanguage() {
        selectedLanguage = SelectedLanguage.ENGLISH
        layoutEnglish.setBackgroundResource(R.drawable.bg_language_selected)
        txtEngTitle.setTextColor(context.resources.getColor(R.color.choose_language_text_selected))
        txtEngDesc.setTextColor(context.resources.getColor(R.color.choose_language_text_selected))

        layoutHindi.setBackgroundResource(R.drawable.bg_language_unselected)
        txtHiTitle.setTextColor(context.resources.getColor(R.color.choose_language_text_unselected))
        txtHiDesc.setTextColor(context.resources.getColor(R.color.choose_language_text_unselected))

        hindiSelected.visibility = View.INVISIBLE
        englishSelected.visibility = View.VISIBLE
        // Setting isChecked fires the check listener, which calls this method once more; on that
        // second pass the button is already checked, so no further event fires and the recursion
        // stops.
        englishSelected.isChecked = true
        hindiSelected.isChecked = false
        // Either selection brings the save row to full opacity.
        layoutSave.alpha = 1.0f
    }

    private fun selectHindiLanguage() {
        selectedLanguage = SelectedLanguage.HINDI
        layoutHindi.setBackgroundResource(R.drawable.bg_language_selected)
        txtHiTitle.setTextColor(context.resources.getColor(R.color.choose_language_text_selected))
        txtHiDesc.setTextColor(context.resources.getColor(R.color.choose_language_text_selected))

        layoutEnglish.setBackgroundResource(R.drawable.bg_language_unselected)
        txtEngTitle.setTextColor(context.resources.getColor(R.color.choose_language_text_unselected))
        txtEngDesc.setTextColor(context.resources.getColor(R.color.choose_language_text_unselected))

        englishSelected.visibility = View.INVISIBLE
        hindiSelected.visibility = View.VISIBLE
        englishSelected.isChecked = false
        hindiSelected.isChecked = true
        layoutSave.alpha = 1.0f
    }

    fun showDialog() {
        // The views are looked up only after setContentView and show, through the dialog's own
        // findViewById.
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(R.layout.bottom_sheet_change_language)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        val txtChangeLanguage: TextView? = dialog.findViewById(R.id.txtChangeLanguage)
        txtChangeLanguage?.typeface = FontUtils.defaultTypeface(context)

        // Each !! assumes bottom_sheet_change_language contains this id, and it throws if the id
        // is missing.
        txtSave = dialog.findViewById(R.id.txtSave)!!
        txtEngTitle = dialog.findViewById(R.id.txtEngTitle)!!
        txtHiTitle = dialog.findViewById(R.id.txtHiTitle)!!
        txtEngDesc = dialog.findViewById(R.id.txtEngDesc)!!
        txtHiDesc = dialog.findViewById(R.id.txtHiDesc)!!
        layoutSave = dialog.findViewById(R.id.layoutSave)!!
        layoutEnglish = dialog.findViewById(R.id.layoutEnglish)!!
        layoutHindi = dialog.findViewById(R.id.layoutHindi)!!
        englishSelected = dialog.findViewById(R.id.englishSelected)!!
        hindiSelected = dialog.findViewById(R.id.hindiSelected)!!

        txtSave.typeface = FontUtils.boldTypeface(context)
        txtHiTitle.typeface = FontUtils.mediumTypeface(context)
        txtEngTitle.typeface = FontUtils.mediumTypeface(context)
        txtHiDesc.typeface = FontUtils.regularTypeface(context)
        txtEngDesc.typeface = FontUtils.regularTypeface(context)

        // A tap on a row and a check on its radio button both route to the same select method.
        layoutEnglish.setOnClickListener {
            selectEnglishLanguage()
        }

        layoutHindi.setOnClickListener {
            selectHindiLanguage()
        }

        layoutSave.setOnClickListener {
            // If selectedLanguage is NONE, nothing is saved, but the sheet still closes and the
            // callback still fires.
            if (selectedLanguage != SelectedLanguage.NONE) {
                if (selectedLanguage == SelectedLanguage.HINDI) {
                    // The choice is stored as the string "HINDI" or "ENGLISH" under the key
                    // "LOCALE".
                    AppPreferences.getInstance(context).putString("LOCALE", "HINDI")
                    val myLocale = Locale("hi")
                    // Locale.setDefault changes the process-wide default, while
                    // updateConfiguration changes only the resources reached through this context.
                    Locale.setDefault(myLocale)
                    val res = context.resources
                    val conf = res.configuration
                    conf.setLocale(myLocale)

                    res.updateConfiguration(conf, res.displayMetrics)
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Language", "Hindi")
                    AnalyticsHelper.trackEvent(
                        context,
                        "Profile_language_selection_save_clicked",
                        eventAttributes
                    )
                    AnalyticsHelper
                        .setAttribute(context, "App_Language", "Hindi")
                } else {
                    AppPreferences.getInstance(context).putString("LOCALE", "ENGLISH")
                    val myLocale = Locale("en")
                    Locale.setDefault(myLocale)
                    val res = context.resources
                    val conf = res.configuration
                    conf.setLocale(myLocale)

                    res.updateConfiguration(conf, res.displayMetrics)
                    val eventAttributes = EventAttributes()
                    eventAttributes.addAttribute("Language", "English")
                    AnalyticsHelper.trackEvent(
                        context,
                        "Profile_language_selection_save_clicked",
                        eventAttributes
                    )
                    AnalyticsHelper
                        .setAttribute(context, "App_Language", "English")
                }
            }
            // The sheet closes before the callback runs, and both happen on every tap of save.
            dialog.cancel()
            changeLanguageCallback.changeLanguage()
        }

        englishSelected.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectEnglishLanguage()
            }
        }

        hindiSelected.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectHindiLanguage()
            }
        }

        // ENGLISH selects English here, and any other value selects Hindi. This runs after the
        // listeners are attached, so the checked-change it causes only repeats the same select
        // method.
        if (selectedLanguage == SelectedLanguage.ENGLISH) {
            selectEnglishLanguage()
        } else {
            selectHindiLanguage()
        }
    }
}
