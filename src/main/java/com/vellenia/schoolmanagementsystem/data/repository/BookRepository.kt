/*
 * Wraps four book calls of a remote API (list, add, edit and delete). Each method turns its
 * arguments into a request, enqueues it through a Retrofit interface, and returns a LiveData that
 * starts empty and is filled once the callback runs. One shared instance is built lazily through a
 * private holder object. Only the API branch of each when sends anything, so any other config
 * value leaves the returned LiveData unset. A response whose success field converts to 1 with
 * toInt() is posted as the value; any other success value, a missing body or a transport failure
 * posts null, so observers must read null as failure.
 */
package com.vellenia.schoolmanagementsystem.data.repository

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.myapplication.admgmt.utils.network.ApiClient
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BookList.GetBookListBaseResponse
import com.vellenia.schoolmanagementsystem.data.api.BookApiInterface
import com.vellenia.schoolmanagementsystem.utils.common.APICallConfig

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookRepository {
    companion object {
        /**
         * The lazy delegate reads HOLDER only on first access, and its default mode is
         * synchronized, so concurrent first reads all get the same object.
         */
        val instance: BookRepository by lazy { HOLDER.INSTANCE }
    }
    /**
     * Keeping the instance in a nested object defers building the repository, and with it the API
     * client, until instance is first read.
     */
    private object HOLDER {
        val INSTANCE =
            BookRepository()
    }

    /**
     * Fixed to API here. Each method branches on it, and with any other value every method returns
     * a LiveData that never receives a value.
     */
    private val config = APICallConfig.API
    /**
     * Every call site reaches this through ?., so while it is null no request is sent and the
     * returned LiveData stays unset.
     */
    private var apiInterface: BookApiInterface? =
        ApiClient.getApiClient().create(BookApiInterface::class.java)

    /**
     * Omitted arguments default to empty strings, so their keys are still sent with empty values
     * rather than left out of the body.
     */
    fun BookList(
        authId: String = "", authToken: String = "", userType: String = "", insId: String = "",
        batchId: String = ""
    ): LiveData<GetBookListBaseResponse> {
        // This is returned before the call completes; observers see a value only after onResponse
        // or onFailure has run.
        val result = MutableLiveData<GetBookListBaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // The keys are the server's field names; insId, for example, is sent under
                // instituteId.
                val body = HashMap<String, String>()
                body["authId"] = authId
                body["authToken"] = authToken
                body["userType"] = userType
                body["instituteId"] = insId
                body["batchId"] = batchId
                 apiInterface?.BookList(body)?.enqueue(object :
                     Callback<GetBookListBaseResponse> {
                     // The value is assigned directly, which LiveData allows only on the main
                     // thread, so this relies on the callback arriving there.
                     override fun onResponse(call: Call<GetBookListBaseResponse>, response: Response<GetBookListBaseResponse>) {
                         var responseBody = response.body()?.success
                         // For example, success of 1 posts the body. Success of 0, or an HTTP
                         // error where body() is null, makes the comparison false and posts null.
                         if (responseBody?.toInt() == 1) {
                             result.value = response.body()
                         } else {
                             result.value = null
                         }
                     }
                     override fun onFailure(call: Call<GetBookListBaseResponse>, t: Throwable) {
                         // A transport failure such as a timeout is logged and also posts null, so
                         // observers cannot tell it apart from a rejection by the server.
                         Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with ${t.message}");
                         result.value = null
                     }
                 })
            }
            else -> {
                // TODO: Other source
            }
        }
        return result
    }

    fun AddBook(
        authId: String, authToken: String,
        userType: String,
        insId: String,
        batchId: String,
        bookName:String,
        bookThumb: File?,
        bookFile: File?
    ): LiveData<BaseResponse> {
        // This one media type serves both file parts; the text fields below use text/plain
        // instead.
        val MEDIA_TYPE = MediaType.parse("multipart/form-data")
        var fileToUpload: MultipartBody.Part? = null
        var imageToUpload: MultipartBody.Part? = null

        // Both files are optional. A null File leaves its part null, and that null is passed on to
        // the interface unchanged.
        if (bookFile != null) {
            val reqFile: RequestBody = RequestBody.create(
                MEDIA_TYPE,
                bookFile
            )

            fileToUpload =
                MultipartBody.Part.createFormData("bookfile", Uri.fromFile(bookFile).toString(), reqFile)
        }
        if (bookThumb != null) {
            val reqFile: RequestBody = RequestBody.create(
                MEDIA_TYPE,
                bookThumb!!
            )
            imageToUpload =
                MultipartBody.Part.createFormData("bookthumb", Uri.fromFile(bookThumb).toString(), reqFile)
        }
        // Each text field is wrapped as its own text/plain part, because this multipart request
        // carries no map body like the one BookList sends.
        val authIdP = RequestBody.create(MediaType.parse("text/plain"), authId)
        val authTokenP = RequestBody.create(MediaType.parse("text/plain"), authToken)
        val userTypeP = RequestBody.create(MediaType.parse("text/plain"), userType)
        val instituteIdP = RequestBody.create(MediaType.parse("text/plain"), insId)
        val batchIdP = RequestBody.create(MediaType.parse("text/plain"), batchId)
        val addBookNameP = RequestBody.create(MediaType.parse("text/plain"), bookName)
        val result = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // Arguments are positional and must follow the interface's parameter order, with
                // the thumbnail part before the book file part.
                apiInterface?.AddBook(authIdP,authTokenP,userTypeP,instituteIdP,batchIdP,addBookNameP,imageToUpload,fileToUpload)?.enqueue(object :
                    Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        var responseBody = response.body()?.success

                        if (responseBody?.toInt() == 1) {
                            result.value = response.body()
                        } else {
                            result.value = null
                        }
                    }
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with ${t.message}");
                        result.value = null
                    }
                })
            }
            else -> {
                // TODO: Other source
            }
        }
        return result
    }

    /**
     * Builds the same multipart request as AddBook, plus an editBookId part that names the book to
     * change; a null file again becomes a null part.
     */
    fun EditBook(
        authId: String, authToken: String,
        userType: String,
        insId: String,
        batchId: String,
        bookName:String,
        editBookId :String,
        bookThumb: File?,
        bookFile: File?
    ): LiveData<BaseResponse> {
        val MEDIA_TYPE = MediaType.parse("multipart/form-data")
        var fileToUpload: MultipartBody.Part? = null
        var imageToUpload: MultipartBody.Part? = null

        if (bookFile != null) {
            val reqFile: RequestBody = RequestBody.create(
                MEDIA_TYPE,
                bookFile!!
            )
            fileToUpload =
                MultipartBody.Part.createFormData("bookfile", Uri.fromFile(bookFile).toString(), reqFile)

        }
        if (bookThumb != null) {
            val reqFile: RequestBody = RequestBody.create(
                MEDIA_TYPE,
                bookThumb!!
            )
            imageToUpload =
                MultipartBody.Part.createFormData("bookthumb", Uri.fromFile(bookThumb).toString(), reqFile)
        }
        val authIdP = RequestBody.create(MediaType.parse("text/plain"), authId)
        val authTokenP = RequestBody.create(MediaType.parse("text/plain"), authToken)
        val userTypeP = RequestBody.create(MediaType.parse("text/plain"), userType)
        val instituteIdP = RequestBody.create(MediaType.parse("text/plain"), insId)
        val batchIdP = RequestBody.create(MediaType.parse("text/plain"), batchId)
        val ediBookNameP = RequestBody.create(MediaType.parse("text/plain"), bookName)
        // Sent as a separate text part, placed just before the two file parts in the call below.
        val editBookIdP = RequestBody.create(MediaType.parse("text/plain"), editBookId)
        val result = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                // Order matters here too: book name, then edit id, then thumbnail, then file.
                apiInterface?.EditBook(authIdP,authTokenP,userTypeP,instituteIdP,batchIdP,ediBookNameP,editBookIdP,imageToUpload,fileToUpload)?.enqueue(object :
                    Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        var responseBody = response.body()?.success

                        if (responseBody?.toInt() == 1) {
                            result.value = response.body()
                        } else {
                            result.value = null
                        }
                    }
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with ${t.message}");
                        result.value = null
                    }
                })
            }
            else -> {
                // TODO: Other source
            }
        }
        return result
    }


    /**
     * Sends a map body like BookList rather than multipart, since no files are involved; the id to
     * remove goes under deleteBookId.
     */
    fun DeleteBook(
        authId: String = "", authToken: String = "", userType: String = "",
        insId: String = "",
        batchId: String = "",
        deleteId : String = ""
    ):LiveData<BaseResponse> {
        val result = MutableLiveData<BaseResponse>()
        when (config) {
            APICallConfig.API -> {
                val body = HashMap<String, String>()
                body["authId"] = authId
                body["authToken"] = authToken
                body["userType"] = userType
                body["instituteId"] = insId
                body["batchId"] = batchId
                body["deleteBookId"] = deleteId
                apiInterface?.DeleteBook(body)?.enqueue(object :
                    Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        var responseBody = response.body()?.success
                        // The same success rule applies here: only a value that converts to 1
                        // posts the body, and everything else posts null.
                        if (responseBody?.toInt() == 1) {
                            result.value = response.body()
                        } else {
                            result.value = null
                        }
                    }
                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        // A failed call posts null, the same value a refused deletion produces.
                        Log.println(Log.ERROR, "PromoRepository", "fetchAllPromos failed with ${t.message}");
                        result.value = null
                    }
                })
            }
            else -> {
                // TODO: Other source
            }
        }
        return result
    }

}
