/*
 * Terminal record whose coordinates are kept as Strings, not numbers.
 */
package com.valreza.ticketing.model

class DaewooTerminal {

    var terminalID = ""
    var terminalName = ""
    var terminalAddress = ""
    var terminalLatitude = ""
    var terminalLongitude = ""

}
