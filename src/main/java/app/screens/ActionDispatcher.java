/*
 * Runs one of five UI actions when invoked with no arguments, and kind picks which one: open a web
 * search for a fault, start a premium purchase, delete a saved car, share a log text, or toggle a
 * module in the selection. Each constructor stores the view model and two untyped slots, target
 * and data, whose expected types depend on kind. A wrong pairing fails with a ClassCastException
 * only when invoke runs. Every branch returns Unit, and any throwable from a branch is rethrown
 * unchanged.
 */
package app.screens;

import app.obd.VehicleInfo;
import app.obd.Car;
import app.obd.Fault;
import app.obd.ModuleEntry;
import app.core.Offer;
import app.core.PremiumManager;
import app.i18n.Messages;

import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ActionDispatcher implements Function0 {
    /**
     * Selects the branch: 0 fault search, 1 purchase, 2 car removal, 3 log share, and any other
     * value the module toggle.
     */
    public final int kind;
    /**
     * Kind 0 expects a Fault, 1 an Offer, 2 the confirm dialog's MutableState, 3 the String to
     * share, and any other kind a Set of selected request ids.
     */
    public final Object data;
    public final DiagViewModel viewModel;
    /**
     * Kinds 0 and 3 expect a Context, 1 an Activity that may be null, 2 a Car, and any other kind
     * a ModuleEntry.
     */
    public final Object target;

    public ActionDispatcher(DiagViewModel diagViewModel, Object target, Object data, int kind) {
        this.kind = kind;
        this.viewModel = diagViewModel;
        this.target = target;
        this.data = data;
    }

    public ActionDispatcher(Context context, DiagViewModel diagViewModel, Object data, int kind) {
        this.kind = kind;
        this.target = context;
        this.viewModel = diagViewModel;
        this.data = data;
    }

    public ActionDispatcher(String text, DiagViewModel diagViewModel, Context context) {
        this.kind = 3;
        this.data = text;
        this.viewModel = diagViewModel;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        try {
            String none = null;
            Unit unit = Unit.INSTANCE;
            DiagViewModel diagViewModel = this.viewModel;
            Object data = this.data;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    // The session builds the URL from the fault, and target must be a Context to
                    // start the viewer.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(diagViewModel.session.buildSearchUrl((Fault) data)));
                    ((Context) target).startActivity(intent);
                    return unit;
                case 1:
                    Activity activity = (Activity) target;
                    if (activity != null) {
                        String plan = ((Offer) data).plan;
                        PremiumManager premiumManager = PremiumManager.INSTANCE;
                        BillingClient billingClient = PremiumManager.billingClient;
                        if (billingClient != null) {
                            ProductDetails productDetails = PremiumManager.productDetails;
                            if (productDetails != null) {
                                // Finds the first offer in the current plans list whose plan
                                // equals the clicked offer's plan; areEqual treats two nulls as
                                // equal, and if nothing matches, candidate ends as null.
                                Iterator iterator = ((List) PremiumManager.plans.getValue()).iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!Intrinsics.areEqual(((Offer) candidate).plan, plan));
                                Offer offer = (Offer) candidate;
                                if (offer != null) {
                                    // The builders take the offer's own token; an empty token throws, as does a
                                    // missing ProductDetails.
                                    BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails).setOfferToken(offer.offerToken).build();
                                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                            .setProductDetailsParamsList(CollectionsKt.listOf(params)).build();
                                    // Response code 0 is the billing library's OK, and only that
                                    // code returns without a message. A missing client, product
                                    // details or matching offer, or any other code, falls through
                                    // to the premium.unavailable message.
                                    if (billingClient.launchBillingFlow(activity, flowParams).getResponseCode() == 0) {
                                        return unit;
                                    }
                                }
                            }
                        }
                        diagViewModel.setMessage(Messages.tr("premium.unavailable"));
                    } else {
                        diagViewModel.setMessage(Messages.tr("premium.unavailable"));
                    }
                    return unit;
                case 2:
                    androidx.compose.runtime.MutableState confirmState = (androidx.compose.runtime.MutableState) data;
                    Boolean hidden = Boolean.FALSE;
                    confirmState.setValue(hidden);
                    String vin = ((Car) target).vin;
                    Intrinsics.checkNotNullParameter(vin, "vin");
                    app.holder.MultiTaskHolder garage = diagViewModel.garage;
                    // Reads the whole stored root, removes the VIN key from its cars object and
                    // passes the re-serialised text to the garage's secondary function.
                    // getJSONObject throws if cars is absent, and then nothing is written.
                    // Removing a VIN that isn't stored writes the JSON back unchanged.
                    JSONObject stored = garage.loadRoot();
                    stored.getJSONObject("cars").remove(vin);
                    String json = stored.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    ((kotlin.jvm.functions.Function1) garage.secondary).invoke(json);
                    VehicleInfo vehicle = diagViewModel.getVehicle();
                    // statusAction is cleared only when the removed car is the current vehicle;
                    // with no vehicle, null is compared with the VIN, which never matches a
                    // non-null VIN.
                    if (Intrinsics.areEqual(vehicle != null ? vehicle.vin : none, vin)) {
                        diagViewModel.statusAction.setValue(hidden);
                    }
                    // The list is reloaded only after the updated JSON has been handed on, and the
                    // screen goes back after that.
                    diagViewModel.loadCars();
                    diagViewModel.goBack();
                    return unit;
                case 3:
                    Intent shareIntent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) data);
                    File file = diagViewModel.session.getSessionLog();
                    String name;
                    // With no session log file, or a file with no name, the subject falls back to
                    // a fixed name.
                    if (file == null || (name = file.getName()) == null) {
                        name = "mivotec log";
                    }
                    Intent subjectIntent = shareIntent.putExtra("android.intent.extra.SUBJECT", name);
                    Intrinsics.checkNotNullExpressionValue(subjectIntent, "putExtra(...)");
                    ((Context) target).startActivity(Intent.createChooser(subjectIntent, Messages.tr("log.share")));
                    return unit;
                default:
                    ModuleEntry moduleEntry = (ModuleEntry) target;
                    Set selectedIds = (Set) data;
                    boolean selected = moduleEntry.selected;
                    int requestId = moduleEntry.requestId;
                    // Kotlin's plus and minus return new sets and leave the passed-in set
                    // unchanged. Example: {3, 7} with requestId 7 selected becomes {3}; with 5
                    // unselected it becomes {3, 7, 5}.
                    diagViewModel.setSelectedIds(selected ? SetsKt.minus(selectedIds, Integer.valueOf(requestId)) : SetsKt.plus(selectedIds, Integer.valueOf(requestId)));
                    return unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path for Java's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from org.json) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
