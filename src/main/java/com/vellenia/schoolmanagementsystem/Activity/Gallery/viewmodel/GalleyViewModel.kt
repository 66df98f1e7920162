/*
 * Holds one LiveData for each gallery operation: list, add, edit and delete. Each starts as an
 * empty MutableLiveData and is replaced by whatever GalleryRepository returns when the matching
 * fetch method runs. Because the reference is swapped rather than posted into, callers must call
 * the fetch method first and then observe the property. Observers still attached to an earlier
 * value do not receive the new result.
 */
package com.vellenia.schoolmanagementsystem.Activity.Gallery.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse.GalleryListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.GalleryRepository
import java.io.File

class GalleyViewModel (application: Application): AndroidViewModel(application){
    /**
     * This is nullable; if it is set to null, each fetch call sets its property to null through
     * the safe call.
     */
    var galleryRepository: GalleryRepository? = GalleryRepository()
     /**
      * This placeholder never receives a value here; it only keeps the property non-null before
      * the first fetch.
      */
     var galleryListBaseResponse: LiveData<GalleryListBaseResponse>? = MutableLiveData<GalleryListBaseResponse>()
    var addgalleryBaseResponse: LiveData<BaseResponse>? = MutableLiveData<BaseResponse>()
    var editgalleryBaseResponse: LiveData<BaseResponse>? = MutableLiveData<BaseResponse>()
    var deletegalleryBaseResponse: LiveData<BaseResponse>? = MutableLiveData<BaseResponse>()


    /**
     * Every argument defaults to an empty string, so an omitted field is forwarded as "" rather
     * than null.
     */
    fun fetchGalleryListInfo(
        auth_id:String="",auth_token:String="",user_type:String="",ins_id:String="",batch_id:String=""
    ) {
        galleryListBaseResponse =
            galleryRepository?.GalleryList(
                auth_id,auth_token,user_type,ins_id,batch_id
            )
    }

    /**
     * selected_img may be null and is passed to the repository unchanged.
     */
    fun fetchAddGalleryInfo(
        auth_id:String,auth_token:String,user_type:String,ins_id:String,batch_id:String,gallery_name:String,selected_img:File?
    ) {
        addgalleryBaseResponse =
            galleryRepository?.callAddGallery(
                auth_id,auth_token,user_type,ins_id,batch_id,gallery_name,selected_img
            )
    }
    /**
     * edit_galleryid picks the entry to change; the other fields are forwarded in the same order
     * as for adding.
     */
    fun fetchEditGalleryInfo(
        auth_id:String, auth_token:String, user_type:String, ins_id:String, batch_id:String,
gallery_name:String,edit_galleryid:String,selected_img:File?
    ) {
        editgalleryBaseResponse =
            galleryRepository?.callEditGallery(
                auth_id,auth_token,user_type,ins_id,batch_id,gallery_name,
                edit_galleryid,selected_img
            )
    }

    fun fetchDeleteGalleryInfo(
        auth_id:String="",auth_token:String="",user_type:String="",ins_id:String="",batch_id:String="",delete_id:String=""
    ) {
        deletegalleryBaseResponse =
            galleryRepository?.DeleteGallery(
                auth_id,auth_token,user_type,ins_id,batch_id,delete_id
            )
    }

}
