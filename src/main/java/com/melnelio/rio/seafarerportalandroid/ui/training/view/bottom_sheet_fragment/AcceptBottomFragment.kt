/*
 * Shows a bottom-sheet dialog that reuses the propose layout as an accept form: it hides the date
 * field and the required-field asterisks, sets a new title and turns the text box into a remarks
 * field. The checkbox keeps dormitoryCheckBox at "Y" or "N". The submit button copies the remarks
 * into proposeReason and then calls sendData, which passes both values to the target fragment's
 * onActivityResult with RESULT_OK. The close icon dismisses the sheet without sending anything.
 * Views are looked up in onActivityCreated, after onCreateView has inflated the binding.
 */
package com.melnelio.rio.seafarerportalandroid.ui.training.view.bottom_sheet_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.custom.CustomEditText
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.databinding.DialogTrainingProposeBinding

class AcceptBottomFragment: BottomSheetDialogFragment() {

    lateinit var mBinding: DialogTrainingProposeBinding
    /**
     * Filled from the edit text only when submit is clicked, so it can be empty when sent.
     */
    var proposeReason: String = ""
    /**
     * Holds "N" until the checkbox is ticked and only ever stores "Y" or "N". It is sent as the
     * "checkbox" extra.
     */
    var dormitoryCheckBox: String = "N"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_training_propose,
            container,
            false
        )

        mBinding.lifecycleOwner = this
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The accept form asks for no date, so the date input is hidden.
        val textInputLayout = requireView().findViewById<TextInputLayout>(R.id.propose_date)
        textInputLayout.visibility = View.GONE

        val tv_Title = requireView().findViewById<CustomTextViewBold>(R.id.tv_Title)
        tv_Title.text = resources.getString(R.string.accept_small)

        val proposeTestEdx = requireView().findViewById<CustomEditText>(R.id.proposeEditText)

        proposeTestEdx.hint = resources.getString(R.string.remarks)

        val tvAsteriskDate = requireView().findViewById<TextView>(R.id.tvAsteriskDate)
        tvAsteriskDate.visibility = View.GONE

        val tvAsteriskRemarks = requireView().findViewById<TextView>(R.id.tvAsteriskRemarks)
        tvAsteriskRemarks.visibility = View.GONE

        mBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                dormitoryCheckBox="Y"
            }else{
                dormitoryCheckBox="N"
            }
        }


        mBinding.btnSubmit.setOnClickListener {
            // Reading the text at click time sends whatever the user typed last.
            val proposeReasonText = requireView().findViewById<CustomEditText>(R.id.proposeEditText)
            proposeReason = proposeReasonText.text.toString()
            sendData()
        }

        val close = requireView().findViewById<AppCompatImageView>(R.id.iv_Close)
        close.setOnClickListener {
            dismiss()
        }



    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog window exists by onStart, so its width can be stretched to full width here
        // while the height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }



    fun sendData(){
        // The caller must set a target fragment before showing this sheet, or the !! throws. The
        // result is handed over by calling onActivityResult directly, with the remarks under
        // "data" and the Y/N flag under "checkbox".
        targetFragment!!.onActivityResult(targetRequestCode,Activity.RESULT_OK,Intent().putExtra("data", proposeReason).putExtra("checkbox", dormitoryCheckBox))
        dismiss()
    }

}
