package com.vellenia.schoolmanagementsystem.utils.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.vellenia.schoolmanagementsystem.R

class InAppUpdate(activity: Activity) : InstallStateUpdatedListener {


    /**
     * 0 equals AppUpdateType.FLEXIBLE, so onResume checks for a downloaded flexible update even
     * before this instance starts one.
     */
    private var currentType = 0

    /**
     * Must match the check in onActivityResult.
     */
    private val MY_REQUEST_CODE = 500

    private var parentActivity = activity

    private lateinit var appUpdateManager: AppUpdateManager

    init {
        /**
         * Initialize AppUpdateManager using the current parentActivity
         */
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
        Log.e("checkinfo", "3>>")
        // This lookup is asynchronous; the listener registered at the end of init is in place
        // before the result arrives.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener { appUpdateInfo ->
            /**
             * this will be true if there is an available app update (Update released to Play Store)
             */
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                /**
                 * The update type is chosen from the update priority and, for priorities 2 to 4,
                 * from how many days the update has been available
                 */

                if (appUpdateInfo.updatePriority() == 5) {
                    // Priority 5 starts only an immediate update; if that type is not allowed,
                    // nothing starts.
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    }
                } else if (appUpdateInfo.updatePriority() == 4) {
                    // A null staleness starts no update for priorities 2 to 4. Priority 4: 5+ days
                    // gives immediate, 3 to 4 days gives flexible.
                    val integer = appUpdateInfo.clientVersionStalenessDays()
                    if (integer != null && integer >= 5 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (integer != null && integer >= 3 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                } else if (appUpdateInfo.updatePriority() == 3) {
                    // Priority 3: 30+ days gives immediate, 15 to 29 days gives flexible.
                    val integer = appUpdateInfo.clientVersionStalenessDays()
                    if (integer != null && integer >= 30 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (integer != null && integer >= 15 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }
                } else if (appUpdateInfo.updatePriority() == 2) {
                    // Priority 2: 90+ days gives immediate, 30 to 89 days gives flexible.
                    val integer = appUpdateInfo.clientVersionStalenessDays()
                    if (integer != null && integer >= 90 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
                    } else if (integer != null && integer >= 30 && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                    }

                } else if (appUpdateInfo.updatePriority() == 1) {
                    // Unlike the other branches, this starts a flexible update without checking
                    // isUpdateTypeAllowed. Priority 0 starts nothing.
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }


            }
        }

        /**
         * Sets an InstallStateUpdatedListener for the AppUpdateManager
         */
        appUpdateManager.registerListener(this)
    }

    /**
     * Start an update
     * @param appUpdateInfo the information about the update
     * @param type updateType, can be AppUpdateType.FLEXIBLE or AppUpdateType.IMMEDIATE:
     *
     * - Flexible updates are downloaded in the background and the user can exit the update screen on his own, the flow
     * on which these updates are done requires a download completed snackbar confirmation
     *
     * - Immediate updates will block the current parentActivity
     */
    private fun startUpdate(
        appUpdateInfo: AppUpdateInfo,
        type: Int
    ) {
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, parentActivity, MY_REQUEST_CODE)
        // Recorded so onResume knows which flow to follow up.
        currentType = type
    }

    /**
     * Should be called in the parentActivity onResume(), to check if a
     * flexible update has been downloaded but not installed, or to resume
     * an immediate update that is still in progress
     */
    fun onResume() {

        Log.e("checkinfo", ">1>" + appUpdateManager.appUpdateInfo)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            Log.e("checkinfo", "2>>" + appUpdateInfo.installStatus())

            // onResume and onStateUpdate can each show the restart snackbar for the same download.
            if (currentType == AppUpdateType.FLEXIBLE) {
                /**
                 * if InstallStatus is DOWNLOADED, a flexible update has finished downloading and
                 * only the snackbar confirmation that completes the installation is left
                 */
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            } else if (currentType == AppUpdateType.IMMEDIATE) {
                // An immediate update that was interrupted, for example by leaving the app, is
                // started again with the same type.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    startUpdate(appUpdateInfo, currentType)
                }
            }
        }
    }

    /**
     * Logs when the update flow did not finish with RESULT_OK
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only failures are logged. RESULT_OK and other request codes are ignored.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("ERROR", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     * Needed only for Flexible app update
     */
    private fun flexibleUpdateDownloadCompleted() {
        // R.id.rl_splash must exist in the parent activity's current layout, or the snackbar has
        // no view to attach to.
        val snackbar = Snackbar.make(
            parentActivity.findViewById(R.id.rl_splash),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART") { view ->
            /**
             * Installs the downloaded update
             */
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Shows the restart prompt once a flexible update has finished downloading
     */
    override fun onStateUpdate(state: InstallState) {
        // Fires for any DOWNLOADED state the manager reports, whatever currentType is.
        if(state.installStatus() == InstallStatus.DOWNLOADED){
            flexibleUpdateDownloadCompleted()
        }
    }


    /**
     * Unregisters the install state listener
     */
    fun onDestroy() {
        // The manager keeps this listener, and through it the activity, until it is unregistered,
        // so this must be called from the activity's onDestroy.
        appUpdateManager.unregisterListener(this)
    }
}
