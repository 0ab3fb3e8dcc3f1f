/*
 * Fetches a document's attachment list, caches it in ObjectBox and downloads attachment files to
 * disk, reporting progress and outcomes through LiveData and SingleLiveEvent fields.
 * getAttachments stamps each fetched entity with the document id, replaces that document's cached
 * rows and falls back to them when the request throws. downloadfile opens a stored
 * AttachmentEntity with a matching id and date if one exists, otherwise fetches the file.
 * getDocmentUrl resolves a file URL and hands it to loadImage. Both download paths place the file
 * through fileInFolder and write it with writeResponseBodyToDisk, which posts openfile and
 * saveindb on success.
 */
package com.melnelio.rio.seafarerportalandroid.ui.profile.viewmodel

import android.os.Environment
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DocumentDownloadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.DownloadFilesEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.query.QueryBuilder

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DocumentAttachmentViewmodel : BaseViewModel<Any>() {
    /**
     * Set true when a request starts and set false on the completion and failure paths below.
     */
    val isloading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Only posted here, as false, when getDocmentUrl gets a body without a file list.
     */
    val isdownloading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val updateremarks: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Carries the text to show: a retry message, "No Internet", "File not found" or an exception's
     * message.
     */
    val showdialog: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Null when a successful body has no entity list; left unchanged when a failed fetch finds
     * nothing cached.
     */
    var attachments: MutableLiveData<List<DownloadFilesEntity>> = MutableLiveData()
    /**
     * Receives either a stored attachment's name or the absolute path of a freshly written file.
     */
    val openfile: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * The entity describing a written file is posted here rather than put into ObjectBox by this
     * class.
     */
    val saveindb: SingleLiveEvent<AttachmentEntity> = SingleLiveEvent()

    /**
     * Loading is set before the coroutine starts so observers see it at once; the logging try
     * below is separate so a logging failure cannot stop the request.
     */
    fun getAttachments(model : DocumentDownloadReqModel) {
        isloading.value = true
        viewModelScope.launch {
            try {
                Utils.appendLog("******GET DOCUMENT ATTACHMENTS********")
                Utils.appendLog(model.toString())

            } catch (br: Exception) {

            }
            try {
                // A null response skips the cache and shows a retry dialog instead.
                val response = ProfileRepository.getAttachments(model)
                if (response != null) {
                    isloading.value = false
                    try {
                        Utils.appendLog(response?.code().toString())
                        Utils.appendLog(response.body()?.toString())
                        // Reading errorBody() as a string consumes that stream, so it can only be
                        // read once.
                        Utils.appendLog(response.errorBody()?.string())


                    } catch (br: Exception) {
                        Utils.appendLog("catched0: " + br.localizedMessage)
                    }

                    // Both a failed status and a null body throw, sending control to the catch
                    // below and its cache fallback.
                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    } else if (response.body() == null) {
                        throw Exception("Server Error")
                    } else if (response?.body() != null && response!!.body()!!.downloadFilesEntity != null) {
                        val attachments1 = response.body()!!.downloadFilesEntity

                        attachments1!!.forEach {
                            // Each entity is stamped with the requested document id so the cache
                            // queries here and in the catch can find it.
                            it.DocumentId = model.documentId
                        }

                        // Matches DocumentId case-insensitively, so a cached "ab12" row matches a
                        // request for "AB12".
                        val documentsBox = ObjectBox.get().boxFor(DownloadFilesEntity::class.java)?.query()?.equal(DownloadFilesEntity_.DocumentId,model.documentId, QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()?.find()

                        // Rows already cached for this document are removed before the new list is
                        // put.
                        if (documentsBox!!.size>0) {
                            ObjectBox.get().boxFor(DownloadFilesEntity::class.java)?.remove(documentsBox)
                            ObjectBox.get().boxFor(DownloadFilesEntity::class.java)?.put(attachments1)
                        }
                        else {
                            ObjectBox.get().boxFor(DownloadFilesEntity::class.java)?.put(attachments1)
                        }
                        attachments.value = attachments1
                    }
                    else {
                        attachments.value = null
                    }
                }
                else {
                    isloading.value = false
                    showdialog.postValue("Please Try again")

                }
            }

            catch (br: Exception) {
                Utils.appendLog("catched1: " + br.localizedMessage)
                Log.e("Exception", br.localizedMessage ?: br.toString())
                // Fall back to the cached attachments of this document
                val attachments1 = ObjectBox.get().boxFor(DownloadFilesEntity::class.java)?.query()?.equal(DownloadFilesEntity_.DocumentId,model.documentId, QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()?.find()
                // Only a non-empty cached list replaces attachments; otherwise observers keep the
                // previous value.
                if (attachments1 != null) {
                    if (attachments1!!.size>0) {
                        attachments.value = attachments1
                    }
                }
                isloading.value = false
            }
        }
    }

    /**
     * Downloads one attachment into folder under the attachment id, unless a stored entity with
     * the same id and date already exists.
     */
    fun downloadfile(
        fname: String,
        date: String,
        url: String,
        attchmentId: String,
        folder: File
    ) {


        viewModelScope.launch {
            try {
                isloading.value = true


                // Both attachmentId and date must match, case-insensitively; the same id with
                // another date is fetched again.
                val attachmentboxlist = ObjectBox.get().boxFor(AttachmentEntity::class.java)?.query()
                    ?.equal(AttachmentEntity_.attachmentId,attchmentId, QueryBuilder.StringOrder.CASE_INSENSITIVE)?.equal(AttachmentEntity_.date,date, QueryBuilder.StringOrder.CASE_INSENSITIVE)?.build()?.find()

                if(attachmentboxlist!!.isNotEmpty()){
                    isloading.value = false

                    // A cache hit opens the stored entry and ends the coroutine without any
                    // network call.
                    openfile.postValue(attachmentboxlist[0].name)
                    return@launch

                }
                val response = ProfileRepository.getAttachmentFile(url)

                // When the response or its body is null, a retry dialog is shown. Failures while
                // writing also show a retry dialog.
                if(response?.body() != null) {
                    isloading.value = false
                    try {
                        // fileInFolder throws IOException for an id that resolves outside folder;
                        // the catch below turns it into a retry dialog.
                        val file = fileInFolder(folder, attchmentId)
                        if (!file.exists()) {
                            file.createNewFile()
                        }

                        if (!writeResponseBodyToDisk(response?.body()!!,file,date,attchmentId)) {
                            showdialog.postValue("Please Try again")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        showdialog.postValue("Please Try again")
                    }
                }
                else{
                    showdialog.postValue("Please Try again")
                    isloading.value = false
                }

            } catch (e: Exception) {
                isloading.value = false
                // IOException here comes from the fetch or the cache query and is reported as "No
                // Internet"; any other exception shows its own message.
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else showdialog.postValue(e.localizedMessage)
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved first. With
     * folder /d/Attachments, "a.pdf" gives /d/Attachments/a.pdf and passes, while "../x" resolves
     * to /d/x and throws. The separator appended to the base keeps /d/Attachments2/x from passing.
     * The returned File keeps the uncanonical path.
     */
    private fun fileInFolder(folder: File, name: String): File {
        val file = File(folder.absolutePath + "/" + name)
        val base = folder.canonicalFile
        val target = file.canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file name: $name")
        }
        return file
    }

    /**
     * Copies the body stream into file in 4096-byte chunks; for 10000 bytes the reads return 4096,
     * 4096, 1808, then -1. contentLength may be -1 when unknown and is only logged. On success it
     * flushes, posts the path and the new entity, and returns true. An IOException during the copy
     * returns false with nothing posted. The finally block closes both streams, and the outer
     * catch returns false if a close throws.
     */
    fun writeResponseBodyToDisk(
        body: ResponseBody,
        file: File,
        date: String,
        attchmentId: String
    ): Boolean {
        // Built before copying, from the id, the file's absolute path, the date and an empty last
        // argument.
        val attachmentEntity = AttachmentEntity(attchmentId, file.absolutePath, date, "")

        return try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read: Int = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream!!.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.d("ContentValues", "file download: $fileSizeDownloaded of $fileSize")


                }

                outputStream!!.flush()
                openfile.postValue(file.absolutePath)
                saveindb.postValue(attachmentEntity)
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } finally {
                if (inputStream != null) {
                    inputStream!!.close()
                }
                if (outputStream != null) {
                    outputStream!!.close()
                }


            }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Asks ProfileRepository.getfile for the document's file list and passes the first entry's
     * FileUrl to loadImage with the caller's id, date and name.
     */
    fun getDocmentUrl(model : DocumentDownloadReqModel,attachmentId: String,date: String,name:String) {
        isloading.value = true

        viewModelScope.launch {

            try {
                val response = ProfileRepository.getfile(model)
                if (response != null) {
                    // Cleared here even on success; loadImage sets it again with postValue.
                    isloading.value = false

                    if (!response.isSuccessful) {
                        throw Exception("Network Error")
                    }
                    else if (response.body() == null) {
                        throw Exception("Server Error")
                    }
                    else if (response?.body() != null && response?.body()!!.downloadFilesEntity != null) {
                        // Only the first entity's URL is used; any further entries are ignored.
                        loadImage(date,attachmentId,response?.body()!!.downloadFilesEntity!!.get(0).FileUrl,name)

                    }
                    else{
                        showdialog.postValue("File not found")
                        isdownloading.postValue(false)
                    }
                }
                else{
                    isloading.value = false
                    showdialog.postValue("Please Try again")

                }
            }
            catch (e: Exception) {
                // IOException from the request is shown as "No Internet"; the "Network Error" and
                // "Server Error" thrown above show those texts.
                if(e is IOException){
                    showdialog.postValue("No Internet")
                }
                else showdialog.postValue(e.localizedMessage)
                isloading.value = false
            }
        }
    }

    /**
     * Fetches fileUrl through PayslipRepository and writes it under an Attachments subfolder of
     * the public Documents directory, named by name.
     */
    fun loadImage(date: String, attachmentId: String, fileUrl: String, name: String) {
        isloading.postValue(true)

        viewModelScope.launch {
            try {

                val response = PayslipRepository.getfile(fileUrl)

                try {
                    // Loading is cleared as soon as the fetch returns, before the file is written.
                    isloading.postValue(false)

                    val extfilepath =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath.toString() + "/2131820835"
                    val extfilepath1 = extfilepath + "/" + "Attachments" + "/"
                    val path = File(extfilepath1)
                    if (!path.exists()) {
                        // mkdirs creates any missing parent folders as well.
                        path.mkdirs()
                    }

                    // name comes from the caller; fileInFolder rejects names that resolve outside
                    // the Attachments folder.
                    val fileDoc: File = fileInFolder(path, name)

                    if (!fileDoc.exists()) {
                        fileDoc.createNewFile()
                    }

                    // A null body throws here, and the inner catch clears the loading flag and
                    // shows a retry dialog.
                    if (!writeResponseBodyToDisk(response?.body()!!,fileDoc,date,attachmentId)) {
                        showdialog.postValue("Please Try again")
                    }


            } catch (e: Exception) {
                // Any failure while preparing or writing the file lands here and shows a retry
                // dialog.
                isloading.postValue(false)
                showdialog.postValue("Please Try again")
                e.printStackTrace()
            }
                }

            catch (e: Exception) {
                // Failures from the fetch itself are only logged and clear the loading flag; no
                // dialog is shown.
                Log.e("Exception", e.localizedMessage ?: e.toString())
                isloading.postValue(false)

            }
        }
    }

}
