// Stand-in backend state: the replacement server's data (seeded from data.json, kept in memory) and its
// ticketing rules: route graph, fares, seat inventory per trip segment, holds with expiry, tickets, wallet ledger.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Store {
    static final ZoneId Z = ZoneId.systemDefault();
    static final DateTimeFormatter YMD = fmt("yyyyMMdd"), SDATE = fmt("EE, dd MMMM yyyy"), DT_SP = fmt("dd MMM yyyy"),
            DT_DASH = fmt("dd-MMM-yyyy"), TRX = fmt("hh:mm dd-MMM-yyyy a"), ISO = fmt("yyyy-MM-dd'T'HH:mm:ss"),
            STAMP = fmt("dd-MMM-yyyy hh:mm a");
    static final String[] REFUND_STATES = {"Received", "In process", "Approved", "Refunded"};
    static final SecureRandom RND = new SecureRandom();

    static DateTimeFormatter fmt(String p) { return DateTimeFormatter.ofPattern(p, Locale.ENGLISH).withZone(Z); }

    // ---- data.json ----
    static final class Seed {
        int holdMinutes = 15, bookingDays = 10, cancelCutoffMinutes = 60, cancelDeductionPercent = 10, discountPercent,
                cashbackPercent, jazzDiscountPercent, maxSeats = 6;
        String jazzDiscountMessage = "";
        Map<String, Object> version;
        Map<String, Object> mealBox;
        List<Terminal> terminals;
        List<Route> routes;
        List<BusType> busTypes;
        List<Fare> fares;
        List<Departure> timetable;
        List<User> users;
        List<Dependant> dependants = new ArrayList<>();
        List<PastTrip> history = new ArrayList<>();
    }

    static final class Terminal { int code; String name, alias, city; double lat, lng; boolean refreshment; }
    static final class Stop { int t, km, min; }
    static final class Route { int id, base; String name, via; boolean both; List<Stop> stops; }
    static final class BusType {
        int id, seats, staffSeat; String name, layout, staffGender = "F";
        List<Integer> quota = new ArrayList<>(); Map<String, Double> seatFactor = new HashMap<>();
    }
    static final class Fare { int route, busType; double perKm; }
    static final class Departure { String code, time; int route, busType, discount; List<String> days; }
    static final class PastTrip { String user, schedule; int daysAgo, dep, arr; List<Integer> seats; List<String> genders; }
    static final class User {
        String id, idDec, name, cnic, mobile, password, type = "S", email = "", gender = "M", birth = "", address = "",
                education = "", profession = "", residence = "", interest = "", network = "", city = "", jazz = "", fcm = "";
        int points; boolean active = true;
        List<Card> cards = new ArrayList<>();
        transient byte[] image; transient String imageType;
    }
    static final class Card { String CARD_NUMBER, RECURRENCE_ID, APPROVAL_CODE, CARDTYPE; int ISDEFAULT; }
    static final class Dependant { String code, userId, name, gender, phone, cnic, age, relation; }

    // ---- runtime records ----
    static final class Seat {
        int no, fare, price, addOnQty, addOnPrice, paid, refund; String gender, dependant = "-1", ticketNo = ""; boolean cancelled; long cancelledAt;
    }
    static final class Booking {
        String bookNo, userId, name, phone, cnic, schedule, date, status = "HELD", payMethod = "";
        int code, route, busType, dep, arr, depSeq, arrSeq, depMin, arrMin;
        long created, expires, issuedAt;
        List<Seat> seats = new ArrayList<>();
        boolean live() { return status.equals("HELD") || status.equals("ISSUED"); }
        int amount() { return seats.stream().mapToInt(s -> s.price).sum(); }
        int fullAmount() { return seats.stream().mapToInt(s -> s.fare).sum(); }
        int paid() { return seats.stream().mapToInt(s -> s.paid).sum(); }
        String seatList() { return String.join(",", seats.stream().map(s -> "" + s.no).toList()); }
        long departs() { return LocalDate.parse(date, YMD).atStartOfDay(Z).plusMinutes(depMin).toInstant().toEpochMilli(); }
        /** The date the bus leaves the passenger's stop (the trip date is the day it left its first stop). */
        String travelDate() { return YMD.format(LocalDate.parse(date, YMD).plusDays(depMin / 1440).atStartOfDay(Z)); }
    }
    static final class Txn { String userId, stats, route; long time; int amt, fare; }
    static final class RefundReq { String id, userId, phone, bookNo, dep, arr; long date; int state; JsonObject body; }
    static final class PendingSignUp { String id, mobile, otp; boolean verified; }

    /** One timetable departure on one date between two stops of its route. */
    final class Trip {
        final Departure d; final Route r; final BusType bt; final String date; final int depSeq, arrSeq;
        Trip(Departure d, String date, int depSeq, int arrSeq) {
            this.d = d; this.r = route(d.route); this.bt = busType(d.busType); this.date = date; this.depSeq = depSeq; this.arrSeq = arrSeq;
        }
        Stop ds() { return r.stops.get(depSeq - 1); }
        Stop as() { return r.stops.get(arrSeq - 1); }
        int depMin() { return hm(d.time) + ds().min; }
        int arrMin() { return hm(d.time) + as().min; }
        int km() { return as().km - ds().km; }
        int fare() {
            double perKm = seed.fares.stream().filter(f -> f.route == r.base && f.busType == bt.id).mapToDouble(f -> f.perKm).findFirst().orElse(6);
            return round10(km() * perKm);
        }
        int seatFare(int n) { return round10(fare() * bt.seatFactor.getOrDefault("" + n, 1.0)); }
        int seatPrice(int n) { return d.discount > 0 ? round10(seatFare(n) * (100 - d.discount) / 100.0) : seatFare(n); }
        long departs() { return LocalDate.parse(date, YMD).atStartOfDay(Z).plusMinutes(depMin()).toInstant().toEpochMilli(); }
        Map<Integer, String> taken() { return Store.this.taken(d.code, date, depSeq, arrSeq); }
        int available() { return bt.seats - 1 - (int) bt.quota.stream().filter(q -> q != bt.staffSeat).count() - taken().size(); }
    }

    Seed seed;
    JsonObject raw;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Dependant> dependants = new ArrayList<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<Txn> ledger = new ArrayList<>();
    final List<RefundReq> refunds = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>(), queries = new ArrayList<>(), searches = new ArrayList<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Long> resetOtpAt = new HashMap<>();
    final Map<String, PendingSignUp> temps = new HashMap<>();
    Map<String, Object> version;
    boolean paid;
    int holdSeconds;
    int nextUser = 100001, nextBookNo = 500001, nextCode = 456001, nextTicket = 9000001, nextDep = 501, nextReq = 5001, nextCno = 1001, nextTemp = 70001;

    static Store load(String path) throws Exception {
        Store s = new Store();
        String text = Files.readString(Path.of(path));
        s.raw = JsonParser.parseString(text).getAsJsonObject();
        s.seed = StubServer.GSON.fromJson(text, Seed.class);
        s.version = new LinkedHashMap<>(s.seed.version);
        s.holdSeconds = Integer.getInteger("hold.seconds", s.seed.holdMinutes * 60);
        for (Route r : new ArrayList<>(s.seed.routes)) {
            r.base = r.id;
            if (!r.both) continue;
            Route back = new Route();
            back.id = r.id + 100; back.base = r.id; back.via = r.via; back.stops = new ArrayList<>();
            String[] ends = r.name.split("-");
            back.name = ends[ends.length - 1] + "-" + ends[0];
            Stop last = r.stops.get(r.stops.size() - 1);
            for (int i = r.stops.size() - 1; i >= 0; i--) {
                Stop st = r.stops.get(i), b = new Stop();
                b.t = st.t; b.km = last.km - st.km; b.min = last.min - st.min; back.stops.add(b);
            }
            s.seed.routes.add(back);
        }
        for (User u : s.seed.users) {
            s.users.put(u.id, u);
            s.nextUser = Math.max(s.nextUser, Integer.parseInt(u.id) + 1);
            if (u.points != 0) s.txn(u.id, u.points, "Opening balance", "", 0, System.currentTimeMillis() - 86_400_000L * 30);
        }
        for (Dependant d : s.seed.dependants) {
            s.dependants.add(d);
            s.nextDep = Math.max(s.nextDep, Integer.parseInt(d.code) + 1);
        }
        for (PastTrip p : s.seed.history) {
            Departure d = s.departure(p.schedule);
            Route r = s.route(d.route);
            Trip t = s.new Trip(d, YMD.format(Instant.now().minusSeconds(86_400L * p.daysAgo)), s.seq(r, p.dep), s.seq(r, p.arr));
            User u = s.users.get(p.user);
            Booking b = s.hold(t, u, p.seats, p.genders, null);
            s.issue(b, b.amount(), "Card");
            b.created = b.issuedAt = t.departs() - 86_400_000L;
        }
        return s;
    }

    // ---- helpers ----
    static int hm(String hhmm) { return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(2, 4)); }
    static String hhmm(int min) { min = ((min % 1440) + 1440) % 1440; return String.format("%02d%02d", min / 60, min % 60); }
    static String ampm(int min) { min = ((min % 1440) + 1440) % 1440; return String.format("%02d:%02d %s", (min / 60 + 11) % 12 + 1, min % 60, min < 720 ? "AM" : "PM"); }
    static String eta(int min) { return String.format("%02d Hours %02d Minutes", min / 60, min % 60); }
    static String travel(int min) { return String.format("%02d%02d", min / 60, min % 60); }
    static int round10(double v) { return (int) (Math.round(v / 10.0) * 10); }
    static String code(int digits) { StringBuilder b = new StringBuilder(); for (int i = 0; i < digits; i++) b.append(RND.nextInt(10)); return b.toString(); }
    static String today() { return YMD.format(Instant.now()); }
    static String fmtDate(DateTimeFormatter f, String ymd) { return f.format(LocalDate.parse(ymd, YMD).atStartOfDay(Z)); }

    /** Accepts yyyyMMdd, yyyy-MM-dd, yyyy/MM/dd, dd-MM-yyyy, dd/MM/yyyy and "dd MMM yyyy"; "" if none fits. */
    static String normDate(String s) {
        String[] pats = {"yyyyMMdd", "yyyy-MM-dd", "yyyy/MM/dd", "dd-MM-yyyy", "dd/MM/yyyy", "dd MMM yyyy", "dd-MMM-yyyy"};
        for (String p : pats) {
            try { return YMD.format(LocalDate.parse(s.trim(), fmt(p)).atStartOfDay(Z)); } catch (Exception ignored) { }
        }
        return "";
    }

    Terminal terminal(int code) { return seed.terminals.stream().filter(t -> t.code == code).findFirst().orElse(null); }
    Route route(int id) { return seed.routes.stream().filter(r -> r.id == id).findFirst().orElse(null); }
    BusType busType(int id) { return seed.busTypes.stream().filter(b -> b.id == id).findFirst().orElse(null); }
    Departure departure(String code) { return seed.timetable.stream().filter(d -> d.code.equalsIgnoreCase(code)).findFirst().orElse(null); }
    int seq(Route r, int terminal) { for (int i = 0; i < r.stops.size(); i++) if (r.stops.get(i).t == terminal) return i + 1; return 0; }

    User userByMobile(String m) { return users.values().stream().filter(u -> u.mobile.equals(m)).findFirst().orElse(null); }
    /** A user by login ID, encoded ID (ID_DEC) or mobile number: the client sends any of them as "userId". */
    User userByKey(String k) {
        if (k == null || k.isEmpty()) return null;
        User u = users.get(k);
        if (u != null) return u;
        return users.values().stream().filter(x -> k.equalsIgnoreCase(x.idDec) || k.equals(x.mobile)).findFirst().orElse(null);
    }

    String sendOtp(String phone, String purpose) {
        String c = code(5);
        otps.put(phone, c);
        System.out.println("OTP " + purpose + " for " + phone + ": " + c + " (not sent; read it at /_test/otp?phone=" + phone + ")");
        return c;
    }

    // ---- timetable and seats ----
    List<Trip> trips(int dep, int arr, String date) {
        List<Trip> out = new ArrayList<>();
        LocalDate day;
        try { day = LocalDate.parse(date, YMD); } catch (Exception e) { return out; }
        for (Departure d : seed.timetable) {
            Route r = route(d.route);
            int i = seq(r, dep), j = seq(r, arr);
            if (i == 0 || j <= i) continue;
            // a bus that leaves this stop after midnight started its run (its trip date) the day before
            LocalDate start = day.minusDays((hm(d.time) + r.stops.get(i - 1).min) / 1440);
            String dow = start.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase();
            if (d.days == null || d.days.contains(dow)) out.add(new Trip(d, YMD.format(start.atStartOfDay(Z)), i, j));
        }
        out.sort((a, b) -> Long.compare(a.departs(), b.departs()));
        return out;
    }

    Trip trip(String schedule, String date, int depSeq, int arrSeq) {
        Departure d = departure(schedule);
        if (d == null || depSeq < 1 || arrSeq <= depSeq || arrSeq > route(d.route).stops.size()) return null;
        return new Trip(d, date, depSeq, arrSeq);
    }

    /** Seats taken on a trip segment by live holds and tickets whose segment overlaps, with the passenger's gender. */
    Map<Integer, String> taken(String schedule, String date, int ds, int as) {
        Map<Integer, String> t = new TreeMap<>();
        for (Booking b : bookings)
            if (b.live() && b.schedule.equalsIgnoreCase(schedule) && b.date.equals(date) && ds < b.arrSeq && b.depSeq < as)
                for (Seat s : b.seats) if (!s.cancelled) t.put(s.no, s.gender);
        return t;
    }

    void expireHolds() {
        long now = System.currentTimeMillis();
        for (Booking b : bookings)
            if (b.status.equals("HELD") && b.expires < now) {
                b.status = "EXPIRED";
                System.out.println("hold " + b.bookNo + " expired, seats " + b.seatList() + " freed");
            }
    }

    Booking hold(Trip t, User u, List<Integer> seats, List<String> genders, List<String> deps) {
        Booking b = new Booking();
        b.bookNo = "" + nextBookNo++; b.code = nextCode++;
        b.userId = u.id; b.name = u.name; b.phone = u.mobile; b.cnic = u.cnic;
        b.schedule = t.d.code; b.date = t.date; b.route = t.r.id; b.busType = t.bt.id;
        b.dep = t.ds().t; b.arr = t.as().t; b.depSeq = t.depSeq; b.arrSeq = t.arrSeq;
        b.depMin = t.depMin(); b.arrMin = t.arrMin();
        b.created = System.currentTimeMillis(); b.expires = b.created + holdSeconds * 1000L;
        for (int i = 0; i < seats.size(); i++) {
            Seat s = new Seat();
            s.no = seats.get(i); s.gender = i < genders.size() ? genders.get(i) : u.gender;
            if (deps != null && i < deps.size()) s.dependant = deps.get(i);
            s.fare = t.seatFare(s.no); s.price = t.seatPrice(s.no);
            b.seats.add(s);
        }
        bookings.add(b);
        return b;
    }

    Booking bookingByCode(String code) { return bookings.stream().filter(b -> ("" + b.code).equals(code)).findFirst().orElse(null); }
    Booking bookingByNo(String no) { return bookings.stream().filter(b -> b.bookNo.equalsIgnoreCase(no)).findFirst().orElse(null); }

    /** Turns a held booking into tickets, sharing the amount paid over its seats. */
    void issue(Booking b, int paidTotal, String method) {
        b.status = "ISSUED"; b.payMethod = method; b.issuedAt = System.currentTimeMillis();
        int base = Math.max(1, b.seats.stream().mapToInt(s -> s.price + s.addOnQty * s.addOnPrice).sum()), left = paidTotal;
        for (int i = 0; i < b.seats.size(); i++) {
            Seat s = b.seats.get(i);
            s.paid = i == b.seats.size() - 1 ? left : (int) ((long) paidTotal * (s.price + s.addOnQty * s.addOnPrice) / base);
            left -= s.paid;
            s.ticketNo = "" + nextTicket++;
        }
    }

    String routeName(Booking b) { return terminal(b.dep).city + "-" + terminal(b.arr).city; }

    // ---- wallet ----
    int balance(String userId) { return ledger.stream().filter(t -> t.userId.equals(userId)).mapToInt(t -> t.amt).sum(); }

    void txn(String userId, int amt, String stats, String route, int fare, long time) {
        Txn t = new Txn();
        t.userId = userId; t.amt = amt; t.stats = stats; t.route = route; t.fare = fare; t.time = time;
        ledger.add(t);
    }

    RefundReq refundById(String id) { return refunds.stream().filter(q -> q.id.equals(id)).findFirst().orElse(null); }
    RefundReq refundByBookNo(String no) { return refunds.stream().filter(q -> q.bookNo.equalsIgnoreCase(no)).findFirst().orElse(null); }

    static String dow(LocalDate d) { return d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH); }
}
