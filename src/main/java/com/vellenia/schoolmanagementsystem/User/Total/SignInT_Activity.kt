/*
 * Runs a two-step sign-in screen. The first submit sends the mobile number to LoginViewModel's
 * check-user call. When that call succeeds, the returned user type is saved as "Is_student", and
 * the password row is shown if the user exists; otherwise the returned OTP is passed to
 * VerificationTActivity. Once the password row is visible, the next submit validates both fields
 * and calls fetchSignInInfo. A response with user data is written to the "School App" preferences
 * and HomeTotalActivity opens. The FCM token arrives asynchronously and the permission request
 * starts in onCreate, so both run alongside the form.
 */
package com.vellenia.schoolmanagementsystem.User.Total

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeTotalActivity
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.SignInBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.activity_sign_in_tactivity.*

class SignInT_Activity : AppCompatActivity() {

    /*Permission Declearetion*/
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 1

    /*View model and data declaration*/
    lateinit var viewmodel: LoginViewModel
    // fcm_token stays empty until firebase_detail's callback sets it, so a login sent before the
    // token arrives carries an empty string. user_type starts as "1" and is replaced by the
    // check-mobile response; login sends it and store_data saves it.
    var fcm_token ="";
    var user_type="1";




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /*only dark color -------------*/
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        /*-----------------------------*/
        /* Animation */
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        /* Declearation for view model */
        viewmodel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The synthetic view accessors used by init and click_fun need this layout inflated first,
        // so setContentView must run before them.
        setContentView(R.layout.activity_sign_in_tactivity)
        init()
        click_fun()
        /*firebase detail*/
        firebase_detail()
        /*Permission part*/
        if (checkAndRequestPermissions()) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    private fun init() {
        /*Read the stored user type*/
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        /*This entry skips the splash, which keeps the institute that sign-up sends*/
        getSharedPreferences("User Info", Context.MODE_PRIVATE).edit().putString("Ins_id", "137").commit()


        // "Is_student" holds the user type saved by api_calling_for_check_mobile. The label shows
        // only when that value is exactly "1"; on first run the default "False" keeps it hidden.
        if (pref.getString("Is_student","False")!!.equals("1")){
            txt_new_to_app_name.visibility=View.VISIBLE
        }
    }

    private fun click_fun() {
        forget_rel.setOnClickListener {
            val intent= Intent(this,
                MobileVerificationTActivity::class.java)
            startActivity(intent)
        }
        signup_rel.setOnClickListener {
            val intent= Intent(this,
                SignUp_TActivity::class.java)
            startActivity(intent)
        }
    }


    // The password row's visibility selects the step. Hidden means only the mobile is checked;
    // visible means a full login. The row becomes visible only when the check-mobile response
    // reports an existing user.
    fun onSubmitPressed(view: View){
        if (password_li.visibility==View.VISIBLE) {
            validation()
        }else{
            check_mobile()
        }
    }

    private fun firebase_detail(){
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.e("Fireabse", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                // On failure the callback returns early and fcm_token keeps its previous value,
                // which is empty at start.
                fcm_token = token
                Log.e("Fireabse", "Fetching FCM registration token ${fcm_token}")
            })
    }

    private fun check_mobile(){
        // Only emptiness is checked here; any non-empty text, whatever its length or digits, goes
        // to the server.
        if (et_Mobile.text.toString().length == 0) {
            clear_error()
            et_Mobile_error.text = resources.getString(R.string.mobile_error)
        }
        else {
            clear_error()
            api_calling_for_check_mobile()

        }
    }


    private fun validation() {
        // Checks run in order and stop at the first failure. clear_error runs first, so only one
        // message shows. Example: password "abc" has length 3 and gets the length error; "abcd"
        // passes and login is called.
        if (et_Mobile.text.toString().length == 0) {
            clear_error()
            et_Mobile_error.text = resources.getString(R.string.mobile_error)
        }else if (et_password.text.toString().length == 0) {
            clear_error()
            et_password_error.text = resources.getString(R.string.password_error)
        }else if (et_password.text.toString().length <4) {
            clear_error()
            et_password_error.text = resources.getString(R.string.password_lenght_error)
        }

        else {
            clear_error()
            api_calling_for_login()

        }
    }

    private fun clear_error(){
        et_Mobile_error.text  = null
        et_password_error.text  = null
    }


    private fun api_calling_for_login() {
        // ANDROID_ID is read from secure settings on every login attempt and sent as the device
        // identifier.
        val deviceId = Settings.Secure.getString(applicationContext.contentResolver,Settings.Secure.ANDROID_ID)
        // The loading overlay stays visible until the observer below receives a value.
        loading_layout.visibility= View.VISIBLE

        viewmodel.fetchSignInInfo(deviceId,"${fcm_token}","${user_type}","137" ,"${et_Mobile.text.toString()}" ,"${et_password.text.toString()}")
        // The observer is attached after the fetch is started. If signInBaseResponse is null, the
        // safe call skips observe and the overlay is never hidden.
        viewmodel.signInBaseResponse?.observe(this, Observer { response->
            if (response!=null){
                loading_layout.visibility = View.GONE
                Snackbar.make(signin_main_layout,"${response.message}", Snackbar.LENGTH_LONG).show()
                // store_data runs for any non-null response, whatever its message, so the saved
                // values are whatever userData holds.
                store_data(response)
            }else{
                loading_layout.visibility = View.GONE
                Snackbar.make(signin_main_layout,"null", Snackbar.LENGTH_LONG).show()}
        })
    }

    private fun store_data(response: SignInBaseResponse) {

        Log.e("Data", "${response.userData?.useremail} ${response.userData?.usercontactnumber}")
        /*Shared prefeeereances*/
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        /*Store the data in the local data*/
        val editor = pref.edit()
        // Putting a null string into SharedPreferences removes that key, so a missing userData or
        // field clears the old value rather than storing text.
        editor.putString("FullName", response.userData?.userFullName )
        editor.putString("ContactNumber", response.userData?.usercontactnumber )
        editor.putString("Photo", response.userData?.userPhoto )
        editor.putString("Auth_ID", response.userData?.authId )
        editor.putString("Auth_Token", response.userData?.authToken )
        editor.putString("Ins_id", response.userData?.instituteId )
        editor.putString("Ifsc", response.userData?.ifscCode)
        editor.putString("Bank_Name", response.userData?.bankName )
        editor.putString("Bank_no", response.userData?.accountNumber )
        // String concatenation turns a null email into the text "null", so this key always holds a
        // string.
        editor.putString("Email", "" +response.userData?.useremail )
        // This is the type from the check-mobile step, or "1" if that step never changed it.
        editor.putString("User_Type","${user_type}")
        editor.putString("Is_Login", "True" )
        // commit writes synchronously, so the next screen reads the updated values.
        editor.commit()
        move_next_page()
    }

    private fun move_next_page() {
        /*Shared prefeeereances*/
        val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // The stored type defaults to "1". Types "4" and "2" and every other value all open
        // HomeTotalActivity and finish this screen.
        var is_student = pref.getString("Is_student","1")!!
        if (is_student.equals("4")){
            /*open admin page in this page the open the home directly*/
            val intent = Intent(this, HomeTotalActivity::class.java)
            startActivity(intent)
            finish()
        }else if (is_student.equals("2")){
            /*open admin page in this page the open the home directly*/
            val intent = Intent(this, HomeTotalActivity::class.java)
            startActivity(intent)
            finish()
        }else{
            val intent = Intent(this, HomeTotalActivity::class.java)
            startActivity(intent)
            finish()

        }
    }


    private fun api_calling_for_check_mobile() {
        // The same "137" literal that init writes as "Ins_id" is sent here with the mobile number.
        viewmodel.fetchCheckUserInfo("137", "${et_Mobile.text.toString()}")
        viewmodel.checkNoBaseResponse?.observe(this, Observer { response->
            if (response!=null){
                // success must parse as an integer. A null success, or any value other than 1,
                // goes to the sign-up branch.
                if (response.success!=null && response.success.toInt()==1){
                    loading_layout.visibility = View.GONE
                    // userType must be present when success is 1, or the !! throws. It is saved so
                    // that init and move_next_page can read it.
                    user_type = response.userType!!
                    /*Shared prefeeereances*/
                    val pref = getSharedPreferences("School App", Context.MODE_PRIVATE)
                    /*Store the data in the local data*/
                    val editor = pref.edit()
                    editor.putString("Is_student", "${user_type}" )
                    editor.commit()
                    // Only isUserExists equal to 1 reveals the password row. Other values leave
                    // the form unchanged, so the next submit checks the mobile again.
                    if (response.isUserExists!!.toInt()==1){
                        password_li.visibility=View.VISIBLE
                    }
                }else{
                    loading_layout.visibility = View.GONE
                    val otp_string = response.mOtp
                    // A response without mOtp throws here. Otherwise the OTP and the typed mobile
                    // go to the verification screen.
                    move_signup_page(otp_string!!)}
            }else{
                loading_layout.visibility = View.GONE
                Snackbar.make(signin_main_layout,"null", Snackbar.LENGTH_LONG).show()}
        })
    }


    private fun move_signup_page(otp: String) {
        val intent= Intent(this, VerificationTActivity::class.java)
        // "Reset_mpin" set to "no" marks this as a sign-up verification, as opposed to a reset.
        intent.putExtra("Reset_mpin","no")
        intent.putExtra("OTP","${otp}")
        intent.putExtra("Mobile_no","${et_Mobile.text}")
        startActivity(intent)
    }


    // Collects each of the four permissions not yet granted and requests them together under code
    // 1. It returns true only when none are missing. Example: if CAMERA is granted and the other
    // three are denied, three are requested and it returns false; the answer arrives in
    // onRequestPermissionsResult.
    private fun checkAndRequestPermissions(): Boolean {
        val camera_per = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val image_per = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val video_per = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        val video_per1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
        val listPermissionsNeeded = ArrayList<String>()
        if (video_per != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
        }
        if (camera_per != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (image_per != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (video_per1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CALL_PHONE)
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false

        }
        return true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Log.e("Permission", "Permission callback called-------")
        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {
                // The map starts with all four marked granted, so a permission missing from the
                // result arrays counts as granted. The loop then overwrites entries with the
                // user's actual answers.
                val perms = HashMap<String, Int>()
                // Initialize the map with all permissions
                perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.CALL_PHONE] = PackageManager.PERMISSION_GRANTED
                // Fill with actual results from user
                if (grantResults.size > 0) {
                    for (i in permissions.indices)
                        perms[permissions[i]] = grantResults[i]
                    // Check for all permissions
                    if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                        && perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                        && perms[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                        && perms[android.Manifest.permission.CALL_PHONE] == PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.e("Permission", "sms & location services permission granted")
                    } else {
                        Log.e("Permission", "Some permissions are not granted ask again ")
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                        ) {
                            //Show dialog for requesting permission.
                            showDialogOK("Storage and Camera Permission required for this app") { dialog, which ->
                                when (which) {
                                    // OK repeats the request, so the answer comes back into this
                                    // method again.
                                    DialogInterface.BUTTON_POSITIVE -> checkAndRequestPermissions()
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                        // quit the app
                                        Snackbar.make(main_layout, "Go to settings and enable permissions", Snackbar.LENGTH_LONG).show()
                                        // Cancel shows the hint and closes the screen three
                                        // seconds later.
                                        withDelay(3000) {
                                            finish()
                                        }
                                    }
                                }
                            }
                        }else {
                            Snackbar.make(main_layout, "Go to settings and enable permissions", Snackbar.LENGTH_LONG).show()
                            withDelay(1000) {
                            }
                            // The delayed block is empty and finish is called right after posting
                            // it, so the screen closes at once.
                            finish()
                        }

                    }
                }
            }
        }
    }
    // Both buttons share one listener; the which argument tells them apart.
    private fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        // The no-argument Handler uses the calling thread's looper. Callers here run on the main
        // thread, so the block runs there after the delay in milliseconds.
        Handler().postDelayed({ block() }, delay)
    }
}
