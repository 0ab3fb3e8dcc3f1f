/*
 * Downloads an appraisal file and submits appraisal updates, reporting progress, results and
 * errors to observers through LiveData and single-shot events. A download first looks up a stored
 * copy by appraisal id and date. If none is found, it fetches the file, streams it to disk, then
 * posts the file path to open and the entity to save. Both operations share the isdownloading flag
 * and the showdialog message channel.
 */
package com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.viewmodel

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalEntity
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalEntity_
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalUpdateReqModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisals
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.repository.AppraisalRepository
import com.melnelio.rio.seafarerportalandroid.utils.CommonEntity
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils
import io.objectbox.query.QueryBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class LastAppraisalDetailViewModel : BaseViewModel<Any>() {
    val isloading: MutableLiveData<Boolean> = MutableLiveData()
    val appraisalResponse: MutableLiveData<CommonEntity> = MutableLiveData()
    val showdialog = SingleLiveEvent<String>()
    val isdownloading = SingleLiveEvent<Boolean>()
    val openfile = SingleLiveEvent<String>()
    val saveindb = SingleLiveEvent<LastAppraisalEntity>()


    fun downloadfile(fname: String, date: String, url: String, appraisalId: String, folder: File) {
        viewModelScope.launch {
            try {
                isdownloading.postValue(true)
                // reuse an already downloaded copy if one is stored
                val lastApprasial = ObjectBox.get().boxFor(LastAppraisalEntity::class.java).query()
                    .equal(LastAppraisalEntity_.appraisalId, appraisalId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .equal(LastAppraisalEntity_.date, date, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build().find()
                if (lastApprasial.size > 0) {
                    isdownloading.postValue(false)
                    openfile.postValue(lastApprasial[0].name)
                    return@launch
                }
                val response = AppraisalRepository.getfile(url)
                val body = response?.body()
                if (body != null) {
                    // The flag is cleared before the disk write, so the file is copied to disk
                    // after the progress indicator has already been turned off.
                    isdownloading.postValue(false)
                    try {
                        // create the target file if it doesn't exist
                        val destinationFile = File(folder.absolutePath + "/" + appraisalId + "_" + date.replace(Regex("[^A-Za-z0-9._-]"), "_"))
                        if (!destinationFile.exists()) {
                            destinationFile.createNewFile()
                        }
                        // On success the helper posts the openfile and saveindb events itself, so
                        // this branch only has to handle the failure message.
                        if (!writeResponseBodyToDisk(body, destinationFile,date,appraisalId)) {
                            showdialog.postValue("Please Try again")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showdialog.postValue("Please Try again")
                    }
                } else {
                    showdialog.postValue("Please Try again")
                    isdownloading.postValue(false)
                }
            } catch (e: Exception) {
                isdownloading.postValue(false)
                // Connection-level IOExceptions get a fixed message; any other exception shows its
                // own localized message.
                if (e is IOException) showdialog.postValue("No Internet")
                else showdialog.postValue(e.localizedMessage)
            }

        }
    }

    /**
     * Copies the body into the file in 4096-byte chunks, replacing any earlier contents. It
     * returns false if reading, writing or closing throws an IOException. A close failure returns
     * false even after the success events were posted, because a return in finally overrides the
     * earlier return true.
     */
    fun writeResponseBodyToDisk(
        body: ResponseBody,
        file: File,
        date: String,
        appraisalId: String
    ): Boolean {
        val lastAppraisalEntity = LastAppraisalEntity(
            appraisalId,
            file.absolutePath,
            date,
            "","")
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            // The content length can be -1 when the server sends none; here it only feeds the
            // progress log.
            val fileSize: Long = body.contentLength()
            var fileSizeDownloaded: Long = 0
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
            while (true) {
                val read: Int = inputStream.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read
                Log.d(ContentValues.TAG, "file download: $fileSizeDownloaded of $fileSize")
            }
            outputStream.flush()
            // These events are posted only after the whole stream has been copied and flushed, so
            // observers never get a partially written file.
            openfile.postValue(file.absolutePath)
            saveindb.postValue(lastAppraisalEntity)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
    }

    /**
     * The remarks from the displayed model are copied into the request before sending. The flag is
     * set with value, not postValue, so this method must be called on the main thread.
     */
    fun updateLastAppraisal(lastAppraisalModel: LastAppraisals, updateReqModel: LastAppraisalUpdateReqModel) {
        updateReqModel.remarks = lastAppraisalModel.remarks
        isdownloading.value = true
        viewModelScope.launch {
            try {
                val data = AppraisalRepository.updateAppraisal(updateReqModel)
                if (data != null) {
                    // Logging has its own try so that a failure while building the log text cannot
                    // abort the submission. Note that errorBody().string() consumes the error
                    // body.
                    try {
                        Utils.appendLog("******SUBMIT APPRAISAL********")
                        Utils.appendLog(lastAppraisalModel.toString())
                        Utils.appendLog(data.code().toString())
                        Utils.appendLog(data.body()?.toString())
                        Utils.appendLog(data.errorBody()?.string())
                    } catch (ex: Exception) {
                        Utils.appendLog("catched0: " + ex.localizedMessage)
                    }
                    // Non-success codes and empty bodies are turned into exceptions so the shared
                    // catch below clears the flag and shows their message.
                    if (data.isSuccessful) {
                        if (data.body() != null) {
                            appraisalResponse.postValue(data.body()?.commonEntity)
                        } else throw Exception("Server Error")
                    } else throw  Exception("Network Error")
                    // This line is reached only after a successful response has been posted.
                    isdownloading.value = false
                } else {
                    isdownloading.value = false
                    showdialog.postValue("Please Try again")
                }
            } catch (e: Exception) {
                // Every failure, including the Server Error and Network Error exceptions thrown
                // above, is logged and then clears the progress flag.
                Utils.appendLog("catched1: " + e.localizedMessage)
                isdownloading.value = false
                Log.e("Exception", e.localizedMessage ?: e.toString())
                if (e is IOException) {
                    showdialog.postValue("No Internet")
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
    }
}
