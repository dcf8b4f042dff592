package app.signup;

import android.view.View;

import androidx.appcompat.widget.f4_2;

import callbacks.ErrorCallable;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.error.ClaimError;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;
import com.dorvono.peppersdk.model.menu.MenuV4;
import com.dorvono.peppersdk.model.menu.MenuV4Category;
import com.dorvono.peppersdk.model.order.OrderV4;

import compat.InsetsBuilder;

import components.InstanceFactory;
import components.LazyInstance;
import components.QualifiedType;

import errors.ErrorMapper;

import executors.DefaultExecutor;

import graphics.EdgeInsets;

import http.HttpResult;

import io.reactivex.c0_2;
import io.reactivex.internal.operators.completable.p_2;
import io.reactivex.internal.operators.completable.y_2;
import io.reactivex.internal.operators.single.q_2;
import io.reactivex.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import json.JsonSupport;

import locations.LocationTagGroup;

import retrofit2.HttpException;

import rxsupport.ResultMapper;
import rxsupport.ValueSupplier;

import transformers.SingleTransformers;

import versioninfo.VersionEntry;
import versioninfo.VersionPublisher;
import versioninfo.VersionRegistry;

import viewinsets.InsetsImpl;
import viewinsets.InsetsListener;
import viewinsets.WindowInsetsWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The variant set at construction picks the branch every interface method takes. A value a method
 * does not list falls through to that method's default branch.
 */
public final class ChainedHandler implements InsetsListener, io.reactivex.functions.k_2, ValueSupplier, ResultMapper, io.reactivex.f_2, c0_2, InstanceFactory {
    // Selects which of the bundled behaviours this instance provides.
    public final int variant;

    public ChainedHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Each case casts obj to its own type, so any other input throws ClassCastException. Variants
     * 2 and 6 are not listed here and reach the default branch.
     */
    @Override
    public Object a(Object obj) {
        switch (this.variant) {
            case 0:
                return ((PagedItemsListResponse) obj).getItems();
            case 1:
                List<LocationsTagGroupApiModel> models = ((ItemsListResponse) obj).getItems();
                ArrayList arrayList = new ArrayList(models.size());
                for (LocationsTagGroupApiModel model : models) {
                    String id = model.getId();
                    String title = model.getTitle();
                    boolean visible = model.isVisible();
                    int sortOrder = model.getSortOrder();
                    // The output keeps the response order, and each group gets its own copy of the
                    // tag map's values.
                    arrayList.add(new LocationTagGroup(sortOrder, id, title, new ArrayList(model.getTags().values()), visible));
                }
                return arrayList;
            case 3:
                return ((ItemsListResponse) obj).getItems();
            case 4:
                Throwable th = (Throwable) obj;
                // A 409 conflict carries the conflicting order in its body.
                if ((th instanceof HttpException) && ((HttpException) th).c == 409) {
                    // If the body cannot be parsed or cast, the exception is dropped and the
                    // original throwable is passed on below.
                    try {
                        OrderV4 orderV4 = (OrderV4) JsonSupport.parser.fromJson(OrderV4.class, ((HttpException) th).e.c.f());
                        // The ClaimError keeps the 409 status and the message alongside the parsed
                        // order.
                        int statusCode = ((HttpException) th).c;
                        String str = ((HttpException) th).d;
                        return x_2.d(new ClaimError(statusCode, str, orderV4));
                    } catch (Exception unused) {
                        // fall back to the original error
                    }
                }
                return x_2.d(th);
            case 5:
                MenuV4 menuV4 = (MenuV4) obj;
                // A null menu, or one whose category list is null, is returned unchanged.
                if (menuV4 != null && menuV4.getCategories() != null) {
                    List<MenuV4Category> categories = menuV4.getCategories();
                    // The TreeMap orders groups by ascending sortOrder, and categories sharing a
                    // sortOrder keep their input order. For sort orders 2, 1, 2, the 1 gets
                    // position 0, the first 2 gets 1 and the second 2 gets 2. Positions are always
                    // consecutive from 0, even with duplicate sort orders.
                    TreeMap treeMap = new TreeMap();
                    for (MenuV4Category menuV4Category : categories) {
                        if (!treeMap.containsKey(menuV4Category.getSortOrder())) {
                            treeMap.put(menuV4Category.getSortOrder(), new ArrayList());
                        }
                        ((List) treeMap.get(menuV4Category.getSortOrder())).add(menuV4Category);
                    }
                    int position = 0;
                    for (Object list : treeMap.values()) {
                        Iterator it = ((List) list).iterator();
                        while (it.hasNext()) {
                            ((MenuV4Category) it.next()).setPosition(position);
                            position++;
                        }
                    }
                }
                return menuV4;
            case 7:
                return io.reactivex.a_2.h(ErrorMapper.map((Throwable) obj));
            case 8:
                HttpResult response = (HttpResult) obj;
                int code = response.raw.code;
                // Codes 200 to 299 inclusive pass through. For example, 204 passes, while 199 and
                // 300 take the error path.
                return (code < 200 || code >= 300) ? x_2.d(ErrorMapper.fromResponse(response)) : x_2.f(response);
            case 9:
                return io.reactivex.i_2.b(ErrorMapper.map((Throwable) obj));
            case 10:
                return x_2.d(ErrorMapper.map((Throwable) obj));
            default:
                Throwable error = ErrorMapper.map((Throwable) obj);
                // A null mapped error fails here with the message "exception is null" rather than
                // later.
                if (error == null) {
                    throw new NullPointerException("exception is null");
                }
                ErrorCallable callable = new ErrorCallable(3, error);
                return new y_2(2, callable);
        }
    }

    @Override
    public Object mapResult(Object obj) {
        // The result is the same for every variant.
        return x_2.f((OperationResult) obj);
    }

    @Override
    public io.reactivex.b0_2 c(x_2 single) {
        // Variant 0 only null-checks its input. Variant 1 attaches the variant-8 status check,
        // then SingleTransformers.DEFAULT. Any other value chains the two schedulers and maps
        // errors through variant 10.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(single, "it");
                return single;
            case 1:
                ChainedHandler handler = new ChainedHandler(8);
                return new io.reactivex.internal.operators.single.m_2(single, handler, 0).b(SingleTransformers.DEFAULT);
            default:
                q_2 scheduled = single.j(io.reactivex.schedulers.e_2.c).g(io.reactivex.android.schedulers.c_2.a());
                ChainedHandler chainedHandler = new ChainedHandler(10);
                return new io.reactivex.internal.operators.single.m_2(scheduled, chainedHandler, 2);
        }
    }

    @Override
    public Object create(f4_2 container) {
        // Each variant supplies one component. Variants 1, 2 and 3 read three different
        // ExecutorsRegistrar holders and must not be swapped.
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                LazyInstance lazyInstance = ExecutorsRegistrar.a;
                return DefaultExecutor.INSTANCE;
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseInstallationsRegistrar.a(container);
            case 7:
                return FirebaseMessagingRegistrar.a(container);
            case 8:
                return FirebasePerfRegistrar.a(container);
            case 9:
                Set entries = container.g(QualifiedType.of(VersionEntry.class));
                VersionRegistry registry = VersionRegistry.instance;
                // The instance is read again under the lock, so two threads that both see null
                // still create only one registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                // Each call builds a new publisher, and all publishers share the one registry.
                return new VersionPublisher(entries, registry);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public io.reactivex.e_2 d(io.reactivex.a_2 completable) {
        // Variant 0 only null-checks its input. Other values chain the two schedulers and map
        // errors through variant 7.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(completable, "it");
                return completable;
            default:
                p_2 scheduled = completable.k(io.reactivex.schedulers.e_2.c).i(io.reactivex.android.schedulers.c_2.a());
                ChainedHandler chainedHandler = new ChainedHandler(7);
                return new io.reactivex.internal.operators.completable.c_2(scheduled, 3, chainedHandler);
        }
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Both branches do the same work. The bottom inset for type mask 15 becomes the view's
        // bottom padding, and the other padding is kept. Mask 15 is then set to EdgeInsets.EMPTY
        // in the returned insets, so they no longer carry that inset.
        switch (this.variant) {
            case 0:
                int unset = SignUpActivity.UNSET;
                Intrinsics.checkNotNullParameter(view, "view");
                int bottom = insets.getInsets(15).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                InsetsBuilder builder = new InsetsBuilder(insets);
                ((InsetsImpl) builder.impl).setInsets(15, EdgeInsets.EMPTY);
                return builder.build();
            default:
                int none = WelcomeActivity.NONE;
                Intrinsics.checkNotNullParameter(view, "view");
                int bottomInset = insets.getInsets(15).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset);
                InsetsBuilder insetsBuilder = new InsetsBuilder(insets);
                ((InsetsImpl) insetsBuilder.impl).setInsets(15, EdgeInsets.EMPTY);
                return insetsBuilder.build();
        }
    }

    @Override
    public Object run() {
        return UUID.randomUUID().toString();
    }
}
