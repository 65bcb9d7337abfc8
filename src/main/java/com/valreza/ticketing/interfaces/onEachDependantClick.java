/*
 * Callback that hands over a Dependant for editing.
 */
package com.valreza.ticketing.interfaces;

import com.valreza.ticketing.responses.Dependant;

public interface onEachDependantClick {
    void onEditDependantClicked(Dependant dependant);

}
