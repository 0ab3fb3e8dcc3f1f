/*
 * Shows one contact card (company, email, up to two phone numbers, address) fetched through
 * QuickContactViewModel, and turns taps on the email and phone fields into send and dial intents.
 * onCreateView inflates the data-bound layout and creates the view model. onViewCreated then reads
 * the stored employee and device ids, sends the contact request, and calls init so the observer on
 * quickContactData fills the views when the list arrives. Back and email taps go through this
 * class's onClick; each phone field has its own anonymous listener.
 */
package com.melnelio.rio.seafarerportalandroid.ui.covid.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewBold
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQuickContactBinding
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.ContactDetailsEntity
import com.melnelio.rio.seafarerportalandroid.ui.covid.model.QuickContactReqModel
import com.melnelio.rio.seafarerportalandroid.ui.covid.viewmodel.QuickContactViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class QuickContactFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onViewCreated from the stored "empid" value; the !! there throws if the activity is
     * null or the lookup gives null.
     */
    private lateinit var empId: String
    private lateinit var deviceId: String
    private lateinit var viewModel: QuickContactViewModel
    private lateinit var mBinding: FragmentQuickContactBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quick_contact, container, false)
        mBinding.lifecycleOwner = this
        // Scoped to this fragment, so the same view model instance is returned for this fragment
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(QuickContactViewModel::class.java)
        mBinding.viewmodel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.title_text).text=resources!!.getString(R.string.quick_contact)
        requireView().findViewById<CustomTextViewMedium>(R.id.txtEmail).setOnClickListener(this)
        // Both ids must be loaded before the request on the next lines is built, since the request
        // carries them.
        empId=activity?.let { Utils.getvaluefromsp(it,requireActivity(),"empid") }!!
        deviceId=activity?.let { Utils.getvaluefromsp(it,requireActivity(),"devid") }!!
        // The request goes out before init subscribes; LiveData replays its latest value to a new
        // active observer, so an early reply is not lost.
        viewModel.getQuickContact(QuickContactReqModel(empId,deviceId,"CONTACT"))
        init()

        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Empty text means no number was shown, so the tap does nothing; ACTION_DIAL only
                // prefills the dialer and needs no call permission.
                if (requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).text.toString() != "") {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).text.toString())
                    startActivity(intent)
                }
            }
        })

        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).text.toString() != "") {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).text.toString())
                    startActivity(intent)
                }
            }
        })

    }

    /**
     * Handles the back button and the email field; the phone fields use their own listeners set in
     * onViewCreated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn ->{
                activity?.supportFragmentManager?.popBackStack()
            }
            com.oblelin.seafarerportal.hurtigruten.R.id.txtEmail->{
                // ACTION_SEND with a text/plain type, and EXTRA_EMAIL takes a String array, so the
                // single address is wrapped in one; the chooser lets the user pick the mail app.
                val intent= Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                val email= arrayOf(requireView().findViewById<CustomTextViewMedium>(R.id.txtEmail).text.toString())
                intent.putExtra(Intent.EXTRA_EMAIL,email)
                startActivity(Intent.createChooser(intent, "Send Email"))

            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun init() {
        // Bound to viewLifecycleOwner so updates stop once the fragment's view is destroyed and
        // requireView is not called on a dead view.
        viewModel.quickContactData.observe(viewLifecycleOwner,
            Observer<List<ContactDetailsEntity>> { t ->
                // Only the first contact entry is shown
                if (t != null && t.isNotEmpty()) {
                    requireView().findViewById<CustomTextViewBold>(R.id.txtCompany).text=t[0].companyName
                    requireView().findViewById<CustomTextViewMedium>(R.id.txtEmail).text=t[0].email

                    // Picks how to show the numbers. For example, phone1 "123" with phone2 ""
                    // takes the second branch: txtPhone1 shows 123 and txtPhone2 is hidden. With
                    // both empty, txtPhone1 is cleared and txtPhone2 hidden. No branch sets
                    // VISIBLE, so a field hidden by one update stays hidden on later ones.
                    if (t[0].phone1 != ""&&t[0].phone2 != "") {
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).text=t[0].phone1
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).text=t[0].phone2
                    } else if (t[0].phone1 != ""&&t[0].phone2 == "") {
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).text=t[0].phone1
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).visibility=View.GONE
                    }
                    else if (t[0].phone2 != ""&&t[0].phone1 == "") {
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).text=t[0].phone2
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).visibility=View.GONE
                    }
                    else {
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone1).text=""
                        requireView().findViewById<CustomTextViewMedium>(R.id.txtPhone2).visibility=View.GONE
                    }
                    requireView().findViewById<CustomTextViewMedium>(R.id.txtAddress).text=t[0].address

                }
            })

    }

}
