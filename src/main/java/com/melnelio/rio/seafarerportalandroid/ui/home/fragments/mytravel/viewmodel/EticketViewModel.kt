/*
 * Fetches e-ticket details, downloads a ticket file's bytes, saves bytes to a folder and marks a
 * notification as read, for a screen that observes the fields below. Each network method starts a
 * coroutine in viewModelScope, returns at once, and reports later through postValue on
 * SingleLiveEvent or MutableLiveData fields. getdata posts an EticketEntity to mdata, downloadfile
 * posts raw bytes to openfile, and writeResponseBodyToDisk writes a byte array and posts "Y" to
 * savedfile. Failures inside each coroutine are raised as exceptions and handled in one catch at
 * its end, which clears isloading and posts to noDataMsg or noDataState.
 */
package com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnelio.rio.seafarerportalandroid.database.ObjectBox
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.model.NotifReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.home.respository.HomeRespository
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.mytravel.model.EticketEntity
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.model.PayslipRequestModel
import com.melnelio.rio.seafarerportalandroid.ui.home.fragments.payslip.repository.PayslipRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import com.melnelio.rio.seafarerportalandroid.utils.Utils

import io.objectbox.Box

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.launch

class EticketViewModel : ViewModel() {

    val readNotifSuccess = SingleLiveEvent<String>()
    val isloading = SingleLiveEvent<Boolean>()
    val noDataMsg = SingleLiveEvent<String>()
    val box: Box<EticketEntity> = ObjectBox.get().boxFor(EticketEntity::class.java)
    val noDataState = SingleLiveEvent<Boolean>()
    val showdialog = SingleLiveEvent<String>()
    /**
     * Carries the whole downloaded body as one in-memory array.
     */
    val openfile = SingleLiveEvent<ByteArray>()
    val savedfile = SingleLiveEvent<String>()
    /**
     * Unlike the SingleLiveEvent fields, this keeps its last entity and is the object getdata
     * returns.
     */
    val mdata = MutableLiveData<EticketEntity>()

    /**
     * Returns mdata before the request finishes, so callers must observe it. Every failure path
     * ends with an empty noDataMsg and isloading set to false.
     */
    fun getdata(model: PayslipRequestModel): LiveData<EticketEntity> {
        viewModelScope.launch {
            try {
                isloading.postValue(true)
                // Logging has its own try so a logging error cannot abort the request.
                try {
                    Utils.appendLog("******GET ETICKET DETAILS********")
                    Utils.appendLog(model.toString())
                } catch (e: Exception) {
                }
                val network = PayslipRepository.getpayslips(model)
                network?.run {
                    try {
                        Utils.appendLog(code().toString())
                        Utils.appendLog(body()?.toString())
                        Utils.appendLog(errorBody()?.string())
                    } catch (e: Exception) {
                        Utils.appendLog("catched0: ${e.localizedMessage}")
                    }
                    // Loading is cleared before the checks, so the throws below leave the
                    // indicator off; the outer catch clears it again.
                    isloading.postValue(false)
                    if (isSuccessful) {
                        if (body() != null) {
                            // Only a transaction status of exactly "Y" counts as success; any
                            // other value throws the server's message, which the catch only logs.
                            if (body()?.commonEntity?.transactionStatus == "Y") {
                                if(body()?.downloadEntity!=null){
                                    if (body()?.downloadEntity!!.isNotEmpty()) {
                                        // Only the first download entry is used; with two entries
                                        // the second is ignored.
                                        val e = EticketEntity(
                                            body()?.downloadEntity!![0].ID,
                                            body()?.downloadEntity!![0].FileName,
                                            body()?.downloadEntity!![0].Attachment_Modified_On,
                                            body()?.downloadEntity!![0].FileUrl
                                        )
                                        mdata.postValue(e)
                                    } else {
                                        // An empty list, a null list and a non-"Y" status all end
                                        // the same way.
                                        throw Exception(body()?.commonEntity?.message)
                                    }
                                }else{
                                    throw Exception(body()?.commonEntity?.message)
                                }


                            } else {
                                throw Exception(body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }

                    } else {
                        throw Exception("Network Error")
                    }
                } ?: run {
                    noDataMsg.postValue("")
                    isloading.postValue(false)
                }
            } catch (e: Exception) {
                Utils.appendLog("catched1: ${e.localizedMessage}")
                noDataMsg.postValue("")
                isloading.postValue(false)
            }
        }
        return mdata
    }

    /**
     * When flag is true, no loading indicator is shown and failures do not post noDataState true.
     * Only url is passed to the repository.
     */
    fun downloadfile(id: String, fname: String, date: String, url: String, flag: Boolean) {
        viewModelScope.launch {
            try {
                if (!flag) {
                    isloading.postValue(true)
                }
                val network = PayslipRepository.getfile(url)
                network?.run {
                    isloading.postValue(false)
                    if (isSuccessful) {
                        if (body() != null) {
                            // bytes() reads the entire body into memory; success posts noDataState
                            // false whatever flag is.
                            openfile.postValue(body()!!.bytes())
                            noDataState.postValue(false)
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                } ?: run {
                    // A null response gets a shorter message than the exception path below.
                    noDataMsg.postValue("No data available")
                    isloading.postValue(false)
                    if (!flag) {
                        noDataState.postValue(true)
                    }
                }
            } catch (e: Exception) {
                isloading.postValue(false)
                    noDataMsg.postValue("No data available \nPlease check your internet connectivity ")
                    if (!flag) {
                        noDataState.postValue(true)
                    }
            }
        }
    }


    /**
     * Writes body to folder/fname and returns true only after every byte is written and flushed. A
     * name that resolves outside folder, such as "../x", returns false before any file is created.
     */
    fun writeResponseBodyToDisk(
        body: ByteArray,
        fname: String,
        folder: File
    ): Boolean {
        val futureStudioIconFile =
            File(folder.absolutePath + "/" + fname)

        try {
            // The separator is appended so a sibling such as "/data/docs2" does not pass as inside
            // "/data/docs".
            if (!futureStudioIconFile.canonicalPath.startsWith(folder.canonicalPath + File.separator)) {
                return false
            }
            // An existing file is kept here but truncated when FileOutputStream opens it below.
            if (!futureStudioIconFile.exists()) futureStudioIconFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            // Copies in 4096-byte chunks; a 10,000-byte body reads 4096, 4096 and 1808 bytes, then
            // -1 ends the loop.
            val fileReader = ByteArray(4096)

            var fileSizeDownloaded: Long = 0

            inputStream = ByteArrayInputStream(body)
            outputStream = FileOutputStream(futureStudioIconFile)

            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read.toLong()
                Log.d("ContentValues", "file download: $fileSizeDownloaded of $body")
            }

            outputStream.flush()
            // Posted before the streams are closed in the finally block.
            savedfile.postValue("Y")
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }

            }
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }

            }
        }
    }

    /**
     * Posts "success" only when the response is successful, has a body and isAuthourized is "Y". A
     * null response posts nothing, and every exception is swallowed, so observers see nothing on
     * failure. The returned object is readNotifSuccess itself, returned before the request
     * completes.
     */
    fun readNotification(model: NotifReadReqModel): LiveData<String> {
        viewModelScope.launch {
            try {
                val network = HomeRespository.readNotification(model)
                network?.run {
                    if (isSuccessful) {
                        if (body() != null) {
                            if (body()?.commonEntity?.isAuthourized == "Y") {
                                readNotifSuccess.postValue("success")
                            } else {
                                throw Exception(body()?.commonEntity?.message)
                            }
                        } else {
                            throw Exception("Server Error")
                        }
                    } else {
                        throw Exception("Network Error")
                    }
                }
            } catch (e: Exception) {

            }
        }

        return readNotifSuccess
    }

}
