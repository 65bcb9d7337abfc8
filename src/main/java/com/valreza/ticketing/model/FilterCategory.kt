/*
 * Selectable filter entry: a title with a flag that starts false.
 */
package com.valreza.ticketing.model

class FilterCategory {

    var title = ""
    var isSelected = false

}
