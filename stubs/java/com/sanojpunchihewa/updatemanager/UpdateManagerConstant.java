// Stand-in for InAppUpdater (com.sanojpunchihewa.updatemanager), which no registry here serves:
// the update mode the app asks for.
package com.sanojpunchihewa.updatemanager;

public class UpdateManagerConstant {
    public static final int FLEXIBLE = 0;
}
