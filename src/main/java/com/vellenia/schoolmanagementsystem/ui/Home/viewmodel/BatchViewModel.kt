/*
 * Exposes batch, enrolled-student, subscription and batch-comment operations of a BatchRepository
 * to the UI as LiveData fields. Each fetch method passes its arguments unchanged to one repository
 * call and stores the returned LiveData in one of four public fields, replacing the object that
 * field held before. Because the field is reassigned rather than updated, a caller must call a
 * fetch method first and only then read and observe the field; observers attached earlier stay on
 * the replaced object. Several unrelated write operations share baseResponse, so only the latest
 * call's result can be reached through it.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.BatchStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.GetSubscriptionBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.BatchRepository

import java.io.File

/**
 * As a ViewModel, it keeps the last fetched LiveData references across configuration changes of
 * the owning screen.
 */
class BatchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set only in init and never reassigned, so the ?. calls below always reach the repository;
     * were it null, each fetch would set its field to null.
     */
    private var batchRepository: BatchRepository? = null
    /**
     * Written by both fetchBatchListInfo and fetchBatchList2Info, so whichever ran last decides
     * which list this field exposes.
     */
    var batchListBaseResponse: LiveData<BatchListBaseResponse>? = null
    var batchStudentListBaseResponse: LiveData<BatchStudentListBaseResponse>? = null
    /**
     * Shared result field for adding, editing and deleting batches, both subscription calls and
     * saving or deleting comments; each of those methods overwrites it.
     */
    var baseResponse: LiveData<BaseResponse>? = null
    var getSubscriptionBaseResponse: LiveData<GetSubscriptionBaseResponse>? = null

    /**
     * Until a fetch runs, each field holds an empty MutableLiveData with no value, so observing
     * early yields no emission rather than a null reference.
     */
    init {
        batchRepository = BatchRepository()
        batchListBaseResponse = MutableLiveData<BatchListBaseResponse>()
        batchStudentListBaseResponse = MutableLiveData<BatchStudentListBaseResponse>()
        baseResponse = MutableLiveData<BaseResponse>()
        getSubscriptionBaseResponse = MutableLiveData<GetSubscriptionBaseResponse>()
    }

    /**
     * Observe batchListBaseResponse after this call, since the call swaps in a new LiveData
     * object.
     */
    fun fetchBatchListInfo(device_id: String ="", fcm_token: String="", user_type: String="", institute_Id: String="") {
        batchListBaseResponse = batchRepository?.BatchList(device_id, fcm_token, user_type, institute_Id)
    }
    /**
     * Same as fetchBatchListInfo apart from the extra module_Id and the BatchList2 call, and it
     * writes the same field.
     */
    fun fetchBatchList2Info(device_id: String ="", fcm_token: String="", user_type: String="", institute_Id: String="", module_Id:String="") {
        batchListBaseResponse = batchRepository?.BatchList2(device_id, fcm_token, user_type, institute_Id, module_Id)
    }

    /**
     * All six arguments are positional Strings, so their order must match BatchEnrolledStudentList
     * exactly; swapping two still compiles.
     */
    fun fetchBatchEnrolledStudentListInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", batch_id: String="", list_type:String="") {
        batchStudentListBaseResponse = batchRepository?.BatchEnrolledStudentList(auth_id, auth_token, user_type, institute_Id, batch_id,list_type)
    }

    /**
     * The batch image arrives as a nullable File and is passed on as given.
     */
    fun fetchAddBatchInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_name: String,
        batch_type: String,
        batch_price: String,
        batch_offer_price: String,
        batch_expired_time:String,
        file: File?,
        Description: String,
        batch_SubType: String,
        batchExpiredDate: String
    ) {
        baseResponse = batchRepository?.AddBatch(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_name,
            batch_type,
            batch_price,
            batch_offer_price,
            batch_expired_time,
            file,
            Description,
            batch_SubType,
            batchExpiredDate
        )
    }
    /**
     * Differs from fetchAddBatchInfo only by the trailing moduleId and the AddBatch2 call.
     */
    fun fetchAddBatch2Info(
        auth_id: String,
        auth_token: String,
        user_type: String,
        institute_Id: String,
        batch_name: String,
        batch_type: String,
        batch_price: String,
        batch_offer_price: String,
        batch_expired_time:String,
        file: File?,
        Description: String,
        batch_SubType: String,
        batchExpiredDate: String,
        moduleId: String
    ) {
        baseResponse = batchRepository?.AddBatch2(
            auth_id,
            auth_token,
            user_type,
            institute_Id,
            batch_name,
            batch_type,
            batch_price,
            batch_offer_price,
            batch_expired_time,
            file,
            Description,
            batch_SubType,
            batchExpiredDate,
            moduleId
        )
    }


    /**
     * Unlike the add methods, edit_batchid sits between batch_expired_time and file, so the two
     * parameter orders are not interchangeable.
     */
    fun fetchEditBatchInfo(auth_id: String, auth_token: String, user_type: String, institute_Id: String, batch_name: String, batch_type: String,
                           batch_price: String, batch_offer_price: String, batch_expired_time:String, edit_batchid: String, file: File?,Description: String,batch_SubType: String,batchExpiredDate: String) {
        baseResponse = batchRepository?.EditBatch(auth_id, auth_token, user_type, institute_Id, batch_name, batch_type,
            batch_price, batch_offer_price, batch_expired_time, edit_batchid, file,Description,batch_SubType,batchExpiredDate)
    }

    /**
     * delete_batch_id has no default, so callers must always supply it.
     */
    fun fetchDeleteBatchInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", delete_batch_id: String) {
        baseResponse = batchRepository?.DeleteBatch(auth_id, auth_token, user_type, institute_Id, delete_batch_id)
    }

    /**
     * Forwards batch_id, student_id, subscription_type and subscription_amount to
     * StudentManualSubscription in that order.
     */
    fun fetchAddManualSubscriptionInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", batch_id: String="", student_id: String="", subscription_type: String="", subscription_amount: String="") {
        baseResponse = batchRepository?.StudentManualSubscription(auth_id, auth_token, user_type, institute_Id, batch_id, student_id, subscription_type, subscription_amount)
    }

    /**
     * All thirteen Strings pass straight to StudentSubscription in the same order, so a new field
     * must be added at the matching position in both.
     */
    fun fetchStudentSubscriptionInfo(auth_id: String="", auth_token: String="", user_type: String="",
                                     institute_Id: String="", batch_Id: String="", subscription_Name: String="",
                                     subscription_ContactNumber: String="", subscription_Amount: String="", subscription_Key: String="",
                                     subscription_Address: String="", subscription_City: String="", subscription_State: String="", subscription_Pincode: String="") {
        baseResponse = batchRepository?.StudentSubscription(auth_id, auth_token, user_type, institute_Id, batch_Id, subscription_Name, subscription_ContactNumber,
            subscription_Amount, subscription_Key, subscription_Address, subscription_City, subscription_State, subscription_Pincode)
    }
    /**
     * offset and limit are forwarded as Strings without parsing or range checks.
     */
    fun fetchGetStudentSubscriptionListInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", student_id: String="", offset:String="",limit:String="") {
        getSubscriptionBaseResponse = batchRepository?.GetStudentSubscriptionList(auth_id, auth_token, user_type, institute_Id, student_id,offset, limit)
    }
    /**
     * Takes moduleId where the paged variant takes offset and limit, and writes the same
     * getSubscriptionBaseResponse field.
     */
    fun fetchGetStudentSubscriptionList2Info(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", student_id: String="", moduleId:String="") {
        getSubscriptionBaseResponse = batchRepository?.GetStudentSubscriptionList2(auth_id, auth_token, user_type, institute_Id, student_id, moduleId)
    }

    /**
     * banner_Id, Comment and Editcommentid have no defaults and must be given on every call.
     */
    fun fetchSaveBatchCommentInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", banner_Id: String, Comment: String, Editcommentid: String) {
        baseResponse = batchRepository?.SaveBatchComment(auth_id, auth_token, user_type, institute_Id, banner_Id, Comment, Editcommentid)
    }
    /**
     * Only delete_CommentId is required; the result overwrites baseResponse like every other write
     * operation.
     */
    fun fetchDeleteBatchCommentInfo(auth_id: String="", auth_token: String="", user_type: String="", institute_Id: String="", delete_CommentId: String) {
        baseResponse = batchRepository?.DeleteBatchComment(auth_id, auth_token, user_type, institute_Id, delete_CommentId)
    }
}
