/*
 * Checks that a flexible update downloaded on the splash screen brings up a snackbar with a
 * RESTART action, and that tapping it starts the install. Play's FakeAppUpdateManager is put into
 * the splash's InAppUpdate by reflection, so the test can act out an update that is available,
 * accepted and downloaded. The splash is paused and resumed before the snackbar is expected.
 */
package com.vellenia.schoolmanagementsystem.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.vellenia.schoolmanagementsystem.AppTestBase;
import com.vellenia.schoolmanagementsystem.SplaceScreen;
import com.vellenia.schoolmanagementsystem.utils.common.InAppUpdate;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The splash's in-app update, with Play's own fake manager standing in for the store. */
public class InAppUpdateTest extends AppTestBase {

    @Test
    public void downloadedFlexibleUpdateOffersRestartOnTheSplash() throws Exception {
        ActivityController<SplaceScreen> c = Robolectric.buildActivity(SplaceScreen.class).setup();
        SplaceScreen splash = c.get();
        idle(300);
        // Before any update no snackbar shows.
        assertEquals("", snackbar(splash));
        InAppUpdate update = splash.getInAppUpdate();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(splash);
        // The private manager is swapped by name; renaming that field would break this step.
        Field f = InAppUpdate.class.getDeclaredField("appUpdateManager");
        f.setAccessible(true);
        f.set(update, fake);
        // Offers an update with version code 2, which the flow below accepts with request code
        // 500.
        fake.setUpdateAvailable(2);
        AppUpdateInfo info = fake.getAppUpdateInfo().getResult();
        fake.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, (Activity) splash, 500);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        c.pause().resume();
        idle(100);
        assertEquals("An update has just been downloaded.", snackbar(splash));
        assertTrue(clickText(splash.getWindow().getDecorView(), "RESTART"));
        // Tapping RESTART makes Play's fake show the install splash.
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
