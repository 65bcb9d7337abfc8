/*
 * Dialog button callback that captures trip details when built. On click it forwards them, with
 * the dialog and activity, to MainDashboardActivity.handleDialogClick.
 */
package com.valreza.ticketing.ui

import libs.mjn.prettydialog.PrettyDialog
import libs.mjn.prettydialog.PrettyDialogCallback

class ReScheduleTripClick(
    val dialog: PrettyDialog,
    val activity: MainDashboardActivity,
    val message: String,
    val actFare: String,
    val timeCode: String,
    val actQty: String,
    val arrival: String,
    val departure: String,
    val date: String
) : PrettyDialogCallback {
    /**
     * Arguments go out in constructor order, so any change to handleDialogClick's parameter order
     * must be mirrored here.
     */
    override fun onClick() {
        MainDashboardActivity.handleDialogClick(
            dialog,
            activity,
            message,
            actFare,
            timeCode,
            actQty,
            arrival,
            departure,
            date
        )
    }
}
