/*
 * Single callback type whose kind field picks one of ten actions on a shared DiagViewModel. The
 * actions are: building an OBD transport from an adapter description, launching query and text
 * jobs in the view model's scope, refreshing the premium flag, saving garage text to disk, adding
 * lazy-list sections, connecting to a Wi-Fi address given as text, renaming the vehicle model, and
 * toggling two settings. Each case casts its argument to the type it expects and returns either a
 * transport or Unit. Any Throwable raised inside invoke is rethrown unchanged through sneakyThrow.
 */
package app.screens;

import app.core.PremiumStore;
import app.holder.ProfileStore;
import app.i18n.Messages;
import app.obd.AdapterInfo;
import app.obd.BleTransport;
import app.obd.ObdSession2;
import app.obd.SimTransport;
import app.obd.SppTransport;
import app.obd.TcpTransport;
import app.obd.VehicleInfo;
import app.ui.util.ComposeUtilsKt;

import android.app.Application;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SniffActionHandler implements Function1 {
    public final DiagViewModel viewModel;
    /**
     * Chosen at construction and never changed. Values 0 to 8 select a case below, and every other
     * value, negative ones included, falls to the frame-filter default.
     */
    public final int kind;
    public SniffActionHandler(DiagViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The argument type depends on kind: an AdapterInfo for 0, a String for 1, 2, 3, 4, 6 and 7, a
     * LazyListScope for 5, and a Boolean for 8 and the default. An argument of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0:
                    AdapterInfo a = (AdapterInfo) obj;
                    Intrinsics.checkNotNullParameter(a, "a");
                    DiagViewModel viewModel2 = this.viewModel;
                    String address = a.address;
                    // Only the exact strings spp, sim and ble get their own transports, and the
                    // sim transport does not use the address. A switch on a null kind throws
                    // NullPointerException.
                    switch (a.kind) {
                        case "spp":
                            {
                                Application application = viewModel2.e();
                                return new SppTransport(application, address);
                            }
                        case "sim":
                            return new SimTransport();
                        case "ble":
                            {
                                Application application = viewModel2.e();
                                return new BleTransport(application, address);
                            }
                    }
                    // anything else is host[:port], port defaulting to 35000
                    List parts = CollectionsKt.plus(StringsKt.split(address, new String[]{":"}, false, 0), "35000");
                    String tcpHost = (String) parts.get(0);
                    String tcpPortText = (String) parts.get(1);
                    Integer tcpPort = StringsKt.toIntOrNull(tcpPortText, 10);
                    // If the port text does not parse as a base-10 number, toIntOrNull returns null and
                    // 35000 is used.
                    int portNumber = tcpPort != null ? tcpPort.intValue() : 35000;
                    return new TcpTransport(tcpHost, portNumber);
                case 1:
                    String it = (String) obj;
                    Intrinsics.checkNotNullParameter(it, "s");
                    DiagViewModel viewModel3 = this.viewModel;
                    // The query runs as HandleQueryJob inside viewModelScope, so it is cancelled
                    // along with the view model, and invoke returns before the job finishes.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleQueryJob(viewModel3, it, null));
                    return Unit.INSTANCE;
                case 2:
                    String key = (String) obj;
                    Intrinsics.checkNotNullParameter(key, "key");
                    androidx.compose.runtime.MutableState flow = PremiumStore.premium;
                    Application context = viewModel.e();
                    // The premium flag is read again from PremiumStore and copied into
                    // viewModel.premium before the message is queued.
                    Boolean premium = PremiumStore.isPremium(context);
                    viewModel.premium.setValue(premium);
                    // The thanks key also closes the open dialog. Any other key is formatted with
                    // the device id supplied as its id argument.
                    if (key.equals("premium.thanks")) {
                        viewModel.setDialog(null);
                        viewModel.setPendingEvent(new Pair(Messages.text("premium.title"), Messages.text(key)));
                    } else {
                        String title = Messages.text("premium.title");
                        String deviceId = viewModel.getDeviceId();
                        viewModel.setPendingEvent(new Pair(title, Messages.text(key, new Pair[]{new Pair("id", deviceId)})));
                    }
                    return Unit.INSTANCE;
                case 3:
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "text");
                    DiagViewModel viewModel4 = this.viewModel;
                    // write to a temp file first, then move it over the old one
                    try {
                        String path = viewModel4.getGarageFile().getPath() + ".tmp";
                        java.io.File f = new java.io.File(path);
                        FilesKt.writeText(f, text, Charsets.UTF_8);
                        // If renaming onto the existing file fails, the existing file is deleted
                        // and the rename is tried once more.
                        if (!f.renameTo(viewModel4.getGarageFile())) {
                            viewModel4.getGarageFile().delete();
                            f.renameTo(viewModel4.getGarageFile());
                        }
                    } catch (Throwable th) {
                        ComposeUtilsKt.wrapFailure(th);
                    }
                    return Unit.INSTANCE;
                case 4:
                    String content = (String) obj;
                    DiagViewModel viewModel5 = this.viewModel;
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // TextUpdateJob is started on Dispatchers.Main within viewModelScope, and
                    // invoke returns at once.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TextUpdateJob(viewModel5, content, null));
                    return Unit.INSTANCE;
                case 5:
                    LazyListScope scaffold = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(scaffold, "$this$ScreenScaffold");
                    DiagViewModel viewModel6 = this.viewModel;

                    // Three items are appended in this order, each a tracked ComposableLambda over
                    // ScreenContent2 with modes 6, 8 and 9 and the same view model.
                    scaffold.item(null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambdaInstance(1486164846, true, new ScreenContent2(viewModel6, 6)));
                    ComposableLambda secondSection = ComposableLambdaKt.composableLambdaInstance(1467332965, true, new ScreenContent2(viewModel6, 8));
                    scaffold.item(null, null, (kotlin.jvm.functions.Function3) secondSection);
                    ComposableLambda thirdSection = ComposableLambdaKt.composableLambdaInstance(19326118, true, new ScreenContent2(viewModel6, 9));

                    scaffold.item(null, null, (kotlin.jvm.functions.Function3) thirdSection);
                    return Unit.INSTANCE;
                case 6:

                    String wifiAddress = (String) obj;
                    Intrinsics.checkNotNullParameter(wifiAddress, "a");
                    DiagViewModel viewModel7 = this.viewModel;
                    // The dialog is closed before the input is checked, so blank input only
                    // dismisses it without connecting.
                    viewModel7.setDialog(null);

                    if (!StringsKt.isBlank(wifiAddress)) {
                        // The kind tcp matches none of the named kinds in case 0, so if this
                        // adapter reaches that case it takes the host[:port] path. The label is
                        // "Wi-Fi " followed by the trimmed address.
                        AdapterInfo adapter = new AdapterInfo("tcp", StringsKt.trim(wifiAddress).toString(),
                                "Wi-Fi " + StringsKt.trim(wifiAddress).toString(), null, true);
                        viewModel7.connectTo(adapter);
                    }
                    return Unit.INSTANCE;

                case 7:

                    DiagViewModel viewModel8 = this.viewModel;
                    String it2 = (String) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    viewModel8.getClass();
                    ObdSession2 session = viewModel8.session;
                    VehicleInfo vehicleInfo = session.getVehicle();
                    // Renaming needs a detected vehicle. If there is none, checkNotNull throws
                    // NullPointerException, the catch below rethrows it, and setDialog(null) is
                    // never reached.
                    Intrinsics.checkNotNull(vehicleInfo);
                    vehicleInfo.model = StringsKt.trim(it2).toString();
                    String vin = vehicleInfo.vin;

                    // The model is saved into the VIN-keyed profile only when the VIN is known.
                    // Without a VIN, the new model exists only in the VehicleInfo object.
                    if (vin != null) {
                        ProfileStore store = session.getProfileStore();
                        JSONObject profile = store.load(vin);
                        profile.put("model", vehicleInfo.model);
                        store.save(vin, profile);
                    }
                    viewModel8.refreshSession();
                    viewModel8.setDialog(null);
                    return Unit.INSTANCE;
                case 8:
                    viewModel.setSendLogs((Boolean) obj);
                    return Unit.INSTANCE;

                default:
                    viewModel.applyFrameFilter((Boolean) obj);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only gives the catch a terminating
            // statement that Java's flow rules accept, so the original Throwable escapes
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time T erases to Throwable, so the cast cannot fail, and any Throwable, checked
        // or not, is thrown as it is.
        throw (T) thrown;
    }
}
