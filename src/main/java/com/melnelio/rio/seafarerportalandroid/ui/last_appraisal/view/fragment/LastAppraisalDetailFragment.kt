/*
 * Presents one LastAppraisals record through data binding and reacts to events from
 * LastAppraisalDetailViewModel. onCreate takes the record from the "data" argument, and
 * onCreateView inflates the binding. onActivityCreated needs both: it creates the view model,
 * builds an update request from the record id and the stored device and employee ids, and starts
 * the observers. Those observers open a PDF fragment, save an entity to ObjectBox, close the
 * activity on a successful update or show dialogs. downloadfile checks the storage permission,
 * prepares a documents subfolder and passes the download to the view model.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.view.fragment

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextView
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentLastAppraisalDetailBinding
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalEntity
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel.LastAppraisalDetailViewModel
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import java.io.File

class LastAppraisalDetailFragment : BaseFragment(), View.OnClickListener {
    lateinit var mBinding:FragmentLastAppraisalDetailBinding
    lateinit var mViewmodel:LastAppraisalDetailViewModel
    lateinit var lastAppraisal:LastAppraisals
    lateinit var updateReqModel:LastAppraisalUpdateReqModel

    /**
     * Request code handed to the storage permission check in downloadfile.
     */
    val OPEN_FILE_CODE=120

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lastAppraisal=it.getSerializable("data") as LastAppraisals
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_last_appraisal_detail,container,false)
        mBinding.lifecycleOwner=this
        // handler exposes this fragment to the layout's bindings.
        mBinding.handler=this

        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<CustomTextView>(R.id.title_text).text=resources.getString(R.string.appraisal)
        requireView().findViewById<AppCompatImageView>(R.id.back_btn).setOnClickListener(this)

        // The view model is scoped to this fragment, so its LiveData observers below live only as
        // long as the fragment's view.
        mViewmodel= ViewModelProviders.of(this).get(LastAppraisalDetailViewModel::class.java)
        mBinding.viewmodel=mViewmodel

        mBinding.model=lastAppraisal
        val id=lastAppraisal.id
        val devid=Utils.getvaluefromsp(activity!!, activity!!,"devid")
        val employeeId=Utils.getvaluefromsp(activity!!, activity!!,"empid")

         // The id comes from the record, and the device and employee ids are read from shared
         // preferences under "devid" and "empid", followed by the fixed values "INS" and "".
         updateReqModel=LastAppraisalUpdateReqModel(id,devid,employeeId,"INS","")
        mBinding.updateModel=updateReqModel

        liveDataListners()
    }

    private fun liveDataListners() {
       mViewmodel.openfile.observe(viewLifecycleOwner, Observer {

           // The PDF view is added over this fragment rather than replacing it, and it goes on the
           // back stack, so the activity's back handling pops it and returns here.
           val fragment= LastAppriasalPdfView()
           val mArgs=Bundle()
           mArgs.putString("filename",it)
           mArgs.putString("title",lastAppraisal.occasionName)
           fragment.arguments=mArgs
           activity?.supportFragmentManager?.beginTransaction()?.add(R.id.frameLayout,fragment)?.addToBackStack(null)?.commit()
       })

       mViewmodel.saveindb.observe(viewLifecycleOwner, Observer {
           val objectbox=ObjectBox.get().boxFor(LastAppraisalEntity::class.java)
           // ObjectBox put inserts the entity when its id is zero and otherwise overwrites the
           // stored one.
           objectbox.put(it)
       })

       mViewmodel.appraisalResponse.observe(viewLifecycleOwner, Observer {
           // Only an exact "Success" message closes the activity, and any other message is shown
           // in a dialog.
           if(it.message == "Success"){
               activity!!.finish()
           }
           else{
               Utils.createdialogfragment("N", it.message, childFragmentManager)
           }
       })

        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            it?.let {
                  // Two known strings are swapped for localized resources, any other text is shown
                  // unchanged, and null emissions are ignored.
                  when(it){
                     "No Internet" -> {
                       Utils.createdialog(resources.getString(R.string.no_internet),activity!!)
                     }
                     "Please Try again" -> {
                         Utils.createdialog(resources.getString(R.string.please_try_again),activity!!)
                     }
                     else ->{
                         Utils.createdialog(it,activity!!)
                     }
                 }
            }

        })
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            com.oblelin.seafarerportal.hurtigruten.R.id.back_btn -> {
                activity?.finish()
            }
        }
    }

    fun downloadfile(fname:String,date:String,url:String,appraisalId:String){
        // When the permission check returns false, nothing is downloaded in this call.
        if(Utils.checkAndRequestPermissions(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE,OPEN_FILE_CODE)){
            val path= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

            // For example, this gives <Documents>/<folder_name>/LastAppraisals/, where folder_name
            // comes from string resources.
            val folder=path.absolutePath.toString() + "/" + resources.getString(R.string.folder_name)+"/LastAppraisals/"
            val folderf=File(folder)
            if(!folderf.exists()){
                // mkdirs also creates any missing parent folders, and its result is not checked.
                folderf.mkdirs()
            }

            mViewmodel.downloadfile(fname,date,url,appraisalId,folderf)

        }
    }

}
