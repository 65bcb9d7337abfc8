package com.valreza.ticketing.utils

/**
 * One day of the date strip: weekDay/weekDate for display, clientDate for the label, serverDate
 * (yyyyMMdd) for requests, and whether it is the chosen day.
 */
class DepartureDate {

    var weekDay = ""
    var weekDate = ""
    var clientDate = ""
    var serverDate = ""
    var isSelected = false
    /**
     * Read-only view of isSelected; change the state through isSelected.
     */
    val selected get() = isSelected

}
