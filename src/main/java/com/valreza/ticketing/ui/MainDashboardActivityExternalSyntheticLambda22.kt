package com.valreza.ticketing.ui

import libs.mjn.prettydialog.PrettyDialog
import libs.mjn.prettydialog.PrettyDialogCallback

/**
 * Adapts a PrettyDialog button click to a static handler, carrying the dialog, activity and seven
 * string values captured when the callback was built.
 */
class MainDashboardActivityExternalSyntheticLambda22(
    val dialog: PrettyDialog,
    val activity: MainDashboardActivity,
    val arg0: String,
    val arg1: String,
    val arg2: String,
    val arg3: String,
    val arg4: String,
    val arg5: String,
    val arg6: String
) : PrettyDialogCallback {
    override fun onClick() {
        MainDashboardActivity.handleDialogClick(
            dialog,
            activity,
            arg0,
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6
        )
    }
}
