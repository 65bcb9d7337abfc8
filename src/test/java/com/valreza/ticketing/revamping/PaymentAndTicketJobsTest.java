/*
 * Drives the app's payment, ticket, refund, wallet and notification screens under Robolectric.
 * Each job runs against a server set up afresh before every test. Static helpers set up
 * server-side state (holds, wallet purchases, paid-gateway mode) with StubServer.control and read
 * single fields out of its JSON replies. Other helpers then walk the UI from a logged-in home tab
 * through activities, bottom sheets and dialogs, waiting at each step. Wallet figures are checked
 * on the server, through balance(), after the screens act. A hold or purchase must exist on the
 * server before the screens that consume it are opened.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valreza.ticketing.MyFirebaseInstanceIDService;
import com.valreza.ticketing.R;
import com.valreza.ticketing.adapter.BookingNotificationAdapter;
import com.valreza.ticketing.adapter.CancelledTicketsAdapter;
import com.valreza.ticketing.adapter.HistoryTicketsAdapter;
import com.valreza.ticketing.adapter.PendingRefundAdapter;
import com.valreza.ticketing.adapter.TravelListForRefundAdapter;
import com.valreza.ticketing.adapter.UpcomingTicketsAdapter;
import com.valreza.ticketing.adapter.WalletTransactionAdapter;
import com.valreza.ticketing.sheets.ShowAddRefundSheet;
import com.valreza.ticketing.sheets.ShowEasyPaisaPaymentSheet;
import com.valreza.ticketing.sheets.ShowEasyPaisaTopUpSheet;
import com.valreza.ticketing.sheets.ShowJazzCashPaymentSheet;
import com.valreza.ticketing.sheets.ShowJazzCashTopUpSheet;
import com.valreza.ticketing.sheets.ShowPaymentSheet;
import com.valreza.ticketing.sheets.ShowTopUpMethodsSheet;
import com.valreza.ticketing.sheets.ShowTransactionMethodsSheet;
import com.valreza.ticketing.sheets.TicketCancellationOptionSheet;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;
import com.valreza.ticketing.ui.Buy_Ticket_Confirmation_Activity;
import com.valreza.ticketing.ui.Pay_Ticket_Amount_WebView_Activity;
import com.valreza.ticketing.utils.Utils;

import java.time.Duration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Pay for a hold, my tickets, travel history, cancel a ticket, refunds, wallet and the
 * booking notification, through the app's screens against the replacement server. Holds and earlier purchases
 * that a job starts from are made on the server, as the counter or another phone would.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAndTicketJobsTest {
    /**
     * The one account every job uses: the login name, the mobile number typed into the pre-book
     * screen and the JazzCash number in the payment and top-up sheets.
     */
    private static final String USER = "03001234567";

    /**
     * Runs before every test, so no test sees another's holds, tickets, refunds or balance; the
     * starting wallet of 5000 assumed by the assertions depends on this.
     */
    @Before
    public void freshServerAndDeviceToken() throws Exception {
        // The server comes first; the device token is delivered only after it.
        StubServer.startFresh();
        // Firebase hands the app its device token; the purchase screens read it back.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("test-device-token");
    }

    /** Holds seats of the 07:00 Lahore bus two days ahead for the first user, to Sargodha or on to Islamabad. */
    static String hold(String seats, int toStop) throws Exception {
        // Stop 2 is Sargodha and stop 3 Islamabad; bought() uses 2 and the payment jobs use 3.
        return hold("S101", seats, toStop);
    }

    /** The same on another Lahore-Islamabad bus of that day (S102: the 09:30 Business bus, which carries no meal boxes). */
    static String hold(String schedule, String seats, int toStop) throws Exception {
        // BASIC_ISO_DATE gives eight digits, year, month and day with no separators. The same
        // two-days-ahead day is picked by name in the seat-map job, so both reach the same
        // departure.
        String date = LocalDate.now().plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
        // The booking always starts at stop 1 (departureSeq=1) for user 100001; seats is a
        // comma-separated list, as in "21,22,23". The raw JSON reply is returned for field() to
        // pick apart.
        return StubServer.control("POST", "/api/booking/stdBookingV4?pdmNo=100001&scheduleCode=" + schedule + "&departureDate="
                + date + "&departureSeq=1&arrivalSeq=" + toStop + "&seats=" + seats);
    }

    /** Tickets bought earlier from the wallet (to Sargodha): their booking number, booking code and ticket numbers. */
    static String[] bought(String seats) throws Exception {
        // The seats are held only to stop 2, which is why shared tickets read "to Sargodha".
        String held = hold(seats, 2);
        // The wallet is charged on the server directly, with the BookCode of the hold just made,
        // so no screen takes part in the purchase.
        String paid = StubServer.control("POST", "/api/ticket/v6/buyTicketWalletV6?userID=100001&bookCode=" + field(held, "BookCode"));
        // Callers index this: [0] is the booking number typed into the refund sheet, [1] the code
        // used to cancel, [2] the comma-separated ticket numbers, split on "," to reach one
        // ticket.
        return new String[] {field(held, "Response"), field(held, "BookCode"), field(paid, "TicketNo")};
    }

    /**
     * Reads one field from a flat JSON text without a parser; for {"Points":5000} and name Points
     * it returns "5000".
     */
    static String field(String json, String name) {
        // The optional quote lets one pattern read both quoted strings and bare numbers; capture
        // stops at the next quote or closing brace. A quoted list such as "1,2,3" therefore comes
        // back whole, commas included.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\"}]*)").matcher(json);
        // The whole reply is the failure message, so a missing field shows what the server
        // actually sent; only the first match is used.
        assertTrue(json, m.find());
        return m.group(1);
    }

    static int balance() throws Exception {
        // The balance is read from the server, not from any screen, so the wallet assertions do
        // not depend on what the UI displays.
        return Integer.parseInt(field(StubServer.control("GET", "/api/users/getPoints?pdmNo=100001"), "Points"));
    }

    /** Logs in and opens a tab of the home screen's bottom navigation. */
    static Activity home(int tab) throws Exception {
        // The password must match the one StartAndLoginTest's logIn accepts for USER.
        Activity home = StartAndLoginTest.logIn(USER, "secret1");
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        // Gives the newly selected tab one second of the app's time before callers look for its
        // buttons and lists.
        App.pass(Duration.ofSeconds(1));
        return home;
    }

    /** The pre-booked way to a hold, from the More tab: buy a pre-booked booking → the confirmation screen, where paying starts. */
    static Activity confirmation(Activity home, String held) throws Exception {
        // The pre-book button lives on the More tab, so callers pass a home opened with
        // R.id.more_bottom_nav.
        App.click(home, R.id.btnPreBook);
        Activity preBook = App.next(home);
        // The booking number is the hold reply's "Response" field, not its BookCode.
        App.type(preBook, R.id.edtBookingNo, field(held, "Response"));
        App.type(preBook, R.id.edtMobileNumber, USER);
        App.click(preBook, R.id.btnBuyNow);
        // The returned screen is the one payThrough and the wallet jobs tap Pay on.
        return App.next(preBook);
    }

    /** Waits for the latest bottom sheet of the given type to show and returns one of its views. */
    static View inSheet(Activity screen, Class<?> sheet, int id) {
        // A one-element array because the waiting lambda cannot assign a local variable.
        View[] view = new View[1];
        App.waitFor(sheet.getSimpleName(), () -> {
            // Every fragment is scanned. When several sheets of the type are resumed, the last one
            // in the list wins, even if it lacks the id. A sheet still opening has no view yet and
            // is skipped until the next check.
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (sheet.isInstance(f) && f.isResumed() && f.getView() != null) {
                    view[0] = f.getView().findViewById(id);
                }
            }
            // The wait ends only once the view is found, so callers may use the result without a
            // null check.
            return view[0] != null;
        });
        return view[0];
    }

    static Intent nextIntent(Activity from) {
        // Same one-element holder as inSheet.
        Intent[] started = new Intent[1];
        App.waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    static View inDialog(int id) {
        // Reads from the most recently shown dialog only; an earlier dialog still open is not
        // searched.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /**
     * The My tickets tab reuses one RecyclerView for upcoming, past and cancelled tickets, so the
     * adapter class tells which list is showing. The exact count must match; a list that grows
     * past it keeps the wait going.
     */
    static RecyclerView rows(Activity screen, int id, Class<?> adapter, int count) {
        RecyclerView list = screen.findViewById(id);
        // The child-count check makes sure rows are laid out, so callers can use getChildAt(0)
        // right away.
        App.waitFor(count + " rows", () -> adapter.isInstance(list.getAdapter()) && list.getAdapter().getItemCount() == count
                && list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return list;
    }

    /** From the chosen payment option of the confirmation screen's Pay to the gateway's sheet. */
    static void payThrough(Activity confirmation, int gateway) {
        // Confirms the methods sheet without tapping any option, so the default transaction type
        // is used.
        App.click(confirmation, R.id.buy_ticket_pay);
        inSheet(confirmation, ShowTransactionMethodsSheet.class, R.id.btnConfirmSelection).performClick();
        // gateway is a button id in the payment sheet, such as R.id.btnJazzCash or
        // R.id.btnDebitCard.
        inSheet(confirmation, ShowPaymentSheet.class, gateway).performClick();
    }

    static void payByJazzCash(Activity confirmation) {
        payThrough(confirmation, R.id.btnJazzCash);
        ((TextView) inSheet(confirmation, ShowJazzCashPaymentSheet.class, R.id.et_input)).setText(USER);
        inSheet(confirmation, ShowJazzCashPaymentSheet.class, R.id.btnApplyFilter).performClick();
    }

    @Test
    public void jazzCashIsUnpaidByDefaultAndIssuesTicketsOncePaid() throws Exception {
        // Seat 20 on the 07:00 S101 bus, held through to Islamabad (stop 3).
        Activity confirmation = confirmation(home(R.id.more_bottom_nav), hold("20", 3));
        payByJazzCash(confirmation);
        // Until /_test/payments switches to paid, a gateway attempt ends in this refusal dialog.
        App.waitFor("the gateway's refusal", () -> App.dialogText().contains("was not completed"));
        inDialog(R.id.btnDone).performClick();

        // The second attempt reuses the same confirmation screen and hold, so the refused attempt
        // left the hold payable.
        StubServer.control("POST", "/_test/payments?paid=true");
        payByJazzCash(confirmation);
        App.waitFor("the tickets", () -> App.dialogText().contains("Your ticket numbers are"));
        inDialog(R.id.btnDone).performClick();
        // Closing the tickets dialog goes back to the home screen.
        assertEquals(NewHomeScreen.class.getName(), App.nextScreenName(confirmation));
    }

    @Test
    public void easyPaisaIsUnpaidByDefaultAndTheCardOpensTheGatewaysPage() throws Exception {
        Activity confirmation = confirmation(home(R.id.more_bottom_nav), hold("20", 3));
        payThrough(confirmation, R.id.btnEasyPaisa);
        ((TextView) inSheet(confirmation, ShowEasyPaisaPaymentSheet.class, R.id.edtAccountNumber)).setText("03451234567");
        ((TextView) inSheet(confirmation, ShowEasyPaisaPaymentSheet.class, R.id.edtEmail)).setText("test.user@example.com");
        inSheet(confirmation, ShowEasyPaisaPaymentSheet.class, R.id.btnPayNow).performClick();
        // 2641 is the amount the server asks for seat 20 on S101 to Islamabad; the message repeats
        // the account number typed.
        App.waitFor("the gateway's refusal", () -> App.dialogText().contains("EasyPaisa payment of Rs. 2641 from 03451234567 was not completed"));
        inDialog(R.id.btnDone).performClick();

        // The debit card option starts a web page instead of opening a sheet.
        payThrough(confirmation, R.id.btnDebitCard);
        Intent page = nextIntent(confirmation);
        assertEquals(Pay_Ticket_Amount_WebView_Activity.class.getName(), page.getComponent().getClassName());
        // The page's host is cut off so the address becomes a path the test server answers by GET;
        // the page must show the same 2641 the EasyPaisa refusal named.
        assertTrue(StubServer.control("GET", page.getStringExtra("web_url").replaceFirst("https://[^/]+", ""))
                .contains("Amount: Rs. 2641"));
    }

    @Test
    public void theWalletPaysWhenTheBalanceIsEnoughAndIsClosedWhenItIsNot() throws Exception {
        Activity home = home(R.id.more_bottom_nav);
        // S102 is used for the first purchase; its price, 3380, differs from S101's.
        Activity first = confirmation(home, hold("S102", "20", 3));
        App.click(first, R.id.buy_ticket_pay);
        // layout3 is the wallet option of the methods sheet.
        inSheet(first, ShowTransactionMethodsSheet.class, R.id.layout3).performClick();
        inSheet(first, ShowTransactionMethodsSheet.class, R.id.btnConfirmSelection).performClick();
        App.waitFor("the wallet's question", () -> App.dialogText().contains("Use Credit"));
        // 3380 is asked for one S102 seat to Islamabad; the Done button accepts the wallet
        // payment.
        assertTrue(App.dialogText(), App.dialogText().contains("you need 3380 points"));
        inDialog(R.id.btnDone).performClick();
        App.waitFor("the tickets", () -> App.dialogText().contains("has been paid from your wallet"));
        // 5000 - 3380 = 1620, the balance the second screen must then report.
        assertEquals("the amount asked", 5000 - 3380, balance());

        // A second hold, seat 21 on S101, opened from the same home screen.
        Activity second = confirmation(home, hold("21", 3));
        App.click(second, R.id.buy_ticket_pay);
        View wallet = inSheet(second, ShowTransactionMethodsSheet.class, R.id.layout3);
        // With 1620 left the wallet option is disabled, and the sheet's text gives the balance
        // exactly.
        assertFalse(wallet.isEnabled());
        assertEquals("Your wallet balance is Rs. 1620.", ((TextView) inSheet(second, ShowTransactionMethodsSheet.class, R.id.text)).getText().toString());
    }

    @Test
    public void theCoronaOptionTakenAfterTheWalletGoesToTheGatewaysWithTheDefaultType() throws Exception {
        Activity confirmation = confirmation(home(R.id.more_bottom_nav), hold("20", 3));
        App.click(confirmation, R.id.buy_ticket_pay);
        // The wallet is tapped first, then the corona option; the corona choice replaces it.
        inSheet(confirmation, ShowTransactionMethodsSheet.class, R.id.layout3).performClick();
        inSheet(confirmation, ShowTransactionMethodsSheet.class, R.id.coronaLayout).performClick();
        inSheet(confirmation, ShowTransactionMethodsSheet.class, R.id.btnConfirmSelection).performClick();
        TextView jazzOffer = (TextView) inSheet(confirmation, ShowPaymentSheet.class, R.id.txtJazzMessage);
        // Type 1 is the type the app reaches from the corona option, read from the confirmation
        // screen itself.
        assertEquals(1, ((Buy_Ticket_Confirmation_Activity) confirmation).getSelectedTransactionType());
        assertEquals("the JazzCash offer of the default type", View.VISIBLE, jazzOffer.getVisibility());
        // The payment sheet shows the JazzCash offer for that type.
        assertEquals("Get 10% off when you pay with JazzCash", jazzOffer.getText().toString());
    }

    /** From the My tickets tab, an upcoming ticket's screen. */
    static Activity ticketScreen(Activity home) throws Exception {
        // openFirstTicket only starts the screen; App.next takes it up.
        openFirstTicket(home);
        Activity ticket = App.next(home);
        // The cancel button shows once the ticket's details have loaded.
        App.waitFor("the ticket", () -> ticket.findViewById(R.id.btnCancelTickets) != null);
        return ticket;
    }

    /** Taps the first upcoming ticket on the My tickets tab; its screen is started but not yet shown. */
    static void openFirstTicket(Activity home) {
        // Waits for exactly two upcoming rows, so each caller first buys tickets leaving two
        // upcoming. bought("21,22") does, and so does three seats with one cancelled.
        RecyclerView upcoming = rows(home, R.id.rvTickets, UpcomingTicketsAdapter.class, 2);
        // The click goes to the row's card view, not the row itself.
        upcoming.getChildAt(0).findViewById(R.id.card).performClick();
    }

    @Test
    public void myTicketsListsUpcomingPastAndCancelledAndATicketShowsItsQrAndShares() throws Exception {
        // Three seats to Sargodha bought from the wallet.
        String[] earlier = bought("21,22,23");
        // Cancels the third ticket number of the purchase, leaving two upcoming and one cancelled.
        StubServer.control("POST", "/api/ticket/stdCancelTicket?pdmNO=100001&ticketCode=" + earlier[1] + "&ticketNo=" + earlier[2].split(",")[2]);
        Activity home = home(R.id.booking_bottom_nav);
        rows(home, R.id.rvTickets, UpcomingTicketsAdapter.class, 2);
        App.click(home, R.id.btnPastTickets);
        // The three past rows do not come from this purchase: travelHistoryListsThePastTickets
        // sees three with nothing bought.
        rows(home, R.id.rvTickets, HistoryTicketsAdapter.class, 3);
        App.click(home, R.id.btnCancelTickets);
        rows(home, R.id.rvTickets, CancelledTicketsAdapter.class, 1);
        // Back to upcoming, so ticketScreen's wait for two UpcomingTicketsAdapter rows can be met.
        App.click(home, R.id.btnUpcomingTickets);

        Activity ticket = ticketScreen(home);
        // The screen names the purchase's first ticket number.
        assertTrue(App.screenText(ticket).contains(earlier[2].split(",")[0]));
        assertTrue(((ImageView) ticket.findViewById(R.id.qrCode)).getDrawable() != null);
        App.click(ticket, R.id.btnShareTicket);
        // The share goes through a chooser; the real share intent is its EXTRA_INTENT.
        Intent share = nextIntent(ticket).getParcelableExtra(Intent.EXTRA_INTENT);
        // The route ends at Sargodha because bought() holds to stop 2.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("from Lahore (Thokar) to Sargodha"));
    }

    @Test
    public void travelHistoryListsThePastTickets() throws Exception {
        Activity home = home(R.id.more_bottom_nav);
        App.click(home, R.id.btnViewHistory);
        Activity history = App.next(home);
        rows(history, R.id.ticketHistoryRecycler, HistoryTicketsAdapter.class, 3);
    }

    @Test
    public void aTicketCancelledToTheWalletRaisesTheBalanceAndTheBankRefundFormChecksItsFields() throws Exception {
        // Two seats at 1260 each, leaving 5000 - 2520 = 2480 in the wallet.
        bought("21,22");
        Activity ticket = ticketScreen(home(R.id.booking_bottom_nav));
        App.click(ticket, R.id.btnCancelTickets);
        inSheet(ticket, TicketCancellationOptionSheet.class, R.id.walletRefundOption).performClick();
        inSheet(ticket, TicketCancellationOptionSheet.class, R.id.btnConfirmSelection).performClick();
        App.waitFor("the cancellation", () -> App.dialogText().contains("has been refunded to your wallet"));
        // One ticket refunded to the wallet gives back 1134: 2480 + 1134 = 3614.
        assertEquals(5000 - 2 * 1260 + 1134, balance());

        App.click(ticket, R.id.btnCancelTickets);
        // The bank option opens a form screen instead of refunding at once.
        inSheet(ticket, TicketCancellationOptionSheet.class, R.id.bankRefundOption).performClick();
        inSheet(ticket, TicketCancellationOptionSheet.class, R.id.btnConfirmSelection).performClick();
        Activity form = App.next(ticket);
        App.waitFor("the passenger step", () -> form.findViewById(R.id.informationLayout).getVisibility() == View.VISIBLE);
        App.click(form, R.id.btnNext);
        // The name field is already filled at this point, since the first complaint is about the
        // email.
        assertEquals("Email address cannot be empty.", App.latestToast());
        App.type(form, R.id.passengerName, "");
        App.click(form, R.id.btnNext);
        // With both the name and the email empty, the name is reported, so the name is checked
        // before the email.
        assertEquals("Enter full name", App.latestToast());
        App.type(form, R.id.passengerName, "Test User");
        App.type(form, R.id.passengerEmail, "test.user@example.com");
        App.type(form, R.id.passengerCNIC, "35202");
        App.click(form, R.id.btnNext);
        // A five-digit CNIC is refused once the name and email pass.
        assertEquals("CNIC is incorrect.", App.latestToast());
    }

    @Test
    public void theRefundOptionsOpenWhenTheScreenTurnsCloseAndTheTicketIsThenCancelledToTheWallet() throws Exception {
        bought("21,22");
        Activity home = home(R.id.booking_bottom_nav);
        openFirstTicket(home);
        // The ticket screen is built from the intent home started instead of through App.next, so
        // the controller can later recreate it.
        ActivityController<UserConfirmedTicketsActivity> ticket =
                Robolectric.buildActivity(UserConfirmedTicketsActivity.class, App.started(home, UserConfirmedTicketsActivity.class)).setup();
        App.waitFor("the ticket", () -> ticket.get().findViewById(R.id.btnCancelTickets) != null);
        App.click(ticket.get(), R.id.btnCancelTickets);
        // Only waits for the options sheet to show; nothing in it is tapped.
        inSheet(ticket.get(), TicketCancellationOptionSheet.class, R.id.walletRefundOption);
        // Recreating the activity stands for a screen rotation.
        ticket.recreate();
        // After recreation no sheet may be shown; the job then starts again from the cancel
        // button.
        App.waitFor("the turned screen's options to close", () -> App.shownSheet(ticket.get()) == null);

        App.waitFor("the ticket", () -> ticket.get().findViewById(R.id.btnCancelTickets) != null);
        App.click(ticket.get(), R.id.btnCancelTickets);
        inSheet(ticket.get(), TicketCancellationOptionSheet.class, R.id.walletRefundOption).performClick();
        inSheet(ticket.get(), TicketCancellationOptionSheet.class, R.id.btnConfirmSelection).performClick();
        App.waitFor("the cancellation", () -> App.dialogText().contains("has been refunded to your wallet"));
        // Same figures as the other wallet cancellation: 5000 - 2 * 1260 + 1134.
        assertEquals(5000 - 2 * 1260 + 1134, balance());
    }

    @Test
    public void aRefundRequestIsAddedListedAsPendingAndItsStatusFollowsTheServer() throws Exception {
        // One seat bought, so the refund search finds exactly one journey.
        String[] earlier = bought("21");
        Activity home = home(R.id.more_bottom_nav);
        App.click(home, R.id.btnViewRefund);
        Activity refunds = App.next(home);
        // With no request yet, the empty-state layout shows.
        App.waitFor("no pending refund", () -> refunds.findViewById(R.id.noPendingRefundLayout).getVisibility() == View.VISIBLE);

        App.click(refunds, R.id.btnAddRefund);
        ((TextView) inSheet(refunds, ShowAddRefundSheet.class, R.id.edtBookingNumber)).setText(earlier[0]);
        ((TextView) inSheet(refunds, ShowAddRefundSheet.class, R.id.edtMobileNo)).setText(USER);
        inSheet(refunds, ShowAddRefundSheet.class, R.id.edtDate).performClick();
        // Accepts the date picker's preselected date.
        inDialog(R.id.btnOK).performClick();
        inSheet(refunds, ShowAddRefundSheet.class, R.id.btnAddNow).performClick();
        Activity journeys = App.next(refunds);
        // Tapping the row's refund status view opens the refund form for that journey.
        rows(journeys, R.id.ticketHistoryRecycler, TravelListForRefundAdapter.class, 1).getChildAt(0).findViewById(R.id.txtRefundStatus).performClick();
        Activity form = App.next(journeys);
        App.waitFor("the passenger step", () -> form.findViewById(R.id.informationLayout).getVisibility() == View.VISIBLE);
        App.type(form, R.id.passengerEmail, "test.user@example.com");
        // Thirteen digits pass the CNIC check that refused five.
        App.type(form, R.id.passengerCNIC, "3520212345671");
        // Two Nexts: the first leaves the passenger step, the second a step needing no input here.
        App.click(form, R.id.btnNext);
        App.click(form, R.id.btnNext);
        App.type(form, R.id.edtTransactionDate, "13-12-2026");
        App.type(form, R.id.edtTransactionTime, "10:30");
        App.type(form, R.id.edtAttempts, "1");
        App.click(form, R.id.btnNext);
        ((Spinner) form.findViewById(R.id.transactionSource)).setSelection(2);
        App.waitFor("the Jazz Cash fields", () -> form.findViewById(R.id.jazzCashPaymentDetailLayout).getVisibility() == View.VISIBLE);
        App.type(form, R.id.edtJazzTransactionID, "JC123456");
        App.click(form, R.id.btnNext);
        // Three Nexts pass the remaining steps and send the request.
        App.click(form, R.id.btnNext);
        App.click(form, R.id.btnNext);
        // 5001 is the id the server gives the first refund request.
        App.waitFor("the request", () -> App.dialogText().contains("Your refund request id is 5001"));

        // home is still alive behind the refunds screens, so the list is opened afresh from it.
        App.click(home, R.id.btnViewRefund);
        Activity again = App.next(home);
        rows(again, R.id.ticketHistoryRecycler, PendingRefundAdapter.class, 1);
        assertEquals("Received", status(again, "5001"));
        // Moves request 5001 on by one status on the server; the screen is asked again without
        // reopening.
        StubServer.control("POST", "/_test/refund?id=5001");
        assertEquals("In process", status(again, "5001"));
        // An id the server does not know gets its own title.
        assertEquals("Invalid Request ID", status(again, "5999"));
    }

    /** The refunds screen's status check: the title of the answer's dialog. */
    static String status(Activity refunds, String id) {
        // Reads the status for any id, not only those listed on the screen.
        App.click(refunds, R.id.btnCheckRefundStatus);
        ((TextView) inDialog(R.id.et_input)).setText(id);
        inDialog(R.id.btnDone).performClick();
        // The wait matches every answer shown, since all contain "request" in some case.
        App.waitFor("the status", () -> App.dialogText().toLowerCase().contains("request"));
        // Only the text before the first " | " is returned, so a text "Received | …" gives
        // "Received".
        return App.dialogText().split(" \\| ")[0];
    }

    @Test
    public void theWalletShowsBalanceAndTransactionsAndTopUpsAreUnpaidByDefault() throws Exception {
        Activity home = home(R.id.home_bottom_nav);
        App.click(home, R.id.btnWallet);
        Activity wallet = App.next(home);
        // The balance starts at 5000 because nothing is bought in this job.
        App.waitFor("the balance", () -> App.screenText(wallet).contains("Rs. 5000"));
        // One transaction is listed before any top-up.
        rows(wallet, R.id.rvTransactionList, WalletTransactionAdapter.class, 1);

        topUpByJazzCash(wallet);
        App.waitFor("the refusal", () -> App.dialogText().contains("Top-up of Rs. 500 through JazzCash was not completed"));
        // A second top-up starts from the same wallet screen after the JazzCash refusal.
        App.click(wallet, R.id.top_up);
        inSheet(wallet, ShowTopUpMethodsSheet.class, R.id.btnEasyPaisa).performClick();
        ((TextView) inSheet(wallet, ShowEasyPaisaTopUpSheet.class, R.id.edtAccountNumber)).setText("03451234567");
        ((TextView) inSheet(wallet, ShowEasyPaisaTopUpSheet.class, R.id.edtEmail)).setText("test.user@example.com");
        ((TextView) inSheet(wallet, ShowEasyPaisaTopUpSheet.class, R.id.edtAmount)).setText("300");
        inSheet(wallet, ShowEasyPaisaTopUpSheet.class, R.id.btnPayNow).performClick();
        App.waitFor("the refusal", () -> App.dialogText().contains("Top-up of Rs. 300 through EasyPaisa was not completed"));

        // After this, gateway payments succeed, so the same JazzCash top-up of 500 now goes
        // through.
        StubServer.control("POST", "/_test/payments?paid=true");
        topUpByJazzCash(wallet);
        // 5000 + 500 = 5500; neither refused top-up changed the balance.
        App.waitFor("the new balance", () -> App.screenText(wallet).contains("Rs. 5500"));
    }

    static void topUpByJazzCash(Activity wallet) {
        App.click(wallet, R.id.top_up);
        // USER is the JazzCash account and 500 the amount.
        inSheet(wallet, ShowTopUpMethodsSheet.class, R.id.btnJazzCash).performClick();
        ((TextView) inSheet(wallet, ShowJazzCashTopUpSheet.class, R.id.et_input)).setText(USER);
        ((TextView) inSheet(wallet, ShowJazzCashTopUpSheet.class, R.id.edtAmount)).setText("500");
        inSheet(wallet, ShowJazzCashTopUpSheet.class, R.id.btnApplyFilter).performClick();
    }

    /** Opens one of Home's selection sheets and taps the entry with that text. */
    static void pick(Activity home, int button, String entry) {
        App.click(home, button);
        // The sheet's view is reached through its dialog's window, since it is not in the
        // activity's own views.
        App.waitFor("the sheet of " + entry, () -> App.shownSheet((FragmentActivity) home) != null);
        View sheet = App.shownSheet((FragmentActivity) home).getDialog().getWindow().getDecorView();
        // The entries may fill in after the sheet opens, so the text is awaited before tapping.
        App.waitFor(entry + " in the sheet", () -> App.texts(sheet).contains(entry));
        tap(sheet, entry);
        // Waiting for the close keeps the next pick from finding this sheet still open.
        App.waitFor("the sheet to close", () -> App.shownSheet((FragmentActivity) home) == null);
    }

    /** Taps, in the innermost group showing the text, its first view with a click listener. */
    static boolean tap(View view, String text) {
        // Children are tried first, depth-first, so the deepest group holding the text handles the
        // tap; a tap stops the search.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached only when no child took the tap; App.texts decides whether this view shows the
        // text. A matching text view with no listener yields false and leaves the tap to its
        // parent.
        View target = App.texts(view).contains(text) ? clickable(view) : null;
        if (target != null) {
            target.performClick();
        }
        // True means a click was performed, which the seat-map wait relies on.
        return target != null;
    }

    static View clickable(View view) {
        // The view itself comes before its children, so the outermost listener inside the matched
        // group is chosen.
        if (view.hasOnClickListeners()) {
            return view;
        }
        // A plain view with no listener ends the loop at once and gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = clickable(((ViewGroup) view).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    @Test
    public void aHoldFromTheSeatMapPostsTheBookingNotificationAndTheInboxListsIt() throws Exception {
        Activity home = home(R.id.home_bottom_nav);
        // The departure list is loaded once Lahore (Thokar) appears.
        App.waitFor("the departures", () -> App.screenText(home).contains("Lahore (Thokar)"));
        pick(home, R.id.btnSelectArrival, "Islamabad (Faizabad)");
        // The pattern with English names gives the same day that hold() books, so the seat map
        // shows that departure.
        pick(home, R.id.btnSelectDate, DateTimeFormatter.ofPattern("EE, dd MMMM yyyy", Locale.ENGLISH).format(LocalDate.now().plusDays(2)));
        App.click(home, R.id.btnFetchBus);
        Activity found = App.next(home);
        App.waitFor("the buses", () -> ((ViewGroup) found.findViewById(R.id.rvBusList)).getChildCount() > 0);
        // The first bus row holding "07:00" is tapped through tap(), which must find a listener.
        assertTrue(tap(((ViewGroup) found.findViewById(R.id.rvBusList)).getChildAt(0), "07:00"));
        Activity seats = App.next(found);
        GridView grid = seats.findViewById(R.id.grid);
        // Each check first tries to tap seat 10. If it is not laid out yet, the grid is scrolled
        // past its last visible cell and "&& false" keeps the wait going. The wait ends only when
        // tap returns true.
        App.waitFor("seat 10 on the map", () -> tap(grid, "10") || grid.getChildCount() > 0
                && grid.post(() -> grid.setSelection(grid.getFirstVisiblePosition() + grid.getChildCount())) && false);
        App.waitFor("the seat sheet", () -> App.shownSheet((FragmentActivity) seats) != null);
        View sheet = App.shownSheet((FragmentActivity) seats).getDialog().getWindow().getDecorView();
        // Chooses male for the seat and confirms, which closes the seat sheet.
        sheet.findViewById(R.id.btnMaleSelection).performClick();
        sheet.findViewById(R.id.btnConfirmSelection).performClick();
        App.click(seats, R.id.buy_ticket);
        App.waitFor("the review dialog", () -> App.dialogText().contains("Confirmation"));
        // Proceeding places the hold; the screen that follows is taken up, not used.
        inDialog(R.id.btnProceedNow).performClick();
        App.next(seats);

        ShadowNotificationManager notifications = shadowOf(home.getSystemService(NotificationManager.class));
        // Exactly one notification: the hold from the seat map.
        App.waitFor("the notification", () -> notifications.size() == 1);
        // The booking number that follows varies, so only the start of the text is compared.
        assertTrue(notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString()
                .startsWith("Your seat 10 is reserved under booking number "));
        // The message must be saved before the inbox opens, or the list would come up empty.
        App.waitFor("the saved message", () -> !Utils.getMessageList(home).isEmpty());
        App.click(home, R.id.btnNotification);
        // The inbox lists the single saved booking message.
        rows(App.next(home), R.id.notificationList, BookingNotificationAdapter.class, 1);
    }
}
