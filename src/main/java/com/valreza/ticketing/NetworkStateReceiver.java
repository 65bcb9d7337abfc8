package com.valreza.ticketing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * Reports connectivity to its listeners: a new listener hears the current state at once, and
 * every listener hears each later change that a CONNECTIVITY_ACTION broadcast brings.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private final ConnectivityManager connectivityManager;
    private final ArrayList<NetworkStateReceiverListener> listeners = new ArrayList<>();
    private Boolean connected;

    /**
     * This only sets up state. Changes arrive only once the receiver is registered for
     * CONNECTIVITY_ACTION.
     */
    public NetworkStateReceiver(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
        // The shared state is refreshed before notifying, so notifyState never unboxes a null
        // connected.
        connected = isConnected();
        notifyState(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean now = isConnected();
        // The broadcast is sticky, so registering replays the state the listeners already heard.
        if (connected != null && connected == now) return;
        // The state is stored before the loop so every listener hears the same new state.
        connected = now;
        for (NetworkStateReceiverListener listener : listeners) {
            notifyState(listener);
        }
    }

    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Having no active network counts as disconnected, and so does a network that is still
        // connecting.
        return info != null && info.isConnected();
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        if (connected) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }

    public interface NetworkStateReceiverListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }
}
