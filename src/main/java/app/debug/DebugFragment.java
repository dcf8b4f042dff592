/*
 * Debug screen showing the build's version, the stored debug locations, the API base URL with any
 * per-key URL overrides and the active layout override, with buttons wired to
 * DebugMenuClickListener numbers 0 to 9. setupViews first turns debugging off, which pushes an
 * empty Optional into the location holder's gpsSubject. It then reads the long and short location
 * lists from storage and fills the list view. InjectableFragment.inject fills the fields during
 * onAttach, and setupViews and setDebugEnabled depend on them. computeSignatureHashes is a static
 * helper that formats a digest of each given signature.
 */
package app.debug;

import android.content.pm.Signature;
import android.widget.ArrayAdapter;

import com.elnono.tenants.tenantname.data.source.PepperStorageHelper$lastLongLocationResponse$1;
import com.elnono.tenants.tenantname.data.source.PepperStorageHelper$lastShortLocationResponse$1;

import dialogs.LazyInitLambda;

import apicore.UrlOverrideKey;
import app.base.MvpView;
import app.checkin.TenantConfig;
import app.pepper.support.LocationHolder;
import app.pepper.support.PepperRepository;
import app.ui.binding.DebugBinding;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.network.ApiClient;
import features.FeatureKey;
import features.FeatureRegistry;
import format.HexByteFormatter;
import kotlin.jvm.functions.Function3;
import listeners.CheckedChangeLambda;
import lists.ListNormalizer;
import model.DebugLocation;
import app.view.Optional;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import com.google.android.gms.internal.measurement.g3_2;
import strings.StringIndent;
import util.Checks;

public final class DebugFragment extends InjectableFragment<MvpView, DebugPresenter, DebugBinding> implements MvpView {
    public static final int STABILITY;

    /**
     * Must be injected before setupViews runs, because setupViews calls setDebugEnabled(false),
     * which fails as uninitialised while this field is null.
     */
    public LocationHolder currentSession;

    public TenantConfig configDataManager;

    public PepperRepository debugSettings;

    /**
     * Created through g3_2.G with a LazyInitLambda of variant 24; getScreenName returns its value.
     */
    public final Lazy lazyTag;

    /** Read by the menu's listeners to make sure the class is initialised. */
    public static final int initialValue = 0;
    /**
     * Set to this in the constructor, so getMvpView returns the fragment itself.
     */
    public final DebugFragment fragment;
    public final String tag;

    /**
     * Set by setupViews to the list the location names are taken from; it is null until then.
     */
    public List<DebugLocation> debugLocations;

    public DebugFragment() {
        super();
        this.fragment = this;
        this.tag = "fragDebug";
        this.lazyTag = g3_2.G(new LazyInitLambda(24, this));
    }

    /**
     * Sets the switch to the flag and enables or disables the location list and button together.
     * Disabling also publishes an Optional of null to gpsSubject.
     */
    public final void setDebugEnabled(boolean enabled) {
        ((DebugBinding) this.getBinding()).debugSwitch.setChecked(enabled);
        ((DebugBinding) this.getBinding()).locationList.setEnabled(enabled);
        ((DebugBinding) this.getBinding()).locationButton.setEnabled(enabled);

        if (!enabled) {
            LocationHolder holder = this.currentSession;

            if (holder == null) {
                Checks.throwUninitialized("currentSession");
                throw null;
            }

            Optional override = new Optional(null);
            holder.gpsSubject.onNext(override);
        }
    }

    /** The styler of this screen, for the views the menu builds in code. */
    public final app.modules.ComponentStyler styler() {
        return getStyler();
    }

    @Override
    public final MvpView getMvpView() {
        return this.fragment;
    }

    @Override
    public final String getScreenName() {
        return (String) this.lazyTag.getValue();
    }

    @Override
    public final String getFragmentTag() {
        return this.tag;
    }

    @Override
    public final Function3 getBindingInflater() {
        return DebugBindingInflater.INSTANCE;
    }

    public final void showActiveLayout() {
        Object activeLayout = FeatureRegistry.overrides.get(FeatureKey.ACTIVE_LAYOUT_ID);
        // When no layout override is stored, the text shows "active" as the current layout.
        String str = StringIndent.trimIndent(new StringBuilder().append("\n                    Change Current Layout\n                    Current: ").append(activeLayout != null ? activeLayout : "active").append("\n                ").toString());
        ((DebugBinding) this.getBinding()).layoutText.setText(str);
    }

    @Override
    public final void setupViews() {
        ((DebugBinding) this.getBinding()).versionText.setText("Version: 4.10.101 - 1201");

        // Each setup starts with the switch off and an empty Optional published to gpsSubject,
        // whatever state came before.
        this.setDebugEnabled(false);
        ArrayList<String> locationNames = new ArrayList<>();
        List<DebugLocation> local = null;

        // The anonymous type-token classes supply the generic list type that the storage lookup
        // needs. A missing key gives null, which is replaced by an empty list.
        Type longType = new PepperStorageHelper$lastLongLocationResponse$1().getType();
        Checks.checkNotNullExpressionValue(longType, "getType(...)");
        List<DebugLocation> list = (List) this.getStorageHelper().getObjectByType("pepper_long_debug_loc", longType);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        List<DebugLocation> safeList = ListNormalizer.normalize(list);

        Type shortType = new PepperStorageHelper$lastShortLocationResponse$1().getType();
        Checks.checkNotNullExpressionValue(shortType, "getType(...)");
        List<DebugLocation> list1 = (List) this.getStorageHelper().getObjectByType("pepper_short_debug_loc", shortType);
        if (list1 == null) {
            list1 = EmptyList.INSTANCE;
        }
        List<DebugLocation> shortSafeList = ListNormalizer.normalize(list1);

        // The long list wins whenever its normalized result is non-null, that is not empty. The
        // short list, and then a new empty list, are used only when every earlier result is null.
        this.debugLocations = local = safeList != null ? safeList : shortSafeList != null ? shortSafeList : new ArrayList();

        Iterable localLocations = local;

        // Names are added in list order, so adapter position i matches debugLocations.get(i).
        Iterator it = localLocations.iterator();
        while (it.hasNext()) {
            DebugLocation next = (DebugLocation) it.next();
            locationNames.add(next.name);
        }
        ArrayAdapter<String> locationAdapter = new ArrayAdapter<String>(this.requireContext(), android.R.layout.simple_list_item_1, locationNames);

        ((DebugBinding) this.getBinding()).locationList.setAdapter(locationAdapter);
        ((DebugBinding) this.getBinding()).debugSwitch.setOnCheckedChangeListener(new CheckedChangeLambda(2, this));

        StringBuilder sb = new StringBuilder();

        // Checked before ApiClient.instance is dereferenced on the next lines.
        ApiClient.checkInitialised();

        sb.append("TemplateURL: ").append(ApiClient.instance.core.baseUrl).append("\n");

        // Only keys with a stored override get a line, written as the enum name, a colon and the
        // URL.
        for (UrlOverrideKey type : UrlOverrideKey.values()) {
            String value = (String) ApiClient.instance.core.urlOverrides.get(type);
            if (value != null) {
                String typeName = type.name();
                sb.append(typeName + ": " + value).append("\n");
            }
        }

        // Trims leading and trailing whitespace.
        String text = sb.toString();
        // Example: for "A: x\n", start stays at 0 because 'A' is not blank, then end moves from 4
        // to 3 past the newline and stops at 'x', giving "A: x". An empty text leaves end at -1
        // and gives an empty string.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isBlank) {
                    break;
                }
                end--;
            }
        }
        ((DebugBinding) this.getBinding()).urlsText.setText(text.subSequence(start, end + 1).toString());

        // The layout text is filled before its click listener (number 0) is set; the nine buttons
        // that follow get listener numbers 1 to 9.
        showActiveLayout();

        ((DebugBinding) this.getBinding()).locationButton.setOnClickListener(new DebugMenuClickListener(this, 1));
        ((DebugBinding) this.getBinding()).optionButton2.setOnClickListener(new DebugMenuClickListener(this, 2));
        ((DebugBinding) this.getBinding()).optionButton3.setOnClickListener(new DebugMenuClickListener(this, 3));
        ((DebugBinding) this.getBinding()).optionButton4.setOnClickListener(new DebugMenuClickListener(this, 4));
        ((DebugBinding) this.getBinding()).optionButton5.setOnClickListener(new DebugMenuClickListener(this, 5));
        ((DebugBinding) this.getBinding()).optionButton6.setOnClickListener(new DebugMenuClickListener(this, 6));
        ((DebugBinding) this.getBinding()).optionButton7.setOnClickListener(new DebugMenuClickListener(this, 7));
        ((DebugBinding) this.getBinding()).optionButton8.setOnClickListener(new DebugMenuClickListener(this, 8));
        ((DebugBinding) this.getBinding()).optionButton9.setOnClickListener(new DebugMenuClickListener(this, 9));
        ((DebugBinding) this.getBinding()).layoutText.setOnClickListener(new DebugMenuClickListener(this, 0));
    }

    /**
     * For each signature, a new digest of the given algorithm hashes the signature's bytes. The
     * hash bytes are formatted by HexByteFormatter, joined with colons, upper-cased under
     * Locale.ROOT and stored as "algorithm: HEX". A limit of -1 means the "..." marker is never
     * used. An empty list gives an empty result. An unknown algorithm makes
     * MessageDigest.getInstance throw NoSuchAlgorithmException, which the catch rethrows
     * unchanged.
     */
    public static final ArrayList computeSignatureHashes(String algorithm, List signatures) {
        try {
            ArrayList list = new ArrayList();
            Iterator iterator = signatures.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Signature sig = (Signature) iterator.next();
                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    Checks.checkNotNullExpressionValue(digest, "getInstance(...)");
                    digest.update(sig.toByteArray());
                    byte[] hash = digest.digest();
                    Checks.checkNotNullExpressionValue(hash, "digest(...)");
                    String hex = ArraysKt.joinToString(hash, ":", "", "", -1, "...", HexByteFormatter.INSTANCE).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(hex, "toUpperCase(...)");
                    list.add(algorithm + ": " + hex);
                    continue;
                }
                return list;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Assigned once, to 0, when the class is initialised.
        STABILITY = 0;
    }
}
