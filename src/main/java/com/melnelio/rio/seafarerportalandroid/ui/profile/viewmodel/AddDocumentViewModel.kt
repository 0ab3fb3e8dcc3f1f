/*
 * Backs an add-or-edit document screen. It reads document types and countries from the local
 * ObjectBox store, and it fetches document types, categories and single documents through
 * ProfileRepository inside viewModelScope coroutines. It also submits new or changed documents
 * once the required fields are checked. Results reach the screen through LiveData fields.
 * isloading is set true before each load or request and false after it, and showdialog carries
 * user-facing messages, from validation hints to request errors. sendFiles and updateDocument both
 * call validateFields first and only start a request when it returns true.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.FeatureEntity_
import com.melnelio.rio.seafarerportalandroid.ui.home.model.CountryEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocCategoryByTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeMaster
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeMaster_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SaveDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.UpdateDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Takes no constructor dependencies; every store and network access goes straight through
 * ObjectBox.get() and the ProfileRepository object.
 */
class AddDocumentViewModel : BaseViewModel<Any>() {

    val mInputValidation = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    /**
     * One-shot message channel for the screen: a validation hint, the fixed texts Please Try again
     * or No Internet, or an exception's localized message.
     */
    val showdialog = SingleLiveEvent<String>()
    var mDocumentUploadReqModel = DocumentUploadReqModel()
    var mDocumentType = MutableLiveData<List<DocumentTypeMaster>>()
    var mDocByCatType = MutableLiveData<List<DocumentTypeMaster>>()
    /**
     * Filled by getDocumentTypeCategory with the stored document-type list minus its first row; it
     * holds the same list object as data.
     */
    var obj = MutableLiveData<List<DocumentTypeMaster>>();
    /**
     * Kept as a mutable ArrayList because getDocumentTypeCategory removes its first element in
     * place after the query result is cast.
     */
    var data = ArrayList<DocumentTypeMaster>()
    var objCountryEntity = MutableLiveData<List<CountryEntity>>()
    /**
     * Receives the commonEntity of a successful save from sendFiles or a successful update from
     * updateDocument.
     */
    var uploadResponse = SingleLiveEvent<CommonEntity>()


    /**
     * Set by getDocumentById, either from the server's documentEntity or, after a failure, from
     * local DocumentEntity rows whose ID matches ignoring case.
     */
    var document = MutableLiveData<List<DocumentEntity>>()


    /**
     * Reads ObjectBox synchronously and publishes with setValue, so it must be called on the main
     * thread. Which query runs depends on whether any FeatureEntity row has the given code.
     * Example: with that row present and 5 stored types, one of them OTHERS, the query leaves 4
     * and obj receives 3.
     */
    fun getDocumentTypeCategory() {
        isloading.value = true
        val box1 = ObjectBox.get().boxFor(FeatureEntity::class.java)
        if (box1 != null) {
            // Case-insensitive match on Code; only whether the result is empty is used, not the
            // rows themselves.
            val listFeatureRes = box1.query()
                .equal(FeatureEntity_.Code, "SF_DOC_OTHERS_TAB_DIS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                .find()
            // When the feature flag is present, the "OTHERS" document type is hidden
            if (listFeatureRes.size > 0) {
                var box = ObjectBox.get().boxFor(DocumentTypeMaster::class.java)
                if (box != null) {
                    data = box.query().notEqual(DocumentTypeMaster_.Code, "OTHERS", QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                        .find() as ArrayList<DocumentTypeMaster>
                    // Drops whatever row comes first after the query; an empty result is left
                    // as it is.
                    if (data.isNotEmpty()) data.removeAt(0);
                    this.obj.value = data
                    isloading.value = false
                }
            } else {
                var box = ObjectBox.get().boxFor(DocumentTypeMaster::class.java)
                if (box != null) {
                    // No matching feature row: every stored document type, OTHERS included, before
                    // the first row is dropped.
                    data =
                        box.all as ArrayList<DocumentTypeMaster>
                    if (data.isNotEmpty()) data.removeAt(0);
                    this.obj.value = data
                    isloading.value = false
                }
            }
        }
    }


    /**
     * Publishes every stored CountryEntity with setValue, reading the whole box on each call; like
     * the method above, it belongs on the main thread.
     */
    fun getCountruList() {
        val box = ObjectBox.get().boxFor(CountryEntity::class.java)
        if (box != null) {
            objCountryEntity.value = box.all
        }
    }

    /**
     * Requests document types for the relation model and posts the body's masterList to
     * mDocumentType. A non-success response or a null body is turned into an exception so that the
     * catch block reports it. A null response shows Please Try again instead.
     */
    fun getDocumentType(mRelationRequestModel: RelationRequestModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = ProfileRepository.getDocumentType(mRelationRequestModel)
                if (response != null) {
                    isloading.postValue(false)
                    // isloading is cleared before this check, so the error paths leave it false as
                    // well; the catch clears it again.
                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    }
                    response.body().let {
                        (it)?.let {
                            mDocumentType.postValue(it.masterList)
                        } ?: run {
                            throw Exception("Server Error")
                        }
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (t: Exception) {
                // An IOException from the repository call is shown as No Internet; the exceptions
                // thrown above surface as Network Error or Server Error through localizedMessage.
                if (t is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    t.localizedMessage
                )
                isloading.postValue(false)
            }
        }
    }

    /**
     * Same request pattern as getDocumentType, but for a category model. Its masterList goes to
     * mDocByCatType rather than mDocumentType, so the screen can observe the two lists separately.
     */
    fun getDocByCategory(model: DocCategoryByTypeReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = ProfileRepository.getDocByCategory(model)
                if (response != null) {
                    isloading.postValue(false)
                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    }
                    response.body().let {
                        (it)?.let {
                            mDocByCatType.postValue(it.masterList)
                        } ?: run {
                            throw Exception("Server Error")
                        }
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (t: Exception) {
                if (t is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    t.localizedMessage
                )
                isloading.postValue(false)
            }
        }
    }


    /**
     * Unlike the other loaders, it writes document with setValue. That works because
     * viewModelScope resumes on the main dispatcher.
     */
    fun getDocumentById(model: DocumentByIdReqModel) {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                val response = ProfileRepository.getDocumentById(model)
                if (response != null) {
                    isloading.postValue(false)
                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    }
                    response.body().let {
                        (it)?.let {
                            document.value = it.documentEntity
                        } ?: run {
                            throw Exception("Server Error")
                        }
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            } catch (t: Exception) {
                // Fall back to the locally stored document
                val box = ObjectBox.get().boxFor(DocumentEntity::class.java)
                if (box != null) {
                    // The fallback runs for every exception, including the Network Error and
                    // Server Error thrown above, so the screen gets local data together with the
                    // message. A null response takes the else branch and gets no fallback.
                    document.value = box.query().equal(DocumentEntity_.ID, model.ID, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().find()
                }
                if (t is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                    t.localizedMessage
                )
                isloading.postValue(false)
            }
        }
    }


    /**
     * Validates the save model and, only when every check passes, sends it through
     * addDocumentsMultiPart. A response without a body takes the else branch, so only responses
     * with a body reach the success check.
     */
    fun sendFiles(model: SaveDocumentReqModel) {

        if (validateFields(
                model.DocType,
                model.DocTypeId,
                model.DocumentId,
                model.CountryId,
                model.DocumentNo,
                model.IssueDate,
                model.IssuePlace,
                model.ExpiryDate, model.isRenewalReq
            )
        ) {
            viewModelScope.launch {
                isloading.postValue(true)

                val response = ProfileRepository.addDocumentsMultiPart(model)
                if (response?.body() != null) {

                    try {
                        // Logging has its own try, so a failure while writing the log or reading
                        // the error body does not stop the result handling below.
                        Utils.appendLog("******SAVE DOCUMENT********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response?.code().toString())
                        Utils.appendLog(response?.body()?.toString())
                        Utils.appendLog(response?.errorBody()?.string())

                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    }
                    response.body().let {
                        (it)?.let {
                            uploadResponse.postValue(it.commonEntity)
                            isloading.postValue(false)
                        } ?: run {
                            throw Exception("Server Error")
                        }
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
            }
        }
    }


    /**
     * Checks run in a fixed order, and the first failure posts its message and returns false, so
     * the user sees one hint at a time. An empty string is the only value treated as missing.
     * Example: docType COURSE passes with empty countryId, documentNo and issueDate, while MEDICAL
     * skips only the document number check.
     */
    fun validateFields(
        docType: String,
        documentTypeId: String,
        documentId: String,
        countryId: String,
        documentNo: String,
        issueDate: String,
        issuePlace: String,
        expiryDate: String, IsRenewReq: String
    ): Boolean {

        if (docType == "") {
            showdialog.postValue("Select document category")
            return false
        }

        if (documentTypeId == "") {
            showdialog.postValue("Select document type")
            return false
        }

        if (documentId == "") {
            showdialog.postValue("Select document")
            return false
        }

        if (docType != "COURSE" && countryId == "") {
            showdialog.postValue("Select issuing country")
            return false
        }

        if (docType != "COURSE" && docType != "MEDICAL" && documentNo == "") {
            showdialog.postValue("Enter document number")
            return false
        }

        if (docType != "COURSE" && issueDate == "") {
            showdialog.postValue("Enter document issued date")
            return false
        }

        // The expiry date is required only when IsRenewReq is exactly Y; any other value,
        // including lowercase y, skips this check.
        if (expiryDate == "" && IsRenewReq == "Y") {
            showdialog.postValue("Enter document expiry date")
            return false
        }

        // Issue place is required only for TRAVEL. This check comes last, so a missing expiry date
        // is reported first.
        if (docType == "TRAVEL" && issuePlace == "") {
            showdialog.postValue("Enter document issued place")
            return false
        }


        return true

    }

    /**
     * Runs the same validation as sendFiles, then sends updateDocumentMultiPart. Here the whole
     * request sits inside try, so an IOException, Network Error or Server Error posts to
     * showdialog and resets isloading. Only a null response, not a null body, selects Please Try
     * again.
     */
    fun updateDocument(model: UpdateDocumentReqModel) {

        if(validateFields(model.DocType,model.DocTypeId,model.DocumentId,model.CountryId,model.DocumentNo,model.IssueDate,model.IssuePlace,model.ExpiryDate,
                model.isRenewalReq))
        {
            viewModelScope.launch {
                try {
                isloading.postValue(true)
                val response = ProfileRepository.updateDocumentMultiPart(model)
                if (response != null) {

                    try {
                        Utils.appendLog("******UPDATE DOCUMENT********")
                        Utils.appendLog(model.toString())
                        Utils.appendLog(response?.code().toString())
                        Utils.appendLog(response?.body()?.toString())
                        Utils.appendLog(response?.errorBody()?.string())

                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }

                    if (response.isSuccessful.not()) {
                        throw Exception("Network Error")
                    }
                    response.body().let {
                        (it)?.let {
                            // isloading is cleared only here on success; the error paths clear it
                            // in the catch block.
                            uploadResponse.postValue(it.commonEntity)
                            isloading.postValue(false)
                        } ?: run {
                            throw Exception("Server Error")
                        }
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isloading.postValue(false)
                }
                } catch (t: Exception) {
                    if (t is IOException) showdialog.postValue("No Internet") else showdialog.postValue(
                        t.localizedMessage
                    )
                    isloading.postValue(false)
                }
            }
        }
    }


}
