/*
 * Shows a read-only screen with two remark texts taken from the fragment arguments, plus a back
 * button that pops the back stack. Arguments are copied into fields in onCreate, the layout is
 * inflated in onCreateView, and the title and back listener are set in onViewCreated. The texts
 * are written in onActivityCreated, which relies on onCreate having filled the fields first.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.temperaturecalendar.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium

class TemperatureRemarksFragment: BaseFragment(), View.OnClickListener{

    /**
     * Both fields stay empty when there are no arguments or the SeafarerRemarks or OfficeRemarks
     * key is missing.
     */
    var seafererRemarks =""
    var officeRemarks = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seafererRemarks = it.getString("SeafarerRemarks","")
            officeRemarks = it.getString("OfficeRemarks","")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_temperature_remarks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.title_text).text = resources.getString(R.string.temp_remarks)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<CustomTextViewMedium>(R.id.txtSeafarerRemarks).text = seafererRemarks
        requireView().findViewById<CustomTextViewMedium>(R.id.txtOfficeRemarks).text = officeRemarks

    }

    override fun onClick(v: View?) {
        // Only back_btn is handled, so a null view or any other id does nothing.
        when(v?.id){
            R.id.back_btn ->{
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


}
