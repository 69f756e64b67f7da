/*
 * Interface for a Play services client connection. It covers the connect and disconnect lifecycle,
 * state and readiness queries, the account name, scopes and features, and the progress and
 * sign-out callbacks from BaseGmsClient that it accepts.
 */
package app.playservices;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface ClientSession {
    void attach(ConnectionProgressReportCallbacks holder);

    void connect();

    void disconnect();

    void setAccountName(String name);

    String getAccountName();

    boolean isConnected();

    boolean isReady();

    boolean isAvailable();

    void addListener(SignOutCallbacks listener);

    int getState();

    Set getScopes();

    Feature[] getFeatures();

    void configure(IAccountAccessor options, Set scopes);
}
