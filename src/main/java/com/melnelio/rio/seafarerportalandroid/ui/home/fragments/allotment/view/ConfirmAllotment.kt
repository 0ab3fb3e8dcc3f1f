/*
 * Shows a read-only summary of an allotment request before it is sent, then passes the same
 * request on to the OTP verification screen. The request arrives as a serializable
 * AddAllotmentReqModel under the "data" argument key, and only its first allotment entry is
 * displayed: beneficiary, amount, period and currency. The currency name comes from a local
 * ObjectBox lookup by id. Tapping submit adds a VerifyOtpAllot fragment into the home frame,
 * carrying the same model under the same key.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomButton
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.allotment.model.AddAllotmentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CurrencyEntity_
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder

class ConfirmAllotment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_confirm_allotment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<CustomTextView>(R.id.title_text).setText(
            resources.getString(R.string.confirm_allotment)
        )
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener {
            activity?.onBackPressed()
        }
        // Without arguments no fields are filled and submit gets no click listener, so the button
        // does nothing.
        val args = arguments
        if (args != null) {
            val model = args.getSerializable("data") as AddAllotmentReqModel




            requireView().findViewById<CustomTextView>(R.id.bname).setText(model.allotment[0].BENEFICIARY_NAME)
            requireView().findViewById<CustomTextView>(R.id.amount).setText(model.allotment[0].AMOUNT)
            // Type "R" entries cover a span, so both ends are shown joined by a dash; any other
            // type shows only the start period.
            if (model.allotment[0].ALLOTMENT_TYPE == "R") {
                requireView().findViewById<CustomTextView>(R.id.month).setText(
                    Utils.covertforaddallotconfirm(model.allotment[0].FROM_PERIOD)+" - "+Utils.covertforaddallotconfirm(model.allotment[0].TO_PERIOD)
                )
            } else {
                requireView().findViewById<CustomTextView>(R.id.month).setText(
                    Utils.covertforaddallotconfirm(model.allotment[0].FROM_PERIOD)
                )
            }
            // Matches the stored currency whose Id equals CURRENCY_ID, ignoring case; only the
            // first match's Name is used.
            val currency =
                ObjectBox.get().boxFor(CurrencyEntity::class.java).query()
                    .equal(CurrencyEntity_.Id, model.allotment[0].CURRENCY_ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
            // If no currency matches, the currency view keeps whatever text the layout gave it.
            if (currency.isNotEmpty()) {

                requireView().findViewById<CustomTextView>(R.id.currency).setText(currency[0].Name)
            }
            // The model is passed on as it was received, so the OTP screen gets exactly the
            // request the user just confirmed.
            requireView().findViewById<CustomButton>(R.id.submit).setOnClickListener {
                val bundle = Bundle()
                val otp = VerifyOtpAllot()

                bundle.putSerializable("data", model)
                otp.arguments = bundle
                FragmentUtils.addFragment(activity as AppCompatActivity, otp, R.id.homeframe, true)

            }
        }


    }


}
