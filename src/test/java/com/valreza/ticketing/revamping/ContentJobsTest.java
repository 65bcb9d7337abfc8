/*
 * Runs the logged-in app's content features end to end: the home slider and special ad dialog, the
 * videos tab and player, complaints and suggestions, the contact, terms and FAQ screens, the
 * contact form and push notifications. Each test resets the stub server, logs in through
 * StartAndLoginTest.logIn, then drives views with App's clicks and waits. Small helpers lay out
 * lists that are not on a real window so their rows exist, send raw touch events, let wall-clock
 * time pass, and open and pick from the complaint screen's bottom sheets. Server-side effects are
 * checked by reading the stub server's log file.
 */
package com.valreza.ticketing.revamping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.valreza.ticketing.MyFirebaseInstanceIDService;
import com.valreza.ticketing.R;
import com.valreza.ticketing.sheets.GetBookingInformationSheet;
import com.valreza.ticketing.testing.App;
import com.valreza.ticketing.testing.StubServer;
import com.valreza.ticketing.ui.CardAdapter2;
import com.valreza.ticketing.ui.NewComplainActivity;
import com.valreza.ticketing.utils.Utils;
import com.valreza.ticketing.video_player.VideoPlayerActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home slider and special ad, videos, complaints and suggestions, contact/terms/FAQs, push. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Each test starts from the server's seed data, whatever complaints or queries earlier tests
     * stored.
     */
    @Before
    public void freshServer() throws Exception {
        StubServer.startFresh();
    }

    /**
     * Every test logs in as the same seeded user. The result is the screen the login screen
     * started next.
     */
    static Activity home() throws Exception {
        return StartAndLoginTest.logIn("03001234567", "secret1");
    }

    /** Lays out a list or pager that is not on a real screen, so its rows exist. */
    static <T extends ViewGroup> T laidOut(T list) {
        // Width is fixed at 1080 px, while height may grow up to 4000 px so the view takes its
        // natural height. Layout then uses at least 400 px, so a view that measured zero high
        // still gets room to place rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 400));
        return list;
    }

    static void touch(View view, int action) {
        // Down time and event time are both the current uptime. The touch lands at (10, 10) inside
        // the view with no meta state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /**
     * Sends the two events a finger makes, rather than calling performClick, so code that watches
     * raw touches receives them.
     */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    /** Lets real time pass (server answers, the sliders' timers) while the main looper runs. */
    static void during(long millis) {
        // Uses the wall clock, not looper time, so server answers on other threads can arrive
        // while App.waitFor keeps running the main looper in 50 ms steps. millis must stay under
        // App's 20 s timeout, or the wait fails.
        long end = System.currentTimeMillis() + millis;
        App.waitFor(millis + " ms", () -> System.currentTimeMillis() > end);
    }

    static ViewPager serverSlider(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.imageViewPager);
        // Only a CardAdapter2 counts as the server's slides. While there is no adapter or another
        // kind of adapter, the wait goes on.
        App.waitFor("the server's slides", () -> pager.getAdapter() instanceof CardAdapter2);
        return pager;
    }

    static long adDialogs() {
        // Counts the dialogs shown so far in this test whose window holds the close button, which
        // marks the special ad.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.getWindow() != null && d.getWindow().getDecorView().findViewById(R.id.btnCloseDialog) != null).count();
    }

    /** Opens a data sheet of the complaint screen (once its list has arrived), searches it if asked, picks a row. */
    static void pick(FragmentActivity screen, int button, String search, int row) {
        // The click is repeated inside the wait because a click before the screen's list has
        // arrived opens no sheet, so one click alone could be lost.
        App.waitFor("the list behind " + screen.getResources().getResourceEntryName(button), () -> {
            App.click(screen, button);
            return App.shownSheet(screen) != null;
        });
        View sheet = App.shownSheet(screen).requireView();
        RecyclerView list = sheet.findViewById(R.id.categoryRecycler);
        if (search != null) {
            ((TextView) sheet.findViewById(R.id.edtSearchBar)).setText(search);
            // The wait asks for exactly one match, so a search must single out one row, and
            // callers then pick row 0.
            App.waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        }
        // Rows exist only after layout, because the list is not on a real window.
        laidOut(list).getChildAt(row).performClick();
        // Picking a row usually closes the sheet. A type that needs a booking opens the booking
        // sheet at once, and that also ends the wait.
        App.waitFor("the sheet to close", () -> App.shownSheet(screen) == null || App.shownSheet(screen) instanceof GetBookingInformationSheet);
    }

    @Test
    public void homeSliderShowsTheServersSlidesAndTheSpecialAdOnlyAsOftenAsItsCount() throws Exception {
        Activity home = home();
        ViewPager slider = laidOut(serverSlider(home));
        // The seed data gives home three slides.
        assertEquals(3, slider.getAdapter().getCount());
        App.waitFor("the special ad", () -> adDialogs() == 1);

        // The first slide carries a link, and a tap on it starts a view intent for that address.
        tap(slider.getChildAt(0));
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/offers", link.getDataString());
        tap(slider.getChildAt(1));
        assertNull("a slide without a link opens nothing", shadowOf(home).getNextStartedActivity());

        // Each new home screen may show the ad again while its showing count lasts.
        serverSlider(App.start(NewHomeScreen.class));
        App.waitFor("the special ad again", () -> adDialogs() == 2);
        serverSlider(App.start(NewHomeScreen.class));
        // Two seconds on a third home screen without a third ad dialog shows the count is used up.
        during(2000);
        assertEquals("ad_show_count 2 allows two showings", 2, adDialogs());
    }

    @Test
    public void videosTabListsTheVideosAndATapPlaysThatVideo() throws Exception {
        Activity home = home();
        App.click(home, R.id.video_bottom_nav);
        RecyclerView list = home.findViewById(R.id.videosRecycler);
        App.waitFor("the videos", () -> list.getAdapter() != null);
        laidOut(list);
        // Both seeded videos appear as rows once the list is laid out.
        assertEquals(2, list.getChildCount());
        assertTrue(App.texts(list).toString(), App.texts(list).containsAll(List.of("Travel safely", "Book in the app")));
        // The home slider is checked here too: while a finger is held down on a slide, the
        // automatic sliding must stop.
        ViewPager slides = laidOut(serverSlider(home));
        touch(slides.getChildAt(0), MotionEvent.ACTION_DOWN);
        // Passing zero time runs only the tasks already due, so the down event is handled before
        // the current page is read.
        App.pass(Duration.ZERO);
        int held = slides.getCurrentItem();
        // No up event is ever sent, so the slide stays held for the whole 3.5 s.
        during(3500);
        assertEquals("holding a slide stops the sliding", held, slides.getCurrentItem());

        // The second row opens the player with that video's address and title as intent extras.
        list.getChildAt(1).performClick();
        Activity player = App.next(home);
        assertEquals(VideoPlayerActivity.class, player.getClass());
        assertEquals("https://youtu.be/aqz-KE-bpKQ", player.getIntent().getStringExtra("video_url"));
        assertEquals("Book in the app", player.getIntent().getStringExtra("video_title"));

        list.getChildAt(0).performClick();
        // The first row's video is really played: the listener records each playback state, and
        // the test then checks that ready came before ended.
        Player clip = ((PlayerView) App.next(home).findViewById(R.id.exoplayer_view)).getPlayer();
        List<Integer> states = new ArrayList<>();
        clip.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });
        // The whole clip has to reach its end within App's 20 s wait.
        App.waitFor("the first video to play to its end", () -> states.contains(Player.STATE_ENDED));
        assertTrue(states.toString(), states.indexOf(Player.STATE_READY) >= 0 && states.indexOf(Player.STATE_READY) < states.indexOf(Player.STATE_ENDED));
    }

    /**
     * Each call opens a new complaint screen from the same home screen through the More tab.
     */
    static NewComplainActivity complainScreen(Activity home) throws Exception {
        App.click(home, R.id.more_bottom_nav);
        App.click(home, R.id.btnViewComplain);
        return (NewComplainActivity) App.next(home);
    }

    @Test
    public void complaintCarriesTheBookingFoundThroughTheSheetAndASuggestionIsFiled() throws Exception {
        Activity home = home();
        NewComplainActivity screen = complainScreen(home);
        App.click(screen, R.id.btnComplainRadio);
        pick(screen, R.id.btnDataType, null, 0); // Bus: asks for the booking
        App.waitFor("the booking sheet", () -> App.shownSheet(screen) instanceof GetBookingInformationSheet);
        DialogFragment sheet = App.shownSheet(screen);
        View form = sheet.requireView();
        ((TextView) form.findViewById(R.id.edtBookingNumber)).setText("500001");
        ((TextView) form.findViewById(R.id.edtMobileNo)).setText("03001234567");
        // The date field opens a picker dialog, and OK accepts the date already selected in it.
        form.findViewById(R.id.edtDate).performClick();
        App.waitFor("the date picker", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Adding the booking looks it up on the server. The wait ends once the screen shows the
        // booking's departure terminal.
        form.findViewById(R.id.btnAddNow).performClick();
        App.waitFor("the booking's terminals", () -> ((TextView) screen.findViewById(R.id.fromTerminal)).length() > 0);

        pick(screen, R.id.btnSubDataType, null, 0); // Air conditioning
        App.type(screen, R.id.edtComplainMessage, "The air conditioning did not work.");
        App.click(screen, R.id.btnSubmit);
        App.waitFor("the complaint's number", () -> App.dialogText().contains("Complain Sent"));
        // Pulls the number (C- followed by digits) out of the confirmation text, so the log can be
        // searched for that exact record.
        String number = App.dialogText().replaceAll("(?s).*number is (C-\\d+).*", "$1");
        // The log is polled because the server writes it from its own process.
        App.waitFor("the server's record", () -> log().contains("complaint " + number + " stored, booking ref 500001"));

        // A second screen from the same home screen files a suggestion, which needs no booking.
        NewComplainActivity again = complainScreen(home);
        pick(again, R.id.btnDataType, null, 1); // suggestion: Mobile App
        pick(again, R.id.btnSubDataType, null, 0);
        App.type(again, R.id.edtComplainMessage, "Please add a dark mode.");
        App.click(again, R.id.btnSubmit);
        App.waitFor("the suggestion's number", () -> App.dialogText().contains("Suggestion Sent"));
        // Only a stored suggestion with some C- number is checked, not a particular number.
        assertTrue(log(), log().matches("(?s).*suggestion C-\\d+ stored.*"));
    }

    @Test
    public void aTypeListOpenWhenTheScreenTurnsClosesAndTheTypeIsPickedAgain() throws Exception {
        Activity home = home();
        App.click(home, R.id.more_bottom_nav);
        App.click(home, R.id.btnViewComplain);
        // Builds the started intent into an ActivityController instead of using App.next, so the
        // activity can be recreated as a screen turn would do.
        ActivityController<NewComplainActivity> screen =
                Robolectric.buildActivity(NewComplainActivity.class, App.started(home, NewComplainActivity.class)).setup();
        App.waitFor("the type list", () -> {
            App.click(screen.get(), R.id.btnDataType);
            return App.shownSheet(screen.get()) != null;
        });
        // After recreation no sheet may be left showing, and a new pick must still set the type.
        screen.recreate();
        App.waitFor("the turned screen's list to close", () -> App.shownSheet(screen.get()) == null);
        pick(screen.get(), R.id.btnDataType, null, 0);
        // The type label starts with Select until a type has been picked.
        assertTrue(App.screenText(screen.get()), !((TextView) screen.get().findViewById(R.id.txtDataType)).getText().toString().startsWith("Select"));
    }

    /**
     * Reads the whole log written by the server process, where each stored complaint, suggestion
     * and query is recorded. A read failure fails the test.
     */
    static String log() {
        try {
            return Files.readString(Paths.get("target/stub-server.log"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmptyMessageIsRefusedAndASearchedTypeIsTheOneTaken() throws Exception {
        NewComplainActivity screen = complainScreen(home());
        pick(screen, R.id.btnDataType, null, 0);
        // Sending with no message is refused with a toast.
        App.click(screen, R.id.btnSubmit);
        assertEquals("Add some remarks.", App.latestToast());
        App.click(screen, R.id.btnComplainRadio);
        pick(screen, R.id.btnDataType, "mobile", 0); // Mobile App: no booking sheet, only a message needed
        assertNull(App.shownSheet(screen));
        App.click(screen, R.id.btnSubmit);
        assertEquals("Add some remarks.", App.latestToast());
        // No confirmation dialog appears, so nothing was sent.
        assertTrue(App.dialogText(), !App.dialogText().contains("Sent"));
    }

    @Test
    public void contactUsOffersTheDialAndLinksAndTermsAndFaqsShowTheirContent() throws Exception {
        Activity home = home();
        App.click(home, R.id.more_bottom_nav);
        App.click(home, R.id.btnContactUs);
        Activity contact = App.next(home);
        // The call button and the number's text both open the dialer with the same number.
        App.click(contact, R.id.btnCall);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:012345678900", dial.getDataString());
        App.click(contact, R.id.textPart4);
        assertEquals("tel:012345678900", shadowOf(contact).getNextStartedActivity().getDataString());
        // Each social button starts a view intent for its page.
        App.click(contact, R.id.btnFacebook);
        assertEquals("https://www.facebook.com/sample.busline/", shadowOf(contact).getNextStartedActivity().getDataString());
        App.click(contact, R.id.btnInstagram);
        assertEquals("https://www.instagram.com/sample.busline/", shadowOf(contact).getNextStartedActivity().getDataString());
        App.click(contact, R.id.btnTiktok);
        assertEquals("https://www.tiktok.com/@sample.busline", shadowOf(contact).getNextStartedActivity().getDataString());
        // The contact screen has a banner slider of its own, and the seed data gives it two
        // banners.
        assertEquals("the active, not full-screen banners", 2, serverSlider(contact).getAdapter().getCount());

        // Terms and FAQs are opened from home, which is still there, not from the contact screen.
        App.click(home, R.id.btnViewTermsConditions);
        Activity terms = App.next(home);
        // The terms text comes from the app's string resources.
        assertTrue(App.screenText(terms), App.screenText(terms).contains(terms.getString(R.string.terms)));
        App.click(home, R.id.btnViewFaqs);
        assertEquals(2, serverSlider(App.next(home)).getAdapter().getCount());
    }

    @Test
    public void contactFormSendsTheQueryWithThePickedReasonAndRefusesAnEmptyName() throws Exception {
        Activity home = home();
        App.click(home, R.id.more_bottom_nav);
        App.click(home, R.id.btnContactUs);
        FragmentActivity contact = (FragmentActivity) App.next(home);
        // Sending the empty form sets an error on the name field's layout.
        App.click(contact, R.id.btnAddNow);
        assertEquals("Please enter your name.", String.valueOf(((TextInputLayout) contact.findViewById(R.id.edt_name_layout)).getError()));

        App.type(contact, R.id.edtName, "Other Rider");
        App.type(contact, R.id.edtEmail, "other.rider@example.com");
        App.type(contact, R.id.edtPhoneNo, "03007654321");
        App.type(contact, R.id.edtComplainMessage, "Can I take a bicycle on the bus?");
        // The reasons count as loaded once the latest dialog stops showing.
        App.waitFor("the reasons", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Row 1, the second reason, reaches the server as reason 2.
        pick(contact, R.id.btnDataType, null, 1);
        assertEquals("Booking help", ((TextView) contact.findViewById(R.id.txtDataType)).getText().toString());
        App.click(contact, R.id.btnAddNow);
        App.waitFor("the confirmation", () -> App.dialogText().contains("Query Sent"));
        assertTrue(log(), log().contains("query from 03007654321 stored, reason 2"));
    }

    /**
     * Lists the notifications the app has posted, as Robolectric's notification manager records
     * them. cancelAll empties this list.
     */
    static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushMessageShowsANotificationThatOpensHomeAndNoneWhenPushIsOff() throws Exception {
        Activity home = home();
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // A new token is uploaded to the server, and the wait polls the app's flag that records
        // the upload.
        service.onNewToken("fcm-token-1");
        App.waitFor("the token upload", () -> Utils.isTokenSendToServer(home));

        // A message of type OTHER posts nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("Success", "true")
                .addData("NotificationType", "OTHER").addData("Response", "Ignored").build());
        assertEquals("only schedule cancellations are shown", 0, shown().size());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("Success", "true")
                .addData("NotificationType", "SCH_CNCL").addData("Response", "Your 10:00 departure is cancelled.").build());
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Your 10:00 departure is cancelled.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's PendingIntent keeps the intent it would start, and starting that
        // intent must give the home screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NewHomeScreen.class, App.start(opens).getClass());

        App.click(home, R.id.more_bottom_nav);
        App.click(home, R.id.btnViewNotification);
        Activity settings = App.next(home);
        // Turns push notifications off on the notification settings screen. Old notifications are
        // then cleared, so only the next message is counted.
        App.click(settings, R.id.swPushNotification);
        ((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("Success", "true")
                .addData("NotificationType", "SCH_CNCL").addData("Response", "Another").build());
        assertEquals(0, shown().size());
    }
}
