/*
 * Exposes student list, add-student and edit-student results as LiveData fields, each written by
 * one fetch method that hands its arguments to a single StudentRepository. Each call replaces the
 * field with the LiveData the repository returns. Observers therefore attach after the fetch call,
 * since the previous object is dropped from the field.
 */
package com.vellenia.schoolmanagementsystem.ui.Home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.vellenia.schoolmanagementsystem.Network.model.BaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.EditStudentProfile.EditStudentProfileBaseResponse
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.GetStudentListBaseResponse
import com.vellenia.schoolmanagementsystem.data.repository.StudentRepository

import java.io.File

class StudentViewModel(application: Application) : AndroidViewModel(application)
{
    var studentRepository: StudentRepository? = StudentRepository()
    var getStudentListBaseResponse : LiveData<GetStudentListBaseResponse>? = MutableLiveData<GetStudentListBaseResponse>()

    var baseResponse : LiveData<BaseResponse>? = MutableLiveData<BaseResponse>()

    /**
     * Unlike the other two fields, this one starts null, so reading it before fetchEditStudentInfo
     * runs gives null.
     */
    var editStudentProfileBaseResponse : LiveData<EditStudentProfileBaseResponse>? = null


    /**
     * limit and offset are passed as strings and default to empty, like the other arguments.
     */
    fun fetchStudentListInfo(device_id:String="", fcm_token:String = "", user_type:String = "", institute_Id:String = "", limit: String = "", offset: String = "")
    {
        getStudentListBaseResponse = studentRepository?.StudentListDetail(device_id, fcm_token, user_type, institute_Id, limit, offset);
    }

    /**
     * No argument has a default here; file is nullable and passed through as given, and the result
     * replaces baseResponse.
     */
    fun fetchAddStudentInfo(user_type:String, institute_Id:String,t_name:String,emil_s:String,t_no:String,t_pwd:String,file: File?)
    {
        baseResponse = studentRepository?.AddStudent(user_type, institute_Id, t_name, emil_s, t_no, t_pwd, file)
    }

    /**
     * Requires all eighteen arguments, with only file nullable, and forwards them in declaration
     * order to EditStudent.
     */
    fun fetchEditStudentInfo(auth:String,auth_token:String,user_type:String, institute_Id:String,t_name:String,emil_s:String,t_no:String,t_pwd:String,file: File?, studentFatherName: String,
                             studentMotherName: String,
                             studentBirthDate: String,
                             studentAddress: String,
                             studentPincode: String,
                             studentCollege: String,
                             studentStream: String,
                             studentSchool: String,
                             student12Marks: String,
                             student10Marks: String)
    {
        editStudentProfileBaseResponse = studentRepository?.EditStudent(auth, auth_token, user_type, institute_Id, t_name, emil_s, t_no, t_pwd, file, studentFatherName,
            studentMotherName,
            studentBirthDate,
            studentAddress,
            studentPincode,
            studentCollege,
            studentStream,
            studentSchool,
            student12Marks,
            student10Marks)
    }
}
