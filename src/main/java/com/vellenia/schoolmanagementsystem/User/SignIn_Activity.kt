/*
 * Signs a user in through a two-step phone-and-password screen and then opens a home screen chosen
 * by role. onLoginPressed first runs check_mobile, whose server check either reveals the password
 * row and records the user type, or sends the user to OTP verification. Once that row is visible,
 * the same button runs validation and then the login request through LoginViewModel. store_data
 * writes the login response to the "School App" preferences, and move_next_page reads those values
 * back to pick the next activity. An FCM token is fetched in the background for the login request,
 * and onCreate also asks for storage, camera and call permissions, closing the screen if they are
 * refused and the follow-up dialog is cancelled.
 */
package com.vellenia.schoolmanagementsystem.User

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.vellenia.schoolmanagementsystem.Activity.Admin.view.HomeActivity
import com.vellenia.schoolmanagementsystem.Activity.Student.view.HomeStudentActivity
import com.vellenia.schoolmanagementsystem.Activity.Teacher.view.HomeTeacherActivity
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links
import com.vellenia.schoolmanagementsystem.Network.model.SignIn.SignInBaseResponse
import com.vellenia.schoolmanagementsystem.R
import com.vellenia.schoolmanagementsystem.ui.Home.viewmodel.LoginViewModel

import java.util.HashMap

/**
 * State lives in fields shared between callbacks: user_type is replaced by the mobile check and
 * sent with the login, fcm_token is filled asynchronously, and isOpen tracks the password mask.
 */
class SignIn_Activity : AppCompatActivity() {

    lateinit var viewmodel: LoginViewModel
    /**
     * Empty until the FCM token task completes; api_calling_for_login sends whatever value it
     * holds at that moment.
     */
    var fcm_token: String = ""
    /**
     * Sent as the user type in the login request; starts as "1" and is overwritten by the userType
     * from a successful mobile check, for example "4".
     */
    var user_type: String = "1"
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to
     * checkAndRequestPermissions.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 1
    /**
     * True while the password is masked; the eye icon flips it.
     */
    var isOpen: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces all system UI flags with only the light-status-bar flag, so the status bar
        // icons are drawn dark.
        var decorView: View = window.decorView
        var flags: Int
        flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.setSystemUiVisibility(flags)

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        // The ViewModel is obtained from the provider so it survives configuration changes; its
        // LiveData fields are observed later in the two request methods.
        viewmodel = ViewModelProvider(this)[LoginViewModel::class.java]
        setContentView(R.layout.activity_sign_in)

        this.init()

        this.click_fun()

        // Starting the token fetch here gives the asynchronous result time to arrive before the
        // user submits a password.
        this.firebase_detail()

        // Returns true only when all four permissions are already granted; otherwise the system
        // dialog is launched and its answer arrives in onRequestPermissionsResult.
        if (checkAndRequestPermissions())
        {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                &&  ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                &&  ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                &&  ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
            {

            }
        }
    }

    private fun init()
    {
        Links.set_screenshot_data(this)
        var pref:SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)

        // The template turns a stored null into the text "null", and the default "False" is used
        // when the key is absent; only a stored "1", written by an earlier mobile check, reveals
        // the sign-up button and its caption.
        var signup_permission: String = "${pref.getString("Is_student","False")}"
        if(signup_permission.equals("1"))
        {
            findViewById<Button>(R.id.btnsignup).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_new_to_app_name).visibility = View.VISIBLE
        }

    }

    private fun click_fun()
    {
        // Each listener opens its screen without finishing this one, so back returns to sign-in.
        findViewById<RelativeLayout>(R.id.forget_rel).setOnClickListener {
            startActivity(Intent(this@SignIn_Activity,MobileVerificationActivity::class.java))
        }
        findViewById<Button>(R.id.btnsignup).setOnClickListener {
            startActivity(Intent(this@SignIn_Activity,SignUp_Activity::class.java))
        }
        findViewById<ImageView>(R.id.iv_show_pass).setOnClickListener {
            // Starting with isOpen true, the first tap shows the plain text with the open-eye icon
            // and sets isOpen false; the second tap masks the text again.
            if (isOpen) {
                findViewById<ImageView>(R.id.iv_show_pass).setImageResource(R.drawable.ic_eye)
                findViewById<EditText>(R.id.et_password).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isOpen = false
            } else {
                findViewById<ImageView>(R.id.iv_show_pass).setImageResource(R.drawable.ic_view_eye_off)
                findViewById<EditText>(R.id.et_password).transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isOpen = true

            }

        }


    }
    private fun firebase_detail()
    {
        // The token arrives asynchronously; on failure fcm_token keeps its previous value, which
        // is empty on first launch.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("Fireabse", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            fcm_token = task.result

            Log.e("Fireabse", "Fetching FCM registration token ${fcm_token}")

        }

    }

    /**
     * First stage of onLoginPressed: it only checks that a number was typed, then asks the server
     * whether the number belongs to a user.
     */
    private fun check_mobile() {

        if(findViewById<EditText>(R.id.et_Mobile).text.toString().length==0)
        {
            clear_error()
            findViewById<TextView>(R.id.et_Mobile_error).text = resources.getString(R.string.mobile_error)
        }
        else
        {
            clear_error()
            if(Links.isNetworkConnected(this))
            {
                // Shown while the check is pending; the response handler hides it again once the
                // password row appears or no data came back.
                findViewById<RelativeLayout>(R.id.clickable_layout_rel).visibility = View.VISIBLE
                api_calling_for_check_mobile()
            }
            else{
                Snackbar.make(findViewById(R.id.signin_main_layout),"${resources.getString(R.string.hint_check_netconnection)}", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Second stage: the rules run in order and only the first failing one shows an error, so an
     * empty number wins over a short password; a three-character password such as "abc" fails the
     * length rule, and four or more characters pass.
     */
    private fun validation() {

        if(findViewById<EditText>(R.id.et_Mobile).text.toString().length==0)
        {
            clear_error()
            findViewById<TextView>(R.id.et_Mobile_error).text = resources.getString(R.string.mobile_error)
        }
        else if(findViewById<EditText>(R.id.et_password).text.toString().length==0)
        {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).text = resources.getString(R.string.password_error)
        }
        else if(findViewById<EditText>(R.id.et_password).text.toString().length<4)
        {
            clear_error()
            findViewById<TextView>(R.id.et_password_error).text = resources.getString(R.string.password_lenght_error)
        }else
            {
            clear_error()
                if(Links.isNetworkConnected(this))
                {
                api_calling_for_login()
                }
                else{
                    Snackbar.make(findViewById(R.id.signin_main_layout),"${resources.getString(R.string.hint_check_netconnection)}", Snackbar.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Setting null empties both error labels, so a message from an earlier attempt does not linger
     * beside a new one.
     */
    private fun clear_error() {
        findViewById<TextView>(R.id.et_Mobile_error).text = null
        findViewById<TextView>(R.id.et_password_error).text = null

    }

    private fun api_calling_for_login() {

        // The device's ANDROID_ID is sent with the login alongside the token.
        var android_id = Settings.Secure.getString(applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID)

        findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.clickable_layout_rel).visibility = View.VISIBLE

        // firebase_detail only starts another asynchronous fetch, so the request below still
        // carries the current, possibly empty, token; a later attempt can pick up the new one.
        if(fcm_token.length==0)
        {
            this.firebase_detail()
        }

        // The arguments are, in order, the device id, the token, the user type, the literal "137",
        // the mobile number and the password; the mobile check sends the same literal.
        viewmodel.fetchSignInInfo(android_id,fcm_token,user_type,"137",findViewById<EditText>(R.id.et_Mobile).text.toString(),findViewById<EditText>(R.id.et_password).text.toString())
        // A null response is treated as wrong credentials and hides clickable_layout_rel; a
        // non-null one leaves it visible while store_data saves the session and leaves for the
        // next screen.
        viewmodel.signInBaseResponse?.observe(this, Observer { response->
            if(response!=null)
            {
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.signin_main_layout),"${response.message}", Snackbar.LENGTH_LONG).show()
                store_data(response!!)
            }
            else{
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.signin_main_layout),"${resources.getString(R.string.incorrect_detail)}", Snackbar.LENGTH_LONG).show()
                findViewById<RelativeLayout>(R.id.clickable_layout_rel).visibility = View.GONE
            }
        })

    }

    /**
     * Asks before leaving; setCancelable(false) means only Yes or No closes the dialog, and only
     * Yes runs the default back behaviour.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setMessage("Are you sure you want to exit?")
            .setCancelable(false)
            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, id -> super.onBackPressed() })
            .setNegativeButton("No", null)
            .show()
    }


    /**
     * Both outcomes hide the loading layout; an existing user (isUserExists of 1) stays here to
     * enter a password, and anyone else goes to OTP verification with the OTP from the response.
     */
    private fun api_calling_for_check_mobile() {

        viewmodel.fetchCheckUserInfo("137",findViewById<EditText>(R.id.et_Mobile).text.toString())
        viewmodel.checkNoBaseResponse?.observe(this, Observer { response->
            if(response!=null)
            {
                Log.e("user_type","${response.success}")
                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                if(response.isUserExists.toInt()==1)
                {
                    user_type = response.userType
                    // Kept as the "T" sign-in keeps it: ResetPwdActivity sends this type for "Forgot password?"
                    getSharedPreferences("School App", Context.MODE_PRIVATE).edit().putString("Is_student", user_type).commit()
                    Log.e("user_type","${response.isUserExists}")
                    Log.e("user_type","${user_type}")
                    // Making this row visible is what switches onLoginPressed over to validation
                    // on the next tap.
                    findViewById<LinearLayout>(R.id.password_li).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.clickable_layout_rel).visibility = View.GONE
                }
                else{
                    move_signup_page(response.getmOtp()!!)
                }
            }
            else{

                findViewById<RelativeLayout>(R.id.loading_layout).visibility = View.GONE
                Snackbar.make(findViewById(R.id.signin_main_layout),"${resources.getString(R.string.no_data_found)}", Snackbar.LENGTH_LONG).show()
                findViewById<RelativeLayout>(R.id.clickable_layout_rel).visibility = View.GONE
            }
        })

    }
    /**
     * Passes "no" for Reset_mpin, the server OTP and the typed number to VerificationActivity;
     * this screen stays in the back stack.
     */
    private fun move_signup_page(otp:String) {

        var intent = Intent(this@SignIn_Activity,VerificationActivity::class.java)
        intent.putExtra("Reset_mpin","no")
        intent.putExtra("OTP",otp)
        intent.putExtra("Mobile_no","${findViewById<EditText>(R.id.et_Mobile).text}")
        startActivity(intent)

    }

    /**
     * Copies the login payload into the "School App" preferences; values built with string
     * templates store the text "null" when a field is missing, while direct putString calls with
     * null remove the key instead.
     */
    private fun store_data(response: SignInBaseResponse)
    {
        var email: String = "${response.userData?.useremail}"
        Log.e("Data","${email} ${response.userData?.usercontactnumber}")

        var pref:SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        var editor: SharedPreferences.Editor = pref.edit()

        editor.putString("FullName",response.userData?.userFullName)
        editor.putString("ContactNumber",response.userData?.usercontactnumber)
        editor.putString("Photo",response.userData?.userPhoto)
        editor.putString("Auth_ID",response.userData?.authId)
        editor.putString("Auth_Token",response.userData?.authToken)
        editor.putString("Ins_id",response.userData?.instituteId)
        editor.putString("Ifsc",response.userData?.ifscCode)
        editor.putString("Bank_Name",response.userData?.bankName)
        editor.putString("Bank_no",response.userData?.accountNumber)
        editor.putString("Email","$email")
        editor.putString("User_Type",response.userData?.userType)
        editor.putString("device_login",response.getmPopup_code())
        // Is_Login and screeshot_permission get defaults here and may be overwritten below; the
        // last put before commit wins.
        editor.putString("Is_Login","True")
        editor.putString("screeshot_permission","false")

        editor.putString("father_name","${response.userData?.mUserFatherName}")
        editor.putString("mother_name","${response.userData?.mUserMotherName}")
        editor.putString("dob","${response.userData?.mUserBirthDate}")
        editor.putString("pincode","${response.userData?.mUserPincode}")
        editor.putString("addres","${response.userData?.mUserAddress}")
        editor.putString("u_name","${response.userData?.mUserCollege}")
        editor.putString("st_name","${response.userData?.mUserStream}")
        editor.putString("s_name","${response.userData?.mUserSchool}")
        editor.putString("xii_marks","${response.userData?.mUser12Marks}")
        editor.putString("x_marks","${response.userData?.mUser10Marks}")

        // Permission data sets both the stored flag and the in-memory Links.screeshot_permission,
        // keeping the two equal: a screenshotMode of "0" gives false, any other value gives true,
        // and absent permission data gives false.
        if(response.getmPermissionData()!=null)
        {

            editor.putString("singleDeviceCheck","${response.getmPermissionData().singleDeviceCheck}")
            editor.putString("pdfDownloadInDevice","${response.getmPermissionData().getmPDFDownloadInDevice()}")

            if(response.getmPermissionData().screenshotMode.equals("0"))
            {
                editor.putString("screeshot_permission","false")
                Links.screeshot_permission = false
            }
            else
            {
                editor.putString("screeshot_permission","true")
                Links.screeshot_permission = true
            }
        }
        else
        {
            editor.putString("screeshot_permission","false")
            Links.screeshot_permission = false
        }

        // A user of type "4" whose popup code is "1" or "2" is stored as not logged in, matching
        // the branch in move_next_page that sends such users to SecurityScreenActivity.
        if(response.userData?.userType.equals("4"))
        {
            if(response.getmPopup_code()!!.equals("1") || response.getmPopup_code()!!.equals("2"))
            {
                editor.putString("Is_Login","False")
            }
            else
                editor.putString("Is_Login","True")
        }
        else
            editor.putString("Is_Login","True")


        // commit writes synchronously, which move_next_page relies on because it reads User_Type
        // and device_login back from the same preferences.
        editor.commit()

        move_next_page()
    }

    /**
     * Routes by the stored User_Type: "4" goes to SecurityScreenActivity when device_login is "1"
     * or "2" and to HomeStudentActivity otherwise, "2" goes to HomeActivity, and every other
     * value, including empty, goes to HomeTeacherActivity; each branch finishes this screen so
     * back does not return to sign-in.
     */
    private fun move_next_page()
    {
        var pref:SharedPreferences = getSharedPreferences("School App", Context.MODE_PRIVATE)
        // This local user_type shadows the field and comes from the saved login data, not from the
        // mobile check.
        var user_type:String = "${pref.getString("User_Type","")}"

        var device_login:String = "${pref.getString("device_login","")}"

        if(user_type.equals("4"))
        {
            if(device_login.equals("1") || device_login.equals("2"))
            {
                 startActivity(Intent(this,SecurityScreenActivity::class.java))
                 finish()
            }
            else
            {
                startActivity(Intent(this, HomeStudentActivity::class.java))
                finish()
            }

        }
         else if(user_type.equals("2"))
        {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
         else
        {
            startActivity(Intent(this,HomeTeacherActivity::class.java))
            finish()
        }

    }

    /**
     * Takes a View parameter, the signature a layout onClick handler needs; the visibility of
     * password_li decides which stage runs.
     */
    fun onLoginPressed(view: View) {
        if(findViewById<LinearLayout>(R.id.password_li).visibility==View.VISIBLE)
        {
            validation()
        }else
        {
            check_mobile()
        }
    }

    /**
     * Collects each of the four permissions not yet granted and requests them all in one dialog;
     * returns true only when none is missing.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val permissionWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionREAD_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissionCAMERA = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        val permissionCALL = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
        val listPermissionsNeeded = ArrayList<String>()
        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
        }
        if (permissionWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionREAD_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permissionCALL != PackageManager.PERMISSION_GRANTED) listPermissionsNeeded.add(android.Manifest.permission.CALL_PHONE)

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("Permission","Permission callback called-------")

        when (requestCode) {
            REQUEST_ID_MULTIPLE_PERMISSIONS -> {

                // Every permission starts as granted and only entries present in the result
                // overwrite it, so a permission not asked for this time counts as granted.
                val perms: MutableMap<String, Int> = HashMap()
                // Initialize the map with all permissions
                perms[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.CAMERA] = PackageManager.PERMISSION_GRANTED
                perms[android.Manifest.permission.CALL_PHONE] = PackageManager.PERMISSION_GRANTED
                // An empty result, as when the request is interrupted, skips all the checks below.
                if (grantResults.size > 0) {
                    for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                    // Check for all permissions
                    if (perms[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                        && perms[android.Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                        && perms[android.Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED
                        && perms[android.Manifest.permission.CALL_PHONE] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("Permission","sms & location services permission granted")
                        // process the normal flow
                    } else {
                        Log.e("Permission","Some permissions are not granted ask again ")
                        // Cancelling the dialog tells the user to enable permissions in settings and closes the screen
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                           || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CALL_PHONE)
                        ){
                            // Whether or not the system would show a rationale, the same dialog
                            // appears, and tapping OK only dismisses it.
                            showDialogOK("Storage and Camera Permission required for this app"
                            ) { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                        Snackbar.make(findViewById(R.id.signin_main_layout),"Go to settings and enable permissions", Snackbar.LENGTH_LONG).show()
                                        // The delay lets the Snackbar show before finish closes
                                        // the screen.
                                        withDelay(3000) {
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            showDialogOK("Storage and Camera Permission required for this app"
                            ) { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                        Snackbar.make(findViewById(R.id.signin_main_layout),"Go to settings and enable permissions", Snackbar.LENGTH_LONG).show()
                                        withDelay(3000) {
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    }
    /**
     * On API 30 and above, opens the all-files-access settings page for this package when that
     * access is not yet granted; below API 30 it does nothing.
     */
    private fun checkManagePermission()
    {
        Log.e("percheck","11")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e("percheck","22")
            if (Environment.isExternalStorageManager()) {
                Log.e("percheck","33")

            } else {
                Log.e("percheck","44")
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivity(intent)
            }
        }
    }

    /**
     * One listener serves both buttons, so it has to tell them apart by the which argument, as the
     * callers do by reacting only to BUTTON_NEGATIVE.
     */
    private fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }
    /**
     * Posts block to the current thread's Looper after delay milliseconds, 1000 by default; the
     * callers here pass 3000.
     */
    fun withDelay(delay: Long = 1000, block: () -> Unit) {
        Handler().postDelayed({ block() }, delay)
    }
}
