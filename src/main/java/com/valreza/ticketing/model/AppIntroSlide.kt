/*
 * Mutable holder for one intro slide's image, title text and body.
 */
package com.valreza.ticketing.model

class AppIntroSlide {

    var image = 0
    var text : String = ""
    var body : String = ""

}
