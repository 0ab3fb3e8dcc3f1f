/*
 * Lets the user pick the app language from a RecyclerView list or from a spinner followed by the
 * update button. The spinner only records a pending code in currentLang. A list tap, or the update
 * button once a spinner code exists, calls setLocale. setLocale compares the code with the
 * language read at startup. If it differs, it rewrites the resources configuration, saves the code
 * under "LangCode", opens DashBoard and closes this screen. If it matches, it shows a toast
 * instead.
 */
package com.melnelio.rio.seafarerportalandroid.ui.localization.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLocalizationBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.view.DashBoard
import com.melnelio.rio.seafarerportalandroid.ui.localization.adapter.LanguageAdapter
import com.melnelio.rio.seafarerportalandroid.ui.localization.model.Languages
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import java.util.Locale

/**
 * Acts as the click listener for the back and update buttons and as the RvItemClicked callback for
 * list rows.
 */
class LocalizationActivity : AppCompatActivity(), View.OnClickListener, RvItemClicked {
    lateinit var mBinding: FragmentLocalizationBinding
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: LanguageAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var locale: Locale
    /**
     * Language code of the configuration when the screen opened. setLocale compares against it to
     * skip reapplying the same language.
     */
    private var currentLanguage = ""
    /**
     * Stays null until the spinner reaches position 1 or 2, so the update button does nothing
     * before a real choice is made.
     */
    private var currentLang: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLanguage = resources.configuration.locale.language
        bind()
        mBinding.include.findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        mBinding.updateLanguage.setOnClickListener(this)
    }

    /**
     * Sets the content view through data binding and wires the list and spinner. onCreate ignores
     * the returned root.
     */
    private fun bind(): View {
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_localization)
        mBinding.lifecycleOwner = this

        mRecyclerView = mBinding.recyclerView
        layoutManager = LinearLayoutManager(this)
        mRecyclerView.layoutManager = layoutManager
        val dummyValues = arrayListOf<Languages>()
        dummyValues.add(Languages("English", "en"))
        dummyValues.add(Languages("Hindi", "hi"))
        // Passing this as the callback routes row taps to iclicked with the tapped Languages item.
        mAdapter = LanguageAdapter(dummyValues, this)
        mRecyclerView.adapter = mAdapter

        val spinnerValues = arrayListOf<String>()
        // Position 0 is a placeholder, and positions 1 and 2 are mapped by index in
        // onItemSelected, so this order must match that when block.
        spinnerValues.add("Select Language")
        spinnerValues.add("English")
        spinnerValues.add("Hindi")
        val adap1 = ArrayAdapter<String>(
            this,
            R.layout.support_simple_spinner_dropdown_item,
            spinnerValues
        )
        adap1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinner.adapter = adap1

        mBinding.spinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // For example, choosing "Hindi" at position 2 sets currentLang to "hi". Returning
                // to position 0 keeps the previous code.
                when (position) {
                    1 -> {
                        currentLang = "en"
                    }
                    2 -> {
                        currentLang = "hi"
                    }
                    0 -> {
                        // "Select Language" placeholder, no language chosen
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // nothing to do here
            }
        }

        return mBinding.root
    }

    private fun setLocale(localeName: String) {
        // Picking the startup language, such as "en" on an English configuration, goes to the
        // toast branch.
        if (localeName != currentLanguage) {
            locale = Locale(localeName)
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            // The configuration is changed in place and then pushed with updateConfiguration so
            // later resource lookups use the new locale.
            conf.locale = locale
            res.updateConfiguration(conf, dm)

            // The chosen code is stored under "LangCode" through Utils.putvaluetosp.
            Utils.putvaluetosp(this, this, "LangCode", localeName)
            val intent = Intent(this, DashBoard::class.java)
            intent.putExtra(currentLang, localeName)
            startActivity(intent)
            // Finishing keeps this screen off the back stack behind DashBoard.
            finish()

        } else {
            Toast.makeText(this, "Language, , already, , selected)!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> finish()
            com.oblelin.seafarerportal.hurtigruten.R.id.updateLanguage ->
                currentLang?.let { setLocale(it) }
        }
    }

    /**
     * Only Languages items are handled, and their id, such as "hi", is applied at once without the
     * update button.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        when (any) {
            is Languages -> {
                setLocale(any.id)
            }
        }
    }
}
