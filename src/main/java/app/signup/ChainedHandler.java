/*
 * Bundles several small Rx and view callbacks into one class whose integer variant picks what each
 * interface method does. The Single and Completable transformers move work to the io scheduler,
 * deliver on the Android main thread and, on failure, resume with a new ChainedHandler whose
 * variant maps the throwable through ErrorMapper. Variant 1 of the Single transformer instead
 * chains a variant 8 handler, which turns non-2xx Retrofit responses into errors. Other variants
 * unwrap list responses, build location tag groups, turn a 409 into a ClaimError, number menu
 * categories, pad a view for window insets or supply random UUID strings.
 */
package app.signup;

import android.view.View;

import callbacks.ErrorCallable;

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

import androidx.core.graphics.Insets;

import errors.ErrorMapper;

import androidx.core.view.WindowInsetsCompat;

import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import app.json.JsonSupport;

import app.tags.LocationTagGroup;

import retrofit2.HttpException;

import rxsupport.ResultMapper;
import rxsupport.ValueSupplier;

import transformers.SingleTransformers;

import androidx.core.view.OnApplyWindowInsetsListener;
import kotlin.jvm.internal.Intrinsics;
import checks.NullChecks;

/**
 * One instance serves one role, so each caller must build it with the variant that matches the
 * interface it is used through; variants a method does not switch on fall to that method's default
 * branch.
 */
public final class ChainedHandler implements OnApplyWindowInsetsListener, io.reactivex.functions.Function, ValueSupplier, ResultMapper, CompletableTransformer, SingleTransformer {
    // Selects which of the bundled behaviours this instance provides.
    public final int variant;

    public ChainedHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Used as an Rx Function. Variants 4, 7, 9, 10 and default return an error source and are
     * meant for onErrorResumeNext; the others map a success value.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return ((PagedItemsListResponse) obj).getItems();
            case 1:
                // Converts each API tag group into a LocationTagGroup in input order, with the tag
                // map's values copied into a new list; the result list is presized to the input
                // count.
                List<LocationsTagGroupApiModel> models = ((ItemsListResponse) obj).getItems();
                ArrayList arrayList = new ArrayList(models.size());
                for (LocationsTagGroupApiModel model : models) {
                    String id = model.getId();
                    String title = model.getTitle();
                    boolean visible = model.isVisible();
                    int sortOrder = model.getSortOrder();
                    arrayList.add(new LocationTagGroup(sortOrder, id, title, new ArrayList(model.getTags().values()), visible));
                }
                return arrayList;
            case 3:
                return ((ItemsListResponse) obj).getItems();
            case 4:
                Throwable th = (Throwable) obj;
                // A 409 conflict carries the conflicting order in its body.
                if ((th instanceof HttpException) && ((HttpException) th).code() == 409) {
                    try {
                        // Reading the error body consumes it. If the body is missing, unreadable
                        // or not an OrderV4, the exception is swallowed and the original error is
                        // used.
                        OrderV4 orderV4 = (OrderV4) JsonSupport.gson.fromJson(((HttpException) th).response().errorBody().string(), OrderV4.class);
                        int statusCode = ((HttpException) th).code();
                        String str = ((HttpException) th).message();
                        return Single.error(new ClaimError(statusCode, str, orderV4));
                    } catch (Exception unused) {
                        // fall back to the original error
                    }
                }
                return Single.error(th);
            case 5:
                MenuV4 menuV4 = (MenuV4) obj;
                if (menuV4 != null && menuV4.getCategories() != null) {
                    List<MenuV4Category> categories = menuV4.getCategories();
                    // Categories are grouped by sortOrder in a TreeMap, so the groups are visited
                    // in ascending key order and ties keep their input order.
                    TreeMap treeMap = new TreeMap();
                    for (MenuV4Category menuV4Category : categories) {
                        if (!treeMap.containsKey(menuV4Category.getSortOrder())) {
                            treeMap.put(menuV4Category.getSortOrder(), new ArrayList());
                        }
                        ((List) treeMap.get(menuV4Category.getSortOrder())).add(menuV4Category);
                    }
                    // Positions are consecutive from 0 across all groups. Example: sortOrders [2,
                    // 1, 2] give the 1 position 0, the first 2 position 1 and the second 2
                    // position 2.
                    int position = 0;
                    for (Object list : treeMap.values()) {
                        Iterator it = ((List) list).iterator();
                        while (it.hasNext()) {
                            ((MenuV4Category) it.next()).setPosition(position);
                            position++;
                        }
                    }
                }
                // The same menu object is returned with its categories changed in place; a null
                // menu or null category list passes through untouched.
                return menuV4;
            case 7:
                return Completable.error(ErrorMapper.map((Throwable) obj));
            case 8:
                Response response = (Response) obj;
                int code = response.code();
                // Only codes 200 to 299 pass; for example 204 passes, while 300 or 404 become the
                // error ErrorMapper builds from the response.
                return (code < 200 || code >= 300) ? Single.error(ErrorMapper.fromResponse(response)) : Single.just(response);
            case 9:
                return Maybe.error(ErrorMapper.map((Throwable) obj));
            case 10:
                return Single.error(ErrorMapper.map((Throwable) obj));
            default:
                Throwable error = ErrorMapper.map((Throwable) obj);
                // A null result from ErrorMapper.map is reported as a NullPointerException instead
                // of an error Completable.
                if (error == null) {
                    throw new NullPointerException("exception is null");
                }
                ErrorCallable callable = new ErrorCallable(3, error);
                return Completable.error(callable);
        }
    }

    @Override
    public Object mapResult(Object obj) {
        // Wraps the operation result in a Single that emits it at once.
        return Single.just((OperationResult) obj);
    }

    @Override
    public Single apply(Single single) {
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter(single, "it");
                return single;
            case 1:
                ChainedHandler handler = new ChainedHandler(8);
                // The variant 8 handler fails the stream for any non-2xx response before
                // SingleTransformers.DEFAULT is applied.
                return single.flatMap(handler).compose(SingleTransformers.DEFAULT);
            default:
                Single scheduled = single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ChainedHandler chainedHandler = new ChainedHandler(10);
                // The error mapping sits after observeOn, so the mapped error is emitted on the
                // main thread where the failure arrives.
                return scheduled.onErrorResumeNext(chainedHandler);
        }
    }

    @Override
    public Completable apply(Completable completable) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(completable, "it");
                return completable;
            default:
                Completable scheduled = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ChainedHandler chainedHandler = new ChainedHandler(7);
                // Same scheduling as the Single transformer, with variant 7 mapping errors into an
                // error Completable.
                return scheduled.onErrorResumeNext(chainedHandler);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.variant) {
            case 0:
                int unset = SignUpActivity.UNSET;
                NullChecks.checkParameter(view, "view");
                // Both branches do the same thing: the bottom inset for type mask 15 becomes the
                // view's bottom padding while the other three paddings are kept.
                int bottom = insets.getInsets(15).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                // Those insets are zeroed in the returned copy, so views that receive it do not
                // apply the same bottom space again.
                builder.setInsets(15, Insets.NONE);
                return builder.build();
            default:
                int none = WelcomeActivity.NONE;
                NullChecks.checkParameter(view, "view");
                int bottomInset = insets.getInsets(15).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset);
                WindowInsetsCompat.Builder insetsBuilder = new WindowInsetsCompat.Builder(insets);
                insetsBuilder.setInsets(15, Insets.NONE);
                return insetsBuilder.build();
        }
    }

    @Override
    public Object run() {
        // Each call returns a new random UUID string.
        return UUID.randomUUID().toString();
    }
}
