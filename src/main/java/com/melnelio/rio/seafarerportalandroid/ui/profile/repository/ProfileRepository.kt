/*
 * Wraps the profile, family, document, notification and sea-service endpoints behind suspend
 * functions that call ApiClient.create() and return the raw Retrofit Response. Most methods pass
 * their request model straight through to the service method of the same or similar name. The
 * multipart add and update calls first turn every string field of the model into a text/plain part
 * with createReqbody and the model's file list into image parts with createfilearray, then pass
 * them in the fixed order the service method takes. The object keeps no mutable state, so the
 * methods can be called in any order from any coroutine.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.repository

import com.melnelio.rio.seafarerportalandroid.network.ApiClient
import com.melnelio.rio.seafarerportalandroid.ui.home.activity.model.NotificationReminderRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.Beneficiary
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.CountryResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DoaUpdateResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocCategoryByTypeReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocsResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentByIdResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentTypeList
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentUploadResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentsReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DomesticAirportResMoel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.EditProfileReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberDeleteResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.FamilyMemberResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.LogoutReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NationalityResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.NotificationSettingResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PersonalInfoReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PersonalInfoResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.PlanRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.ProfileResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.RelationResponseModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SaveDocumentReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.SeaServiceHistoryRespModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.StateResModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.UpdateDocumentReqModel

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Singleton with no mutable fields; its only properties are the two lambda helpers below, which
 * the multipart methods share.
 */
object ProfileRepository {

    // Wraps a plain string as a text/plain multipart field
    val createReqbody =  { data:String ->  RequestBody.create(MediaType.parse("text/plain"), data)}

    // Turns image files into unnamed multipart form parts
    val createfilearray =  { filelist:List<File> ->
        val filearray  : ArrayList<MultipartBody.Part> = ArrayList()
        for (file in filelist){
            val compbody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            if (file != null)
                // Parts keep the order of the input list and use each file's own name as the
                // filename; an empty list gives an empty part list.
                filearray.add(MultipartBody.Part.createFormData("",file.name, compbody))
        }
        filearray
        }

    /**
     * Like every method here, this returns the Response without checking it, so an HTTP error
     * status comes back as a non-successful Response rather than an exception, while connection
     * failures surface as exceptions thrown from the suspend call.
     */
    suspend fun getPlan(planRequestModel: PlanRequestModel): Response<DoaResModel> {
        return ApiClient.create().getPlan(planRequestModel)
    }

    suspend fun getProfile(profileRequestModel: ProfileRequestModel): Response<ProfileResponseModel> {
        return ApiClient.create().getProfile(profileRequestModel)
    }

    suspend fun fetchBasicProfileInfo(profileRequestModel: PersonalInfoReqModel): Response<PersonalInfoResModel> {
        return ApiClient.create().fetchBasicProfileInfo(profileRequestModel)
    }

    suspend fun getRelationMaster(requestModel: RelationRequestModel): Response<RelationResponseModel> {
        return ApiClient.create().getRelationMaster(requestModel)
    }

    suspend fun getFamilyMembers(profileRequestModel: FamilyMemberReqModel): Response<FamilyMemberResModel> {
        return ApiClient.create().getFamilyMembers(profileRequestModel)
    }

    /**
     * The Beneficiary object itself is the request body; the reply uses the same model type as the
     * family member list.
     */
    suspend fun addNewFamilyMember(beneficiary: Beneficiary): Response<FamilyMemberResModel> {
        return ApiClient.create().addNewFamilyMember( beneficiary)
    }

    suspend fun getAllDocuments(docRequestModel: DocumentsReqModel): Response<DocsResModel> {
        return ApiClient.create().getAllDocuments(docRequestModel)
    }

    suspend fun updateProfile(requestModel: EditProfileReqModel): Response<ProfileResponseModel> {
        return ApiClient.create().updateProfile(requestModel)
    }

    suspend fun updateDoa(requestModel: DoaUpdateReqModel): Response<DoaUpdateResModel> {
        return ApiClient.create().updateDoa(requestModel)
    }

    suspend fun uploadDocument(requestModel: DocumentUploadReqModel): Response<DocumentUploadResModel> {
        return ApiClient.create().uploadDocument(requestModel)
    }

    suspend fun getCategoryType(requestModel: RelationRequestModel): Response<DocumentTypeList> {
        return ApiClient.create().getCategoryType(requestModel)
    }

    /**
     * Calls the same service method as getCategoryType, so for the same request model both return
     * the same DocumentTypeList.
     */
    suspend fun getDocumentType(requestModel: RelationRequestModel): Response<DocumentTypeList> {
        return ApiClient.create().getCategoryType(requestModel)
    }

    suspend fun getDocByCategory(requestModel: DocCategoryByTypeReqModel): Response<DocumentTypeList> {
        return ApiClient.create().getDocByCategory(requestModel)
    }

    suspend fun getCountryList(requestModel: CountryReqModel): Response<CountryResModel> {
        return ApiClient.create().getCountryList(requestModel)
    }

    suspend fun getStateList(requestModel: StateReqModel): Response<StateResModel> {
        return ApiClient.create().getStateList(requestModel)
    }

    suspend fun notificationSettings(requestModel: NotificationSettingReqModel): Response<NotificationSettingResModel> {
        return ApiClient.create().notificationSettings(requestModel)
    }

    suspend fun remainderList(requestModel: NotificationSettingReqModel): Response<NotificationReminderRespModel> {
        return ApiClient.create().remainderList(requestModel)
    }

    /**
     * Forwards to the service's getDocumentFile; getAttachments below takes the same request and
     * response types but calls a different service method.
     */
    suspend fun getfile(requestModel: DocumentDownloadReqModel): Response<DocumentDownloadResModel> {
        return ApiClient.create().getDocumentFile(requestModel)
    }

    suspend fun getAttachments(requestModel: DocumentDownloadReqModel): Response<DocumentDownloadResModel> {
        return ApiClient.create().getAttachments(requestModel)
    }

    suspend fun getNationalityList(requestModel: RelationRequestModel): Response<NationalityResModel> {
        return ApiClient.create().getNationalityList(requestModel)
    }

    suspend fun getDomesticAirport(requestModel: RelationRequestModel): Response<DomesticAirportResMoel> {
        return ApiClient.create().getDomesticAirport(requestModel)
    }

    suspend fun getDocumentById(requestModel: DocumentByIdReqModel): Response<DocumentByIdResModel> {
       return ApiClient.create().getDocumentById(requestModel)
    }
    /**
     * The caller builds both the file part and the description part; this method only forwards
     * them.
     */
    suspend fun attachDocument(filePart : MultipartBody.Part ,description : RequestBody) :Response<DomesticAirportResMoel> {
       return ApiClient.create().attachDocument(filePart,description)
    }
    /**
     * Unlike the add and update calls, the caller must supply all 17 fields already wrapped as
     * RequestBody parts, and no file parts are sent.
     */
    suspend fun deleteDocumentsMultiPart(empId: RequestBody,
        deviceId: RequestBody,
        operationType: RequestBody,
        subOperationType: RequestBody,
        docType: RequestBody,
        id : RequestBody,
        countryId : RequestBody,
        documentId: RequestBody,
        documentNo: RequestBody,
        nationalDoc: RequestBody,
        expiryDate: RequestBody,
        issueDate:  RequestBody,
        issuePlace: RequestBody,
        attachment: RequestBody,
        remarks: RequestBody,
        active: RequestBody,
        mOption: RequestBody) : Response<DocumentUploadResModel> {
        // Arguments are matched by position, so this order has to stay in step with the service
        // method's parameter list.
        return ApiClient.create().deleteDocumentsMultiPart(
            empId, deviceId, operationType, subOperationType, docType, id,countryId,documentId,
            documentNo, nationalDoc, expiryDate, issueDate, issuePlace,attachment,remarks,active, mOption)
    }

    /**
     * Sends 16 text parts followed by the file parts; there is no Id or deleted-id field because
     * the document does not exist yet.
     */
    suspend fun addDocumentsMultiPart(requestModel: SaveDocumentReqModel):
            Response<DocumentUploadResModel> {

        // Each createReqbody call makes a separate text/plain part, for example an EmpId of "E1"
        // becomes a body holding just E1; swapping two arguments here would send values under the
        // wrong form fields without any compile error, since they share one type.
        return ApiClient.create().addDocumentsMultiPart(createReqbody(requestModel.EmpId),createReqbody(requestModel.DeviceId),
            createReqbody(requestModel.OperationType),createReqbody(requestModel.SubOperationType),createReqbody(requestModel.DocType),
            createReqbody(requestModel.CountryId),createReqbody(requestModel.DocumentId),createReqbody(requestModel.DocumentNo),
            createReqbody(requestModel.NationalDoc),createReqbody(requestModel.ExpiryDate),createReqbody(requestModel.IssueDate),
            createReqbody(requestModel.IssuePlace),createReqbody(requestModel.Attachment),createReqbody(requestModel.Remarks),
            createReqbody(requestModel.Active), createReqbody(requestModel.Option),
            createfilearray(requestModel.surveyImagesParts))
    }

    suspend fun deleteFamilyMember(familyMemberDeleteReqModel: FamilyMemberDeleteReqModel): Response<FamilyMemberDeleteResModel> {
        return ApiClient.create().deleteFamilyMember(familyMemberDeleteReqModel)
    }

    /**
     * Same shape as addDocumentsMultiPart but with 18 text parts: Id goes after DocType and
     * deletedids before Option.
     */
    suspend fun updateDocumentMultiPart(requestModel: UpdateDocumentReqModel):
              Response<DocumentUploadResModel> {
       // The positional order, including where Id and deletedids sit, must match the service's
       // updateDocumentMultiPart signature exactly.
       return ApiClient.create().updateDocumentMultiPart(createReqbody(requestModel.EmpId),createReqbody(requestModel.DeviceId),
            createReqbody(requestModel.OperationType),createReqbody(requestModel.SubOperationType),createReqbody(requestModel.DocType),
            createReqbody(requestModel.Id),createReqbody(requestModel.CountryId),createReqbody(requestModel.DocumentId),createReqbody(requestModel.DocumentNo),
            createReqbody(requestModel.NationalDoc),createReqbody(requestModel.ExpiryDate),createReqbody(requestModel.IssueDate),
            createReqbody(requestModel.IssuePlace),createReqbody(requestModel.Attachment),createReqbody(requestModel.Remarks),
            createReqbody(requestModel.Active),createReqbody(requestModel.deletedids),createReqbody(requestModel.Option),
            createfilearray(requestModel.surveyImagesParts))
    }


    /**
     * Returns the unparsed ResponseBody, so the caller reads the stream itself and must close it
     * once done.
     */
    suspend fun getAttachmentFile(requestModel: String): Response<ResponseBody> {
        return ApiClient.create().getAttachmentFile(requestModel)
    }

    /**
     * The reply body is typed as a plain String instead of a response model.
     */
    suspend fun logout(requestModel: LogoutReqModel):Response<String>{
        return ApiClient.create().logout(requestModel)
    }

    /**
     * Passes the request model straight through and returns the service's
     * SeaServiceHistoryRespModel reply unchanged.
     */
    suspend fun getSeaServiceHistory(seaServiceHistoryReqModel: SeaServiceHistoryReqModel): Response<SeaServiceHistoryRespModel> {
        return ApiClient.create().getSeaServiceHistory(seaServiceHistoryReqModel)
    }


}
