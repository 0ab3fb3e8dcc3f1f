/*
 * Fills an edit screen for contact details from a stored profile and lets the user pick a country,
 * a state and a domestic airport from autocomplete fields. onActivityCreated starts the profile
 * and airport requests. liveDataObserver then reacts to each view model LiveData, and
 * spinnerItemChangeListner wires the dropdowns. All observers and listeners read and write one
 * shared EditProfileReqModel, which the layout also binds to, so a name picked in a dropdown is
 * turned back into an id on that object. The profile result drives the next steps: it requests the
 * countries and the states of the profile's country, and each list result turns the stored id into
 * a display name.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentEditProfileBinding
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Airport
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel.EditProfileViewModel
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.Utils

class EditProfileFragment : BaseFragment() {
    lateinit var mViewModel: EditProfileViewModel
    lateinit var mBinding: FragmentEditProfileBinding
    lateinit var mCountryAdapter: ArrayAdapter<String>
    lateinit var mStateAdapter: ArrayAdapter<String>
    lateinit var mAirportAdapter: ArrayAdapter<String>
    /**
     * Single mutable request object. It is seeded in onCreate, filled by the profile observer and
     * changed in place by the dropdown listeners. After the first profile result the binding holds
     * this same instance.
     */
    lateinit var mEditProfileReqModel: EditProfileReqModel
    lateinit var mCountryCode: String
    lateinit var mStateCode: String
    /**
     * Header values read in onCreate; they stay empty when no arguments bundle is given.
     */
    var name: String = ""
    var rank: String = ""
    var imageUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Positional constructor: only the second and third arguments carry values, the ones
        // stored under devid and empid. Every other field starts empty until the profile observer
        // copies the server values in.
        mEditProfileReqModel = EditProfileReqModel("",
            Utils.getvaluefromsp(activity!!, activity!!, "devid"),
            Utils.getvaluefromsp(activity!!, activity!!, "empid"), "", "",
            "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""
        )

        if (bundle != null) {
            // The string template turns a missing argument into the literal text "null" rather
            // than leaving it empty. The same holds for rank when no context is attached, and for
            // imageUrl.
            name = "${bundle.getString("name")}"
            val context = context
            rank = "${if (context != null) Utils.getvaluefromsp(context, activity!!, "rank") else null}"
            imageUrl = "${bundle.get("imageUrl")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        // Lets LiveData expressions in the layout update along with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model must exist before the binding variables are set and before any observer
        // is attached.
        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
        mBinding.viewmodel = mViewModel
        mBinding.handler = this
        mBinding.tvName.text = this.name
        mBinding.tvRank.text = this.rank
        // The avatar comes from the stored propic value, not from the imageUrl argument; the
        // placeholder shows while it loads.
        Glide.with(this).load(Utils.getvaluefromsp(activity!!, activity!!, "propic")).placeholder(R.drawable.profile_no_image_01).into(mBinding.profile)
        // The profile and domestic airport requests run side by side. If airports arrive first,
        // the profile observer fills in the airport name once DOMAirportId is known.
        mViewModel.getProfile(ProfileRequestModel(Utils.getvaluefromsp(activity!!, activity!!, "empid"), Utils.getvaluefromsp(activity!!, activity!!, "devid")))
        mViewModel.getDomesticAirport(RelationRequestModel("AIR"))
        // Requests start before the observers attach. LiveData hands its latest value to a newly
        // active observer, so a response that arrives first is still delivered.
        liveDataObserver()
        spinnerItemChangeListner()
    }

    private fun liveDataObserver() {
        mViewModel.mProfileResponse.observe(viewLifecycleOwner, object : Observer<List<ProfileEntity>> {
            override fun onChanged(t: List<ProfileEntity>?) {
                // Only the first profile entry is used; its contact fields overwrite the empty
                // strings seeded in onCreate.
                mEditProfileReqModel.localAddress1 = t!![0].localAddress1
                mEditProfileReqModel.localAddress2 = t[0].localAddress2
                mEditProfileReqModel.localAddress3 = t[0].localAddress3
                mEditProfileReqModel.localcity = t[0].localcity
                mEditProfileReqModel.localCountryId = t[0].localCountryId
                mEditProfileReqModel.localStateId = t[0].localStateId
                mEditProfileReqModel.localPIN = t[0].localPIN
                mEditProfileReqModel.localMobileCode = t[0].localMobileCode
                mEditProfileReqModel.localMobile = t[0].localMobile
                mEditProfileReqModel.localPhone1Code = t[0].localPhone1Code
                mEditProfileReqModel.localPhone1 = t[0].localPhone1
                mEditProfileReqModel.localPhone2Code = t[0].localPhone2Code
                mEditProfileReqModel.localPhone2 = t[0].localPhone2
                mEditProfileReqModel.skypeId = t[0].skypeId
                mEditProfileReqModel.DOMAirportId = t[0].DOMAirportId
                // Rebinding the object and calling executePendingBindings pushes the values into
                // the views now rather than on the next frame.
                mBinding.mEditProfileReqModel = mEditProfileReqModel
                mBinding.executePendingBindings()

                // Covers the case where airports arrived before the profile, when the airport
                // observer matched against a still-empty DOMAirportId. The false flag in setText
                // skips autocomplete filtering, so no dropdown opens.
                val airports = mViewModel.airport.value
                if (airports != null) {
                    val match = airports.filter { it.Id == mEditProfileReqModel.DOMAirportId }
                    if (match.isNotEmpty()) {
                        mBinding.etAutoComCountry.setText(match[0].Name, false)
                    }
                }

                // The country and state lists are fetched only after the profile, because their
                // observers need localCountryId and localStateId to pick the names to show.
                mViewModel.getCountryList()
                mViewModel.getStateList(StateReqModel(mEditProfileReqModel.localCountryId, Utils.getvaluefromsp(activity!!,activity!!,"devid"),Utils.getvaluefromsp(activity!!,activity!!,"empid")))
            }
        })

        mViewModel.mUpdateResponse.observe(viewLifecycleOwner, object : Observer<CommonEntity> {
            override fun onChanged(t: CommonEntity) {
                // Only the exact text Success counts as success and shows the localized message.
                // Any other message is shown as returned, with N as the first argument.
                if ("Success" == t.message) {
                    Utils.createdialogfragment("Y", "${resources.getString(R.string.profile_updated)}", childFragmentManager)
                } else {
                    Utils.createdialogfragment("N", "${t.message}", childFragmentManager)
                }
            }
        })

        mViewModel.objCountryEntity.observe(viewLifecycleOwner, object : Observer<List<CountryEntity>> {
            override fun onChanged(t: List<CountryEntity>?) {
                if (t != null) {
                    // The adapter holds names only, so item clicks map a name back to its entity
                    // by searching the list.
                    mCountryAdapter = ArrayAdapter(
                        activity!!,
                        R.layout.autotext_layout,
                        mViewModel.objCountryEntity.value!!.map { it.Name })

                    val list=mViewModel.objCountryEntity.value!!.filter { it.Id==mEditProfileReqModel.localCountryId }
                    if(list.size>0)
                    {
                        // The text is set before setAdapter, so with no adapter attached the field
                        // runs no filter and opens no dropdown for the prefilled name. If no
                        // country matches localCountryId, the field keeps its current text.
                        mBinding.etCountry.setText(list[0].Name)
                    }

                    mBinding.etCountry.setAdapter(mCountryAdapter)
                }
            }
        })
        mViewModel.mStateList.observe(viewLifecycleOwner, object : Observer<List<StateEntity>> {
            override fun onChanged(t: List<StateEntity>?) {
                if (t != null) {
                    mStateAdapter = ArrayAdapter(
                        activity!!,
                        R.layout.autotext_layout,
                        mViewModel.mStateList.value!!.map { it.Name })

                    // An empty localStateId means no state is chosen, for example right after a
                    // country pick cleared it, so the field is blanked. Otherwise the stored id is
                    // shown as its name when the new list contains it.
                    if(mEditProfileReqModel.localStateId != "")
                    {
                        val list=mViewModel.mStateList.value!!.filter { it.Id==mEditProfileReqModel.localStateId }
                        if(list.isNotEmpty())
                        {
                            mBinding.etState.setText(list[0].Name)
                        }
                    }
                    else
                    {
                        mBinding.etState.setText("")
                        mEditProfileReqModel.localStateId=""
                    }
                    mBinding.etState.setAdapter(mStateAdapter)
                } else if (::mStateAdapter.isInitialized) {
                    mStateAdapter.clear()
                    mEditProfileReqModel.localStateId=""
                    mBinding.etState.setText("")
                    mStateAdapter.notifyDataSetChanged()
                }
            }
        })

        mViewModel.airport.observe(viewLifecycleOwner, object : Observer<List<Airport>> {
            override fun onChanged(t: List<Airport>?) {
                mAirportAdapter = ArrayAdapter(
                    activity!!,
                    R.layout.autotext_layout,
                    mViewModel.airport.value!!.map { it.Name })

                    // If this runs before the profile, DOMAirportId still holds the empty value
                    // from onCreate, and the profile observer repeats this match later.
                    val list=mViewModel.airport.value!!.filter { it.Id==mEditProfileReqModel.DOMAirportId }
                    if(list.size>0)
                    {
                        mBinding.etAutoComCountry.setText(list[0].Name)
                    }

                mBinding.etAutoComCountry.setAdapter(mAirportAdapter)
            }
        })

        mViewModel.showdialog.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(t: String?) {
                if (t != null) {
                    // Two fixed messages map to localized alert dialogs; any other non-null text
                    // appears in a long Snackbar.
                    if ("No Internet" == t) {
                        Utils.createdialog("${resources.getString(R.string.no_internet)}", activity!!)
                    } else if ("Please Try again" == t) {
                        Utils.createdialog("${resources.getString(R.string.please_try_again)}", activity!!)
                    } else {
                        Snackbar.make(mBinding.root, t, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    private fun spinnerItemChangeListner() {
        // The country dropdown opens on focus gain and on click, so the user can pick without
        // typing.
        mBinding.etCountry.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                if (p1) mBinding.etCountry.showDropDown()
            }
        }

        mBinding.etCountry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.etCountry.showDropDown()
            }
        })

        mBinding.etCountry.onItemClickListener=object :AdapterView.OnItemClickListener{
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                // The adapter gives back a name, and the first entity with that name supplies the
                // id, so with duplicate names the earliest entry wins. Example: tapping the third
                // row reads the third name, finds its entity and stores that entity's Id.
                val selectedCountry:String=p0!!.getItemAtPosition(p2) as String
                val pos=mViewModel.objCountryEntity.value?.indexOf(mViewModel.objCountryEntity.value!!.filter { it.Name == selectedCountry }[0])
                // Once the profile observer has run, mBinding.mEditProfileReqModel is the same
                // instance as mEditProfileReqModel, so the request below reads this new id.
                mBinding.mEditProfileReqModel!!.localCountryId= mViewModel.objCountryEntity.value!![pos!!].Id
                // A new country invalidates the selected state
                mBinding.mEditProfileReqModel!!.localStateId=""
                // The new list reaches the mStateList observer, which sees the empty localStateId
                // and blanks the state field.
                mViewModel.getStateList(StateReqModel(mEditProfileReqModel.localCountryId, Utils.getvaluefromsp(activity!!,activity!!,"devid"),Utils.getvaluefromsp(activity!!,activity!!,"empid")))
            }
        }

        mBinding.etState.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, p1: Boolean) {
                // The state dropdown opens on any focus change, gain or loss, because p1 is not
                // checked here.
                mBinding.etState.showDropDown()
            }
        }

        mBinding.etState.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mBinding.etState.showDropDown()
            }
        })

        mBinding.etState.onItemClickListener=object :AdapterView.OnItemClickListener{
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                val selectedState:String=p0!!.getItemAtPosition(p2) as String
                val pos=mViewModel.mStateList.value?.indexOf(mViewModel.mStateList.value!!.filter { it.Name == selectedState }[0])
                // This is the same name-to-id lookup as the country listener, run against the
                // state list the view model currently holds.
                mBinding.mEditProfileReqModel!!.localStateId= mViewModel.mStateList.value!![pos!!].Id
            }
        }

        mBinding.etAutoComCountry.onItemClickListener=object :AdapterView.OnItemClickListener{
            override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

                val selectedAirport:String=p0!!.getItemAtPosition(p2) as String
                val pos=mViewModel.airport.value?.indexOf(mViewModel.airport.value!!.filter { it.Name == selectedAirport }[0])
                // Stores the airport id straight on the shared request model; the field text
                // already shows the picked name.
                mEditProfileReqModel.DOMAirportId= mViewModel.airport.value!![pos!!].Id
            }
        }
    }

    /**
     * Pops the top entry off the host activity's back stack; the safe calls make this do nothing
     * when no activity is attached.
     */
    fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
