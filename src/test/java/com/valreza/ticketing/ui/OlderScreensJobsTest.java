/*
 * Robolectric tests that drive the app's older screens end to end against StubServer, each test
 * starting after StubServer.startFresh has run. Shared helpers log in, press dialog buttons by
 * their label, tap grid tiles and list rows built through their adapters, pick spinner entries and
 * follow the screens that clicks start, while App's helpers wait on conditions and let time pass
 * between steps. Many tests also call StubServer's control paths directly, to hold or buy seats,
 * sign members up or switch whether the payment gateway pays. They then check what the app shows
 * or what the server reports back. The expected counts and texts rest on the data the server
 * starts with, such as its known users, consignments, saved card and buses per day.
 */
package com.valreza.ticketing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.valreza.ticketing.MyFirebaseInstanceIDService;
import com.valreza.ticketing.R;
import com.valreza.ticketing.SettingsService;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;

import libs.mjn.prettydialog.PrettyDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The older drawer app's jobs, each started from its own screen (the host's part), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobsTest {

    /**
     * Runs before every test, so seats, signups and payment switches made by one test do not carry
     * into the next.
     */
    @Before
    public void freshServer() throws Exception {
        StubServer.startFresh();
    }

    /** Presses the button of the showing dialog that reads {@code label}. */
    static void press(String label) {
        // Dialogs appear some time after the click that opens them, so this polls the latest
        // dialog until a matching button exists; the hit found inside the lambda is not kept, so
        // it is looked up again on the next line.
        App.waitFor("a dialog button " + label, () -> find(ShadowDialog.getLatestDialog(), label) != null);
        find(ShadowDialog.getLatestDialog(), label).performClick();
        // The second after the click lets the button's handler, any server call it makes and any
        // screen it starts run before the caller checks anything.
        App.pass(Duration.ofSeconds(1));
    }

    private static View find(Dialog dialog, String label) {
        // A missing or dismissed dialog yields null, so press keeps waiting instead of clicking a
        // button on a dialog that has already closed.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), label);
    }

    private static View find(View view, String label) {
        // Invisible views are skipped with all their children, so hidden buttons that carry the
        // same label never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // A match needs the same text ignoring case and an attached click listener, so a plain
        // label or title reading "OK" is passed over while an "ok" button matches.
        if (view instanceof TextView && label.equalsIgnoreCase(((TextView) view).getText().toString()) && view.hasOnClickListeners()) return view;
        // Depth-first over the children in order, returning the first hit, so when two buttons
        // share a label the one earlier in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Callers pass only credentials the server accepts, because the screen the login button starts
     * is cast to the dashboard.
     */
    static MainDashboardActivity logIn(String phone, String password) throws Exception {
        UserLoginActivity login = App.start(UserLoginActivity.class);
        App.type(login, R.id.edtPhoneNo, phone);
        App.type(login, R.id.edtUserPassword, password);
        App.click(login, R.id.btnLogin);
        return (MainDashboardActivity) App.next(login);
    }

    /** The dashboard after the old login, once the settings service it starts when the network comes (run by the host) has answered. */
    public static MainDashboardActivity dashboard(String phone, String password) throws Exception {
        MainDashboardActivity home = logIn(phone, password);
        // A one-element array lets the lambda hand the matched intent back out of the wait, since
        // a lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // Each poll takes the next started-service intent off Robolectric's queue, so intents for
        // other services are consumed and skipped until one for the settings service turns up.
        App.waitFor("the settings service", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && started[0].getComponent().getClassName().equals(SettingsService.class.getName()));
        // Robolectric does not run a started service by itself; building it with the captured
        // intent and calling create runs its onCreate as the system would.
        Robolectric.buildService(SettingsService.class, started[0]).create();
        // The dashboard's progress bar going to GONE is what marks the settings as answered before
        // tiles are tapped.
        App.waitFor("the settings", () -> home.findViewById(R.id.mProgressBar).getVisibility() == View.GONE);
        return home;
    }

    /** Taps the dashboard's tile with that title (its cell as the grid builds it) and returns the screen it opens. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Intent tile(MainDashboardActivity home, String title, Class<? extends Activity> screen) {
        // The grid's adapter is used directly instead of its laid-out children, so every tile can
        // be reached even if the grid has not laid out all of them.
        RecyclerView grid = home.findViewById(R.id.mainGridView);
        RecyclerView.Adapter cells = grid.getAdapter();
        for (int i = 0; i < cells.getItemCount(); i++) {
            // A fresh view holder is created and bound for every position, the way the grid itself
            // builds a cell, so the cell has its texts and click listeners.
            RecyclerView.ViewHolder cell = cells.createViewHolder(grid, cells.getItemViewType(i));
            cells.bindViewHolder(cell, i);
            // Every cell whose texts contain the title gets its first clickable view clicked, so
            // two cells with the same title would both be tapped.
            if (App.texts(cell.itemView).contains(title)) clickable(cell.itemView).performClick();
        }
        // The intent for the expected screen is taken from what the dashboard started, so callers
        // can read its extras.
        return App.started(home, screen);
    }

    @Test
    public void dashboardTilesOpenTheirScreensOnceTheServersSettingsHaveCome() throws Exception {
        // Logs in with the second seeded user and waits for the settings before any tile is
        // tapped.
        MainDashboardActivity home = dashboard("03007654321", "secret2");
        // Booking and buying open the same screen and are told apart only by the bookseat extra,
        // "book" or "buy".
        assertEquals("book", tile(home, "Book Seats", SelectDepartureArrivalActivity.class).getStringExtra("bookseat"));
        assertEquals("buy", tile(home, "Buy Tickets", SelectDepartureArrivalActivity.class).getStringExtra("bookseat"));
        tile(home, "Buy Pre-Booked", Buy_Pre_Book_Seat_Activity.class);
        tile(home, "My Bookings", Upcoming_Booking_Activity.class);
        tile(home, "Fastex Tracking", CargoActivity.class);
    }

    @Test
    public void oldLoginRefusesAWrongPasswordAndOpensTheDashboardWithTheUsersNameAndBalance() throws Exception {
        UserLoginActivity login = App.start(UserLoginActivity.class);
        App.type(login, R.id.edtPhoneNo, "03001234567");
        App.type(login, R.id.edtUserPassword, "wrong");
        App.click(login, R.id.btnLogin);
        // A wrong password keeps the user on the login screen with the password-or-phone error
        // toast.
        App.waitFor("the refusal", () -> App.latestToast().equals(login.getString(R.string.error_in_password_or_phone_number)));

        // A fresh login screen is used for the right password, so the refused attempt leaves
        // nothing behind.
        MainDashboardActivity home = logIn("03001234567", "secret1");
        String shown = App.screenText(home);
        // The dashboard shows the user's name and the balance formatted with two decimals and the
        // currency suffix.
        assertTrue(shown, shown.contains("Test User") && shown.contains("5000.00 PKR"));
    }

    @Test
    public void oldRegistrationSendsVerifiesAndSignsUpThenTheNewUserLogsIn() throws Exception {
        // A phone number the server does not know yet, so it can be registered and later logged in
        // with.
        String phone = "03009998887";
        Activity phase1 = App.start(UserRegistrationPhase1Activity.class);
        App.type(phase1, R.id.ed_number, phone);
        App.click(phase1, R.id.btnGetOtp);
        // The dialog shown after requesting the code is dismissed with OK, after which the second
        // phase screen opens.
        press("OK");
        Activity phase2 = App.next(phase1);
        // The server's test path returns the code it issued for that phone; the regex keeps only
        // the digits of the otp field, so a reply holding "otp":"4821" yields 4821.
        String otp = StubServer.control("GET", "/_test/otp?phone=" + phone).replaceAll(".*\"otp\":\"(\\d+)\".*", "$1");
        ViewGroup pin = phase2.findViewById(R.id.pinview);
        // The pin view has one text child per digit and each gets one character of the code, so
        // the code must be at least as long as the pin view has children.
        for (int i = 0; i < pin.getChildCount(); i++) ((TextView) pin.getChildAt(i)).setText(otp.substring(i, i + 1));
        // The OK that follows entering the code sends it for verification and leads to the third
        // phase screen.
        press("OK");
        UserRegistrationPhase3Activity phase3 = (UserRegistrationPhase3Activity) App.next(phase2);
        App.type(phase3, R.id.s_user_name, "New Rider");
        App.type(phase3, R.id.s_cnic, "3520211112223");
        App.type(phase3, R.id.s_email, "new.rider@example.com");
        App.type(phase3, R.id.s_password1, "secret3");
        // The date-set callback is called directly with year, month and day, as the date picker
        // would call it, instead of opening the picker.
        phase3.onDateSet(null, 1992, 2, 4);
        // Position 2 is chosen in each spinner, so each of these lists must hold at least three
        // entries.
        for (int id : new int[] {R.id.spEducation, R.id.spProfession, R.id.spCity}) ((Spinner) phase3.findViewById(id)).setSelection(2);
        App.click(phase3, R.id.btnRegisterNow);
        // The success dialog's button is matched by the app's own ok string instead of a fixed
        // label.
        press(phase3.getString(R.string.ok));
        // A completed signup leads back to the older login screen.
        assertEquals(UserLoginActivity.class.getName(), App.nextScreenName(phase3));

        // The new credentials then log in and the dashboard shows the registered name.
        assertTrue(App.screenText(logIn(phone, "secret3")).contains("New Rider"));
    }
    @Test
    public void cargoTrackingByConsignmentNumberShowsItsTabsAndAnUnknownNumberTheWarning() throws Exception {
        Activity cargo = App.start(CargoActivity.class);
        // A consignment number the server does not know, which must bring up the invalid-number
        // warning and no new screen.
        App.type(cargo, R.id.edtConsignmentNo, "CN404");
        App.click(cargo, R.id.btnTrackNow);
        App.waitFor("the warning", () -> App.dialogText().contains("seems to be invalid"));
        // The warning is dismissed so the next tracking attempt starts on the same screen.
        press("OK");

        App.type(cargo, R.id.edtConsignmentNo, "CN1001");
        App.click(cargo, R.id.btnTrackNow);
        // A known consignment opens the tracking screen, whose pager holds the details in tabs.
        Activity track = App.next(cargo);
        ((ViewPager) track.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Switching the pager to the third tab, index 2, only creates that tab's content once time
        // has passed.
        App.pass(Duration.ofSeconds(1));
        String shown = App.screenText(track);
        // The sender, origin, goods, documents and status must all appear once the third tab is on
        // screen.
        for (String part : new String[] {"Ali Traders", "Lahore (Thokar)", "Garments", "Documents", "Arrived"})
            assertTrue(part + " in " + shown, shown.contains(part));
    }
    @Test
    public void cargoTrackingByBarcodeFindsTheConsignmentThatCarriesIt() throws Exception {
        Activity cargo = App.start(CargoActivity.class);
        // The barcode radio button switches the entered value from a consignment number to a
        // barcode, which the server maps to the consignment that carries it.
        App.click(cargo, R.id.btnBarcodeRadio);
        App.type(cargo, R.id.edtConsignmentNo, "BC10012");
        App.click(cargo, R.id.btnTrackNow);
        Activity track = App.next(cargo);
        assertTrue(App.screenText(track), App.screenText(track).contains("Ali Traders"));
    }

    @Test
    public void drawerCargoTrackingHandsTheItemsAndTrackingToTheTabs() throws Exception {
        MainDashboardActivity home = logIn("03001234567", "secret1");
        // The drawer's callback is called directly with its cargo item, as a tap in the drawer
        // would.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_cargo));
        // The drawer's page replaces the dashboard content only after time passes, so its fields
        // are looked up afterwards.
        App.pass(Duration.ofSeconds(1));
        App.type(home, R.id.consignment_no, "CN1001");
        App.click(home, R.id.submit_btn);
        // The tracking screen is looked up by class, because the drawer page lives on the
        // dashboard and starts it from there.
        Activity track = App.next(home, Cargo_Track_Activity.class);
        String information = App.screenText(track);
        // The first tab shows both ends of the trip before any tab change.
        assertTrue(information, information.contains("Lahore (Thokar)") && information.contains("Islamabad (Faizabad)"));
        ((ViewPager) track.findViewById(R.id.viewPager)).setCurrentItem(2);
        App.pass(Duration.ofSeconds(1));
        String shown = App.screenText(track);
        for (String part : new String[] {"Garments", "Documents", "Loaded"})
            assertTrue(part + " in " + shown, shown.contains(part));
    }

    /** Picks the travel date on the refund date screen as a tap on the calendar would, then lists that day's trips. */
    static RecyclerView refundTrips(Activity verified, LocalDate travel) throws Exception {
        // The yes button on the checked screen opens the date screen.
        App.click(verified, R.id.btn_yes);
        Activity dates = App.next(verified);
        CalendarView calendar = dates.findViewById(R.id.slyCalendarView);
        // The listener the date screen set on the calendar is read from the calendar's private
        // delegate by reflection, so firing it acts like a user tapping a day; this rests on those
        // framework field names.
        CalendarView.OnDateChangeListener tap = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        // LocalDate months run 1 to 12 while the calendar's callback takes 0 to 11, so March,
        // month 3, is passed as 2.
        tap.onSelectedDayChange(calendar, travel.getYear(), travel.getMonthValue() - 1, travel.getDayOfMonth());
        App.click(dates, R.id.btn_yes);
        Activity list = App.next(dates);
        RecyclerView trips = list.findViewById(R.id.recv_pendingbookings);
        // Waits for either listed rows or the no-record view, so a search that finds nothing also
        // returns and the caller's count check reports it.
        App.waitFor("the trips", () -> trips.getChildCount() > 0 || list.findViewById(R.id.norecord).getVisibility() == View.VISIBLE);
        return trips;
    }

    @Test
    public void oldRefundCheckFindsTheTripByMobileAndDateAndByBookingNumber() throws Exception {
        logIn("03001234567", "secret1");
        // The seeded trip is looked for five days before today's date.
        LocalDate travelled = LocalDate.now().minusDays(5);
        RecyclerView byMobile = refundTrips(App.start(Initial_Refunds_Activity.class), travelled);
        // Exactly one trip matches the user's mobile number on that day.
        assertEquals(1, byMobile.getAdapter().getItemCount());
        // The booking number shown on that trip's row is kept for the search by booking number.
        String bookNo = ((TextView) byMobile.getChildAt(0).findViewById(R.id.booking_no)).getText().toString();

        Activity byBooking = App.start(Initial_Refunds_Activity2.class);
        // The field ids stand as the screen has them: the mobile number goes into
        // input_mobile_number2 and the booking number into input_mobile_number.
        App.type(byBooking, R.id.input_mobile_number2, "03001234567");
        App.type(byBooking, R.id.input_mobile_number, bookNo);
        // This search passes today's date, and the trip found must still be the one with that
        // booking number.
        RecyclerView found = refundTrips(byBooking, LocalDate.now());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(bookNo, ((TextView) found.getChildAt(0).findViewById(R.id.booking_no)).getText().toString());

        // by mobile again, after a check by booking number
        assertEquals(1, refundTrips(App.start(Initial_Refunds_Activity.class), travelled).getAdapter().getItemCount());
    }
    /** Picks the entry of a spinner once its list holds it; the spinner reports it with its selected row, as on a device. */
    static void choose(Activity screen, int spinner, String entry) {
        // Spinner lists fill only after the server answers, so the entry is waited for before it
        // is selected.
        AdapterView<?> view = screen.findViewById(spinner);
        App.waitFor(entry, () -> index(view, entry) >= 0);
        // This Robolectric switch makes setSelection report the selection to the spinner's
        // listener as on a device; the finally block clears it so later spinners behave as before.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            view.setSelection(index(view, entry));
            // The wait's condition turns true only after a second of wall-clock time, so it serves
            // as a pause in which the selection's follow-up requests can be answered.
            long until = System.currentTimeMillis() + 1000;
            App.waitFor("the answers to " + entry, () -> System.currentTimeMillis() > until);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    private static int index(AdapterView<?> view, String entry) {
        // Returns -1 while there is no adapter or no item matches; items are compared by their
        // String.valueOf text, so an item counts only when its toString equals the entry exactly.
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++)
            if (entry.equals(String.valueOf(view.getAdapter().getItem(i)))) return i;
        return -1;
    }

    /** The row the list shows at a position (built by its adapter, as the list would). */
    static View row(AdapterView<?> list, int position) {
        // A null convert view makes the adapter build a new row every call, with its texts and
        // click listeners, rather than reusing a row on screen.
        return list.getAdapter().getView(position, null, list);
    }

    static View clickable(View view) {
        // The view itself wins if it has a click listener; otherwise its children are searched
        // depth-first and the first one with a listener is returned, or null when none has one.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = clickable(((ViewGroup) view).getChildAt(i));
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void oldSearchListsTheDaysBusesAndHoldsTheChosenSeat() throws Exception {
        // The host's part of FCM: it hands the app a token, which the seat screen sends along.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("fcm-test-token");
        // The seat screen later holds the seat for the logged-in user, whose bookings the end of
        // the test reads from the server.
        logIn("03001234567", "secret1");
        // The search screen is started with the same bookseat extra, "buy", that its dashboard
        // tile sets.
        Activity search = App.start(new Intent(RuntimeEnvironment.getApplication(), SelectDepartureArrivalActivity.class).putExtra("bookseat", "buy"));
        choose(search, R.id.mDepartureSpinner, "Lahore (Thokar)");
        choose(search, R.id.mArrivalSpinner, "Islamabad (Faizabad)");
        // The date spinner's entries read like the short English weekday, two-digit day, full
        // month name and year, and tomorrow's date is chosen.
        choose(search, R.id.mDateSpinner, DateTimeFormatter.ofPattern("EE, dd MMMM yyyy", Locale.ENGLISH).format(LocalDate.now().plusDays(1)));
        App.click(search, R.id.btnFindSchedule);
        Activity buses = App.next(search, FindBusActivity.class);
        AdapterView<?> list = buses.findViewById(R.id.list_bus);
        // The server offers five buses on that route for the day.
        assertEquals(5, list.getAdapter().getCount());

        // The first row's card is clicked, which opens the seat screen for that bus.
        row(list, 0).findViewById(R.id.card).performClick();
        FragmentActivity seats = (FragmentActivity) App.next(buses, Buy_Ticket_Activity.class);
        AdapterView<?> grid = seats.findViewById(R.id.grid);
        // Every seat cell is built through the grid's adapter and the one whose texts include 20
        // is clicked.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View seat = row(grid, i);
            if (App.texts(seat).contains("20")) clickable(seat).performClick();
        }
        // Choosing a seat shows a sheet fragment, which is waited for until it has a view to click
        // in.
        App.waitFor("the seat sheet", () -> App.shownSheet(seats) != null && App.shownSheet(seats).getView() != null);
        View sheet = App.shownSheet(seats).getView();
        // The sheet asks for the passenger's gender before the choice is confirmed.
        sheet.findViewById(R.id.btnMaleSelection).performClick();
        sheet.findViewById(R.id.btnConfirmSelection).performClick();
        App.click(seats, R.id.buy_ticket);
        // Buying first shows a summary dialog counting the chosen seats, whose proceed button goes
        // on to the confirmation screen.
        App.waitFor("the seat confirmation", () -> App.dialogText().contains("You have selected 1 seat"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceedNow).performClick();

        // The seat confirmation screen must have been started by the seat screen.
        App.started(seats, Buy_Ticket_Confirmation_Activity.class);
        String held = StubServer.control("GET", "/api/booking/userBookings?bookDate=&bookPhoneNumber=03001234567");
        // The server's bookings for the user must now show seat 20 held with type Booked.
        assertTrue(held, held.contains("\"BOOKM_SEATS\":\"20\"") && held.contains("\"TYPE\":\"Booked\""));
    }

    @Test
    public void oldPaymentOptionsListTheSavedCardWhichPaysAHeldBookingOnlyWhenTheGatewayPays() throws Exception {
        // Saved cards are listed for members, so the member login comes first.
        memberLogIn();
        Activity options = App.start(PaymentOptionActivity.class);
        View saved = row(options.findViewById(R.id.list_card), 0);
        // The saved card's row shows the masked number ending in 1111 and the word Card.
        assertTrue(App.texts(saved).toString(), App.texts(saved).containsAll(List.of("************1111", "Card")));

        // A seat is held straight through the server for two days ahead; BASIC_ISO_DATE writes the
        // date as yyyyMMdd with no separators.
        String hold = StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100001&scheduleCode=S101&seats=20&departureSeq=1&arrivalSeq=3&departureDate="
                + LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        // The regex keeps only the digits of the BookCode field, so a reply holding
        // "BookCode":"70001" yields 70001.
        String code = hold.replaceAll(".*\"BookCode\":\"(\\d+)\".*", "$1");
        // The card list screen is started with the extras its previous screen would pass, tying it
        // to that held booking.
        Activity cards = App.start(new Intent(RuntimeEnvironment.getApplication(), Credit_Card_List.class).putExtra("cell_no", "03001234567")
                .putExtra("book_no", code).putExtra("username", "Test User").putExtra("Daewoo_no", "100001").putExtra("email", "test.user@example.com"));
        ViewGroup list = cards.findViewById(R.id.list_card_s);
        // Rows appear only after the server lists the cards, so the first row is waited for.
        App.waitFor("the saved card's row", () -> list.getChildCount() > 0);
        clickable(list.getChildAt(0)).performClick();
        Activity page = App.next(cards);
        // The web view is not run; its last loaded URL is read from its shadow and must carry the
        // card's recurrence id and the held booking code.
        String url = shadowOf((WebView) page.findViewById(R.id.paymentWebView)).getLastLoadedUrl();
        assertTrue(url, url.contains("recurrence_id=R1001") && url.contains("PBOOKCODE=" + code));

        // the web view's part: the page the gateway answers
        String path = url.substring(url.indexOf("/ReBuyTicket.aspx"));
        // The same gateway path reports an incomplete payment until the server's gateway is set to
        // pay, after which it reports the ticket numbers.
        assertTrue(StubServer.control("GET", path).contains("was not completed"));
        StubServer.control("POST", "/_test/payments?paid=true");
        assertTrue(StubServer.control("GET", path).contains("Your ticket numbers are"));
    }

    @Test
    public void oldMyTicketsCancelsATicketToTheWalletAfterThePassword() throws Exception {
        // Seat 21 is held and then bought from the wallet directly through the server, so the user
        // owns a ticket before the list opens.
        String held = StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100001&scheduleCode=S101&seats=21&departureSeq=1&arrivalSeq=2&departureDate="
                + LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE));
        StubServer.control("POST", "/api/ticket/v6/buyTicketWalletV6?userID=100001&bookCode=" + held.replaceAll(".*\"BookCode\":\"(\\d+)\".*", "$1"));
        logIn("03001234567", "secret1");
        // the dashboard's "My Tickets" tile
        Activity tickets = App.start(new Intent(RuntimeEnvironment.getApplication(), PurchasedTicketsActivity.class).putExtra("value", 1).putExtra("guest", 1));
        RecyclerView list = tickets.findViewById(R.id.recyclerview);
        // The list must show exactly that one ticket.
        App.waitFor("the ticket", () -> list.getChildCount() == 1);
        // Cancelling asks first for a confirmation, then for the password in an input dialog, then
        // for where the refund goes.
        list.getChildAt(0).findViewById(R.id.cacnel_ticket).performClick();
        press("OK");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("secret1");
        press("OK");
        // The wallet choice in the last dialog completes the cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet).performClick();
        // The ticket's row disappears and the no-data view shows in its place.
        App.waitFor("the cancellation", () -> list.getChildCount() == 0 && tickets.findViewById(R.id.txtNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void campaignSchedulesListTheCampaignsTripsAndOpenTheirBuses() throws Exception {
        logIn("03001234567", "secret1");
        // The extra key compaign_id is spelled as the campaign screen reads it.
        Activity campaign = App.start(new Intent(RuntimeEnvironment.getApplication(), MatchScheduals.class).putExtra("compaign_id", "1"));
        RecyclerView trips = campaign.findViewById(R.id.recyclerview);
        // The campaign has two trips on the server, listed in order with their destinations.
        App.waitFor("the campaign's trips", () -> trips.getChildCount() == 2);
        assertTrue(App.screenText(campaign), App.texts(trips.getChildAt(0)).contains("Islamabad (Faizabad)")
                && App.texts(trips.getChildAt(1)).contains("Peshawar"));

        // Clicking the first trip's card opens the bus list for that trip's day.
        trips.getChildAt(0).findViewById(R.id.card_view).performClick();
        Activity buses = App.next(campaign);
        AdapterView<?> list = buses.findViewById(R.id.list_bus);
        // The bus list fills only after the server answers, so both an adapter and its count of
        // five are waited for.
        App.waitFor("the campaign day's buses", () -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
    }

    @Test
    public void travelHistoryListsTheUsersTicketsOnItsScreenAndInTheDrawer() throws Exception {
        MainDashboardActivity home = logIn("03001234567", "secret1");
        Activity history = App.start(HistoryActivity.class);
        RecyclerView tickets = history.findViewById(R.id.recyclerview);
        App.waitFor("the tickets", () -> tickets.getChildCount() > 0);
        // The first listed ticket carries the logged-in user's name.
        assertTrue(App.screenText(history), App.texts(tickets.getChildAt(0)).contains("Test User"));

        // The drawer's history page shows on the dashboard itself, so its list is looked up there
        // after time has passed.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_history));
        App.pass(Duration.ofSeconds(1));
        RecyclerView drawn = home.findViewById(R.id.recyclerview);
        App.waitFor("the drawer's tickets", () -> drawn.getChildCount() > 0);
        // Both the history screen and the drawer page must list the same number of tickets.
        assertEquals(tickets.getAdapter().getItemCount(), drawn.getAdapter().getItemCount());
    }

    static MainDashboardActivity memberLogIn() throws Exception {
        // The newer login screen also takes a country name and dialling code with the member's
        // phone and password.
        Activity login = App.start(NewLoginActivity.class);
        App.type(login, R.id.phone_no_member, "03001234567");
        App.type(login, R.id.user_password_member, "secret1");
        App.type(login, R.id.edtCountryName, "Pakistan");
        App.type(login, R.id.edtCountryCode, "+92");
        App.click(login, R.id.login_btn_mm);
        // A dialog confirms the login, and its button is matched by the app's positive button
        // string.
        press(login.getString(R.string.positive_buton_text));
        MainDashboardActivity home = (MainDashboardActivity) App.next(login, MainDashboardActivity.class);
        // the login screen left behind keeps sliding its texts; two such screens would keep the paused clock from resting
        ((android.os.Handler) ReflectionHelpers.getField(login, "handler")).removeCallbacksAndMessages(null);
        // The sliding text's running animation is cleared as well, for the same reason as the
        // handler above.
        login.findViewById(R.id.text_slide).clearAnimation();
        return home;
    }

    @Test
    public void theMemberLoginOpensWithASimFromACountryOutsideTheList() throws Exception {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // The SIM is ready and reports France, a country outside the screen's list, and the member
        // login must still reach the dashboard.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimCountryIso("fr");
        assertNotNull(memberLogIn());
    }

    /** The add-card page the button opens (after the dialog's OK), as the web view would ask for it. */
    static String addCardPage(Activity from) throws Exception {
        // The add-card button first shows a dialog; its OK opens the card web page.
        press("OK");
        Activity page = App.next(from, Card_WebView_Activity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.help_fragment_Web_View)).getLastLoadedUrl();
        // The page is fetched from the server by its path, from the Register.aspx part on, as the
        // web view would ask for it.
        return StubServer.control("GET", url.substring(url.indexOf("/Register.aspx")));
    }

    @Test
    public void aCardAddedThroughItsPageIsListedOnlyWhenTheGatewayPays() throws Exception {
        MainDashboardActivity home = memberLogIn();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_payment));
        App.pass(Duration.ofSeconds(1));
        // The card add button is on the drawer's payment page, shown on the dashboard.
        App.click(home, R.id.card_add);
        // While the gateway does not pay, the page reports that no card was added.
        assertTrue(addCardPage(home).contains("No card was added"));

        Activity options = App.start(PaymentOptionActivity.class);
        // The payment options screen has its own add-card button, which opens the same page.
        App.click(options, R.id.card_add);
        // The gateway is set to pay before this page is fetched, so this card is added.
        StubServer.control("POST", "/_test/payments?paid=true");
        assertTrue(addCardPage(options).contains("Your card has been added"));

        // A new member login comes before the options screen is opened again to read the card
        // list.
        memberLogIn();
        AdapterView<?> cards = App.start(PaymentOptionActivity.class).findViewById(R.id.list_card);
        // The list now holds two cards: the saved one and the one just added.
        assertEquals(2, cards.getAdapter().getCount());
    }

    /** Taps Top up on the drawer's Wallet page and picks JazzCash, as a tap on its row would. */
    static void jazzCashTopUp(MainDashboardActivity home, String amount) {
        App.click(home, R.id.top_up);
        // The top-up button brings up a list dialog with four ways, which is waited for until its
        // list has all four rows.
        App.waitFor("the top-up ways", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildCount() == 4);
        ListView ways = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The second row, index 1, must read JazzCash before it is clicked.
        assertEquals("JazzCash", ((TextView) ways.getChildAt(1)).getText().toString());
        // The row is clicked at position 1 with id 1, as a tap on that row would report it.
        ways.performItemClick(ways.getChildAt(1), 1, 1);
        App.pass(Duration.ofSeconds(1));
        // The entry dialog opens after the list closes, so it is read as the latest dialog once
        // time has passed.
        Dialog jazzCash = ShadowDialog.getLatestDialog();
        ((TextView) jazzCash.findViewById(R.id.et_input_number)).setText("03001234567");
        ((TextView) jazzCash.findViewById(R.id.et_input_amount)).setText(amount);
        // OK sends the phone number and amount for the top-up.
        press("OK");
    }

    @Test
    public void theDrawersWalletTopsUpThroughJazzCashOnlyWhenTheGatewayPays() throws Exception {
        // only members top up: a membership paid for on its page
        StubServer.control("POST", "/_test/payments?paid=true");
        // With the gateway paying, the signup page creates a new member, whose wallet starts
        // empty.
        StubServer.control("GET", "/Signup.aspx?name=New+Member&cell=03005550002&cnic=3520255556667&pass=secret6");
        // The gateway is set back to not paying, so the first full top-up attempt is refused.
        StubServer.control("POST", "/_test/payments?paid=false");
        MainDashboardActivity home = logIn("03005550002", "secret6");
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(R.id.nav_wallet));
        App.pass(Duration.ofSeconds(1));
        TextView balance = home.findViewById(R.id.balance);
        // The wallet page shows the balance once the server answers, ending in a space and 0 for
        // the new member.
        App.waitFor("the balance", () -> balance.getText().toString().endsWith(" 0"));
        jazzCashTopUp(home, "50");
        // An amount of 50 is refused inside the dialog with the app's valid-top-up message, and
        // the dialog is then dismissed by hand.
        assertEquals(home.getString(R.string.enter_top_up_valid), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.error_mobicash)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        jazzCashTopUp(home, "1000");
        // An amount of 1000 is accepted by the app but not paid by the gateway, which shows the
        // incomplete-payment message.
        App.waitFor("the gateway's refusal", () -> App.dialogText().contains("was not completed"));
        press("OK");
        // With the gateway paying, the same top-up raises the balance to 1000.
        StubServer.control("POST", "/_test/payments?paid=true");
        jazzCashTopUp(home, "1000");
        App.waitFor("the new balance", () -> balance.getText().toString().endsWith(" 1000"));
    }

    @Test
    public void aPaidMembershipLogsTheNewMemberIn() throws Exception {
        // The payment screen is started with the extras the membership signup would pass.
        Activity payment = App.start(new Intent(RuntimeEnvironment.getApplication(), Daewoo_miles_Payment.class)
                .putExtra("name_s", "Miles Member").putExtra("number_s", "03005550001").putExtra("cnic_s", "3520233334445").putExtra("gender_s", "M")
                .putExtra("email_s", "miles.member@example.com").putExtra("date_s", "01/02/1990").putExtra("address_s", "7 Canal Road, Lahore").putExtra("password_s", "secret5"));
        // The second payment way, index 1, is clicked and opens the gateway's web page.
        clickable(row(payment.findViewById(R.id.list_payment), 1)).performClick();
        Activity page = App.next(payment);
        WebView web = page.findViewById(R.id.help_fragment_Web_View);
        String path = shadowOf(web).getLastLoadedUrl().replaceFirst("^https://[^/]+", "");
        // Going on before the gateway has paid leaves the member unable to log in, which shows as
        // the invalid-login toast.
        App.click(page, R.id.next_screen);
        App.waitFor("the refusal", () -> App.latestToast().contains("Invalid mobile number or password"));

        // the web view's part: the gateway's answer, handed to the page's HtmlViewer
        StubServer.control("POST", "/_test/payments?paid=true");
        // The page's JavaScript interface named HtmlViewer is read from the web view's shadow,
        // since no page runs in the test.
        Object viewer = shadowOf(web).getJavascriptInterface("HtmlViewer");
        Method showHtml = viewer.getClass().getMethod("showHTML", String.class);
        // setAccessible lets the reflected showHTML be invoked whatever the access of the
        // interface's class.
        showHtml.setAccessible(true);
        // The gateway's page, fetched after the gateway was set to pay, is handed to showHTML as
        // the page would pass its HTML.
        showHtml.invoke(viewer, StubServer.control("GET", path));
        // The paid membership logs the new member in and the dashboard shows their name.
        assertTrue(App.screenText(App.next(page, MainDashboardActivity.class)).contains("Miles Member"));
    }

    @Test
    public void aUserWithAnIncompleteProfileIsRemindedAndTheUpdateKeepsTheirOwnAddressAndBirthDate() throws Exception {
        StubServer.control("POST", "/_test/payments?paid=true");
        // The member signs up with an address but no birth date, so the profile is incomplete.
        StubServer.control("GET", "/Signup.aspx?name=New+Member&cell=03005550002&cnic=3520255556667&pass=secret6&address=7+Canal+Road");
        MainDashboardActivity home = logIn("03005550002", "secret6");
        // The incomplete profile brings up a reminder sheet on the dashboard after login.
        App.waitFor("the profile reminder", () -> App.shownSheet(home) != null && App.shownSheet(home).getView() != null);
        App.shownSheet(home).getView().findViewById(R.id.btnUpdateProfile).performClick();
        // The update screen is started from the intent the reminder's button issued.
        Activity update = App.start(App.started(home, UserRegistrationPhase4Activity.class));
        choose(update, R.id.spEducation, "Bachelor");
        choose(update, R.id.spProfession, "Engineer");
        choose(update, R.id.spInterest, "Chess");
        choose(update, R.id.spCity, "Lahore");
        App.click(update, R.id.btnUpdateProfile);
        // The update reports success in a dialog.
        App.waitFor("the update", () -> App.dialogText().contains("Your profile has been updated."));

        // The user is read back through the server's auth path to check what was stored.
        String user = StubServer.control("POST", "/api/daewooauth/v1/auth?MOBILE=03005550002&PASSWORD=secret6");
        assertTrue(user, user.contains("\"EDUCATION\":\"Bachelor\"") && user.contains("\"RESIDENCE\":\"Lahore\""));
        // The update kept the address given at signup and left the birth date empty.
        assertTrue(user, user.contains("\"ADDRESS\":\"7 Canal Road\"") && user.contains("\"BIRTH\":\"\""));
    }

    @Test
    public void theDrawersContactCompanyAndTermsPagesShowTheirTexts() throws Exception {
        MainDashboardActivity home = logIn("03001234567", "secret1");
        Menu menu = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();
        // Each pair holds a drawer item's id, written as a string, and a text its page must show;
        // the id is parsed back before the item is looked up.
        String[][] pages = {{"" + R.id.nav_contact_us, "012345678900"}, {"" + R.id.nav_company, "About us"}, {"" + R.id.nav_terms, "Cancellation"}};
        for (String[] page : pages) {
            // Each drawer item is selected in turn on the same dashboard, and its page must show
            // its text.
            home.onNavigationItemSelected(menu.findItem(Integer.parseInt(page[0])));
            App.pass(Duration.ofSeconds(1));
            assertTrue(App.screenText(home), App.screenText(home).contains(page[1]));
        }
    }

    @Test
    public void reScheduleAfterACancelledBusListsTheDaysBusesWithTheirArrivalEstimates() throws Exception {
        logIn("03001234567", "secret1");
        // BASIC_ISO_DATE writes tomorrow as yyyyMMdd, the form the reschedule extras carry.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        // The dashboard is started with the extras of a reschedule notification for a cancelled
        // bus, as if opened from that notification.
        Activity home = App.start(new Intent(RuntimeEnvironment.getApplication(), MainDashboardActivity.class).putExtra("NotificationType", "reschedule")
                .putExtra("Response", "Your bus has been cancelled.").putExtra("Timecode", "0800").putExtra("Qty", "1").putExtra("Depar", "1")
                .putExtra("Arrival", "2").putExtra("fare", "1500").putExtra("time", "0800").putExtra("date", tomorrow));
        // The reschedule prompt is a PrettyDialog among the shown dialogs, waited for until it is
        // showing.
        App.waitFor("the re-schedule prompt", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof PrettyDialog && d.isShowing()));
        // The button label includes its trailing space exactly as the prompt shows it.
        find(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrettyDialog).findFirst().get(), "Re-Schedule Trip ").performClick();
        AdapterView<?> list = App.next(home, FindBusActivity.class).findViewById(R.id.list_bus);
        // Any text of the first bus row must read like 5 Hours 30 Minutes, the arrival estimate.
        assertTrue(App.texts(row(list, 0)).toString(), App.texts(row(list, 0)).stream().anyMatch(t -> t.matches("\\d+ Hours \\d+ Minutes")));
    }
}
