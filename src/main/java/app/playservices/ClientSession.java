package app.playservices;

import app.common.Feature;
import app.holder.Holder;
import app.listener.SessionListener;
import app.options.ClientOptions;

import java.util.Set;

/**
 * Session contract covering attach and connect, account and scope queries, and state checks. Scope
 * sets are raw Sets.
 */
public interface ClientSession {
    void attach(Holder holder);

    void connect();

    void disconnect();

    void setAccountName(String name);

    String getAccountName();

    boolean isConnected();

    boolean isReady();

    boolean isAvailable();

    void addListener(SessionListener listener);

    int getState();

    Set getScopes();

    Feature[] getFeatures();

    void configure(ClientOptions options, Set scopes);
}
