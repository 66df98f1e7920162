/*
 * Holds the default base URL that ApiClient falls back to when backend.url is unset.
 */
package com.example.myapplication.admgmt.utils.network

const val BASEURL = "https://backend.example/app/API/"
