/*
 * Uploads a JPEG file to the URL held in uploadURL through the teacher repository and reports
 * progress through the inherited mState as loading, then success or error, each tagged
 * "file-upload". The upload runs on the IO dispatcher inside a coroutine the view model launches;
 * readURL is exposed but not used here.
 */
package com.ixrivio.formula.ui.photoeditor

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.repository.TeacherRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class PhotoEditorViewModel(private val teacherRepository: TeacherRepository) : RxViewModel() {

    val readURL: MutableLiveData<String> = MutableLiveData()
    val uploadURL: MutableLiveData<String> = MutableLiveData()

    fun uploadFile(file: File) {
        launch {
            mState.value = LoadingState("file-upload")
            try {
                withContext(Dispatchers.IO) {
                    teacherRepository.uploadFileToURL(uploadURL.value ?: "", file.asRequestBody("image/jpeg".toMediaTypeOrNull()))

                    //delete the file
                    file.delete()

                    // postValue is needed because this runs on an IO thread. The file is deleted
                    // only after the upload call returns without throwing.
                    mState.postValue(SuccessState("file-upload"))
                }
            } catch (ex: Exception) {
                // If the upload throws, the file stays on disk and the exception goes into
                // ErrorState.
                mState.value = ErrorState("file-upload",ex)
            }
        }
    }

}
