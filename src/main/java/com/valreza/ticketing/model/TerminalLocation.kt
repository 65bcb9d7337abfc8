/*
 * Terminal record with capitalised fields; the code is an Int, coordinates Strings.
 */
package com.valreza.ticketing.model

class TerminalLocation {

    var TerminalCode: Int = 0
    var Terminal: String = ""
    var Address: String = ""
    var Latitude: String = ""
    var Longitude: String = ""

}
