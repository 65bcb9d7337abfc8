// Stand-in for the ticketing backend (mobile-api.example api/terminal, schedule, booking, ticket, refunds,
// users/getPoints, topup): terminals, dates, schedules, seat maps, holds, fares, purchases, tickets,
// cancellation, refunds and the wallet, all computed from the Store. Payment gateways are billing stand-ins:
// unpaid unless a test sets /_test/payments?paid=true.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Store.Booking;
import stubserver.Store.RefundReq;
import stubserver.Store.Route;
import stubserver.Store.Seat;
import stubserver.Store.Terminal;
import stubserver.Store.Trip;
import stubserver.Store.User;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.StubServer.m;
import static stubserver.StubServer.route;

final class Ticketing {
    static Store s() { return StubServer.store; }

    static Map<String, Object> fail(String msg) { return m("Success", false, "Info", msg, "Response", msg, "Message", msg); }

    static void register() {
        String b = "/api/";
        route(Ticketing::departures, b + "terminal/getDepartures");
        route(Ticketing::arrivals, b + "terminal/getArrivals");
        route(Ticketing::dates, b + "schedule/getBookingDates", b + "schedule/getAdvanceTicketingDates");
        route(r -> schedules(r, false), b + "schedule/offeredBussesWithDBDV2");
        route(r -> schedules(r, true), b + "schedule/offeredAlternateBussesWithDBD");
        route(Ticketing::seats, b + "schedule/getBusSeats");
        route(Ticketing::hold, b + "booking/stdBookingV4");
        route(Ticketing::preBooking, b + "booking/getPreBookingInfo");
        route(Ticketing::myBookings, b + "booking/mybookings");
        route(Ticketing::recentBookings, b + "booking/getRecentBooking");
        route(Ticketing::userBookings, b + "booking/userBookings");
        route(Ticketing::cancelBooking, b + "booking/stdCancelBooking", b + "booking/stdCancelBooking01");
        route(r -> fare(r, false), b + "ticket/v6/calculateFareV7");
        route(r -> fare(r, true), b + "ticket/v6/calculateJazzdisc");
        route(r -> buy(r, "JazzCash"), b + "ticket/v6/buyTicketJazzV7");
        route(r -> buy(r, "EasyPaisa"), b + "ticket/v6/buyTicketEPayMAV8");
        route(r -> buy(r, "Card"), b + "ticket/v6/buyTicketAlfaCCV7");
        route(r -> buy(r, "Wallet"), b + "ticket/v6/buyTicketWalletV6");
        route(Ticketing::cardPage, "/pay/card");
        route(Ticketing::cardPay, "/pay/card/submit");
        route(r -> tickets(r, "Tickets", x -> !x.cancelled && x.departs >= System.currentTimeMillis()), b + "ticket/getTickets");
        route(r -> tickets(r, "PastTickets", x -> !x.cancelled && x.departs < System.currentTimeMillis()), b + "ticket/getTicketsHistoryNew", b + "ticket/getTicketsHistory");
        route(r -> tickets(r, "Tickets", x -> x.cancelled), b + "ticket/getCancelTickets");
        route(Ticketing::recentTickets, b + "ticket/getRecentTickets");
        route(r -> {
            Booking k = s().bookingByCode(r.p("bookCode"));
            return Resp.text(k != null && k.status.equals("ISSUED") ? "Y" : "N");
        }, b + "ticket/getBooking");
        route(r -> {
            Booking k = s().bookingByCode(r.p("bookCode"));
            return k == null ? fail("Booking not found.") : m("Success", true, "BaseFare", "" + k.fullAmount(), "DicountedFare", "" + k.amount(), "IsDBD", false);
        }, b + "ticket/calculateTicketFareV2");
        route(Ticketing::cancelTicket, b + "ticket/stdCancelTicket", b + "ticket/stdCancelTicketV2");
        route(Ticketing::logRefund, b + "refunds/logRefundRequest01");
        route(r -> track(s().refundById(r.p("requestNo")), null), b + "refunds/trackRequest");
        route(r -> track(s().refundByBookNo(r.p("requestNo")), s().bookingByNo(r.p("requestNo"))), b + "refunds/trackBookRequest");
        route(Ticketing::pendingRefunds, b + "refunds/trackPendRefund");
        route(Ticketing::bookingData, b + "refunds/getBookingData");
        route(r -> {
            Map<String, Object> out = m("Success", true);
            s().raw.getAsJsonObject("refundMaster").entrySet().forEach(e -> out.put(e.getKey(), e.getValue()));
            return out;
        }, b + "refunds/getMasterData");
        route(Ticketing::points, b + "users/getPoints");
        route(r -> topup(r, "JazzCash"), b + "topup/topupJazz");
        route(r -> topup(r, "EasyPaisa"), b + "topup/topupEpayMA");
        route(r -> topupPage(r.p("userID"), r.i("topupAmount"), "EasyPaisa card"), b + "topup/topupEpayCC");
    }

    // ---- terminals, dates, schedules ----
    static Map<String, Object> terminalJson(Terminal t) {
        return m("TERMINAL_CODE", "" + t.code, "TERMINAL_NAME", t.name, "TERMINAL_ALIAS", t.alias, "CITY", t.city,
                "lattitude", "" + t.lat, "longitude", "" + t.lng, "REFRESHMENT_STATUS", t.refreshment);
    }

    static Set<Integer> reachable(int dep) {
        Set<Integer> out = new LinkedHashSet<>();
        for (Route r : s().seed.routes) {
            int i = s().seq(r, dep);
            if (i > 0) for (int j = i; j < r.stops.size(); j++) out.add(r.stops.get(j).t);
        }
        return out;
    }

    static Object departures(Req r) {
        return m("Success", true, "Response", s().seed.terminals.stream().filter(t -> !reachable(t.code).isEmpty()).map(Ticketing::terminalJson).toList());
    }

    static Object arrivals(Req r) {
        Set<Integer> to = reachable(r.i("Departure"));
        if (to.isEmpty()) return fail("No arrival found for this departure.");
        return m("Success", true, "Response", to.stream().map(c -> terminalJson(s().terminal(c))).toList());
    }

    static Object dates(Req r) {
        List<Object> out = new ArrayList<>();
        LocalDate d = LocalDate.now(Store.Z);
        for (int i = 0; i < s().seed.bookingDays; i++, d = d.plusDays(1)) {
            String ymd = Store.YMD.format(d.atStartOfDay(Store.Z));
            out.add(m("date", ymd, "sdate", Store.fmtDate(Store.SDATE, ymd)));
        }
        return m("Success", true, "Response", out);
    }

    static Map<String, Object> scheduleJson(Trip t) {
        Terminal dt = s().terminal(t.ds().t), at = s().terminal(t.as().t);
        List<String> steps = new ArrayList<>();
        for (int i = t.depSeq; i <= t.arrSeq; i++) steps.add(s().terminal(t.r.stops.get(i - 1).t).city);
        int taken = t.taken().size(), price = t.seatPrice(0), fare = t.fare();
        return m("BUSTYPE", t.bt.name, "DEPARTURE_NAME_ALIAS", dt.alias, "ARRIVAL_NAME_ALIAS", at.alias,
                "ROUTESTEPINFO", String.join(" > ", steps), "ROUTE_DISTANCE", t.km() + ".0", "ETA", Store.eta(t.arrMin() - t.depMin()),
                "BUS_VIA", t.r.via, "RESERVATIONDATE", t.date, "SCHEDULE_CODE", t.d.code, "DEPARTURE_SEQ", t.depSeq, "ARRIVAL_SEQ", t.arrSeq,
                "SCHEDULE_ROUTE", t.r.id, "SCHEDULE_ROUTE_NAME", t.r.name,
                "SCHEDULE_DEPARTURE_TIME", Store.hhmm(t.depMin()), "SCHEDULE_ARRIVAL_TIME", Store.hhmm(t.arrMin()),
                "SCHEDULE_DEPARTURE_TIME_F", Store.ampm(t.depMin()), "SCHEDULE_ARRIVAL_TIME_F", Store.ampm(t.arrMin()),
                "TDAY", t.arrMin() / 1440 - t.depMin() / 1440, "SCHEDULE_TIMECODE", Integer.parseInt(t.d.time),
                "SCHEDULE_BUSTYPE", t.bt.id, "SCHEDULE_EXTRA", "0", "DEPARTURE", dt.alias, "ARRIVAL", at.alias,
                "FARE_FARE", fare, "FARE_Y", 0, "BUSTYPE_NAME", t.bt.layout, "BUSTYPE_SEATS", t.bt.seats, "STAFF_SEAT", t.bt.staffSeat,
                "RTIME", 30, "AVAILABLE", t.available(), "RESERVED", taken, "DELIVERED", 0, "CURRENT_OPEN", "Y", "TRIP_STATUS", "OPEN",
                "DEPARTURE_NAME", dt.name, "ARRIVAL_NAME", at.name, "STAFF_GENDER", t.bt.staffGender,
                "DBD_ISDISCOUNT", false, "DBD_SEATSLEFT", 0, "DBD_DISCOUNTAMOUNT", fare,
                "IS_DYN_DISCOUNT", price < fare, "DYN_DISCOUNT_AMOUNT", price);
    }

    static Object schedules(Req r, boolean alternate) {
        int dep = r.i("Departure"), arr = r.i("Arrival");
        String date = Store.normDate(r.p("Date"));
        if (s().terminal(dep) == null || s().terminal(arr) == null || date.isEmpty()) return fail("Please select departure, arrival and date.");
        User u = s().userByKey(r.p("UserId"));
        if (u != null) s().searches.add(m("userId", u.id, "dep", dep, "arr", arr, "date", date));
        long now = System.currentTimeMillis();
        List<Object> out = s().trips(dep, arr, date).stream().filter(t -> t.departs() > now).map(t -> (Object) scheduleJson(t)).toList();
        Terminal dt = s().terminal(dep), at = s().terminal(arr);
        return m("Success", true, "ScheduleFound", !out.isEmpty(),
                "CovidCertificateConfirmation", m("Valid", false, "Heading", "", "Text", "", "WarningText", "", "BookingAllowedNonCertified", true),
                "SourceTerminal", m("Terminal_Alias", dt.alias, "Terminal_Name", dt.name),
                "DestinationTerminal", m("Terminal_Alias", at.alias, "Terminal_Name", at.name), "Response", out);
    }

    static Object seats(Req r) {
        Trip t = s().trip(r.p("schCode"), Store.normDate(r.p("resDate")), r.i("depSeq"), r.i("arrSeq"));
        if (t == null) return fail("This schedule is not available.");
        Map<Integer, String> taken = t.taken();
        List<Object> seats = new ArrayList<>(), fares = new ArrayList<>();
        Map<String, Object> quota = m();
        for (int n = 1; n <= t.bt.seats; n++) {
            seats.add(m("SEATS", n == t.bt.staffSeat ? t.bt.staffGender : taken.getOrDefault(n, "0")));
            quota.put("SEATQUOTA_SEAT" + n, t.bt.quota.contains(n) && n != t.bt.staffSeat ? 1 : 0);
            fares.add(m("FARE", "" + t.seatFare(n)));
        }
        return m("Success", true, "Response", seats, "SeatQuota", List.of(quota), "SeatFare", fares);
    }

    // ---- holds and bookings ----
    static boolean boxAllowed(int busType) {
        return ((List<?>) s().seed.mealBox.get("busTypes")).stream().anyMatch(x -> ((Number) x).intValue() == busType);
    }
    static int boxPrice() { return ((Number) s().seed.mealBox.get("price")).intValue(); }
    static String boxCode() { return "" + s().seed.mealBox.get("code"); }

    static Object hold(Req r) {
        User u = s().userByKey(r.p("pdmNo"));
        if (u == null) return fail("Please log in to book seats.");
        Trip t = s().trip(r.p("scheduleCode"), Store.normDate(r.p("departureDate")), r.i("departureSeq"), r.i("arrivalSeq"));
        if (t == null) return fail("This schedule is no longer available.");
        if (t.departs() < System.currentTimeMillis()) return fail("This bus has already departed.");
        List<Integer> seats = new ArrayList<>();
        List<String> genders = new ArrayList<>(), deps = new ArrayList<>();
        if (r.json != null && r.json.has("seatList")) {
            for (JsonElement e : r.json.getAsJsonArray("seatList")) {
                JsonObject o = e.getAsJsonObject();
                seats.add(o.get("seatNo").getAsInt());
                genders.add(o.has("seatGender") ? o.get("seatGender").getAsString() : u.gender);
                deps.add(o.has("dependants") ? o.get("dependants").getAsString() : "-1");
            }
        } else {
            for (String x : r.p("seats").split(",")) if (!x.isBlank()) seats.add(Integer.parseInt(x.trim()));
            genders.addAll(List.of(r.p("genders").split(",")));
            deps.addAll(List.of(r.p("dependants").split(",")));
        }
        if (seats.isEmpty()) return fail("Please select at least one seat.");
        if (seats.size() > s().seed.maxSeats) return fail("You can book at most " + s().seed.maxSeats + " seats at a time.");
        if (r.header("fcm-id") != null) u.fcm = r.header("fcm-id");
        for (Booking b : s().bookings)
            if (b.status.equals("HELD") && b.userId.equals(u.id) && b.schedule.equals(t.d.code) && b.date.equals(t.date)
                    && b.depSeq == t.depSeq && b.arrSeq == t.arrSeq && b.seatList().equals(String.join(",", seats.stream().map(String::valueOf).toList())))
                return holdAnswer(b);
        Map<Integer, String> taken = t.taken();
        for (int n : seats) {
            if (n < 1 || n > t.bt.seats) return fail("Seat " + n + " does not exist on this bus.");
            if (n == t.bt.staffSeat || t.bt.quota.contains(n)) return fail("Seat " + n + " is reserved and cannot be booked.");
            if (taken.containsKey(n)) return m("Success", false, "IsBooked", false,
                    "Message", "Seat " + n + " is already booked by another passenger. Please choose another seat.");
        }
        return holdAnswer(s().hold(t, u, seats, genders, deps));
    }

    static String holdTime() {
        int sec = s().holdSeconds;
        return sec % 60 == 0 ? sec / 60 + " minutes" : sec + " seconds";
    }

    static Object holdAnswer(Booking b) {
        boolean box = boxAllowed(b.busType);
        return m("Success", true, "IsBooked", true,
                "Message", (b.seats.size() > 1 ? "Your seats " : "Your seat ") + b.seatList() + (b.seats.size() > 1 ? " are" : " is") + " reserved under booking number " + b.bookNo + ". Please pay Rs. " + b.amount()
                        + " within " + holdTime() + ", otherwise the booking will be cancelled.",
                "Response", b.bookNo, "BookCode", "" + b.code, "BoxAllowed", box, "BoxPrice", box ? "" + boxPrice() : "0", "BoxCode", box ? boxCode() : "0");
    }

    static Map<String, Object> bookingJson(Booking b) {
        Terminal dt = s().terminal(b.dep), at = s().terminal(b.arr);
        return m("BOOKM_BOOKNO", b.bookNo, "BOOKM_CODE", b.code, "BOOKM_TERMINAL", b.dep, "BOOKM_DATE", b.travelDate(),
                "BOOKM_TIME", Store.hhmm(b.depMin), "BOOKDT", Store.fmtDate(Store.DT_SP, b.travelDate()), "BOOKM_ROUTE", b.route,
                "BOOKM_SCHEDULE", b.schedule, "BOOKM_DEPARTURE", b.dep, "BOOKM_ARRIVAL", b.arr,
                "DEPARTURETERMINAL", dt.name, "ARRIVALTERMINAL", at.name, "DEPARTURE", dt.city, "ARRIVAL", at.city,
                "DEPARTURETERMINAL_ALIAS", dt.alias, "ARRIVALTERMINAL_ALIAS", at.alias,
                "BOOKM_SEATS", b.seatList(), "BOOKM_SET_SEATS", b.seatList(), "BOOKM_QTY", b.seats.size(), "BOOKM_SET_QTY", b.seats.size(),
                "BOOKM_FARE", b.seats.get(0).price, "BOOKM_AMOUNT", b.amount(), "BOOKM_SET_AMOUNT", b.fullAmount(),
                "BOOKM_NAME", b.name, "BOOKM_PHONE", b.phone, "BOOKM_CNIC", b.cnic, "BOOKM_MEMBERSHIP", b.userId,
                "BOOKM_GENDER", String.join(",", b.seats.stream().map(x -> x.gender).toList()),
                "BOOKM_ISSUED", b.status.equals("ISSUED") ? "Y" : "N", "BOOKM_CANCEL", b.live() ? 0 : 1,
                "BOOKM_CREATE_DATE", Store.STAMP.format(Instant.ofEpochMilli(b.created)), "BOOKM_REFUND_STATUS", refundStatus(b),
                "TRAVEL_TIME", Store.travel(b.arrMin - b.depMin), "ETA", Store.eta(b.arrMin - b.depMin), "BUSTYPE", s().busType(b.busType).name,
                "TYPE", switch (b.status) { case "HELD" -> "Booked"; case "ISSUED" -> "Ticket"; case "EXPIRED" -> "Expired"; default -> "Cancelled"; });
    }

    static String refundStatus(Booking b) {
        RefundReq q = s().refundByBookNo(b.bookNo);
        if (q != null) return Store.REFUND_STATES[q.state];
        return b.seats.stream().anyMatch(x -> x.cancelled && x.refund > 0) ? "Refunded to wallet" : "";
    }

    static Object preBooking(Req r) {
        Booking b = s().bookingByNo(r.p("bookingNo"));
        if (b == null || !b.phone.equals(r.p("bookPhoneNumber")))
            return m("Success", false, "Response", "The booking number or mobile number is incorrect.", "Data", List.of(), "Seats", List.of(), "Addon", List.of());
        boolean box = boxAllowed(b.busType);
        Map<String, Object> d = bookingJson(b);
        d.putAll(m("ADDON_ALLOWED", box, "BOOKD_CANCEL_YN", b.live() ? "N" : "Y", "IS_DYN_DISCOUNT", b.amount() < b.fullAmount(),
                "DYN_DISCOUNT_AMOUNT", "" + b.amount(), "BOOKM_PAYTIME", Store.STAMP.format(Instant.ofEpochMilli(b.expires)),
                "BOOKM_SET_AMOUNT", "" + b.fullAmount(), "BOOKM_CODE", "" + b.code, "BOOKM_TERMINAL", "" + b.dep,
                "MSG", b.status.equals("HELD") ? "Please pay before " + Store.STAMP.format(Instant.ofEpochMilli(b.expires)) + "." : unpayable(b)));
        List<Object> seats = new ArrayList<>();
        for (Seat x : b.seats) seats.add(m("seatNo", "" + x.no, "seatGender", x.gender, "addOnQty", "" + x.addOnQty, "addOnPrice", "" + x.addOnPrice));
        return m("Success", true, "Data", List.of(d), "Seats", seats,
                "Addon", box ? List.of(m("ADDON_CODE", boxCode(), "ADDON_VALUE", "" + boxPrice())) : List.of(),
                "_FareCalulation", m("Data", m("IsDBDApplicable", false, "ActualAmount", "" + b.amount())));
    }

    static Object myBookings(Req r) {
        User u = s().userByKey(r.p("pdmno"));
        if (u == null) return fail("User not found.");
        long now = System.currentTimeMillis();
        return m("Success", true, "Data", s().bookings.stream().filter(b -> b.userId.equals(u.id) && b.status.equals("HELD") && b.departs() > now)
                .map(Ticketing::bookingJson).toList());
    }

    static Object recentBookings(Req r) {
        User u = s().userByKey(r.p("userId"));
        if (u == null) return fail("User not found.");
        List<Booking> list = new ArrayList<>(s().bookings.stream().filter(b -> b.userId.equals(u.id)).toList());
        list.sort(Comparator.comparingLong((Booking b) -> b.created).reversed());
        return m("Success", true, "Response", list.isEmpty() ? "No booking found." : "", "Booking", list.stream().map(Ticketing::bookingJson).toList());
    }

    static Object userBookings(Req r) {
        String date = Store.normDate(r.p("bookDate")), phone = r.p("bookPhoneNumber");
        return m("Success", true, "Data", s().bookings.stream().filter(b -> b.phone.equals(phone)
                && (date.isEmpty() || b.travelDate().equals(date) || Store.YMD.format(Instant.ofEpochMilli(b.created)).equals(date))).map(Ticketing::bookingJson).toList());
    }

    static Object cancelBooking(Req r) {
        Booking b = s().bookingByCode(r.p("bookCode"));
        User u = s().userByKey(r.p("pdmNO"));
        if (b == null || u == null || !b.userId.equals(u.id)) return fail("Booking not found.");
        switch (b.status) {
            case "ISSUED": return fail("Booking " + b.bookNo + " has already been purchased and cannot be deleted.");
            case "HELD": b.status = "CANCELLED"; return m("Success", true, "Response", "Booking " + b.bookNo + " has been cancelled and seats " + b.seatList() + " released.");
            default: return m("Success", true, "Response", "Booking " + b.bookNo + " is no longer active.");
        }
    }

    // ---- fares and purchase ----
    /** Why a booking can't be paid, or null. */
    static String unpayable(Booking b) {
        if (b == null) return "Booking not found.";
        return switch (b.status) {
            case "HELD" -> null;
            case "ISSUED" -> "Booking " + b.bookNo + " has already been purchased.";
            case "EXPIRED" -> "Booking " + b.bookNo + " has expired. Please book your seats again.";
            default -> "Booking " + b.bookNo + " has been cancelled.";
        };
    }

    static int base(Booking b) { return b.amount() + b.seats.stream().mapToInt(x -> x.addOnQty * x.addOnPrice).sum(); }
    static int pct(int amount, int percent) { return amount * percent / 100; }

    /** Meal boxes: from the fare request's addOnQty, or from the purchase's per-seat list. */
    static void setBoxes(Booking b, Req r) {
        boolean allowed = boxAllowed(b.busType);
        int qty = allowed && boxCode().equals(r.p("addOnCode")) ? Math.min(r.i("addOnQty"), b.seats.size()) : 0;
        if (r.json != null && r.json.has("seatList")) {
            qty = 0;
            for (JsonElement e : r.json.getAsJsonArray("seatList"))
                if (allowed && e.getAsJsonObject().has("addOnQty") && e.getAsJsonObject().get("addOnQty").getAsDouble() > 0) qty++;
        } else if (!r.p.containsKey("addOnQty")) return;
        for (int i = 0; i < b.seats.size(); i++) {
            b.seats.get(i).addOnQty = i < qty ? 1 : 0;
            b.seats.get(i).addOnPrice = i < qty ? boxPrice() : 0;
        }
    }

    static Object fare(Req r, boolean jazz) {
        Booking b = s().bookingByCode(r.p("bookCode"));
        String why = unpayable(b);
        if (why != null) return fail(why);
        setBoxes(b, r);
        int base = base(b), bal = s().balance(b.userId);
        if (jazz) {
            int d = pct(base, s().seed.jazzDiscountPercent);
            return m("Success", true, "Data", m("IsDiscountApplicable", d > 0, "ActualAmount", "" + base, "Amount_Discounted", "" + (base - d),
                    "Amount_Discounted_Discount", "" + d, "DiscountPercentage", "" + s().seed.jazzDiscountPercent));
        }
        int d = pct(base, s().seed.discountPercent), c = pct(base, s().seed.cashbackPercent);
        List<Object> pgw = new ArrayList<>();
        pgw.add(m("GatewayId", "5", "GatewayName", "Card", "GatewayImage", "https://images.example/img/card.png",
                "GatewayLoadingText", "Redirecting to the card payment page...", "GatewayURL", "https://mobile-api.example/pay/card"));
        return m("Success", true, "Data", m("IsDiscountApplicable", d > 0, "IsCashbackApplicable", c > 0, "IsVaccDiscountAvailable", false,
                "IsWalletPurchaseAllowed", true, "IsDBDApplicable", false, "ActualAmount", "" + base, "Amount_Discounted", "" + (base - d),
                "Amount_Discounted_Discount", "" + d, "DiscountPercentage", "" + s().seed.discountPercent,
                "Amount_Cashback", "" + base, "Amount_Cashback_Cashback", "" + c, "CashbackDiscount", s().seed.cashbackPercent + "%",
                "Amount_Vacc", "" + base, "WalletPoints", "" + bal,
                "WalletPurchaseMessage", "Your wallet balance is Rs. " + bal + ".",
                "jazz_discount_active", s().seed.jazzDiscountPercent > 0, "jazz_discount_msg", s().seed.jazzDiscountMessage), "_Pgw", pgw);
    }

    static int payable(Booking b, String mode, String method) {
        int base = base(b);
        // The app asks the full fare for the wallet even with discountMode "discount", so that is what it debits.
        if (!mode.equals("discount") || method.equals("Wallet")) return base;
        int p = method.equals("JazzCash") ? Math.max(s().seed.discountPercent, s().seed.jazzDiscountPercent) : s().seed.discountPercent;
        return base - pct(base, p);
    }

    static String complete(Booking b, String mode, String method) {
        s().issue(b, payable(b, mode, method), method);
        if (mode.equals("cashback") && s().seed.cashbackPercent > 0)
            s().txn(b.userId, pct(base(b), s().seed.cashbackPercent), "Cashback on booking " + b.bookNo, "", 0, System.currentTimeMillis());
        return String.join(",", b.seats.stream().map(x -> x.ticketNo).toList());
    }

    static Object buy(Req r, String method) {
        Booking b = s().bookingByCode(r.p("bookCode"));
        User u = s().userByKey(r.p("userID"));
        String why = unpayable(b);
        if (why == null && u != null && !u.id.equals(b.userId)) why = "This booking belongs to another account.";
        if (why != null) return m("Success", false, "AllowRetry", b != null && b.status.equals("HELD"), "Response", why, "TicketNo", "");
        setBoxes(b, r);
        String mode = r.p("discountMode"), account = r.p("accountMobileNo");
        int amount = payable(b, mode, method);
        switch (method) {
            case "Wallet": {
                int bal = s().balance(b.userId);
                if (bal < amount) return m("Success", false, "Response", "Insufficient wallet balance: you have Rs. " + bal + " and need Rs. " + amount + ".");
                s().txn(b.userId, -amount, "Ticket purchase, booking " + b.bookNo, s().routeName(b), amount, System.currentTimeMillis());
                return m("Success", true, "Response", "Rs. " + amount + " has been paid from your wallet.", "TicketNo", complete(b, mode, method));
            }
            case "Card":
                return m("Success", true, "Response", "Redirecting to the card payment page.",
                        "RedirectTo", "https://mobile-api.example/pay/card?bookCode=" + b.code + "&mode=" + mode);
            default: {
                if (!account.matches("03\\d{9}"))
                    return m("Success", false, "AllowRetry", true, "Response", "Please enter a valid " + method + " account number.", "TicketNo", "");
                if (!s().paid)
                    return m("Success", false, "AllowRetry", true, "TicketNo", "",
                            "Response", method + " payment of Rs. " + amount + " from " + account + " was not completed. No amount was charged. Please try again.");
                String t = complete(b, mode, method);
                return m("Success", true, "AllowRetry", false, "TicketNo", t,
                        "Response", "Rs. " + amount + " received through " + method + ". Your ticket numbers are " + t + ".");
            }
        }
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    static Object cardPage(Req r) {
        Booking b = s().bookingByCode(r.p("bookCode"));
        String why = unpayable(b);
        if (why != null) return Resp.html(page("Card payment", "<p id=\"status\">" + why + "</p>"));
        int amount = payable(b, r.p("mode"), "Card");
        return Resp.html(page("Card payment", "<p>Booking " + b.bookNo + ", seats " + b.seatList() + "</p><p id=\"amount\">Amount: Rs. " + amount + "</p>"
                + "<form method=\"post\" action=\"/pay/card/submit\"><input type=\"hidden\" name=\"bookCode\" value=\"" + b.code + "\">"
                + "<input type=\"hidden\" name=\"mode\" value=\"" + r.p("mode") + "\"><input name=\"card\" placeholder=\"Card number\">"
                + "<button id=\"pay\" type=\"submit\">Pay</button></form>"));
    }

    static Object cardPay(Req r) {
        Booking b = s().bookingByCode(r.p("bookCode"));
        String why = unpayable(b);
        if (why != null) return Resp.html(page("Card payment", "<p id=\"status\">" + why + "</p>"));
        int amount = payable(b, r.p("mode"), "Card");
        if (!s().paid) return Resp.html(page("Payment declined", "<p id=\"status\">The card payment of Rs. " + amount + " was not completed. Your card was not charged.</p>"));
        String t = complete(b, r.p("mode"), "Card");
        return Resp.html(page("Payment successful", "<p id=\"status\">Rs. " + amount + " paid. Your ticket numbers are " + t + ".</p>"));
    }

    // ---- tickets ----
    record TicketSeat(Booking b, Seat seat, boolean cancelled, long departs) { }

    static Map<String, Object> ticketJson(TicketSeat t) {
        Booking b = t.b; Seat x = t.seat;
        Terminal dt = s().terminal(b.dep), at = s().terminal(b.arr);
        String passenger = s().dependants.stream().filter(d -> d.code.equals(x.dependant)).map(d -> d.name).findFirst().orElse(b.name);
        return m("TICKETD_TICKETNO", x.ticketNo, "TICKETD_SEAT", x.no, "TICKETM_CODE", b.code, "TICKETM_TERMINAL", b.dep,
                "BOOKM_BOOKNO", b.bookNo, "TICKETM_TIME", Store.hhmm(b.depMin), "TICKET_DATE", b.travelDate(), "TICKETM_DATE", Store.fmtDate(Store.DT_DASH, b.travelDate()),
                "TICKETM_CREATE_DATE", Store.STAMP.format(Instant.ofEpochMilli(b.issuedAt)), "DEP", dt.name, "ARR", at.name, "FROMLC", dt.name, "TOLC", at.name,
                "TICKETM_DEPARTURE", "" + b.dep, "TICKETM_ARRIVAL", "" + b.arr, "TICKETM_NAME", passenger,
                "TICKETM_SET_SEATS", b.seatList(), "TICKETM_SET_QTY", b.seats.size(), "TICKETM_SET_AMOUNT", b.paid(),
                "TICKETD_ADDON_QTY", x.addOnQty, "TICKETD_ADDON_AMOUNT", x.addOnQty * x.addOnPrice, "TICKETM_ADDONQTY", x.addOnQty,
                "TICKETM_ADDONAMOUNT", x.addOnQty * x.addOnPrice, "IS_BOX_ADDED", x.addOnQty > 0 ? "Y" : "N", "TYPE", x.cancelled ? 2 : 1,
                "TICKETD_FARE", x.paid, "TICKETD_REFUND", x.refund, "TRAVEL_TIME", Store.travel(b.arrMin - b.depMin),
                "ETA", Store.eta(b.arrMin - b.depMin), "BUSTYPE", s().busType(b.busType).name);
    }

    static List<TicketSeat> ticketsOf(User u) {
        List<TicketSeat> out = new ArrayList<>();
        for (Booking b : s().bookings)
            if (b.userId.equals(u.id) && b.status.equals("ISSUED"))
                for (Seat x : b.seats) out.add(new TicketSeat(b, x, x.cancelled, b.departs()));
        out.sort(Comparator.comparingLong(TicketSeat::departs));
        return out;
    }

    static Object tickets(Req r, String key, Predicate<TicketSeat> which) {
        User u = s().userByKey(r.p("userId"));
        if (u == null) return fail("User not found.");
        List<Object> list = ticketsOf(u).stream().filter(which).map(t -> (Object) ticketJson(t)).toList();
        if (key.equals("PastTickets")) Collections.reverse(list = new ArrayList<>(list));
        return m("Success", true, "Response", list.isEmpty() ? "No ticket found." : "", key, list, key.equals("Tickets") ? "PastTickets" : "Tickets", List.of());
    }

    static Object recentTickets(Req r) {
        User u = s().userByKey(r.p("userId"));
        if (u == null) return fail("User not found.");
        Set<String> seen = new LinkedHashSet<>();
        List<Object> out = new ArrayList<>();
        List<TicketSeat> all = ticketsOf(u);
        Collections.reverse(all);
        for (TicketSeat t : all)
            if (seen.add(t.b.dep + "-" + t.b.arr)) out.add(ticketJson(t));
        return m("Success", true, "Tickets", out);
    }

    static Object cancelTicket(Req r) {
        if (r.json != null && r.json.has("_TicketCancellation"))
            r.json.getAsJsonObject("_TicketCancellation").entrySet().forEach(e -> r.p.putIfAbsent(e.getKey(), e.getValue().getAsString()));
        Booking b = s().bookingByCode(r.p("ticketCode"));
        User u = s().userByKey(r.p("pdmNO", "pDM_NO"));
        String no = r.p("ticketNo"), seat = r.p("seatNo", "seat");
        Seat x = b == null || !b.status.equals("ISSUED") ? null
                : b.seats.stream().filter(t -> no.isEmpty() ? ("" + t.no).equals(seat) : t.ticketNo.equals(no)).findFirst().orElse(null);
        String why = x == null ? "Ticket not found."
                : u != null && !u.id.equals(b.userId) ? "This ticket belongs to another account."
                : x.cancelled ? "Ticket " + x.ticketNo + " has already been cancelled."
                : b.departs() - System.currentTimeMillis() < s().seed.cancelCutoffMinutes * 60_000L
                ? "Tickets can be cancelled only up to " + s().seed.cancelCutoffMinutes + " minutes before departure." : null;
        if (why != null) return m("Result", m("Success", false, "Response", why));
        x.cancelled = true;
        x.cancelledAt = System.currentTimeMillis();
        x.refund = x.paid - pct(x.paid, s().seed.cancelDeductionPercent);
        if (x.refund > 0) s().txn(b.userId, x.refund, "Refund for ticket " + x.ticketNo, "", 0, x.cancelledAt);
        return m("Result", m("Success", true, "Response", "Ticket " + x.ticketNo + " (seat " + x.no + ") has been cancelled. Rs. " + x.refund
                + " has been refunded to your wallet after a " + s().seed.cancelDeductionPercent + "% cancellation charge."));
    }

    // ---- refunds ----
    static Object logRefund(Req r) {
        String bookNo = r.p("REQ_BK_NO");
        if (r.p("PNAME").isEmpty() || r.p("PMOBILE").isEmpty()) return fail("Please fill in the passenger's name and mobile number.");
        RefundReq q = bookNo.isEmpty() ? null : s().refundByBookNo(bookNo);
        if (q != null) return m("Success", true, "Response", m("Result", List.of(m("EXIST", 1, "REQ_ID", q.id))));
        Booking b = s().bookingByNo(bookNo);
        q = new RefundReq();
        q.id = "" + s().nextReq++; q.bookNo = bookNo; q.phone = r.p("PMOBILE"); q.date = System.currentTimeMillis();
        q.userId = b == null ? "" : b.userId;
        q.dep = b == null ? r.p("P_DEP") : s().terminal(b.dep).city;
        q.arr = b == null ? r.p("P_ARR") : s().terminal(b.arr).city;
        q.body = r.json;
        s().refunds.add(q);
        return m("Success", true, "Response", m("Result", List.of(m("EXIST", 0, "REQ_ID", q.id))));
    }

    static Object track(RefundReq q, Booking b) {
        if (q != null) {
            String note = s().raw.getAsJsonArray("refundNotes").get(q.state).getAsString();
            return m("Success", true, "Valid", true, "Action_Status", Store.REFUND_STATES[q.state], "Action_Notes", note);
        }
        if (b != null && !refundStatus(b).isEmpty()) {
            int amount = b.seats.stream().mapToInt(x -> x.refund).sum();
            return m("Success", true, "Valid", true, "Action_Status", refundStatus(b), "Action_Notes", "Rs. " + amount + " was credited to your wallet.");
        }
        return m("Success", true, "Valid", false, "Action_Status", "", "Action_Notes", "Invalid Request ID");
    }

    static Object pendingRefunds(Req r) {
        String phone = r.p("requestNo");
        User u = s().userByKey(phone);
        List<Object> out = new ArrayList<>();
        for (RefundReq q : s().refunds)
            if (q.state < Store.REFUND_STATES.length - 1 && (q.phone.equals(phone) || (u != null && q.userId.equals(u.id))))
                out.add(m("REQ_ID", q.id, "REQ_DATE", Store.ISO.format(Instant.ofEpochMilli(q.date)), "REQ_DEPARTURE", q.dep, "REQ_ARRIVAL", q.arr,
                        "REQ_STATUS", Store.REFUND_STATES[q.state], "REQ_BK_NO", q.bookNo));
        return out;
    }

    static Object bookingData(Req r) {
        User u = s().userByKey(r.p("userID"));
        String no = r.p("bookNo"), phone = r.p("phoneNo");
        List<Object> out = new ArrayList<>();
        for (Booking b : s().bookings) {
            boolean owner = (u != null && b.userId.equals(u.id)) || b.phone.equals(phone);
            boolean match = no.isEmpty() ? b.status.equals("ISSUED")
                    : b.bookNo.equalsIgnoreCase(no) || b.seats.stream().anyMatch(x -> x.ticketNo.equalsIgnoreCase(no));
            if (owner && match) out.add(bookingJson(b));
        }
        return m("Success", true, "Response", out);
    }

    // ---- wallet ----
    static Object points(Req r) {
        User u = s().userByKey(r.p("pdmNo"));
        if (u == null) return fail("User not found.");
        return m("Success", true, "Points", "" + s().balance(u.id), "Expiry", Store.fmtDate(Store.DT_SP, Store.YMD.format(Instant.now().plusSeconds(365 * 86_400L))),
                "VacStatus", false, "VacDiscConfig", m("Valid", false, "Rate", "0"));
    }

    static Object topup(Req r, String method) {
        User u = s().userByKey(r.p("userID"));
        int amount = r.i("topupAmount");
        String account = r.p("accountMobileNo");
        if (u == null) return fail("User not found.");
        if (amount <= 0) return fail("Please enter a valid amount.");
        if (!account.matches("03\\d{9}")) return fail("Please enter a valid " + method + " account number.");
        if (!s().paid) return fail("Top-up of Rs. " + amount + " through " + method + " was not completed: no payment was received from " + account + ".");
        s().txn(u.id, amount, "Wallet top-up through " + method, "", 0, System.currentTimeMillis());
        return m("Success", true, "Response", "Rs. " + amount + " has been added to your wallet. Your balance is Rs. " + s().balance(u.id) + ".");
    }

    /** Card top-up pages (legacy WebView): credit only when payments are set to paid. */
    static Object topupPage(String user, int amount, String method) {
        User u = s().userByKey(user);
        if (u == null || amount <= 0) return Resp.html(page("Top-up", "<p id=\"status\">Invalid top-up request.</p>"));
        if (!s().paid) return Resp.html(page("Payment declined", "<p id=\"status\">The " + method + " top-up of Rs. " + amount + " was not completed.</p>"));
        s().txn(u.id, amount, "Wallet top-up through " + method, "", 0, System.currentTimeMillis());
        return Resp.html(page("Top-up successful", "<p id=\"status\">Rs. " + amount + " has been added to your wallet.</p>"));
    }
}
