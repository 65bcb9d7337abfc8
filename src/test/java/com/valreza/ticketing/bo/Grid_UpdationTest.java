/*
 * Checks that Grid_Updation.handle_bus turns the server's seat list into the booking screen's grid
 * of cells, with aisle blanks and a gender number for each seat.
 */
package com.valreza.ticketing.bo;

import static org.junit.Assert.assertEquals;

import com.valreza.ticketing.model.Buy_Ticket;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seat grid the booking screen draws from the server's seat list (seat picking rests on it). */
@RunWith(RobolectricTestRunner.class)
public class Grid_UpdationTest {

    @Test
    public void fiveWideBusGetsAnAisleBlankInTheThirdColumnAndGendersFromTheSeatCodes() throws Exception {
        JSONArray seats = new JSONArray();
        for (String code : new String[] {"0", "M", "F", "0", "0", "0", "0", "0"}) {
            seats.put(new JSONObject().put("SEATS", code));
        }
        // A seat entry holding JSON null adds no cell. Eight seats plus two blanks give exactly
        // ten cells.
        seats.put(new JSONObject().put("SEATS", JSONObject.NULL));

        ArrayList<Buy_Ticket> grid = new Grid_Updation().handle_bus(seats, new ArrayList<>(), new JSONArray(), 41, null, 0, "");

        assertEquals(10, grid.size());
        StringBuilder cells = new StringBuilder();
        for (Buy_Ticket cell : grid) {
            // A cell with an empty SEATS value is a blank. Every other cell is written as seat
            // number, a colon and gender number.
            cells.append(cell.getSEATS().isEmpty() ? "_" : cell.get_Seat_Number() + ":" + cell.get_Gender_Number()).append(' ');
        }
        // Rows are five cells wide with the third cell left blank, so the eight seats fill two
        // rows. Codes 0, M and F become gender numbers 0, 1 and 2.
        assertEquals("1:0 2:1 _ 3:2 4:0 5:0 6:0 _ 7:0 8:0 ", cells.toString());
    }
}
