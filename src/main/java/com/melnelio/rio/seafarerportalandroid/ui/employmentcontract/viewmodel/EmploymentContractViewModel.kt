/*
 * Loads employment contract details and downloads contract attachments, reporting progress and
 * results through observable fields. getEmploymentContractDetails sends the request through
 * EmploymentContractRepository and accepts the body only when its commonEntity marks it authorised
 * with "Y"; every other outcome is thrown into one catch that posts a message to showdialog.
 * downloadfile first looks in ObjectBox for an AttachmentEntity matching the attachment id and
 * date. A hit reopens the stored name; a miss fetches the file and hands it to
 * writeResponseBodyToDisk. The writer streams the body to disk, then posts the path to openfile
 * and a new entity to saveindb instead of storing the entity itself.
 */
package com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractReqModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.model.EmploymentContractRespModel
import com.melnelio.rio.seafarerportalandroid.ui.employmentcontract.repository.EmploymentContractRepository
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity
import com.melnelio.rio.seafarerportalandroid.ui.profile.model.AttachmentEntity_
import com.melnelio.rio.seafarerportalandroid.ui.profile.repository.ProfileRepository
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

class EmploymentContractViewModel : BaseViewModel<Any>() {
    val isloading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val showdialog: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Holds the last accepted response and is the same instance getEmploymentContractDetails
     * returns, so callers observe this object.
     */
    val employmentContractResponse = MutableLiveData<EmploymentContractRespModel>()
    val openfile: SingleLiveEvent<String> = SingleLiveEvent()
    val saveindb: SingleLiveEvent<AttachmentEntity> = SingleLiveEvent()

    /**
     * Returns the LiveData at once, and the value arrives later from the coroutine. A failed HTTP
     * status becomes "Network Error", a missing body becomes "Server Error", and an unauthorised
     * body throws with the server's message, so all three reach the shared catch.
     */
    fun getEmploymentContractDetails(employmentContractReqModel: EmploymentContractReqModel):
            MutableLiveData<EmploymentContractRespModel>{
        viewModelScope.launch {
            try {
                isloading.value = true

                // Logging is wrapped so that a failure to append to the log cannot stop the fetch.
                try {
                    Utils.appendLog("******FETCH EMPLOYMENT CONTRACT DETAILS********");
                    Utils.appendLog(employmentContractReqModel.toString());
                }
                catch (ex : Exception) {
                    // logging failures are ignored
                }
                val response = EmploymentContractRepository.getEmploymentContractDetails(employmentContractReqModel)
                if (response != null) {
                    try {
                        Utils.appendLog(response!!.code().toString());
                        Utils.appendLog(response!!.body()?.toString());
                        // string() reads and closes the error body, so it cannot be read a second
                        // time after this line.
                        Utils.appendLog(response!!.errorBody()?.string());

                    }
                    catch (ex : Exception) {
                        Utils.appendLog("catched0: " + ex.localizedMessage);
                    }
                    if (response.isSuccessful) {

                        if (response.body() != null) {
                            val isAuthourized = response.body()?.commonEntity?.isAuthourized
                            // Only the exact string "Y" passes. A missing commonEntity yields null
                            // and takes the else branch, which throws with whatever message is
                            // present, possibly null.
                            if (isAuthourized == "Y") {
                                isloading.value = false
                                employmentContractResponse.value = response.body()

                            } else {
                                throw(java.lang.Exception(response.body()?.commonEntity?.message))
                            }
                        } else {
                            throw(java.lang.Exception("Server Error"))
                        }
                    } else {
                        throw(java.lang.Exception("Network Error"))
                    }
                } else {
                    // A null response is not thrown and shows the retry prompt directly.
                    isloading.value = false
                    showdialog.postValue("Please Try again")
                }

            } catch (e: Exception) {
                Utils.appendLog("catched1: " + e.localizedMessage);
                isloading.value = false
                // IOExceptions, such as connection failures raised by the repository call, map to
                // "No Internet". Any other exception shows its own message, which is how the
                // server's unauthorised message reaches the user.
                if (e is IOException) {
                    showdialog.postValue("No Internet");
                } else {
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }
        return employmentContractResponse
    }


    /**
     * Cached files are keyed on attachment id plus date, both compared case-insensitively. The
     * same id with a different date downloads again.
     */
    fun downloadfile(fname:String,date:String,url:String,attchmentId:String,folder: File) {

        viewModelScope.launch {
            try {
                isloading.value = true
                val list=ObjectBox.get().boxFor(AttachmentEntity::class.java).query()
                    .equal(AttachmentEntity_.attachmentId,attchmentId, QueryBuilder.StringOrder.CASE_INSENSITIVE).equal(AttachmentEntity_.date,date, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .build().find()

                if (list.size > 0)
                {
                    isloading.value = false
                    // On a hit, only the first match's name is posted, and no network call is
                    // made.
                    openfile.postValue(list[0].name)
                }
                else
                {
                    val response = ProfileRepository.getAttachmentFile(url)
                    if (response?.body() != null) {
                        isloading.value = false
                        try {
                            // The file is named by attachment id alone, so a second download of
                            // that id with a new date writes over the same file.
                            val file=File(folder.absolutePath+ "/" + attchmentId);
                            if (!file.exists())
                                file.createNewFile()
                            // A false return means the copy hit an IOException. On success the
                            // writer has already posted openfile and saveindb.
                            if (!writeResponseBodyToDisk(response.body()!!,file,date,attchmentId))
                                showdialog.postValue("Please Try again")

                        } catch (e: Exception) {
                            e.printStackTrace()
                            showdialog.postValue("Please Try again")
                        }
                    } else {
                        showdialog.postValue("Please Try again")
                        isloading.value = false
                    }
                }
            }
            catch (e: Exception)
            {
                isloading.value = false
                if (e is IOException) {
                    showdialog.postValue("No Internet");
                } else {
                    showdialog.postValue(e.localizedMessage);
                }
            }
        }
    }

    /**
     * This is a plain blocking function. The entity is built first but is posted only if the whole
     * copy succeeds.
     */
    fun writeResponseBodyToDisk(body: ResponseBody,file: File,date: String,attchmentId: String): Boolean {
        try {
            val entity=AttachmentEntity(attchmentId, file.absolutePath
                    ,date,"")
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                // Each read fills at most 4096 bytes, so a 10000-byte body needs at least three
                // reads.
                val fileReader = ByteArray(4096)

                // contentLength can be -1 when the length is unknown. It is used only in the
                // progress log.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    // Only the first read bytes are written, so leftover bytes from an earlier,
                    // longer read never reach the file.
                    outputStream!!.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Log.d("ContentValues", "file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream!!.flush()

                // Posting happens after flush, so observers receive the path of a fully written
                // file.
                openfile.postValue(file.absolutePath)
                saveindb.postValue(entity)

                return true
            } catch (e: IOException) {
                e.printStackTrace()

                return false
            } finally {
                if (inputStream != null) {
                    inputStream!!.close()
                }

                if (outputStream != null) {
                    outputStream!!.close()
                }
            }
        } catch (e: IOException) {
            // failures while closing the streams
            e.printStackTrace()
            return false
        }

    }

}
