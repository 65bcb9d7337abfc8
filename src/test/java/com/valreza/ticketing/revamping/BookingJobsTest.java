/*
 * Robolectric tests for searching, seat picking, holding and paying for bookings, run against
 * StubServer, which is restarted and handed an FCM token before each test. The static helpers are
 * package-visible so other tests can reuse them; AccountJobsTest uses clickText. A typical booking
 * chains them: log in, search from Home, open a bus's seat map from the results, pick each seat
 * through its sheet, hold, and land on the confirmation screen. What the server holds is then
 * checked directly with seatOnServer, which reads the seat map of the 07:00 Lahore-Islamabad bus
 * two days ahead. Server calls made through StubServer.control stand in for other users and
 * devices.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valreza.ticketing.MyFirebaseInstanceIDService;
import com.valreza.ticketing.R;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity;
import com.valreza.ticketing.ui.OlderScreensJobsTest;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Search, the nearest terminal, seats and hold, pre-booked booking, my bookings, the hold countdown. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {
    /**
     * The exact label of this terminal, matched with equals in sheets, lists and the Home
     * departure field.
     */
    private static final String ISLAMABAD_FAIZABAD = "Islamabad (Faizabad)";

    @Before
    public void freshServer() throws Exception {
        // A fresh server per test, so holds made by one test do not take seats in another.
        StubServer.startFresh();
        // The host's part of FCM: it hands the app a token, which the booking screens send along.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("fcm-test-token");
    }

    static LocalDate day(int fromToday) {
        // Dates are relative to today's clock, so the searched days are always ahead; day(2) is
        // the date that seatOnServer and the direct bookings also use.
        return LocalDate.now().plusDays(fromToday);
    }

    /** The search's first half: picks arrival and date on Home (departure is the first terminal, Lahore) and fetches. */
    static Activity search(Activity home, String arrival, LocalDate date) throws Exception {
        // search is fetch followed by taking the results screen that Fetch started.
        fetch(home, arrival, date);
        return App.next(home);
    }

    /** The taps of a search, up to Fetch; the results screen is started but not yet shown. */
    static void fetch(Activity home, String arrival, LocalDate date) {
        // The departures have loaded once "Lahore (Thokar)" is shown; picking before that would
        // find an empty sheet.
        App.waitFor("the departures", () -> App.screenText(home).contains("Lahore (Thokar)"));
        pick(home, R.id.btnSelectArrival, arrival);
        // The date entry is matched by its shown text: short English day name, two-digit day, full
        // month name and four-digit year.
        pick(home, R.id.btnSelectDate, DateTimeFormatter.ofPattern("EE, dd MMMM yyyy", Locale.ENGLISH).format(date));
        App.click(home, R.id.btnFetchBus);
    }

    /** Opens a Home selection sheet (once its list has loaded) and taps the entry with that text. */
    static void pick(Activity home, int button, String entry) {
        // The tap is inside the polled condition and only made while no sheet is shown, so a tap
        // that came too early is retried without opening a second sheet.
        App.waitFor("the sheet of " + entry, () -> {
            if (App.shownSheet((FragmentActivity) home) == null) {
                App.click(home, button);
            }
            return App.shownSheet((FragmentActivity) home) != null;
        });
        // The sheet is its own dialog window, so it is searched from its decor view, not from the
        // activity.
        View sheet = App.shownSheet((FragmentActivity) home).getDialog().getWindow().getDecorView();
        App.waitFor(entry + " in the sheet", () -> App.texts(sheet).contains(entry));
        clickText(sheet, entry);
        // Waiting for the sheet to close keeps the next pick from finding this sheet still shown.
        App.waitFor("the sheet to close", () -> App.shownSheet((FragmentActivity) home) == null);
    }

    /** Taps the nearest clickable view around the text shown. */
    static void clickText(View root, String text) {
        // Finds the first visible TextView whose whole text equals the given string, searching
        // depth first; partial matches do not count, so "07:00" does not match "07:00 AM".
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("No \"" + text + "\" in " + App.texts(root));
        }
        // Walks up from the matched text and, at each level, taps the first view with a click
        // listener in that level's subtree. The walk is not bounded by root and can go above it
        // when nothing inside is clickable.
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = clickable(v);
            if (target != null) {
                target.performClick();
                // A wait whose condition is already true, used as a pause after the tap.
                App.waitFor("the tap", () -> true);
                return;
            }
        }
        throw new AssertionError("Nothing clickable around \"" + text + "\"");
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden text is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Only views with an OnClickListener count; rows handled in other ways, such as an item
        // click listener on a list, are not found by this check.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = clickable(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static RecyclerView list(Activity screen, int id, int atLeast) {
        RecyclerView list = screen.findViewById(id);
        // Both conditions must hold: at least one row laid out, and the adapter holding at least
        // atLeast items.
        App.waitFor(atLeast + " rows", () -> list.getChildCount() > 0 && list.getAdapter().getItemCount() >= atLeast);
        return list;
    }

    @Test
    public void searchListsTheDaysBusesFiltersThemAndAnEmptyDayShowsTheMessage() throws Exception {
        Activity home = StartAndLoginTest.logIn("03001234567", "secret1");
        Activity found = search(home, ISLAMABAD_FAIZABAD, day(1));
        // The stub has five buses on this route tomorrow; the evening filter leaves two of them.
        assertEquals(5, list(found, R.id.rvBusList, 1).getAdapter().getItemCount());

        App.click(found, R.id.btnFilterOption);
        View sheet = App.shownSheet((FragmentActivity) found).getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.txtEvening).performClick();
        sheet.findViewById(R.id.btnApplyFilter).performClick();
        App.waitFor("the filtered list", () -> ((RecyclerView) found.findViewById(R.id.rvBusList)).getAdapter().getItemCount() == 2);

        LocalDate noBus = day(1);
        // Steps forward from tomorrow past any day whose weekday starts MON, WED, FRI or SUN. If
        // tomorrow is SUNDAY it moves to MONDAY, which is also in the list, and then to TUESDAY,
        // where it stops. The Multan search on that day must come back empty.
        while (java.util.List.of("MON", "WED", "FRI", "SUN").contains(noBus.getDayOfWeek().name().substring(0, 3))) {
            noBus = noBus.plusDays(1);
        }
        Activity empty = search(home, "Multan", noBus);
        // Both the empty-list layout and the "No schedule found" toast must appear.
        App.waitFor("the empty message", () -> empty.findViewById(R.id.txtNoDataLayout).getVisibility() == View.VISIBLE
                && App.latestToast().startsWith("No schedule found"));
    }

    @Test
    public void theFilterOpenWhenTheScreenTurnsClosesAndIsAppliedAgain() throws Exception {
        Activity home = StartAndLoginTest.logIn("03001234567", "secret1");
        fetch(home, ISLAMABAD_FAIZABAD, day(1));
        // Built from the intent Home started, so recreate() can turn the screen; the list must be
        // full again before the filter is reopened.
        ActivityController<FindBusActivity> found =
                Robolectric.buildActivity(FindBusActivity.class, App.started(home, FindBusActivity.class)).setup();
        list(found.get(), R.id.rvBusList, 5);
        App.click(found.get(), R.id.btnFilterOption);
        App.waitFor("the filter", () -> App.shownSheet(found.get()) != null);
        found.recreate();
        App.waitFor("the turned screen's filter to close", () -> App.shownSheet(found.get()) == null);

        list(found.get(), R.id.rvBusList, 5);
        App.click(found.get(), R.id.btnFilterOption);
        View sheet = App.shownSheet(found.get()).getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.txtEvening).performClick();
        sheet.findViewById(R.id.btnApplyFilter).performClick();
        App.waitFor("the filtered list", () -> ((RecyclerView) found.get().findViewById(R.id.rvBusList)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void homePicksTheTerminalNearestTheHostsLocationAsDeparture() throws Exception {
        // Grants location permission and simulates a GPS fix at 33.66, 73.08 before logging in
        // with the second account, so Home can set the departure to the nearest terminal.
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(33.66);
        here.setLongitude(73.08);
        shadowOf(app().getSystemService(android.location.LocationManager.class)).simulateLocation(here);
        Activity home = StartAndLoginTest.logIn("03007654321", "secret2");
        App.waitFor("the nearest departure", () -> ISLAMABAD_FAIZABAD.equals(((TextView) home.findViewById(R.id.txtDeparture)).getText().toString()));
    }

    /** The seat-picking path: from Home, the first bus of the day after tomorrow's Lahore-Islamabad list, to its seat map. */
    static Activity seatMap(Activity home) throws Exception {
        // The first bus of the list two days ahead, leaving at 07:00.
        return seatMap(search(home, ISLAMABAD_FAIZABAD, day(2)), 1, "07:00");
    }

    /** From a search's list (once it holds that many buses), the seat map of the bus leaving at that time. */
    static Activity seatMap(Activity found, int buses, String time) throws Exception {
        // clickText on the list taps the row showing that departure time.
        clickText(list(found, R.id.rvBusList, buses), time);
        Activity seats = App.next(found);
        App.waitFor("the seat map", () -> ((android.widget.GridView) seats.findViewById(R.id.grid)).getChildCount() > 0);
        return seats;
    }

    /** Taps a seat on the map and answers the seat sheet: for self with a gender, or for the first family member. */
    static void pickSeat(Activity seats, String seat, int choice) {
        android.widget.GridView grid = seats.findViewById(R.id.grid);
        // The grid does not create views for every seat at once, so the selection is moved through
        // the positions, at most getCount steps, until a view with the seat number exists. If it
        // never appears, clickText throws.
        for (int i = 0; find(grid, seat) == null && i < grid.getCount(); i++) {
            grid.setSelection(i); // scrolls the map, as a finger would
            App.waitFor("the map to scroll", () -> true);
        }
        clickText(grid, seat);
        App.waitFor("the seat sheet", () -> App.shownSheet((FragmentActivity) seats) != null);
        View sheet = App.shownSheet((FragmentActivity) seats).getDialog().getWindow().getDecorView();
        // choice is the id of a button on the seat sheet: btnMaleSelection, btnFemaleSelection or
        // btnFamily.
        sheet.findViewById(choice).performClick();
        if (choice == R.id.btnFamily) {
            // For a family seat, the members load after the tap, so confirmation waits until "Sara
            // Khan" is listed.
            App.waitFor("the family members", () -> App.texts(sheet).toString().contains("Sara Khan"));
        }
        sheet.findViewById(R.id.btnConfirmSelection).performClick();
        App.waitFor("the sheet to close", () -> App.shownSheet((FragmentActivity) seats) == null);
    }

    /** Books the picked seats and proceeds in the review dialog. */
    static void hold(Activity seats) {
        App.click(seats, R.id.buy_ticket);
        App.waitFor("the review dialog", () -> App.dialogText().contains("Confirmation"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceedNow).performClick();
    }

    /** What the server's seat map says of a seat of the day-after-tomorrow 07:00 Lahore-Islamabad bus. */
    static String seatOnServer(int seat) throws Exception {
        // S101 with stops 1 to 3 on day(2) in yyyyMMdd form is the 07:00 Lahore-Islamabad bus.
        // Seat n is entry n-1 of "Response", and its SEATS value is "M" or "F" for a held seat and
        // "0" for a free one, as the tests assert.
        String map = StubServer.control("GET", "/api/schedule/getBusSeats?schCode=S101&depSeq=1&arrSeq=3&resDate="
                + day(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        return com.google.gson.JsonParser.parseString(map).getAsJsonObject().getAsJsonArray("Response")
                .get(seat - 1).getAsJsonObject().get("SEATS").getAsString();
    }

    @Test
    public void twoSeatsForSelfAndFamilyAreHeldUnderOneBooking() throws Exception {
        Activity seats = seatMap(StartAndLoginTest.logIn("03001234567", "secret1"));
        pickSeat(seats, "10", R.id.btnMaleSelection);
        pickSeat(seats, "11", R.id.btnFamily);
        hold(seats);

        Activity confirmation = App.next(seats);
        assertEquals(Buy_Ticket_Confirmation_Activity.class, confirmation.getClass());
        assertEquals("10,11", ((TextView) confirmation.findViewById(R.id.seat_q_full)).getText().toString());
        // Seat 10 was taken for self as male, and seat 11 for the family member, whom the server
        // records as female.
        assertEquals("M", seatOnServer(10));
        assertEquals("F", seatOnServer(11));
    }

    @Test
    public void aSeatAnotherUserHeldMeanwhileIsRefused() throws Exception {
        Activity seats = seatMap(StartAndLoginTest.logIn("03001234567", "secret1"));
        // Another passenger number takes seat 12 directly on the server after the map was loaded,
        // so the app still shows it free.
        StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100002&scheduleCode=S101&departureSeq=1&arrivalSeq=3"
                + "&seats=12&genders=F&dependants=0&departureDate=" + day(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        pickSeat(seats, "12", R.id.btnFemaleSelection);
        hold(seats);

        App.waitFor("the refusal", () -> App.dialogText().contains("Seat 12 is already booked"));
        // No activity is started after the refusal, so no confirmation screen opens.
        assertNull(shadowOf(seats).getNextStartedActivity());
    }

    @Test
    public void aMaleSeatBesideAFemaleAcrossTheBackRowOfThe40SeaterIsWarnedAbout() throws Exception {
        // Seat 39 of the S201 Peshawar bus is held as female before the map opens; picking seat 38
        // as male must then raise the warning.
        StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100002&scheduleCode=S201&departureSeq=1&arrivalSeq=4"
                + "&seats=39&genders=F&dependants=0&departureDate=" + day(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        Activity seats = seatMap(search(StartAndLoginTest.logIn("03001234567", "secret1"), "Peshawar", day(2)), 1, "06:00");
        pickSeat(seats, "10", R.id.btnMaleSelection);
        pickSeat(seats, "38", R.id.btnMaleSelection);
        App.waitFor("the warning", () -> App.dialogText().contains(seats.getString(R.string.male_canot_sit_with_female)));
    }

    @Test
    public void theBusinessSleeperMapOffersEveryBerth() throws Exception {
        // The 09:30 bus is the second in the list, so two buses must be listed before it is
        // tapped.
        Activity seats = seatMap(search(StartAndLoginTest.logIn("03001234567", "secret1"), ISLAMABAD_FAIZABAD, day(2)), 2, "09:30");
        pickSeat(seats, "23", R.id.btnMaleSelection);
        hold(seats);
        Activity confirmation = App.next(seats);
        assertEquals("23", ((TextView) confirmation.findViewById(R.id.seat_q_full)).getText().toString());
    }

    /** A hold the first user made earlier (on another device): seat 20 of the day-after-tomorrow 07:00 bus; its number. */
    static String heldEarlier() throws Exception {
        // A direct hold under passenger number 100001; "Response" in the answer is the new booking
        // number.
        String answer = StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100001&scheduleCode=S101&departureSeq=1"
                + "&arrivalSeq=3&seats=20&genders=M&dependants=0&departureDate=" + day(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        return com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("Response").getAsString();
    }

    @Test
    public void aPreBookedBookingIsFoundByNumberAndPhoneOnly() throws Exception {
        String bookNo = heldEarlier();
        Activity home = StartAndLoginTest.logIn("03001234567", "secret1");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.more_bottom_nav);
        App.waitFor("the More page", () -> home.findViewById(R.id.btnPreBook) != null);
        App.click(home, R.id.btnPreBook);
        Activity preBook = App.next(home);

        App.type(preBook, R.id.edtBookingNo, bookNo);
        App.type(preBook, R.id.edtMobileNumber, "03007654321");
        App.click(preBook, R.id.btnBuyNow);
        // A booking number with the wrong phone is refused with the code_cell message; only the
        // phone that made the booking opens it.
        App.waitFor("the refusal", () -> App.latestToast().equals(preBook.getString(R.string.code_cell)));

        App.type(preBook, R.id.edtMobileNumber, "03001234567");
        App.click(preBook, R.id.btnBuyNow);
        Activity confirmation = App.next(preBook);
        assertEquals(bookNo, ((TextView) confirmation.findViewById(R.id.txtBookingNo)).getText().toString());
    }

    @Test
    public void theHeldBookingIsListedOnHomeOpensForPaymentAndDeletingReleasesIt() throws Exception {
        String bookNo = heldEarlier();
        Activity home = StartAndLoginTest.logIn("03001234567", "secret1");
        RecyclerView bookings = list(home, R.id.rvBookings, 1);
        // Home lists the held booking as "BK: " followed by its number.
        assertTrue(App.texts(bookings).contains("BK: " + bookNo));

        // The card opens the confirmation screen; the same row's delete button is then used from
        // the list, which stays reachable from the test.
        bookings.getChildAt(0).findViewById(R.id.card).performClick();
        Activity confirmation = App.next(home);
        assertEquals(bookNo, ((TextView) confirmation.findViewById(R.id.txtBookingNo)).getText().toString());

        bookings.getChildAt(0).findViewById(R.id.btnDeleteBooking).performClick();
        App.waitFor("the delete question", () -> App.dialogText().contains(bookNo));
        ShadowDialog.getLatestDialog().findViewById(R.id.set_button).performClick();
        App.waitFor("the deletion", () -> App.latestToast().equals("Deleted Successfully"));
        // After deletion, seat 20 is free again on the server.
        assertEquals("0", seatOnServer(20));
    }

    @Test
    public void homeShowsTheUsersRecentRoutesAsSearchHistory() throws Exception {
        RecyclerView history = list(StartAndLoginTest.logIn("03001234567", "secret1"), R.id.searchHistory, 2);
        assertEquals("the two routes of the user's tickets", 2, history.getAdapter().getItemCount());
        // The first history row must show both ends of the route, Lahore (Thokar) and Islamabad
        // (Faizabad).
        assertTrue(App.texts(history).toString(), App.texts(history.getChildAt(0)).containsAll(java.util.List.of("Lahore (Thokar)", ISLAMABAD_FAIZABAD)));
    }

    static void choose(Activity screen, int spinner, String entry) {
        android.widget.Spinner list = screen.findViewById(spinner);
        // As on a device, the pick comes once the lists still on their way have landed and the screen is laid out with them.
        long settled = System.currentTimeMillis() + 500;
        // The pick waits until the adapter holds the entry, at least 500 ms have passed and no
        // layout is pending.
        App.waitFor(entry + " to choose", () -> list.getAdapter() != null && indexOf(list, entry) >= 0
                && System.currentTimeMillis() > settled && !list.isLayoutRequested());
        // setSelection with animate false jumps straight to the position.
        list.setSelection(indexOf(list, entry), false);
        App.waitFor("the choice", () -> true);
    }

    private static int indexOf(android.widget.Spinner list, String entry) {
        // Items are compared through String.valueOf, so adapters holding other types than String
        // are matched by their text; -1 means not found, and the wait in choose keeps polling on
        // it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void buyingCountsTheHoldDownAndCancelsItWhenTheTimeRunsOut() throws Exception {
        // The older dashboard's "Buy Tickets" (the timed purchase), with the server's settings, opens this search.
        Activity search = App.start(OlderScreensJobsTest.tile(OlderScreensJobsTest.dashboard("03001234567", "secret1"),
                "Buy Tickets", com.valreza.ticketing.ui.SelectDepartureArrivalActivity.class));
        choose(search, R.id.mDepartureSpinner, "Lahore (Thokar)");
        choose(search, R.id.mArrivalSpinner, ISLAMABAD_FAIZABAD);
        choose(search, R.id.mDateSpinner, DateTimeFormatter.ofPattern("EE, dd MMMM yyyy", Locale.ENGLISH).format(day(2)));
        App.click(search, R.id.btnFindSchedule);
        // The expected class is passed, so the result must be the older ui FindBusActivity, not
        // the revamping one.
        Activity found = App.next(search, com.valreza.ticketing.ui.FindBusActivity.class);
        android.widget.ListView buses = found.findViewById(R.id.list_bus);
        App.waitFor("the buses", () -> buses.getChildCount() > 0);
        clickText(buses.getChildAt(0), "07:00 AM");
        Activity seats = App.next(found, com.valreza.ticketing.ui.Buy_Ticket_Activity.class);
        App.waitFor("the seat map", () -> ((android.widget.GridView) seats.findViewById(R.id.grid)).getChildCount() > 0);
        pickSeat(seats, "10", R.id.btnMaleSelection);
        hold(seats);
        Activity confirmation = App.next(seats, Buy_Ticket_Confirmation_Activity.class);

        android.content.Intent timer;
        // Started services are taken from the queue until the TimerService intent turns up or the
        // queue is empty, since other services can have been started before it.
        do {
            timer = shadowOf(app()).getNextStartedService();
        } while (timer != null && !timer.getComponent().getClassName().equals(com.valreza.ticketing.TimerService.class.getName()));
        assertTrue("TimerService was started", timer != null);
        // The timer service is created from the captured intent so the countdown runs under the
        // test.
        Robolectric.buildService(com.valreza.ticketing.TimerService.class, timer).create();
        // After 870 s the countdown shows under a minute left and seat 10 is still held; 31 s more
        // brings it to 901 s, past the hold, and the hold must then be cancelled and the seat
        // freed.
        App.pass(java.time.Duration.ofSeconds(870)); // the server holds seats 15 minutes
        assertTrue(((TextView) confirmation.findViewById(R.id.txtTime)).getText().toString().startsWith("0 min"));
        assertEquals("M", seatOnServer(10));
        App.pass(java.time.Duration.ofSeconds(31));
        App.waitFor("the hold's cancellation", () -> confirmation.isFinishing());
        assertEquals("0", seatOnServer(10));

        // The server lets a hold run out on its own too.
        StubServer.control("POST", "/_test/hold?seconds=1");
        heldEarlier();
        Thread.sleep(1500);
        assertEquals("0", seatOnServer(20));
    }

    static android.app.Application app() {
        // The Robolectric application, used for permissions, the location service and the
        // started-service queue.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
