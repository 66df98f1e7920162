/*
 * Supplies LiveData streams for listing, adding, editing and deleting books, each obtained from
 * BookRepository. Each fetch method replaces its matching property with the LiveData the
 * repository returns, rather than posting a value into the existing one. A screen must therefore
 * observe the property only after calling the matching fetch method, because an observer attached
 * earlier stays on the old object. If bookRepository is null, the safe call makes that property
 * null.
 */
package com.vellenia.schoolmanagementsystem.Activity.Book.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.BookList.GetBookListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.BookRepository

import java.io.File

class BookViewModel(application: Application)  : AndroidViewModel(application)  {

    var bookRepository: BookRepository? = BookRepository()

    /**
     * Starts as an empty MutableLiveData so that observing it before the first fetch sees no value
     * rather than null.
     */
    var bookListBaseResponse: LiveData<GetBookListBaseResponse>? = MutableLiveData()

    var addbookBaseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var editbookBaseResponse: LiveData<BaseResponse>? = MutableLiveData()
    var deletebookBaseResponse: LiveData<BaseResponse>? = MutableLiveData()



    fun fetchBookListInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id: String = ""

    ) {

        // A second call swaps in a new LiveData, so the previous observation must be removed or it
        // will leak.
        bookListBaseResponse = bookRepository?.BookList(auth_id,auth_token,user_type,ins_id,batch_id)

    }

    fun fetchAddBookInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        book_name: String,
        book_thumb: File?,
        book_file: File?
    ) {

        // The thumbnail and book file are both nullable and are passed on unchanged, so the
        // repository decides how to handle a missing file.
        addbookBaseResponse = bookRepository?.AddBook(auth_id,auth_token,user_type,ins_id,batch_id,book_name,book_thumb,book_file)

    }

    fun fetchEditBookInfo(
        auth_id: String,
        auth_token: String,
        user_type: String,
        ins_id: String,
        batch_id: String,
        book_name: String,
        edit_bookid: String,
        book_thumb: File?,
        book_file: File?
    ) {

        // Passes edit_bookid between book_name and the files, so the argument order must match
        // EditBook.
        editbookBaseResponse = bookRepository?.EditBook(auth_id,auth_token,user_type,ins_id,batch_id,book_name,edit_bookid,book_thumb,book_file)

    }

    fun fetchDeleteBookInfo(
        auth_id: String = "",
        auth_token: String = "",
        user_type: String = "",
        ins_id: String = "",
        batch_id: String = "",
        delete_id: String = ""
    ) {

        deletebookBaseResponse = bookRepository?.DeleteBook(auth_id,auth_token,user_type,ins_id,batch_id,delete_id)

    }


}
