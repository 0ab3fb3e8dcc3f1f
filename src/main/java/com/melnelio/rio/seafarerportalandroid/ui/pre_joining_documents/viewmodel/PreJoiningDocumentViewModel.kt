/*
 * Fetches pre-joining document read status and downloads document files to local storage,
 * reporting progress and results through LiveData and single-shot events. mDocumentRead posts the
 * read-status response. downLoadFile fetches the file body from the repository, creates a file
 * named after the entity id inside the given folder, and passes the body to
 * writeResponseBodyToDisk. That method streams the body to disk and emits the file path on
 * openfile when it finishes. Errors become dialog messages, except in mDocumentRead, where
 * exceptions are only logged.
 */
package com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.viewmodel

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnelio.rio.seafarerportalandroid.base.BaseViewModel
import com.melnelio.rio.seafarerportalandroid.ui.last_appraisal.model.LastAppraisalEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentReadReqModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PreJoiningDocumentsResModel
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.model.PrejoiningCheckEntity
import com.melnelio.rio.seafarerportalandroid.ui.pre_joining_documents.repository.PreJoiningRepository
import com.melnelio.rio.seafarerportalandroid.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class PreJoiningDocumentViewModel : BaseViewModel<Any>() {
    val isloading=MutableLiveData<Boolean>()
    val showdialog=SingleLiveEvent<String>()
    val mDocumentReadStatus=MutableLiveData<PreJoiningDocumentsResModel>()
    val isdownloading=SingleLiveEvent<Boolean>()
    val openfile=SingleLiveEvent<String>()

    val saveindb=SingleLiveEvent<LastAppraisalEntity>()
    fun mDocumentRead(model: PreJoiningDocumentReadReqModel)
    {
        isloading.value=true
        viewModelScope.launch {
            try {
                val response=PreJoiningRepository.readPreJoiningDocument(model)
                if (response!=null)
                {
                    if (response.isSuccessful)
                    {
                        if (response.body()!=null)
                        {
                            mDocumentReadStatus.postValue(response.body())
                            isloading.value=false
                        }
                        else{
                            throw Exception("Server Error")
                        }
                    }
                    else{
                        throw Exception("Network Error")
                    }
                }
                else{
                    isloading.value=false
                    showdialog.postValue("Please Try again")
                }

            }
            catch (e:Exception)
            {
                // Unlike the other failure paths, exceptions here only reach the log and show no
                // dialog, including the "Server Error" and "Network Error" thrown above.
                isloading.value=false
                Log.e("Exception",e.localizedMessage ?: e.toString())


            }
        }
    }
    fun downLoadFile(entity:PrejoiningCheckEntity,folder:File)
    {
        isloading.value=true
        viewModelScope.launch {
            try {
                val response=PreJoiningRepository.getfile(entity.fileUrl)
                val body=response?.body()
                if (body!=null)
                {
                    // The loading flag is cleared as soon as a body arrives, before the write
                    // starts, so the file is written without the loading indicator.
                    isloading.value=false
                    try {
                        // The path is the folder plus "/" plus the entity id, so downloading the
                        // same id again writes to the same file, which FileOutputStream truncates.
                        val file= File(folder.absolutePath+"/"+entity.id)
                        if(!file.exists()){
                            file.createNewFile()
                        }
                        if (!writeResponseBodyToDisk(body,file,entity.id)) {
                            showdialog.postValue("Please Try again")
                        }

                    }
                    catch (e: Exception)
                    {
                        // Write failures are printed and the user gets a dialog for them.
                        e.printStackTrace()
                        showdialog.postValue("Please Try again")
                    }

                }else{
                    showdialog.postValue("Please Try again")
                    isloading.value=false
                }
            }
            catch (e:Exception)
            {
                // Only failures from the repository call reach here, because file errors are
                // caught by the inner block. An IOException shows "No Internet", and anything else
                // shows its own message.
                isloading.value=false
                if (e is IOException)
                {
                    showdialog.postValue("No Internet")
                }
                else{
                    showdialog.postValue(e.localizedMessage)
                }
            }
        }

    }
    /**
     * Copies the body's byte stream into file in 4096-byte chunks and returns true on success. It
     * returns false on an IOException while reading, writing or closing. On success it also sets
     * openfile to the file's absolute path before returning.
     */
    fun writeResponseBodyToDisk(body: ResponseBody, file: File,appraisalId:String): Boolean {
        try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                // contentLength is -1 when the response gives no length, so the progress log may
                // read "n of -1".
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                while (true) {

                    // For example, a 10000-byte body read in full chunks yields 4096, 4096 and
                    // 1808 bytes, then read returns -1 and the loop ends.
                    val read = inputStream!!.read(fileReader)

                    if (read == -1) {
                        break
                    }

                    outputStream!!.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()
                    Log.d(ContentValues.TAG, "file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()
                openfile.value=file.absolutePath
                return true
            }
            catch (e: IOException) {
                e.printStackTrace()
                return false
            } finally {
                // The streams are closed on every exit, including the early returns above.
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
            }
        } catch (e: IOException) {
            // a failure while closing the streams also reports the download as failed
            e.printStackTrace()
            return false
        }
    }
}
