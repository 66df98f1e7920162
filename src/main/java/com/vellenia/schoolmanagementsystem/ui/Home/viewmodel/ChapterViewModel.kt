/*
 * Sends chapter list, add, edit and delete requests by passing the caller's credentials and ids to
 * a ChapterRepository and keeping the LiveData each request returns. Each fetch method swaps in a
 * new reference instead of posting a value into the existing LiveData. A caller must therefore
 * call the fetch method first and then read and observe the property. Add, edit and delete all
 * write to baseResponse, so it holds the result of whichever of them ran last.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.ChapterList.ChapterListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.ChapterRepository

class ChapterViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is a nullable var, so the repository can be replaced or cleared. While it is null, the
     * safe call makes each fetch method assign null to its result property.
     */
    var chapterRepository: ChapterRepository? = ChapterRepository()
    var chapterListBaseResponse: LiveData<ChapterListBaseResponse>? = null
    var baseResponse: LiveData<BaseResponse>? = null

    /**
     * Placeholder LiveData objects with no value keep both properties non-null before the first
     * fetch. Fetches replace these references, so an observer registered on a placeholder stays
     * attached to that placeholder.
     */
    init {
        chapterListBaseResponse = MutableLiveData()
        baseResponse = MutableLiveData()
    }

    /**
     * Every argument defaults to an empty string, so an omitted id is sent as an empty string
     * rather than rejected. Arguments are passed positionally in the same order.
     */
    fun fetchGetChapterListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = ""
    ) {
        chapterListBaseResponse =
            chapterRepository?.GetChapter(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                subject_id
            )
    }

    fun fetchAddChapterInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = "",
        chapter_name: String = "",
    ) {
        baseResponse =
            chapterRepository?.AddChapter(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                subject_id,
                chapter_name
            )
    }

    fun fetchEditChapterInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        batch_id: String = "",
        subject_id: String = "",
        edit_chapter_id: String = "",
        chapter_name: String = "",
    ) {
        // edit_chapter_id comes before chapter_name in the repository call, so swapping these two
        // arguments would rename the wrong chapter or target the wrong id.
        baseResponse =
            chapterRepository?.EditChapter(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                batch_id,
                subject_id,
                edit_chapter_id,
                chapter_name
            )
    }

    fun fetchDeleteChapterInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        institute_Id: String = "",
        delete_chapter_id: String = "",
    ) {
        // Delete needs only the credentials and the chapter id, with no batch or subject id.
        baseResponse =
            chapterRepository?.DeleteChapter(
                auth_id,
                auth_token,
                user_type,
                institute_Id,
                delete_chapter_id
            )
    }
}
