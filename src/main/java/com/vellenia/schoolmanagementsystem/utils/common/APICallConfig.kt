/*
 * Declares one API call configuration, API, titled RestAPI.
 */
package com.vellenia.schoolmanagementsystem.utils.common

enum class APICallConfig( val title: String) {
    API("RestAPI");
}
