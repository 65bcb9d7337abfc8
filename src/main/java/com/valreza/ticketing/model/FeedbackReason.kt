/*
 * Holds reason IDs and names as two separate lists, each starting empty.
 */
package com.valreza.ticketing.model

class FeedbackReason {

    var reasonID : ArrayList<String> = arrayListOf()
    var reasonNames : ArrayList<String> = arrayListOf()

}
