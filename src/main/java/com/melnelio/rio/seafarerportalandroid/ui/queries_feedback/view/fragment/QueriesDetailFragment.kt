/*
 * Shows one query/feedback conversation and lets the user send a new message with image
 * attachments and, optionally, log files. onCreate picks the mode. A "filePath" argument starts a
 * new query (SAVE_HDDT, blank header, screenshot panel opened), and otherwise the "data" header
 * continues an existing one (SAVE_NXTDT, chat loaded with SEL_DT). mBitmapList holds the image
 * file paths and keeps a placeholder image as its last entry; createFileNew, onActivityResult and
 * sendChat all rely on this. onActivityCreated wires the views and view model, then
 * liveDataObserver reacts to the chat list, send result, delete result and error messages.
 * Deletion goes through DeleteFragment, using the mDtId that iclicked stores.
 */
package com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnelio.rio.seafarerportalandroid.R
import com.melnelio.rio.seafarerportalandroid.base.BaseFragment
import com.melnelio.rio.seafarerportalandroid.custom.CustomTextViewMedium
import com.melnelio.rio.seafarerportalandroid.databinding.FragmentQueriesFeedbackDetailBinding
import com.melnelio.rio.seafarerportalandroid.interfaces.RvItemClicked
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter.QueriesFeedbackDetailAdapter
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.adapter.ScreenshotAdapter
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueriesFeedbackChatRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryDTDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.model.QueryHdDetail
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.view.activity.QueriesFeedbackDetailActivity
import com.melnelio.rio.seafarerportalandroid.ui.queries_feedback.viewmodel.QueriesFeedbackDetailViewModel
import com.melnelio.rio.seafarerportalandroid.utils.DeleteFragment
import com.melnelio.rio.seafarerportalandroid.utils.FragmentUtils
import com.melnelio.rio.seafarerportalandroid.utils.SuccessDialogFrag
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import com.melnelio.rio.seafarerportalandroid.utils.okClickListner
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Serves as the click callback for both adapters (RvItemClicked), for the header, attach and send
 * views (OnClickListener), and for the success dialog (okClickListner).
 */
class QueriesDetailFragment : BaseFragment(), RvItemClicked, View.OnClickListener, okClickListner {
    /**
     * Assigned only when a send result with status "Y" arrives, so okClick depends on that having
     * happened first.
     */
    lateinit var dialogFragment: SuccessDialogFrag
    /**
     * True only in new-query mode. It decides whether onActivityCreated opens the screenshot panel
     * or loads the chat.
     */
    var hasImages: Boolean = false

    /**
     * PICK_IMAGE is used both as the permission request code and as the picker's result code.
     * OPEN_FILE_CODE is used only for the permission check before sending.
     */
    val PICK_IMAGE = 100
    val OPEN_FILE_CODE = 120
    var isScreenshotExpanded: Boolean = false
    /**
     * Holds file paths, not bitmaps. The same list object is handed to ScreenshotAdapter, so
     * changes made here show up once the adapter is notified or replaced.
     */
    var mBitmapList = ArrayList<String>()
    var createdFilename = ""
    /**
     * Sent as the operation type field in sendChat.
     */
    var mOperationType = ""
    /**
     * dtId of the message picked for deletion. iclicked sets it and the delete dialog callback
     * reads it.
     */
    var mDtId = ""

    /**
     * A single dialog instance, reused for every delete prompt.
     */
    internal var deleteFragment: DeleteFragment = DeleteFragment()

    lateinit var mBinding: FragmentQueriesFeedbackDetailBinding
    lateinit var mViewmodel: QueriesFeedbackDetailViewModel
    lateinit var mScreenschotRecyclerView: RecyclerView
    lateinit var mRecyclerView: RecyclerView
    lateinit var mScreenshotAdapter: ScreenshotAdapter
    lateinit var mAdapter: QueriesFeedbackDetailAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Conversation header. Its dtId and id feed the SEL_DT requests and the send request.
     */
    lateinit var mChatData: QueryHdDetail
    /**
     * Sent as both the feature name and the feature id. It stays empty when continuing an existing
     * conversation.
     */
    var mFragmentName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blank 200x200 bitmap that becomes the placeholder file.
        val initialScreenshotImage = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // arguments!! throws if the fragment was created without an arguments bundle.
        if (arguments!!.containsKey("filePath")) {
            hasImages = true
            val filePath = arguments!!.getString("filePath")
            mFragmentName =
                arguments!!.getString("mFragmentName", "")
            BitmapFactory.decodeFile(filePath)
            // The picked screenshot is added before the placeholder, so the list becomes
            // [filePath, placeholder].
            filePath?.let { mBitmapList.add(it) }
            mOperationType = "SAVE_HDDT"
            // Header built from empty strings and zeros, because a new query has no server record
            // yet.
            mChatData = QueryHdDetail("", 0, 0, "", "", "", "", "", "", 0, "", "", "")
        } else {
            mOperationType = "SAVE_NXTDT"
            // Throws if "data" is missing or is not a QueryHdDetail.
            mChatData = arguments!!.getSerializable("data") as QueryHdDetail
        }
        // Trailing placeholder image that acts as the "add screenshot" slot
        createFileNew(initialScreenshotImage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through data binding so the layout can bind to the view model assigned later.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_queries_feedback_detail,
            container,
            false
        )
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An empty title falls back to the generic queries-and-feedback header text.
        if (mChatData.title != "") {
            requireView().findViewById<CustomTextViewMedium>(R.id.headerTitle).text =
                mChatData.title
        } else {
            requireView().findViewById<CustomTextViewMedium>(R.id.headerTitle).text =
                resources.getString(R.string.queries_and_feedback)
        }
        requireView().findViewById<ImageView>(R.id.backArrow).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.send).setOnClickListener(this)

        // Scoped to this fragment, so the model and its LiveData outlive view recreation.
        mViewmodel =
            ViewModelProviders.of(this).get(QueriesFeedbackDetailViewModel::class.java)
        mBinding.viewModel = mViewmodel
        // onCreate assigns mChatData in both branches, so in practice hasImages alone picks the
        // path.
        if (this::mChatData.isInitialized && hasImages) {
            expandScreenshot()
        } else {
            // Request fields in order: device id, header dtId, employee id, header id, and the
            // SEL_DT operation.
            mViewmodel.getQueriesChatData(
                QueriesFeedbackChatRequestModel(
                    Utils.getvaluefromsp(
                        activity!!,
                        activity!!,
                        "devid"
                    ),
                    mChatData.dtId.toString(),
                    Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                    mChatData.id.toString(),
                    "SEL_DT"
                )
            )
            // For an existing conversation the screenshot panel starts hidden until attach is
            // tapped.
            shrinkScreenShot()
        }

        mScreenschotRecyclerView = mBinding.recyclerScreenshot
        mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mScreenschotRecyclerView.layoutManager = mLayoutManager
        // The adapter receives the shared mBitmapList, not a copy.
        mScreenshotAdapter = ScreenshotAdapter(mBitmapList, this, activity!!)
        mScreenschotRecyclerView.adapter = mScreenshotAdapter

        mBinding.attach.setOnClickListener(this)

        mRecyclerView = mBinding.rcvChatDt
        // reverseLayout is true, so items stack from the bottom and the first list element sits
        // lowest.
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        mRecyclerView.layoutManager = layoutManager
        // Dialog buttons: positions 0 and 2 only dismiss. Position 1 sends a DEL request for mDtId
        // and then dismisses, and the mDeleteData observer reloads the chat.
        deleteFragment.setbuttonclickedlistner(object : DeleteFragment.buttonclicked {
            override fun clickedbuttons(pos: Int) {
                when (pos) {
                    0 -> deleteFragment.dismiss()
                    2 -> deleteFragment.dismiss()
                    1 -> {
                        mViewmodel.deleteChat(
                            QueriesFeedbackChatDeleteReqModel(
                                Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "devid"
                                ), mDtId, Utils.getvaluefromsp(
                                    activity!!,
                                    activity!!,
                                    "empid"
                                ), "DEL"
                            )
                        )
                        deleteFragment.dismiss()
                    }

                }
            }
        })
        // Observers are registered only after the recycler views exist, because the chat observer
        // sets an adapter on mRecyclerView.
        liveDataObserver()
    }

    /**
     * Subscribes to four view-model streams tied to the view lifecycle, so callbacks stop when the
     * view is destroyed.
     */
    private fun liveDataObserver() {
        mViewmodel.mQueryDtData.observe(viewLifecycleOwner, Observer {
            // A null or empty list hides the chat list instead of showing an empty adapter.
            if (it != null && it.size > 0) {
                // Picks a view type from the sender and the attachment count. "Y" gives 2, 0 or 4
                // for none, one or several attachments, and "N" gives 3, 1 or 5. For example, "N"
                // with three attachments gives "5". Any other isMobileUser value leaves viewType
                // unchanged.
                for (num in it) {
                    if (num.isMobileUser.equals("Y")) {
                        if (num.attachmentInfo.isNotEmpty()) {
                            if (num.attachmentInfo.size > 1) {
                                num.viewType = "4"
                            } else {
                                num.viewType = "0"
                            }
                        } else {
                            num.viewType = "2"
                        }
                    } else if (num.isMobileUser.equals("N")) {
                        if (num.attachmentInfo.isNotEmpty()) {
                            if (num.attachmentInfo.size > 1) {
                                num.viewType = "5"
                            } else {
                                num.viewType = "1"
                            }
                        } else {
                            num.viewType = "3"
                        }
                    }
                }


                // A new adapter is built for every emission. The cast requires the emitted list to
                // be an ArrayList.
                mAdapter = QueriesFeedbackDetailAdapter(it as ArrayList<QueryDTDetail>, this, activity!!)
                mRecyclerView.adapter = mAdapter
            } else {
                mRecyclerView.visibility = View.GONE
            }
        })

        // The success dialog appears only for status "Y". startQanfFService runs on every
        // emission, including failures and null. The cast requires the host to be
        // QueriesFeedbackDetailActivity.
        mViewmodel.mQueryHDData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.commonEntity.transactionStatus.equals("Y")) {
                dialogFragment =
                    SuccessDialogFrag(it.commonEntity.transactionStatus, it.commonEntity.message, this)
                dialogFragment.show(childFragmentManager, "dialogfragment")
            }
            (activity as QueriesFeedbackDetailActivity).startQanfFService()

        })
        // After a successful delete the chat reloads with the same SEL_DT request used in
        // onActivityCreated.
        mViewmodel.mDeleteData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.commonEntity.transactionStatus.equals("Y")) {
                mViewmodel.getQueriesChatData(
                    QueriesFeedbackChatRequestModel(
                        Utils.getvaluefromsp(
                            activity!!,
                            activity!!,
                            "devid"
                        ),
                        mChatData.dtId.toString(),
                        Utils.getvaluefromsp(activity!!, activity!!, "empid"),
                        mChatData.id.toString(),
                        "SEL_DT"
                    )
                )
            }
        })

        // Two known server messages map to localized strings, and any other text is shown as
        // received.
        mViewmodel.showdialog.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == "No Internet") {
                    Utils.createdialog(resources.getString(R.string.no_internet), activity!!)
                } else if (it == "Please Try again") {
                    Utils.createdialog(
                        resources.getString(R.string.please_try_again),
                        activity!!
                    )
                } else {
                    Utils.createdialog(it, activity!!)
                }
            }
        })

    }

    /**
     * Dispatches on the clicked view's id. The meaning of pos depends on which adapter reported
     * the click.
     */
    override fun iclicked(pos: Int, view: View, any: Any) {
        when (view.id) {

            // Only the last item, the placeholder, opens the picker. With three entries, only pos
            // 2 does.
            R.id.ivUpload -> {
                if (pos == mBitmapList.size - 1) {
                    pickImage()
                }
            }

            // Removes the path from the shared list and redraws. The file on disk is left in
            // place.
            R.id.delete -> {
                mBitmapList.removeAt(pos)
                mScreenshotAdapter.notifyDataSetChanged()
            }

            R.id.imageView -> {

                // Here pos acts as an action selector from the chat adapter: 0 opens the
                // attachments and 1 starts deletion.
                if (pos == 0) {
                    // Several attachments open the gallery fragment with the whole message. A
                    // single one opens the viewer with the first attachment's name and URL.
                    if ((any as QueryDTDetail).attachmentInfo.size > 1) {
                        val sendData = Bundle()
                        sendData.putSerializable("data", any)
                        val fragment: QueriesFeedbackImagesFragment =
                            QueriesFeedbackImagesFragment()
                        fragment.arguments = sendData
                        FragmentUtils.replaceFragment(
                            context as AppCompatActivity,
                            fragment,
                            R.id.frameLayout,
                            true
                        )
                    } else {
                        val fragment: QueriesFeedbackImageViewFragment =
                            QueriesFeedbackImageViewFragment(
                                any.attachmentInfo[0].fileName, null, null,
                                any.attachmentInfo[0].fileURL
                            )
                        FragmentUtils.addFragment(
                            activity!! as AppCompatActivity,
                            fragment,
                            R.id.frameLayout,
                            true
                        )
                    }
                } else if (pos == 1) {
                    // Smart-casts any so that dtId can be read.
                    any as QueryDTDetail
                    mDtId = any.dtId


                    val bundle = Bundle()

                    bundle.putString("message", resources.getString(R.string.do_you_want_to_delete_chat))

                    // The shared dialog gets a fresh message bundle before each show.
                    deleteFragment.setArguments(bundle)
                    deleteFragment.show(childFragmentManager, "deleteFragment")

                }

            }

            R.id.textView17 -> {
                // Same delete prompt as the image branch, reached from the text view.
                if (pos == 1) {
                    any as QueryDTDetail
                    mDtId = any.dtId

                    val bundle = Bundle()

                    bundle.putString("message", resources.getString(R.string.do_you_want_to_delete_chat))

                    deleteFragment.setArguments(bundle)
                    deleteFragment.show(childFragmentManager, "deleteFragment")
                }
            }
        }
    }

    private fun shrinkScreenShot() {
        // The flag is cleared first so the next attach tap calls expandScreenshot.
        isScreenshotExpanded = false
        requireView().findViewById<ConstraintLayout>(R.id.constraint).animate().alpha(0.0f)
            .translationY(requireView().findViewById<ConstraintLayout>(R.id.constraint).height.toFloat())
        requireView().findViewById<ConstraintLayout>(R.id.constraint).visibility = View.GONE
    }

    private fun expandScreenshot() {
        isScreenshotExpanded = true
        // Made visible before animating in, so the fade and slide to the resting position can be
        // seen.
        requireView().findViewById<ConstraintLayout>(R.id.constraint).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.constraint).animate().alpha(1.0f)
            .translationY(0.0f)
    }

    private fun pickImage() {
        // If the permission check returns false, nothing more happens here.
        if (Utils.checkAndRequestPermissions(
                activity!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                PICK_IMAGE
            )
        ) {
            openimagepicker()
        }

    }

    private fun openimagepicker() {
        val intent = Intent()
        intent.type = "image/*"
        // Multiple selection is allowed, but onActivityResult reads only the single Uri in
        // data.data.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                intent,
                "Select Picture"
            ), PICK_IMAGE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result from this fragment's own picker request.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            val imageUri = data!!.data

            try {
                // getBitmap runs before the list is changed, so if it throws IOException
                // mBitmapList stays as it was.
                val bitmap =
                    MediaStore.Images.Media.getBitmap(activity!!.contentResolver, imageUri)

                val initialScreenshotImage = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)

                // Replace the trailing placeholder with the picked image, then re-append a placeholder
                mBitmapList.removeAt(mBitmapList.size - 1)
                // Trace: [a, ph] becomes [a] after the removal, then [a, b] after saving the
                // picked image, then [a, b, ph2].
                createFileNew(bitmap)
                createFileNew(initialScreenshotImage)
                // A new adapter is attached instead of notifying the old one, since the list was
                // rebuilt.
                mScreenshotAdapter = ScreenshotAdapter(mBitmapList, this, activity!!)
                mScreenschotRecyclerView.adapter = mScreenshotAdapter

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.attach->{
                // Toggles the screenshot panel based on isScreenshotExpanded.
                if (!isScreenshotExpanded) {
                    expandScreenshot()
                } else {
                    shrinkScreenShot()
                }
            }
            // Sending requires the storage permission check to return true. An empty message shows
            // a snackbar instead.
            R.id.send->{  if (Utils.checkAndRequestPermissions(
                    activity!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    OPEN_FILE_CODE
                )) {
                val message = requireView().findViewById<EditText>(R.id.message).getText()
                if (message.length > 0) {
                    sendChat()
                } else {
                    showSnakbar(resources.getString(R.string.enter_comment), view!!.rootView)
                }

            }
            }
            R.id.backArrow->{
                // finish runs first, and the same activity reference is then cast to start the
                // service.
                activity!!.finish()
                (activity as QueriesFeedbackDetailActivity).startQanfFService()
            }
        }

    }


    /**
     * Builds multipart attachments and text parts, then hands everything to the view model. The
     * result comes back through mQueryHDData.
     */
    fun sendChat() {
        var multipart: ArrayList<MultipartBody.Part> = ArrayList()
        // The last entry in mBitmapList is the placeholder image and is not uploaded
        if (mBitmapList.size > 1) {
            // With [a, b, ph] this uploads a and b as image/jpeg parts. Every part uses the field
            // name "Atachments".
            for (i in 0 until mBitmapList.size - 1) {
                val file = File(mBitmapList[i])
                val requestFile =
                    RequestBody.create(
                        MediaType.parse("image/jpeg"),
                        file
                    )
                multipart.add(
                    MultipartBody.Part.createFormData(
                        "Atachments",
                        file.name,
                        requestFile
                    )
                )
            }
        }
        try {
            // When the checkbox is ticked, every file in the logs folder is attached as text/html.
            if (requireView().findViewById<AppCompatCheckBox>(R.id.chkIncludeLogs).isChecked) {
                val mediastorageDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    ).absolutePath.toString() + "/" + resources.getString(
                        R.string.folder_name
                    )
                )
                val logDir = File("$mediastorageDir/logs")
                val files = logDir.listFiles()
                // files!! throws if the folder is missing or unreadable. The outer catch swallows
                // that, so the temperature log is skipped too.
                for (file in files!!) {
                    //create multipart
                    val requestFile =
                        RequestBody.create(
                            MediaType.parse("text/html"),
                            file
                        )
                    multipart.add(
                        MultipartBody.Part.createFormData(
                            "Atachments",
                            file.name,
                            requestFile
                        )
                    )
                }
                // The temperature log has its own try, so a failure here still keeps the image and
                // log parts.
                try {
                    val mediastorageDir = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOCUMENTS
                        ).absolutePath.toString() + "/" + resources.getString(R.string.folder_name) + "/temperature_log.txt"
                        )
                    //create multipart

                    val requestFile =
                        RequestBody.create(MediaType.parse("text/html"), mediastorageDir)
                    multipart.add(
                        MultipartBody.Part.createFormData(
                            "Atachments",
                            mediastorageDir.name,
                            requestFile
                        )
                    )
                } catch (e: Exception) {

                }
            }
        } catch (e: Exception) {

        }

        // Every value below is sent as a text/plain part.
        val reqUsername =
            RequestBody.create(MediaType.parse("text/plain"), "Seafarer Portal Android Support [Code:${Utils.getvaluefromsp(activity!!, activity!!, "code")}]")
        // The "code" part carries the header's dtId, while reqDTID further down carries its id.
        val reqCode = RequestBody.create(MediaType.parse("text/plain"), mChatData.dtId.toString())
        Log.e("app_name", resources.getString(R.string.app_name_for_support_mail))
        val reqAppName =
            RequestBody.create(
                MediaType.parse("text/plain"),
                resources.getString(R.string.app_name_for_support_mail)
            )
        val reqVersion =
            RequestBody.create(
                MediaType.parse("text/plain"),
                Utils.getvaluefromsp(
                    activity!!,
                    activity!!,
                    "version"
                )
            )
        val reqOsName = RequestBody.create(MediaType.parse("text/plain"), "Android")


        val reqFeatureName = RequestBody.create(MediaType.parse("text/plain"), mFragmentName)

        val reqFeatureNameID = RequestBody.create(MediaType.parse("text/plain"), mFragmentName)
        val reqDescription =
            RequestBody.create(
                MediaType.parse("text/plain"),
                requireView().findViewById<EditText>(R.id.message).getText().toString()
            )
        // The Android API level is sent as the version code.
        val reqVersionCode =
            RequestBody.create(MediaType.parse("text/plain"), Build.VERSION.SDK_INT.toString())
        val reqDeviceName =
            RequestBody.create(
                MediaType.parse("text/plain"), Utils.getvaluefromsp(
                    activity!!,
                    activity!!,
                    "devid"
                )
            )
        val reqDeviceModel = RequestBody.create(MediaType.parse("text/plain"), Build.BRAND)
        // SAVE_HDDT for a new query and SAVE_NXTDT for a reply, as set in onCreate.
        val reqOperationType = RequestBody.create(MediaType.parse("text/plain"), mOperationType)
        val reqDTID = RequestBody.create(MediaType.parse("text/plain"), mChatData.id.toString())
        val reqMblUserID =
            RequestBody.create(
                MediaType.parse("text/plain"),
                Utils.getvaluefromsp(activity!!, activity!!, "empid")
            )
        val reqScreenName = RequestBody.create(
            MediaType.parse("text/plain"),
            Utils.getvaluefromsp(activity!!, activity!!, "uname")
        )

        // The argument order must match sendFiles' parameter order.
        mViewmodel.sendFiles(
            reqUsername,
            reqCode,
            reqAppName,
            reqVersion,
            reqOsName,
            reqFeatureName,
            reqFeatureNameID,
            reqDescription,
            reqVersionCode,
            reqDeviceName,
            reqDeviceModel,
            reqOperationType,
            reqDTID,
            reqMblUserID,
            reqScreenName,
            multipart
        )

    }

    /**
     * Saves the bitmap as a JPEG at quality 50 under the app's Documents folder, named by the
     * current millisecond timestamp, and appends the path to mBitmapList.
     */
    fun createFileNew(initialScreenshotImage: Bitmap) {
        try {
            val mediastorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath.toString() + "/" + resources.getString(
                    R.string.folder_name
                ) + "/Queries_Feedback/"
            )
            // Creates the Queries_Feedback folder and any missing parents on first use.
            if (!mediastorageDir.exists()) {
                mediastorageDir.mkdirs()
            }
            val finalimg = File(
                mediastorageDir.absolutePath + "/" + System.currentTimeMillis() + ".jpeg"
            )
            if (!finalimg.exists()) {
                finalimg.createNewFile()
            }
            val fileOutputStream = FileOutputStream(finalimg)
            initialScreenshotImage.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // The path is added only after the write succeeds. On IOException the list stays as it
            // was.
            mBitmapList.add(finalimg.absolutePath)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates an empty JPEG file named with the day-month-year date plus a timestamp and stores
     * its path in createdFilename.
     */
    fun createFile() {
        try {
            val mediastorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath.toString() + "/" + resources.getString(
                    R.string.folder_name
                ) + "/Queries_Feedback/"
            )
            if (!mediastorageDir.exists()) {
                mediastorageDir.mkdirs()
            }
            @SuppressLint("SimpleDateFormat") val sdf =
                SimpleDateFormat("dd-MM-yyyy")
            val currentDate =
                sdf.format(Calendar.getInstance().time)
            val finalimg =
                File(mediastorageDir.absolutePath + "/" + currentDate + "-" + System.currentTimeMillis() + ".jpeg")
            if (!finalimg.exists()) {
                finalimg.createNewFile()
            }
            createdFilename = finalimg.absolutePath
        } catch (e: IOException) {
            try {
                e.printStackTrace()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }

    override fun okClick(status: String) {
        // Status "Y" dismisses the dialog and closes the screen, and any other status only
        // dismisses it.
        if (status.equals("Y")) {
            dialogFragment.dismiss()
            activity!!.finish()
        } else {
            dialogFragment.dismiss()
        }
    }
}
