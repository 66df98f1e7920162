/*
 * Holds the screen state for course store features and forwards each request to StoreRepository,
 * which does the actual work. Each fetch method passes its arguments through unchanged and swaps
 * the matching LiveData field for the object the repository returns. A caller must therefore
 * invoke a fetch method first and then observe the field it replaced. Results of different types
 * get separate fields. All add, edit, delete and subscribe actions share baseResponse, so only the
 * last action's result is exposed there.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.StoreContentBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreDetail.StoreDetailBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.StoreListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList.StoreStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.StoreSubscriptionListBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StoreTest.StoreTestBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.StoreRepository

import java.io.File

/**
 * The Application is only handed to AndroidViewModel here and is not used by this class itself.
 */
class StoreViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Every call reaches the repository through a safe call, so if this field were set to null
     * each fetch would store null in its target field instead of failing.
     */
    private var storeRepository: StoreRepository? = StoreRepository()

    /**
     * Until a fetch replaces it, each field holds an empty MutableLiveData that emits nothing.
     * Eight methods (course, content and subscription actions) all write to this one field, so a
     * second action replaces the first action's result before its observers are moved over.
     */
    var baseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var storeListBaseResponse: LiveData<StoreListBaseResponse>? = MutableLiveData()
    var storeDetailBaseResponse: LiveData<StoreDetailBaseResponse>? = MutableLiveData()
    var storeContentBaseResponse: LiveData<StoreContentBaseResponse>? = MutableLiveData()
    var storeTestBaseResponse: LiveData<StoreTestBaseResponse>? = MutableLiveData()
    var storeSubscriptionListBaseResponse: LiveData<StoreSubscriptionListBaseResponse>? = MutableLiveData()
    var storeStudentListBaseResponse: LiveData<StoreStudentListBaseResponse>? = MutableLiveData()


    /**
     * The four auth and institute strings are sent in the same order the repository declares them,
     * and the result replaces storeListBaseResponse.
     */
    fun fetchStoreListInfo(auth_id: String, auth_token: String,
                           user_type: String, institute_Id: String) {

        storeListBaseResponse = storeRepository?.StoreList(auth_id, auth_token, user_type,
                                                          institute_Id)

    }


    /**
     * course_file may be null and is passed through unchecked. Price, offer price and validity
     * stay strings, so no numeric check happens here.
     */
    fun fetchAddCourseInfo(
        auth_id: String, auth_token: String, user_type: String,
        institute_Id: String, course_title: String, course_desc: String,
        course_validity: String, course_offerprice: String, course_price: String, course_file: File?) {

        baseResponse = storeRepository?.AddCourse(auth_id, auth_token,
                                                 user_type, institute_Id, course_title, course_desc,
                                                 course_validity, course_offerprice, course_price, course_file)

    }


    /**
     * This takes the same fields as the add call plus edit_courseid, which goes just before the
     * file argument, and the result lands in the shared baseResponse.
     */
    fun fetchEditCourseInfo(
        auth_id: String, auth_token: String, user_type: String,
        institute_Id: String, course_title: String, course_desc: String,
        course_validity: String, course_offerprice: String, course_price: String,
        edit_courseid: String, course_file: File?) {

        baseResponse = storeRepository?.EditCourse(auth_id, auth_token,
                                                  user_type, institute_Id, course_title, course_desc,
                                                  course_validity, course_offerprice, course_price,
                                                  edit_courseid, course_file)

    }


    /**
     * The course is identified only by course_id together with the auth and institute values.
     */
    fun fetchDeleteCourseInfo(auth_id: String, auth_token: String,
                              user_type: String, institute_Id: String, course_id: String) {

        baseResponse = storeRepository?.DeleteCourse(auth_id, auth_token, user_type,
                                                    institute_Id, course_id)

    }


    /**
     * Detail for a single course is stored in its own field, so it is not overwritten by the
     * shared action results.
     */
    fun fetchStoreDetailInfo(auth_id: String, auth_token: String, user_type: String, institute_Id: String,
                             Course_Id: String) {

        storeDetailBaseResponse = storeRepository?.StoreDetail(auth_id, auth_token, user_type,
                                                              institute_Id,
                                                              Course_Id)

    }

    fun fetchAddCourseContentInfo(auth_id: String, auth_token: String, user_type: String,
                                  institute_Id: String, course_Id: String, content_type: String,
                                  content_Title: String, content_Detail: String, content_Availability: String,
                                  video_link: String, contentFileType: File?, file: File?) {

         // The arguments are positional and nearly all are Strings, so swapping two of them, for
         // example video_link and content_Detail, would still compile and send wrong data. Here
         // contentFileType comes before file, after video_link.
         baseResponse = storeRepository?.AddCourseContent(auth_id, auth_token, user_type,
                                         institute_Id, course_Id, content_type, content_Title, content_Detail,
                                         content_Availability, video_link, contentFileType, file)

    }

    /**
     * Like the add call, it carries the video link and the thumbnail file (null keeps the old one).
     */
    fun fetchEditCourseContentInfo(auth_id: String, auth_token: String, user_type: String,
                                   institute_Id: String, batch_id: String, course_Id: String, content_type: String,
                                   content_Title: String, content_Detail: String, content_Availability: String,
                                   contentFileType: File?, edit_id: String, video_link: String, file: File?) {

      // The order differs from the add call: batch_id follows institute_Id, and edit_id sits
      // between contentFileType and video_link, matching EditCourseContent rather than
      // AddCourseContent.
      baseResponse  = storeRepository?.EditCourseContent( auth_id, auth_token, user_type,
                                         institute_Id, batch_id, course_Id, content_type, content_Title, content_Detail,
                                         content_Availability, contentFileType, edit_id, video_link, file)

    }


    fun fetchDeleteCourseContentInfo(auth_id: String, auth_token: String, user_type: String,
                        institute_Id: String, batch_id: String, DeleteContentId: String) {

      // Deletion is keyed by batch_id and DeleteContentId, and no course id is sent.
      baseResponse =  storeRepository?.DeleteCourseContent(auth_id, auth_token, user_type,
                                         institute_Id, batch_id, DeleteContentId)

    }


    fun fetchGetCourseContentInfo(auth_id: String, auth_token: String , user_type: String,
                                  institute_Id: String, Status: String, CourseId: String) {

        // Status is forwarded as given, so any filtering it implies happens in the repository.
        storeContentBaseResponse = storeRepository?.GetCourseContent( auth_id, auth_token,user_type,
                                          institute_Id, Status, CourseId)

    }

    fun fetchGetStoreTestListInfo(auth_id: String, auth_token: String , user_type: String,
                                  institute_Id: String, CourseId: String) {

        // The test list for CourseId goes to its own field, separate from the content list.
        storeTestBaseResponse = storeRepository?.GetStoreTestList(auth_id, auth_token,user_type,
                institute_Id, CourseId)

    }

    fun fetchAddStoreSubscriptionInfo(auth_id: String, auth_token: String, user_type: String,
                                      ins_id: String, Course_Id: String,
                                      Subscription_Amount: String, Subscription_Key: String) {

        // ins_id fills the same position that other methods call institute_Id. Subscription_Key is
        // passed through as received.
        baseResponse = storeRepository?.AddStoreSubscription( auth_id, auth_token, user_type,
                                  ins_id, Course_Id, Subscription_Amount, Subscription_Key)

}


    fun fetchGetStoreSubscriptionListInfo(auth_id: String, auth_token: String, user_type: String,
                                          institute_Id: String, batch_id: String, Course_Id: String,
                                          offset: String, limit: String) {

        // offset and limit stay strings with no parsing. For example, offset "20" and limit "10"
        // reach the repository unchanged, and the page arithmetic is left to it.
        storeSubscriptionListBaseResponse = storeRepository?.GetStoreSubscriptionList(auth_id,auth_token,
        user_type, institute_Id, batch_id, Course_Id, offset, limit)

}


    fun fetchStoreManualSubscriptionInfo(auth_id: String, auth_token: String, user_type: String,
                                         ins_id: String, Course_Id: String, Subscription_Amount: String,
                                         Student_Ids: String, Subscription_Type: String) {

        // Student_Ids is a single String, so any joining of several ids must happen before this
        // call.
        baseResponse = storeRepository?.StoreManualSubscription( auth_id, auth_token, user_type,
            ins_id, Course_Id, Subscription_Amount, Student_Ids, Subscription_Type)

}

    fun fetchGetStoreSubscribedStudentListInfo(auth_id: String, auth_token: String, user_type: String,
                                               institute_Id: String, store_id: String, listType: String) {

    // store_id and listType choose which subscribed students are returned, and the result replaces
    // storeStudentListBaseResponse.
    storeStudentListBaseResponse = storeRepository?.GetStoreSubscribedStudentList( auth_id, auth_token,user_type,
        institute_Id, store_id, listType)

}

}
